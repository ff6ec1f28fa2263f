/*
 * Wraps a ModelWebView, a JavaScript method name and its argument as a ModelJsTask.
 */
package com.torremex.module.model3d

import app.webview.ModelJsTask

class ModelTask(
    val webView: ModelWebView, methodName: String, args: Any
) : ModelJsTask(webView, methodName, args)

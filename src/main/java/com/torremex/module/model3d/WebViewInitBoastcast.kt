/*
 * On broadcast, sets the pool size to the smaller of the CPU count and 3, then fills the pool to
 * that size with views already loading the loader page. Later acquire calls can then pop them.
 */
package com.torremex.module.model3d

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.MutableContextWrapper

/**
 * 用于提前创建WebView并放入复用池
 */
public class WebViewInitBoastcast : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        val pool = ModelWebViewPool.getInstance()
        synchronized (pool.lock) {
            pool.maxSize = minOf(Runtime.getRuntime().availableProcessors(), 3)
        }
        pool.let {

            // With 1 view pooled and maxSize 3, this creates 2 views. If the pool is already at or
            // above maxSize, it creates none.
            for (index in pool.views.size until pool.maxSize) {
                val webView = ModelWebView(MutableContextWrapper(context))
                webView.loadUrl("file:///android_asset/3dmode_loader.html")
                pool.views.push(webView)
            }
        }
    }
}

/*
 * Maps its kind onto an action: 0–2 open a non-null String argument as a web URL, 3 does nothing,
 * 4 logs the argument as an error, and others return an iterator over a Sequence.
 */
package com.torremex.module.chat.ui

import app.common.LogUtil
import router.RouteNavigator

// 按 kind 区分行为的回调
class ChatCallback(val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0, 1, 2 -> {
                val url = arg as String?
                url?.let { RouteNavigator.openWebUrlIfPresent(it) }
                Unit
            }

            3 -> Unit

            4 -> {
                // 异常
                LogUtil.logError("downloadShopJson[onError]:" + (arg as String))
                Unit
            }

            else -> (arg as Sequence<*>).iterator()
        }
    }
}

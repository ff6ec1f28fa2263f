/*
 * Receives page console messages, reads their level, source, line and text into locals, and
 * returns true, which marks each message as handled by this client.
 */
package app.webview

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

/**
 * 拦截网页js控制台输出
 */
class ConsoleLoggingChromeClient : WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        consoleMessage?.let { mes ->
            val level = mes.messageLevel().toString()
            val source = mes.sourceId()
            val line = mes.lineNumber()
            val message = mes.message()
        }
        return true
    }
}

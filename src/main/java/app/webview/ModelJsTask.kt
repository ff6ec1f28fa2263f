/*
 * As a Callable, blocks until the model web view reports it has loaded, then builds a javascript:
 * URL for the named draw or camera function from the argument and posts loadUrl to the main
 * looper. Palette indices become hex colors through colorAt. It returns finish, or cancel if
 * interrupted.
 */
package app.webview

import android.os.Handler
import android.os.Looper
import com.torremex.module.model3d.ModelTask
import com.torremex.module.model3d.ModelWebView
import java.util.concurrent.Callable

/**
 * 模型动画
 */
abstract class ModelJsTask(@JvmField val mWebView: ModelWebView, @JvmField val funName: String?, @JvmField val any: Any) : Callable<Any> {
    @JvmField
    val colors = arrayOf("#C2C9FE"/*蓝*/, "#FFFFFF"/*白*/, "#FFC466"/*黄*/, "#FF7878"/*红*/)

    // 下标越界时使用白色
    fun colorAt(index: Int): String = if (index >= 0 && index < colors.size) colors[index] else colors[1]

    override fun call(): Any {
        // The loop below casts this to ModelTask, so only a subclass that is also a ModelTask gets
        // past it; it polls every 100 ms with no timeout.
        try {
            //等待加载成功
            while (!(this as ModelTask).webView.loaderState) {
                Thread.sleep(100)
            }
            var drawParams = ""
            if (funName == "drawColor4") {
                val params = any as Array<Int>
                // Needs at least four indices; each passes through colorAt, so [0, 3, 5, 1] yields
                // #C2C9FE, #FF7878, #FFFFFF (5 is out of range) and #FFFFFF.
                drawParams = "javascript:drawColor4(['${colorAt(params[0])}','${colorAt(params[1])}','${colorAt(params[2])}','${colorAt(params[3])}'])"
            }
            if (funName == "drawColor8") {
                val params = any as Array<Int>
                drawParams = "javascript:drawColor8(['${colorAt(params[0])}','${colorAt(params[1])}','${colorAt(params[2])}','${colorAt(params[3])}','${colorAt(params[4])}','${colorAt(params[5])}','${colorAt(params[6])}','${colorAt(params[7])}'])"
            }
            if (funName == "drawColor12") {
                val params = any as Array<Int>
                drawParams = "javascript:drawColor12(['${colorAt(params[0])}','${colorAt(params[1])}','${colorAt(params[2])}','${colorAt(params[3])}','${colorAt(params[4])}','${colorAt(params[5])}','${colorAt(params[6])}','${colorAt(params[7])}','${colorAt(params[8])}','${colorAt(params[9])}','${colorAt(params[10])}','${colorAt(params[11])}'])"
            }
            if (funName == "rendererColor") {
                val params = any as String
                drawParams = "javascript:rendererColor('$params')"
            }
            if (funName == "moveCamera") {
                val params = any as Array<Int>
                // Each step is PI/12 radians, so 6 gives about 1.571; the third argument is the
                // text true only when params[2] is 0.
                drawParams = "javascript:moveCamera('${Math.PI / 12 * params[0]}','${Math.PI / 12 * params[1]}','${params[2] == 0}')"
            }
            // An unmatched function name leaves drawParams empty, so nothing is posted but finish
            // is still returned.
            if (drawParams.isNotEmpty()) {
                // WebView calls must run on the main thread, while this task sleeps on the thread
                // that calls it.
                Handler(Looper.getMainLooper()).post { mWebView.loadUrl(drawParams) }
            }
            return "finish"
        } catch (e: InterruptedException) {
            // Only an interrupt during the sleep reaches this branch.
            return "cancel"
        }
    }
}

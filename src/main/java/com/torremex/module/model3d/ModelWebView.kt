/*
 * Hosts a scrolling-free, zoom-free WebView that renders a 3D model page and forwards colour and
 * camera commands to its JavaScript. Commands go through execute, which cancels the previous
 * pending task and submits a ModelTask to a single-thread executor, so at most one call is queued
 * at a time. The page reports readiness by calling onLoaderFinished through the "Android" bridge.
 * Once setLifecycleOwner is called, lifecycle events pause and resume the view. On destroy the
 * view is detached, its context is reset to the application context, and it is either pushed back
 * into ModelWebViewPool or destroyed.
 */
package com.torremex.module.model3d

import android.annotation.SuppressLint
import android.content.Context
import android.content.MutableContextWrapper
import android.content.pm.ApplicationInfo
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.webview.AssetWebViewClient
import app.webview.ConsoleLoggingChromeClient
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.Future

class ModelWebView(
        context: Context,
        attrs: AttributeSet?
) : WebView(context, attrs), LifecycleEventObserver {
    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Tasks run one at a time in submission order. The executor is shut down only when the view is
     * destroyed instead of being pooled.
     */
    private val executor = Executors.newSingleThreadExecutor()
    /**
     * Future of the most recently submitted task, so the next execute or ON_DESTROY can cancel it.
     */
    private var pendingTask: Future<Any>? = null
    /**
     * Volatile because the bridge method that sets this runs on a WebView background thread, not
     * on the UI thread.
     */
    @Volatile
    private var loaderFinished = false

    val loaderState: Boolean
        get() = loaderFinished
    private val gestureDetector: GestureDetector

    init {
        // setWebContentsDebuggingEnabled is static, so this turns debugging on for every WebView
        // in the process, and only when the app is built debuggable.
        setWebContentsDebuggingEnabled((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        setLayerType(View.LAYER_TYPE_HARDWARE, null) // 启用硬件加速
        settings.javaScriptEnabled = true
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        overScrollMode = OVER_SCROLL_NEVER
        isNestedScrollingEnabled = false
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        // 完全禁用所有方式的页面缩放
        settings.setSupportZoom(false)
        settings.builtInZoomControls = false
        settings.displayZoomControls = false
        // 禁用密码保存相关功能
        settings.savePassword = false
        settings.setAllowFileAccess(true) // 允许加载 assets
        settings.allowContentAccess = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        val cacheDirectory = "${context.filesDir.absolutePath}/WebCache"
        val cacheFile = File(cacheDirectory)
        // The directory is created only when nothing exists at that path.
        if (!cacheFile.exists() && !cacheFile.isDirectory) {
            cacheFile.mkdirs()
        }
        setWebViewClient(AssetWebViewClient()) // 设置客户端
        setWebChromeClient(
                ConsoleLoggingChromeClient() // 设置 WebChromeClient
        )

        // 注入 JavaScript 接口
        addJavascriptInterface(this, "Android")
        // 初始化 GestureDetector
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                // A double tap sends [1, 0, 0] to moveCamera. Like any execute call, this cancels
                // a colour draw that is still pending.
                execute(arrayOf(1, 0, 0), "moveCamera")
                return super.onDoubleTap(e)
            }
        })
    }


    constructor(context: Context) : this(context, null)

    fun drawColor12(colors: Array<Int>) {
        // Shorter arrays are dropped without notice, while longer ones are sent whole. For
        // example, 10 entries send nothing and 14 entries send all 14.
        if (colors.size >= 12) {
            execute(colors, "drawColor12")
        }
    }

    fun drawColor8(colors: Array<Int>) {
        if (colors.size >= 8) {
            execute(colors, "drawColor8")
        }
    }


    /**
     * cancel(true) interrupts the previous task if it is running and has no effect if it has
     * already finished. The new task then replaces it as the pending one.
     */
    fun execute(colors: Any, methodName: String) {
        // 取消尚未完成的上一次调用
        pendingTask?.let { task ->
            task.cancel(true)
            pendingTask = null
        }

        val jsTask = ModelTask(this, methodName, colors)
        pendingTask = executor.submit(jsTask)
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    fun onLoaderFinished() {
        // Never reset in this class, so a view taken back from the pool still reports true.
        loaderFinished = true
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                onResume()
                resumeTimers()
            }

            Lifecycle.Event.ON_PAUSE -> {
                onPause()
                pauseTimers()
            }

            Lifecycle.Event.ON_DESTROY -> {
                // Removing the observer first lets a later owner register this pooled view without
                // the old owner still driving it.
                source.lifecycle.removeObserver(this)

                pendingTask?.let {
                    it.cancel(true)
                    pendingTask = null
                }

                val pool = ModelWebViewPool.getInstance()

                // 安全移除视图
                (parent as? ViewGroup)?.removeView(this)
                removeAllViews()
                clearHistory()
                (context as MutableContextWrapper).baseContext = context.applicationContext
                // 池未满时回收复用，否则销毁
                synchronized(pool.lock) {
                    // With maxSize 3 and 2 views pooled, this view is pushed. With 3 already
                    // pooled, it is destroyed and its executor shut down.
                    if (pool.views.size < pool.maxSize) {
                        pool.views.push(this)
                    } else {
                        destroy()
                        executor.shutdown()
                    }
                }
            }

            else -> {}
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // 检测双击事件
        event?.let { motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    // Claims the gesture on down and move so that drags reach the model rather
                    // than scrolling an enclosing view. Up hands control back to the parent.
                    parent.requestDisallowInterceptTouchEvent(true) // 防止父View拦截触摸事件
                }

                MotionEvent.ACTION_UP -> {
                    parent.requestDisallowInterceptTouchEvent(false) // 允许父View继续处理触摸事件
                }
            }
            // Every event is fed to the detector so it can recognise the double tap that recentres
            // the camera.
            gestureDetector.onTouchEvent(motionEvent)
        }
        return super.onTouchEvent(event)


    }

    /**
     * Without this call, pause, resume and return to the pool never happen for this view.
     */
    fun setLifecycleOwner(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(this)
    }


}

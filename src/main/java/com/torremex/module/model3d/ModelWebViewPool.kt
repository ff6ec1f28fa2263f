/*
 * Keeps a process-wide stack of ModelWebView instances for reuse. acquire pops the view pushed
 * most recently, or creates one and starts loading the loader page. ModelWebView pushes itself
 * back on ON_DESTROY, and the broadcast receiver prefills the stack.
 */
package com.torremex.module.model3d

import android.content.Context
import android.content.MutableContextWrapper
import java.util.Stack

/**
 * ModelWebView 复用池
 */
class ModelWebViewPool {
    companion object {
        @Volatile
        private var instance: ModelWebViewPool? = null

        fun getInstance(): ModelWebViewPool {
            // 双重检查锁定，在不牺牲性能的情况下保证线程安全
            return instance ?: synchronized(this) {
                instance ?: ModelWebViewPool().also { instance = it }
            }
        }
    }

    val views = Stack<ModelWebView>()
    /**
     * Zero-length array used only as the monitor guarding views and maxSize.
     */
    val lock = ByteArray(0)
    var maxSize: Int = 3

    fun acquire(context: Context): ModelWebView {
        synchronized(lock) {
           // LIFO: the view returned last is reused first.
           val (modelWebView, needUpdate) = if (views.size > 0) {
               views.pop() to true
           } else {
               // A new view starts loading and is returned immediately, before its page has
               // finished.
               val newView = ModelWebView(MutableContextWrapper(context))
               newView.loadUrl("file:///android_asset/3dmode_loader.html")
               newView to false
           }

            // 立即重置上下文
            (modelWebView.context as MutableContextWrapper).baseContext = context
            // 取自池中的实例读取其加载状态
            if (needUpdate) {
                modelWebView.loaderState
            }
            return modelWebView
        }
    }

}

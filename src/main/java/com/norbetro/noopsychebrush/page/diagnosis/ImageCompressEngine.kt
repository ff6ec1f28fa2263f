/*
 * Compresses the images chosen in the picker with Luban and reports, for each source, the path of
 * the compressed file, or null when compression fails. getInstance hands out one shared instance.
 */
package com.norbetro.noopsychebrush.page.diagnosis

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

/**
 * 图片压缩
 */
class ImageCompressEngine : CompressFileEngine {
    override fun onStartCompress(context: Context?, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener?) {
        Luban.with(context)
            .load(source)
            .ignoreBy(100)
            .setCompressListener(object : OnNewCompressListener {
                override fun onStart() {}

                override fun onSuccess(source: String?, file: File?) {
                    call?.onCallback(source, file?.absolutePath)
                }

                override fun onError(source: String?, e: Throwable?) {
                    // A failure still answers for that source, but with a null path.
                    call?.onCallback(source, null)
                }
            })
            .launch()


    }

    companion object {
        private var instance: ImageCompressEngine? = null

        @JvmStatic
        fun getInstance(): ImageCompressEngine? {
            // Checked again inside the lock, so a thread that waited on the lock reuses the
            // instance another thread created.
            if (instance == null) {
                synchronized(ImageCompressEngine::class.java) {
                    if (instance == null) {
                        instance = ImageCompressEngine()
                    }
                }
            }
            return instance
        }
    }
}

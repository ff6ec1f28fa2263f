/*
 * Adapts the Luban compressor to PictureSelector's compress-file hook. onStartCompress hands the
 * whole URI list to Luban. The nested listener then relays each finished or failed item back to
 * the selector's key/value callback, as an output path or as null. One lazily created engine is
 * shared through getInstance.
 */
package image.engine

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

/**
 * @Description: 图片/视频文件 压缩引擎
 */
class FileCompressEngine private constructor() : CompressFileEngine {
    /**
     * 自定义压缩
     *
     * @param uris     压缩文件url
     * @param call     回调
     */
    override fun onStartCompress(
        context: Context?,
        uris: ArrayList<Uri>?,
        call: OnKeyValueResultCallbackListener?
    ) {
        // Every source of 100 KB or more is compressed; results come back one key at a time through
        // CompressResultCallback.
        Luban.with(context)
            .load(uris)
            .ignoreBy(100)
            .setCompressListener(CompressResultCallback(call))
            .launch()
    }


    /**
     * Bridges Luban results to the selector callback; when the listener is null, every event is a
     * no-op.
     */
    private class CompressResultCallback(listener: OnKeyValueResultCallbackListener?) :
        OnNewCompressListener {
        private val listener: OnKeyValueResultCallbackListener? = listener

        override fun onStart() {
        }

        /**
         * Reports the compressed file's absolute path under the same key; a null file gives a null
         * path.
         */
        override fun onSuccess(key: String?, file: File?) {
            if (listener != null) {
                listener.onCallback(key, file?.absolutePath)
            }
        }

        /**
         * A failed item is still reported, with a null path, so the caller hears back for every
         * key.
         */
        override fun onError(key: String?, e: Throwable?) {
            if (listener != null) {
                listener.onCallback(key, null)
            }
        }

    }

    companion object {
        private var instance: FileCompressEngine? = null

        @JvmStatic
        fun getInstance(): FileCompressEngine? {
            // Creates the engine on first use; the repeat check inside the lock stops a thread
            // that waited on the lock from building a second one.
            if (instance == null) {
                synchronized(FileCompressEngine::class.java) {
                    if (instance == null) {
                        instance = FileCompressEngine()
                    }
                }
            }
            return instance
        }
    }

}

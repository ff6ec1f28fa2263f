package id

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import nj.BarEntry
import nj.CompressListener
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
        // Every source goes through with quality 100; results come back one key at a time through
        // CompressResultCallback.
        val create = BarEntry
            .create(context)
        create.setSources(uris)
        create.quality = 100
        create.callback = CompressResultCallback(call)
        create.start()
    }


    /**
     * Adapts compression results to the picker listener. A null listener means results are dropped
     * rather than failing.
     */
    private class CompressResultCallback(listener: OnKeyValueResultCallbackListener?) :
        CompressListener {
        private val listener: OnKeyValueResultCallbackListener? = listener

        override fun onSuccess(file: File?, key: String?) {
            if (listener != null) {
                listener.onCallback(key, file?.absolutePath)
            }
        }

        override fun onError(key: String?) {
            if (listener != null) {
                // A failed item is still reported under its key, with a null path, so the caller
                // can tell which source failed.
                listener.onCallback(key, null)
            }
        }

    }

    companion object {
        private var instance: FileCompressEngine? = null

        /**
         * The instance is created once, on first call, and then reused, so the nullable return is
         * non-null after that.
         */
        @JvmStatic
        fun getInstance(): FileCompressEngine? {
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

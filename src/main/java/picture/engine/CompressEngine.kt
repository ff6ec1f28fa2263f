/*
 * Adapts Luban compression to the picture selector's CompressFileEngine. onStartCompress hands the
 * source URIs to Luban, and each result comes back through CompressResultCallback as a key plus
 * the compressed file's path, or null on failure. CompressEngineProvider lazily creates the shared
 * companion instance.
 */
package picture.engine

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * @desc：压缩引擎
 */
class CompressEngine : CompressFileEngine {
    override fun onStartCompress(context: Context?, source: ArrayList<Uri>?, call: OnKeyValueResultCallbackListener?) {
        val builder = Luban.with(context)
        builder.load(source)
        // Luban leaves files below this size threshold uncompressed.
        builder.ignoreBy(1000)
        builder.setCompressListener(CompressResultCallback(call))
        builder.launch()
    }

    /**
     * Forwards each result to the listener keyed by s; when the listener is null, results are
     * dropped without any callback.
     */
    private class CompressResultCallback internal constructor(private val listener: OnKeyValueResultCallbackListener?) : OnNewCompressListener {

        override fun onStart() {}

        override fun onSuccess(s: String?, file: File?) {
            listener?.onCallback(s, file?.absolutePath)
        }

        override fun onError(s: String?, e: Throwable?) {
            // Key，异常时返回为空
            listener?.onCallback(s, null)
        }
    }

    object CompressEngineProvider {
        val instance: CompressEngine?
            get() {
                // Double-checked creation: the lock is taken only while instance is still null,
                // and the second check stops two threads that both saw null from each creating an
                // engine.
                if (CompressEngine.instance == null) {
                    synchronized(CompressEngine::class.java) {
                        if (CompressEngine.instance == null) {
                            CompressEngine.instance = CompressEngine()
                        }
                    }
                }
                return CompressEngine.instance
            }
    }

    companion object {
        var instance: CompressEngine? = null
    }
}

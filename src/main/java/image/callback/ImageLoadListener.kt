/*
 * Callback contract for image loads: start, progress with a flag, success with or without a flag,
 * cancellation and failure message.
 */
package image.callback

import com.torremex.module.chat.entity.ImageResult

interface ImageLoadListener {
    fun onSuccess(path: String, model: Any?, result: ImageResult?)
    fun onSuccessWithFlag(path: String, flag: Boolean, model: Any?, result: ImageResult?)
    fun onProgress(path: String, flag: Boolean, progress: Int, result: ImageResult?)
    fun onCancel()
    fun onFailure(message: String)
    fun onStart()
}

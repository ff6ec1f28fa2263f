/*
 * Listener for an upload: start, a String result on finish, or an error message.
 */
package com.torremex.library.network.callback

interface UploadCallback {
    fun onStart()
    fun onFinish(result: String)
    fun onError(message: String)
}

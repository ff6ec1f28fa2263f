/*
 * Handles a code, message and result reply: it passes result to callback first, then toasts
 * message when showMessage is set and the message is non-empty, then calls onBackPressed when
 * finishAfter is set.
 */
package com.torremex.library.base.mvvm

class MessageResultHandler(
    val callback: (Any?) -> Any?,
    val showMessage: Boolean,
    val viewModel: BaseViewModel<*>,
    val finishAfter: Boolean,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(rawCode: Any?, rawMessage: Any?, result: Any?): Any? {
        val code = rawCode as Int
        val message = rawMessage as String
        callback.invoke(result)
        if (showMessage && message.length > 0) {
            viewModel.showToast(message)
        }
        if (finishAfter) {
            viewModel.onBackPressed()
        }
        return Unit
    }
}

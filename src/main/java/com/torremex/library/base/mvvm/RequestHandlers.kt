package com.torremex.library.base.mvvm

import exception.ServiceException

/*
 * The four callbacks that BaseViewModel.registerLogoutReceiver hands to launchHttp for one
 * request: the answer, a failure, the start and the end.
 */

/**
 * A successful answer: its message is shown as a toast when showToast is set (and silent is not),
 * then its data goes to onSuccess.
 */
class SuccessHandler<T>(
    private val onSuccess: (T) -> Any?,
    private val silent: Boolean,
    private val viewModel: BaseViewModel<*>,
    private val showToast: Boolean,
) : (Int, String, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(code: Int, msg: String, data: Any?) {
        if (showToast && !silent) viewModel.showToast(msg)
        onSuccess(data as T)
    }
}

/** A failed request: the message is shown as a toast when showToast is set, then onError gets it. */
class ErrorHandler(
    private val showToast: Boolean,
    private val viewModel: BaseViewModel<*>,
    private val onError: (Throwable, String?) -> Any?,
) : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        if (showToast) viewModel.showToast(msg)
        onError(ServiceException(msg, code), msg)
    }
}

/** The start of a request: onStart, then the loading dialog with its message when showLoading is set. */
class LoadingHandler(
    private val onStart: () -> Any?,
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel<*>,
    private val message: String,
) : () -> Unit {
    override fun invoke() {
        onStart()
        if (showLoading) viewModel.showLoadingDialog(message)
    }
}

/** The end of a request, whatever its outcome: the loading dialog closes, onEnd runs and the request's key is freed. */
class EndHandler(
    private val viewModel: BaseViewModel<*>,
    private val onEnd: () -> Any?,
    private val key: String?,
) : () -> Unit {
    override fun invoke() {
        viewModel.dismissLoadingDialog()
        onEnd()
        if (key != null) viewModel.actionJobs.remove(key)
    }
}

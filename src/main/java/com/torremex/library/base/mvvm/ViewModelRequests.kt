package com.torremex.library.base.mvvm

import androidx.lifecycle.viewModelScope
import com.torremex.library.base.receiver.LogoutReceiver
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.launchHttp
import exception.ServiceException
import kotlinx.coroutines.CoroutineScope

/*
 * The request forms that the page view models call on top of BaseViewModel.registerLogoutReceiver
 * (the loading dialog, toasts, keyed jobs and the logout on codes 4004/4012 are its own).
 */

/**
 * Launches a request: the loading dialog when showLoading is set, the error's message as a toast
 * when isShowErrorMsg is set, the success message when isShowSuccessMsg is set; onSuccess gets the
 * answer's data, onError the failure.
 */
fun <T> BaseViewModel<*>.registerLogoutReceiver(
    request: suspend CoroutineScope.() -> ResponseEntity<T>,
    showLoading: Boolean = true,
    isShowErrorMsg: Boolean = true,
    isShowSuccessMsg: Boolean = false,
    loadingMsg: String? = null,
    onSuccess: (T) -> Any? = {},
    onError: (Throwable) -> Any? = {},
) = registerLogoutReceiver(
    request, showLoading, isShowErrorMsg, isShowSuccessMsg, loadingMsg ?: "", onSuccess,
    { e, _ -> onError(e) }
)

/** The same request with the names the family and feedback models give its request and failure. */
fun <T> BaseViewModel<*>.registerLogoutReceiver(
    onRequest: suspend CoroutineScope.() -> ResponseEntity<T>,
    showLoading: Boolean = true,
    isShowErrorMsg: Boolean = true,
    isShowSuccessMsg: Boolean = false,
    onSuccess: (T) -> Any? = {},
    onFail: (Throwable) -> Any? = {},
) = registerLogoutReceiver(request = onRequest, showLoading, isShowErrorMsg, isShowSuccessMsg, null, onSuccess, onFail)

/**
 * Launches a request that tells a refused answer from a failed call: onApiStatus gets the code and
 * message of an answer whose state is false, onFailure a call that got no answer (client code -1).
 * The message of either is shown as a toast only when showErrorToast is set.
 */
fun <T> BaseViewModel<*>.request(
    block: suspend CoroutineScope.() -> ResponseEntity<T>,
    showLoading: Boolean = true,
    showErrorToast: Boolean = false,
    onSuccess: (T) -> Any? = {},
    onApiStatus: (Int, String) -> Any? = { _, _ -> },
    onFailure: (Throwable, String) -> Any? = { _, _ -> },
) {
    @Suppress("UNCHECKED_CAST")
    viewModelScope.launchHttp(
        block as suspend CoroutineScope.() -> ResponseEntity<Any>,
        SuccessHandler(onSuccess, false, this, false),
        { code, msg ->
            if (showErrorToast) showToast(msg)
            if (code == -1) onFailure(ServiceException(msg), msg) else onApiStatus(code, msg)
        },
        LoadingHandler({}, showLoading, this, ""),
        EndHandler(this, {}, null),
        key = "torremex_receiver_action_logout",
        value = LogoutReceiver::class.java.name
    )
}

/** Launches a request with no loading dialog; onSuccess gets the answer's data, a failure its toast. */
fun <T> BaseViewModel<*>.launchUI(
    block: suspend CoroutineScope.() -> ResponseEntity<T>,
    onSuccess: (T) -> Any? = {},
) = registerLogoutReceiver(block, false, onSuccess = onSuccess)

/** Sends a request whose answer nobody waits for (a statistics report): no loading dialog and no toasts. */
fun <T> BaseViewModel<*>.runBlockingWithLogoutSafe(block: suspend CoroutineScope.() -> ResponseEntity<T>) =
    registerLogoutReceiver(block, false, false)

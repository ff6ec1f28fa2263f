package com.torremex.library.base.mvvm

import com.torremex.library.network.bean.ResponseEntity
import kotlinx.coroutines.CoroutineScope

/**
 * Launches a request on the view model's scope: the loading dialog, the error and success toasts
 * and the callbacks are those of [BaseViewModel.registerLogoutReceiver], which runs it; onStart
 * runs as the request starts.
 */
fun <T> BaseViewModel<*>.launchRequest(
    block: suspend CoroutineScope.() -> ResponseEntity<T>,
    showLoading: Boolean = true,
    isShowErrorMsg: Boolean = true,
    isShowSuccessMsg: Boolean = false,
    loadingMsg: String? = null,
    onSuccess: (T) -> Any? = {},
    onError: (Throwable) -> Any? = {},
    onStart: () -> Any? = {},
) = registerLogoutReceiver(
    block, showLoading, isShowErrorMsg, isShowSuccessMsg, loadingMsg ?: "", onSuccess,
    { e, _ -> onError(e) }, onStart = onStart
)

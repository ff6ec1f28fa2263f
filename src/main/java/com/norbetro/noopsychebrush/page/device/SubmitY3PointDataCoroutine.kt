/*
 * Launches the extra-point submit in the receiver scope through launchHttp. The response goes to
 * SubmitResultHandler in mode 0, and the logout receiver's class name is passed with its action
 * key.
 */
package com.norbetro.noopsychebrush.page.device

import com.torremex.library.base.receiver.LogoutReceiver
import com.torremex.library.network.utils.launchHttp
import kotlinx.coroutines.CoroutineScope

/**
 * 1. 根据参数构建网络请求
 * 2. 请求结果处理回调
 *
 * 协程
 */

fun CoroutineScope.submitY3PointDataCoroutine(
        service: TorremexDataService,
        param: Map<String, Any?>
) {
    launchHttp(onRequest = {
        submitY3PointDataRequestCoroutine(service, param)
    }, onSuccess = SubmitResultHandler(service, 0), key = "torremex_receiver_action_logout", value = LogoutReceiver::class.java.name)
}

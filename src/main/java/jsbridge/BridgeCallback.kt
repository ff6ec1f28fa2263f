package jsbridge

/**
 * Carries a handler's answer back to the web page that sent the message; send and onCallBack are
 * the two names the handlers use for it.
 */
interface BridgeCallback {
    fun onCallBack(data: String?)

    fun send(data: String?) = onCallBack(data)
}

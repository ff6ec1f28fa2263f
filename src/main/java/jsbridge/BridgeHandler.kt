package jsbridge

/**
 * Answers one message that a web page sends to the app under the name it was registered with.
 */
interface BridgeHandler {
    fun handle(data: String?, callback: BridgeCallback)
}

/*
 * Forwards every message to TokenInterceptor.log; both branches of kind do the same thing, so kind
 * has no effect on output.
 */
package app.network

//把日志转给 TokenInterceptor.log
class LogCallback(
    val owner: TokenInterceptor,
    val kind: Int,
) : (String) -> Unit {
    override fun invoke(message: String) {
        when (kind) {
            0 -> { TokenInterceptor.log(message) }
            else -> { TokenInterceptor.log(message) }
        }
    }
}

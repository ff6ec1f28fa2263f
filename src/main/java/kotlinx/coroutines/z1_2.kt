/*
 * Running it passes n a y1_2 whose message is k0_2.B() when available and non-null, otherwise
 * "Timed out waiting for e ms".
 */
package kotlinx.coroutines

import kotlinx.coroutines.internal.x_2

class z1_2<U, T: U>(
    @JvmField val e: Long,
    uCont: a2_2
) : x_2<T>(uCont, uCont.context), Runnable {
    override fun H(): String =
        "${super.H()}(timeMillis=$e)"

    override fun run() {
        val defaultDelay = j0_2.b(c)
        val message = (if (defaultDelay is k0_2) defaultDelay.B() else null) ?: "Timed out waiting for $e ms"
        n(y1_2(message, this))
    }
}

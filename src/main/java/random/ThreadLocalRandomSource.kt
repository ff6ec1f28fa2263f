/*
 * Gives each thread its own lazily created java.util.Random behind the BaseRandom API.
 */
package random

import java.util.Random

internal class ThreadLocalRandomSource : BaseRandom() {
    val randomHolder = object : ThreadLocal<Random>() { override fun initialValue() = Random() }
    override fun getRandom(): Random = randomHolder.get()
}

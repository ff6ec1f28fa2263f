/*
 * Adapts a java.util.Random supplied by subclasses to the Kotlin Random API. Every method asks
 * getRandom() for the source on each call, so a subclass may hand back a different instance per
 * thread.
 */
package random

import java.util.Random

abstract class BaseRandom : kotlin.random.Random() {
    abstract fun getRandom(): Random

    // Upper bitCount bits of a random int; 0 when bitCount is 0
    override fun nextBits(bitCount: Int): Int = (-bitCount shr 31) and (getRandom().nextInt() ushr (32 - bitCount))
    override fun nextInt(): Int = getRandom().nextInt()

    override fun nextInt(until: Int): Int = getRandom().nextInt(until)
    override fun nextLong(): Long = getRandom().nextLong()
    override fun nextBoolean(): Boolean = getRandom().nextBoolean()
    override fun nextDouble(): Double = getRandom().nextDouble()
    override fun nextFloat(): Float = getRandom().nextFloat()
    /**
     * Fills the caller's array in place and returns that same array.
     */
    override fun nextBytes(array: ByteArray): ByteArray {
        getRandom().nextBytes(array)
        return array
    }

}

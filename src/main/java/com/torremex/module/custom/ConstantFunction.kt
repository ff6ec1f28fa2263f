package com.torremex.module.custom

/**
 * Implements (Any, Int) -> Int, so an instance can be passed wherever that function type is
 * expected.
 */
class ConstantFunction(
    private val value: Int,
    private val kind: Int
) : (Any, Int) -> Int {

    // Every kind yields the same constant; the arguments are ignored.
    override fun invoke(receiver: Any, index: Int): Int {
        return when (kind) {
            0 -> value
            1 -> value
            2 -> value
            3 -> value
            else -> value
        }
    }
}

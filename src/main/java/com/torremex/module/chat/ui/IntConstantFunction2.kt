package com.torremex.module.chat.ui

/**
 * Each instance wraps a captured int value.
 * invoke() returns it, ignoring both arguments.
 */
class IntConstantFunction2(val value: Int, val requestCode: Int) : Function2<Any, Int, Int> {
    /**
     * requestCode only picks a branch. Every branch returns value, so any code gives the same
     * result.
     */
    override fun invoke(param1: Any, param2: Int): Int = when (requestCode) {
        0 -> value
        1 -> value
        2 -> value
        3 -> value
        else -> value
    }
}

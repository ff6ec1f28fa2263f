package com.torremex.module.chat.ui

// Returns the captured value whatever the arguments are.
class IntConstantFunction(val value: Int, val variant: Int) : Function2<Any, Int, Int> {
    /**
     * Every variant returns the same value, and p1 and p2 are never read.
     */
    override fun invoke(p1: Any, p2: Int): Int = when (variant) {
        0 -> value
        1 -> value
        else -> value
    }
}

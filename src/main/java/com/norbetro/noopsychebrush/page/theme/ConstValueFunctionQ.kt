/*
 * A two-argument function that ignores both arguments and always returns its constructor value.
 */
package com.norbetro.noopsychebrush.page.theme

class ConstValueFunctionQ(private val value: Int): Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return value
    }
}

/*
 * Two-argument function that ignores both arguments and always returns value.
 */
package com.norbetro.noopsychebrush.page.theme

class ConstantIntFunctionB(private val value: Int) : Function2<Any?, Any?, Int> {
    override fun invoke(p1: Any?, p2: Any?): Int {
        return value
    }
}

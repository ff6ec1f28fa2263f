/*
 * Kinds 0 to 3 return Unit, first casting input to String for kind 1 or Int for kind 2; any other
 * kind returns whether input is null.
 */
package com.torremex.library.base.mvvm

class ConstantFunction(
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? =
        when (kind) {
            0 -> Unit
            1 -> { val text = input as String; Unit }
            2 -> { val pct = input as Int; Unit }
            3 -> Unit
            else -> input == null
        }
}

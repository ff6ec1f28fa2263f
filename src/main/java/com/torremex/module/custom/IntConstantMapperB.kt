/*
 * Returns value on every call after casting the second argument to Number, and both kind branches
 * give the same result.
 */
package com.torremex.module.custom

class IntConstantMapperB(val value: Int, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(t1: Any?, t2: Any?): Any =
        when (kind) {
            1 -> {
                (t2 as Number).toInt()
                value
            }
            else -> {
                (t2 as Number).toInt()
                value
            }
        }
}

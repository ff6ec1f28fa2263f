package com.torremex.module.custom

/**
 * Maps every position to the same value. A non-Number position throws ClassCastException.
 */
class IntConstantMapperA(val value: Int, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(t1: Any?, t2: Any?): Any {
        // the position argument is only type-checked
        (t2 as Number).toInt()
        return value
    }
}

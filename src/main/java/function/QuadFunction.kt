/*
 * Declares a four-argument function type over FunctionBase with result R.
 */
package function

import kotlin.jvm.internal.FunctionBase

/**
 * @desc：四参函数
 */
interface QuadFunction<P1, P2, P3, P4, R> : FunctionBase<R> {
    fun invoke(p1: P1, p2: P2, p3: P3, p4: P4): R
}

/*
 * Restricted continuation that is also a function with a fixed arity.
 */
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class RestrictedLambda(

    override val arity: Int,

    completion: Continuation<Any?>?

) : RestrictedContinuationImpl(completion), FunctionBase<Any?> {

    constructor(arity: Int) : this(arity, null)

    /**
     * Without a completion this is the lambda itself, so its signature is rendered; otherwise it
     * describes the continuation.
     */
    override fun toString(): String =
        if (completion == null)
            Reflection.renderLambdaToString(this)
        else
            super.toString()

}

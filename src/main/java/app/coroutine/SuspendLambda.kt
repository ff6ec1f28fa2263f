/*
 * Lambda on a context-carrying continuation, exposing its arity as a function. toString picks the
 * rendering by whether a completion is set.
 */
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class SuspendLambda(

    override val arity: Int,

    completion: Continuation<Any?>?

) : ContinuationImpl(completion), FunctionBase<Any?> {

    /**
     * Builds the lambda with no completion.
     */
    constructor(arity: Int) : this(arity, null)

    override fun toString(): String =
        if (completion == null)
            Reflection.renderLambdaToString(this) // for lambda
        else
            super.toString() // for completion

}

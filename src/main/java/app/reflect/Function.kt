/*
 * Adds function modifiers to Callable2 and KotlinFunctionBase, and declares isSuspend again.
 */
package app.reflect

import kotlin.jvm.internal.FunctionBase

interface Function<out R> : Callable2<R>, FunctionBase<R> {

    val isExternal: Boolean

    val isInfix: Boolean

    val isInline: Boolean

    val isOperator: Boolean

    override val isSuspend: Boolean
}

/*
 * Declares callable metadata in the shape of kotlin.reflect.KCallable, with returnType typed as
 * Type2. Function and Property build on it.
 */
package app.reflect

interface Callable2<out R> : kotlin.reflect.KAnnotatedElement {

    fun call(vararg args: Any?): R

    fun callBy(args: Map<kotlin.reflect.KParameter, Any?>): R

    val parameters: List<kotlin.reflect.KParameter>

    val returnType: app.reflect.Type2

    val typeParameters: List<kotlin.reflect.KTypeParameter>

    val visibility: kotlin.reflect.KVisibility?

    val isAbstract: Boolean

    val isFinal: Boolean

    val isOpen: Boolean
    /**
     * Returns `true` if this callable is a `suspend fun`.
     */
    val isSuspend: Boolean
}

package app.reflect

/**
 * Describes a callable: parameters, return type, type parameters, visibility and modifiers.
 */
interface Callable2<out R> : app.reflect.Annotated {

    fun call(vararg args: Any?): R

    /**
     * Arguments are keyed by parameter, not by position.
     */
    fun callBy(args: Map<app.reflect.Parameter2, Any?>): R

    val parameters: List<app.reflect.Parameter2>

    val returnType: app.reflect.Type2

    val typeParameters: List<app.reflect.TypeParameter2>

    val visibility: app.reflect.Visibility?

    val isAbstract: Boolean

    val isFinal: Boolean

    val isOpen: Boolean
    /**
     * Returns `true` if this callable is a `suspend fun`.
     */
    val isSuspend: Boolean
}

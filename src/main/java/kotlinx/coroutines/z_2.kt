/*
 * Context element, looked up by its companion key a_2, with one method x taking a context and a
 * Throwable.
 */
package kotlinx.coroutines

import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.CoroutineContext

interface z_2 : CoroutineContext.Element {
    companion object a_2 : CoroutineContext.Key<z_2>

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    fun x(context: CoroutineContext, exception: Throwable)
}

/*
 * Holds one shared set of reflected methods; EMPTY is an assigned all-null set, unlike null
 * meaning unassigned.
 */
package app.coroutine

import java.lang.reflect.Method

object ReflectionCache {

    class Methods(
        @JvmField val getModuleMethod: Method?,
        @JvmField val getDescriptorMethod: Method?,
        @JvmField val getVersionMethod: Method?
    )

    @JvmField
    val EMPTY = Methods(null, null, null)

    /** Cached methods; null until assigned. */
    @JvmField
    var cache: Methods? = null
}

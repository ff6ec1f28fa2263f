package crypto

import android.content.Context

object KeyLoader {
    /**
     * Reads the string resource called [prefix] + [name] from [packageName]'s resources; null when
     * the context, the name or the resource is missing.
     */
    @JvmStatic
    fun loadKey(context: Context?, packageName: String?, prefix: String, name: String?): String? {
        if (context == null || name == null) return null
        val id = context.resources.getIdentifier(prefix + name, "string", packageName ?: context.packageName)
        return if (id == 0) null else context.getString(id)
    }
}

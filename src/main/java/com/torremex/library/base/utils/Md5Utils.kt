package com.torremex.library.base.utils

import java.security.MessageDigest

/**
 * MD5 digests as lower-case hex text, for signing requests.
 */
object Md5Utils {
    @JvmStatic
    fun md5(text: String): String? =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}

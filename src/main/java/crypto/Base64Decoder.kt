/*
 * Decodes Base64 text into bytes with Android's default Base64 flags.
 */
package crypto

import android.util.Base64

object Base64Decoder {
    @JvmStatic
    fun decode(text: String): ByteArray = Base64.decode(text, Base64.DEFAULT)
}

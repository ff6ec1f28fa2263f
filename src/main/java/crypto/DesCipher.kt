/*
 * Wraps DES in CBC mode with PKCS5 padding and uses the key bytes both as the DES key and as the
 * IV, which needs exactly 8 bytes. encrypt turns hex input into Base64 of the DECRYPT_MODE result;
 * decrypt turns text into uppercase hex of the ENCRYPT_MODE result over its Base64 form.
 */
package crypto

import android.util.Base64
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec
import javax.crypto.spec.IvParameterSpec

class DesCipher(key: String) {
    private var key = ""
    fun encrypt(content: String): String {
        //des解密
        val cipher = Cipher.getInstance("DES/CBC/PKCS5Padding")
        val secretKey = SecretKeyFactory.getInstance("DES").generateSecret(DESKeySpec(key.toByteArray()))
        cipher.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(key.toByteArray()))
        // Odd-length input throws IllegalArgumentException; for example, "0AFF" becomes the bytes
        // 0x0A and -1.
        require(content.length % 2 == 0)
        val byteList = ByteArray(content.length / 2)
        for (i in content.indices step 2) {
            val byte = content.substring(i..i + 1).toInt(0x10).toByte()
            byteList[i / 2] = byte
        }
        val valueByte = cipher.doFinal(byteList)
        //base64编码
        return Base64.encodeToString(valueByte, Base64.NO_WRAP)
    }

    fun decrypt(content: String): String {
        //des加密
        val cipher = Cipher.getInstance("DES/CBC/PKCS5Padding")
        val secretKey = SecretKeyFactory.getInstance("DES").generateSecret(DESKeySpec(key.toByteArray()))
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, IvParameterSpec(key.toByteArray()))
        // Example: "abc" becomes 4 Base64 bytes, is padded to one 8-byte block and yields 16 hex
        // characters.
        val base64String = Base64.encodeToString(content.toByteArray(), Base64.NO_WRAP)
        val valueByte = cipher.doFinal(base64String.toByteArray())
        //转为十六进制字符串
        val sb = StringBuilder()
        valueByte.indices.forEach {
            sb.append(String.format("%02X", valueByte[it]))
        }
        return sb.toString().uppercase(Locale.CHINA)
    }

    init {
        this.key = key
    }
}

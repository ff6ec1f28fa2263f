/*
 * Holds four loosely typed fields whose meaning depends on the constructor used. The byte-array
 * constructor builds an AES/CFB encrypt and decrypt cipher pair from a key and an IV. The Context
 * constructor keeps a context, a string key and a callback, and fills code with a random
 * 8-character string. authorize() casts the fields to the Context constructor's types, checks the
 * stored authorization against the key, saves a new value to AuthStore and reports through the
 * callback.
 */
package app.auth

import android.content.Context
import android.text.TextUtils
import authstore.AuthStore
import com.jalrito.lib.log.TorremexLog
import crypto.DesCipher
import com.jalrito.lib.callback.AuthenticationCallback
import db.scheme.StringSplitter
import java.io.Serializable
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * 提供授权操作
 *
 */
class AppAuthorizer {
    /**  加密钥 */
    @JvmField
    val key: Serializable?

    /**  接收授权码的接口 */
    @JvmField
    val callback: Any?

    /**  校验码 */
    @JvmField
    val code: Any?

    /**  参数 */
    @JvmField
    val context: Any?

    /** 使用 AES/CFB 创建加密 (code) 与解密 (callback) 的 Cipher */
    constructor(param: ByteArray?, text: ByteArray?) {
        // The raw key bytes go into context and the IV bytes into key, and the decrypt block below
        // reads them back from these fields.
        this.context = param
        this.key = text
        var encryptCipher: Cipher?
        try {
            // AES needs a 16, 24 or 32 byte key and a 16 byte IV; a wrong length makes init throw,
            // the catch leaves the field null, and the constructor does not throw.
            val oCipher = Cipher.getInstance("AES/CFB/NoPadding")
            val IvParameterSpec = IvParameterSpec(text)
            val sks = SecretKeySpec(param, "AES")
            oCipher.init(Cipher.ENCRYPT_MODE, sks, IvParameterSpec)
            encryptCipher = oCipher
        } catch (ex: NoSuchAlgorithmException) {
            ex.printStackTrace()
            encryptCipher = null
        } catch (ex: NoSuchPaddingException) {
            ex.printStackTrace()
            encryptCipher = null
        } catch (ex: InvalidKeyException) {
            ex.printStackTrace()
            encryptCipher = null
        } catch (ex: InvalidAlgorithmParameterException) {
            ex.printStackTrace()
            encryptCipher = null
        }
        this.code = encryptCipher
        // Uses the same key and IV in DECRYPT_MODE, so output of the cipher in code can be turned
        // back by the cipher in callback.
        var decryptCipher: Cipher? = null
        try {
            val oCipher = Cipher.getInstance("AES/CFB/NoPadding")
            val IvParameterSpec = IvParameterSpec(key as ByteArray?)
            val sks = SecretKeySpec(context as ByteArray?, "AES")
            oCipher.init(Cipher.DECRYPT_MODE, sks, IvParameterSpec)
            decryptCipher = oCipher
        } catch (ex: NoSuchAlgorithmException) {
            ex.printStackTrace()
        } catch (ex: NoSuchPaddingException) {
            ex.printStackTrace()
        } catch (ex: InvalidKeyException) {
            ex.printStackTrace()
        } catch (ex: InvalidAlgorithmParameterException) {
            ex.printStackTrace()
        }
        this.callback = decryptCipher
    }

    /**
     * 主构造函数
     * @param mContext            Context
     * @param key           String
     * @param appAuthorizeInterface AuthenticationCallback 接收授权码的接口
     */
    constructor(
        mContext: Context,
        key: String,
        appAuthorizeInterface: AuthenticationCallback?
    ) {
        this.context = mContext
        this.key = key
        this.callback = appAuthorizeInterface
        // Draws from 34 characters, digits plus letters without L and O; 0..7 gives 8 draws with
        // replacement, so repeated characters are possible.
        val b = java.lang.StringBuilder()
        val allowedChars = ArrayList<Char>()
        val chars = "1234567890ABCDEFGHIJKMNPQRSTUVWXYZ".toCharArray()
        for (ch in chars) {
            allowedChars.add(ch)
        }
        for (i in 0..7) {
            val randomChar: Char = allowedChars.random()
            b.append(randomChar)
        }
        this.code = b.toString()
    }

    /**
     * 提供外部调用/主动申请授权
     * @param reason String
     * @param forceRequest Boolean
     */
    fun authorize(reason: String, forceRequest: Boolean) {
        // Precondition: the object must come from the Context constructor; with the byte-array
        // constructor this cast throws.
        val context1: Context = (context as Context?)!!
        val appAuthorization = AuthStore(context1)
        TorremexLog.e(reason)
        val auth = appAuthorization.prefs.getString("authorization", "") as String
        val oCipherUtils = DesCipher("ocsdkuaf")
        val callback = callback as AuthenticationCallback
        // Each branch saves to AuthStore before calling the callback, so the callback sees the
        // updated store; a forced request wins over a stored value.
        if (forceRequest || TextUtils.isEmpty(auth)) {
            appAuthorization.saveAuthorization(oCipherUtils.decrypt("false"))
            callback.onFailure(reason)
        } else if (TextUtils.isEmpty(key as String)) {
            appAuthorization.saveAuthorization(oCipherUtils.decrypt("false"))
            callback.onFailure("The application authorization failed.")
        } else {
            // Succeeds only if the first piece of the transformed key equals this app's package
            // name and the transformed stored value equals "true".
            val result = oCipherUtils.encrypt(key as String)
            val yesOrNo = oCipherUtils.encrypt(auth)
            val arr = StringSplitter.split(0, "_", result)
            val array = arr.dropLastWhile { it.isEmpty() }.toTypedArray()
            val pkg = array[0]
            if (TextUtils.equals(pkg, context1.packageName) && TextUtils.equals(yesOrNo, "true")) {
                appAuthorization.saveAuthorization(oCipherUtils.decrypt("true"))
                callback.onSuccess()
            } else {
                appAuthorization.saveAuthorization(oCipherUtils.decrypt("false"))
                callback.onFailure("The application authorization failed.")
            }
        }
    }
}

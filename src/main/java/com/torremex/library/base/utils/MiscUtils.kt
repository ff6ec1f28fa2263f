/*
 * Stateless helpers: AES/CBC encryption of a string to Base64, reading the connected Wi-Fi SSID
 * without its quotes, and reading a whole file as Base64. The file helper returns null on any
 * failure. The Wi-Fi helper returns an empty string when no quoted name is available. Encryption
 * failures surface as GeneralSecurityException.
 */
package com.torremex.library.base.utils

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.wifi.WifiManager
import android.text.TextUtils
import android.util.Base64
import app.common.LogUtil
import java.io.FileInputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object MiscUtils {
    /**
     * AES加密（CBC模式，PKCS7填充）
     *
     * @param value 待加密的明文字符串
     * @return Base64编码的密文
     * @throws GeneralSecurityException 如果加密过程出错
     */
    @Throws(GeneralSecurityException::class)
    fun encryptAes(value: String): String {
        // Key, IV and plaintext are all encoded as UTF-8, and the key's byte length sets the AES
        // key size. PKCS7 padding always adds 1 to 16 bytes: a 5-byte input becomes one 16-byte
        // block (24 Base64 characters), and a 16-byte input becomes 32 bytes (44 characters).
        try {
            // 密钥和初始化向量
            val yekey = "AES_KEY_16_BYTES"
            val vector = "AES_IV_16_BYTES_"

            // 将密钥和初始化向量转换为字节
            val vectorBytes = vector.toByteArray(Charset.forName("UTF-8"))
            val keyBytes = yekey.toByteArray(Charset.forName("UTF-8"))
            val originalBytes = value.toByteArray(Charset.forName("UTF-8"))

            // 创建SecretKey对象
            val keySpec = SecretKeySpec(keyBytes, "AES")

            // 初始化Cipher对象
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            // AES/CBC needs an IV of exactly 16 bytes; with any other length, init throws
            // InvalidAlgorithmParameterException.
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, IvParameterSpec(vectorBytes))

            // 执行加密操作
            val encryptedBytes = cipher.doFinal(originalBytes)

            // 将加密后的字节转换为Base64字符串
            return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP)
        } catch (e: UnsupportedEncodingException) {
            // 处理字符编码异常
            throw GeneralSecurityException(e)
        }
    }

    /**获取已连接的wifi名*/
    @SuppressLint("MissingPermission")
    fun getWifiSsid(application: Application): String {
        // The permission lint check is suppressed, so the caller must already hold the permissions
        // the platform requires to read connection info.
        val wifiManager = application.applicationContext
            .getSystemService(Context.WIFI_SERVICE) as WifiManager
        var ssid = ""
        // When Wi-Fi is not enabled, the method returns the empty string without reading
        // connection info.
        if (wifiManager.wifiState == WifiManager.WIFI_STATE_ENABLED) {
            val wifiInfo = wifiManager.connectionInfo
            val wifiSsid: String? = wifiInfo.ssid
            LogUtil.log("frequency " + wifiInfo.frequency)
            LogUtil.log("ssid " + wifiSsid)
            // 去掉引号
            if ((wifiSsid != null) && wifiSsid.startsWith("\"") && wifiSsid.endsWith("\"")) {
                ssid = wifiSsid.substring(1, wifiSsid.length - 1)
            }
        }
        return ssid
    }
    fun readFileAsBase64(path: String?): String? {
        // A null or empty path returns null before any file is touched.
        if (TextUtils.isEmpty(path)) {
            return null
        }
        var base64Str: String? = null
        var inputStream: FileInputStream? = null
        try {
            inputStream = FileInputStream(path)
            // The buffer is sized by available() and filled by a single read. NO_WRAP keeps the
            // Base64 output on one line with no newlines.
            val available = inputStream.available()
            val bytes = ByteArray(available)
            inputStream.read(bytes)
            base64Str = Base64.encodeToString(bytes, Base64.NO_WRAP)
        } catch (e: Exception) {
            // Any failure while opening or reading is printed and leaves the result null.
            e.printStackTrace()
        } finally {
            // Closing in finally releases the stream on both paths. A close error is only printed
            // and does not change the result.
            try {
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return base64Str
    }
}

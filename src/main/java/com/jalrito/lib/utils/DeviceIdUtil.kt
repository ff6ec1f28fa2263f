/*
 * Offers clipboard copy and paste on a Context, an uppercase MD5 hex digest for strings, and a
 * persistent device identifier kept in a hidden file on external storage.
 * getUuidFromExternalStorage builds the identifier only when that file is absent. It hashes a UUID
 * made from build-field lengths and the boot time, writes the result, and on later calls reads the
 * first line back.
 */
package com.jalrito.lib.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.SystemClock

import com.jalrito.lib.log.TorremexLog

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.security.MessageDigest
import java.util.UUID

object DeviceIdUtil {
    fun Context.copyClicks(text:String) {
        (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).let {
            // Stores the text as the primary clip with no label.
            it.setPrimaryClip(ClipData.newPlainText(null, text))
        }
    }

    fun String.toMd5Encode():String{
        try {
            val md5 = MessageDigest.getInstance("MD5")
            val digest = md5.digest(toByteArray(Charsets.UTF_8))
            val md5Txt = StringBuffer()
            for (i in digest.indices) {
                // Each digest byte is masked and printed as two uppercase hex digits, giving a
                // 32-character string; any failure returns an empty string.
                md5Txt.append(String.format("%02X", digest[i].toInt() and 0xff))
            }
            return md5Txt.toString()
        }catch (e: Exception){
            e.printStackTrace()
            return ""
        }
    }

    fun getUuidFromExternalStorage():String {
        val file = File(Environment.getExternalStorageDirectory(), "Android/.uuid")
        if(!file.exists()) {
            // Wall-clock time minus time since boot gives the boot moment in milliseconds, and
            // dividing by 100 keeps tenths of a second.
            val longVal = (System.currentTimeMillis() - SystemClock.elapsedRealtime()) / 100
            // Each build field contributes one decimal digit
            val manufacture = StringBuilder().append(Build.BOARD.length % 10).append(Build.BRAND.length % 10)
                    .append(Build.DEVICE.length % 10).append(Build.USER.length % 10).append(Build.DISPLAY.length % 10)
                    .append(Build.HOST.length % 10).append(Build.ID.length % 10).append(Build.MANUFACTURER.length % 10)
                    .append(Build.MODEL.length % 10).append(Build.PRODUCT.length % 10).append(Build.BOOTLOADER.length %
                    10).append(Build.HARDWARE.length % 10).append(Build.TAGS.length % 10).append(Build.TYPE.length % 10)
                    .toString()
            // The 14 digits after the 69 prefix make a 16-digit number, well inside the Long
            // range.
            val deviceId = ("69" + manufacture).toLong()
            val info = UUID(deviceId, longVal).toString()
            val uuid = info.toMd5Encode()
            // A failed write is only logged. The generated value is still returned, but the file
            // stays missing, so the next call builds a new one.
            try {
                if(!file.exists()) {
                    file.createNewFile()
                }

                BufferedWriter(FileWriter(file)).use { writer ->
                    writer.write(uuid)
                    writer.flush()
                    writer.close()
                }
                TorremexLog.i("Save uuid to file: $uuid")
            } catch (e: Exception) {
                TorremexLog.e("Error saving uuid to file: ${e.message}")
            }
            return uuid
        } else {
            var uuid = ""
            try {
                // An empty file makes readLine return null, which fails when stored in the
                // non-null String. That failure is caught, and the empty string is returned.
                BufferedReader(FileReader(file)).use { reader ->
                    uuid = reader.readLine()
                    reader.close()
                }
                TorremexLog.i("Read uuid from file: $uuid")
            } catch (e: Exception) {
                TorremexLog.e("Error reading uuid to file: ${e.message}")
            }
            return uuid
        }
    }

    fun Context.pasteClicks():String {
        (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).let {
            it.primaryClip.let { cp->
                if (cp!=null && cp.itemCount >0) {
                    // Returns the first item's text, or an empty string when there is no clip, no
                    // items or no text.
                    return cp.getItemAt(0).text?.toString() ?: ""
                }
            }
        }
        return ""
    }
}

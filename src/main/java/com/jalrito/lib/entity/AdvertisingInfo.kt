/*
 * Holds one advertising entry as a numeric type plus its raw payload bytes, with equality based on
 * the array's contents. It prints itself as a JSON-style object that shows the payload both as
 * ascii and as hex.
 */
package com.jalrito.lib.entity

import com.jalrito.lib.utils.ConverterUtils
import java.util.Arrays

data class AdvertisingInfo(private val type: Int, private val data: ByteArray) {

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
        }
        when (other?.javaClass) {
            AdvertisingInfo::class.java -> {
            }
            else -> return false
        }
        val that: AdvertisingInfo? = other as AdvertisingInfo
        when {
            this.type != that!!.type -> return false
        }
        when {
            !Arrays.equals(this.data, that.data) -> return false
        }
        return true
    }

    /**
     * Mixes the type with the content hash, so any two instances that equals accepts get the same
     * value.
     */
    override fun hashCode(): Int {
        return (this.type * 31) + Arrays.hashCode(this.data)
    }


    override fun toString(): String {
        return (("{" + "\"type\":" + this.type).toString() + ",\"data(ascii)\":\"" +  ConverterUtils.bytesToAscii(this.data) + "\"") + ",\"data(hex)\":\"" +  ConverterUtils.bytesToHexString(
            this.data
        ) + "\"}"
    }
}

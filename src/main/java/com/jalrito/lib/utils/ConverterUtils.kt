/*
 * Converts between byte arrays and integers, longs, shorts, floats, hex strings and UTF-8 text, in
 * both little- and big-endian order. The offset-taking overloads slice the input and delegate to
 * the whole-array versions. The float helpers reuse the little-endian integer routines through the
 * IEEE bit pattern. Decoding comes in unsigned forms, which mask every byte, and signed forms,
 * which let the most significant byte sign-extend.
 */
package com.jalrito.lib.utils

import kotlin.math.pow

object ConverterUtils {


    /**
     * bytes转UTF-8编码字符串
     */
    @JvmStatic fun bytesToAscii(bytes: ByteArray):String {
        return bytesToAscii(bytes,0, bytes.size)
    }

    /**
     * bytes转UTF-8编码字符串
     */
    @JvmStatic fun bytesToAscii(bytes: ByteArray, offset:Int, dataLen:Int) : String {
        // Copies exactly dataLen bytes starting at offset before decoding; a range past the end of
        // bytes makes arraycopy throw.
        val newBytes = ByteArray(dataLen)
        System.arraycopy(bytes, offset, newBytes, 0,  dataLen)
        return String(newBytes, Charsets.UTF_8)
    }


    /**
     * bytes转UTF-8编码字符串
     */
    @JvmStatic fun bytesToAscii(bytes: ByteArray, length:Int):String {
        return bytesToAscii(bytes,0, length)
    }

    /**
     * 16进制字符串转可打印字符串
     */
    @JvmStatic fun hexStringToAscii(s: String): String {
        // Empty or odd-length input throws. Each pair becomes one byte as high nibble shl 4 or low
        // nibble, matched case-insensitively, so "4a" gives 0x4A.
        if (s.isEmpty() || s.length % 2 != 0) {
            throw RuntimeException("The length must be a multiple of 2")
        }
        val len = s.length / 2
        val arr = s.toCharArray()
        val dst = ByteArray(len)
        var i = 0
        while (i < len){
            val pos = i * 2
            dst[i] = ("0123456789ABCDEF".indexOf(arr[pos], 0, true) shl 4 or "0123456789ABCDEF".indexOf(arr[pos + 1],
                0, true)).toByte()
            i++
        }
        return String(dst, Charsets.UTF_8)
    }

    /**
     * byte数组转化成float
     */
    @JvmStatic fun bytesToFloat(data: ByteArray, offset:Int, length:Int):Float {
        // The third argument is passed to copyOfRange as the exclusive end index, not a count, so
        // a float at offset 6 needs 10 here.
        return bytesToFloat(data.copyOfRange(offset, length))
    }

    /**
     * byte数组转化成float
     */
    @JvmStatic fun bytesToFloat(bytes: ByteArray):Float {
        // Any size other than 4 yields 0F; otherwise the bytes are read little-endian as an IEEE
        // 754 bit pattern.
        if(bytes.size!=4) return 0F
        return java.lang.Float.intBitsToFloat(bytesToSymbolsIntLe(bytes))
    }

    /**
     * 字节数组转16进制字符串
     */
    @JvmStatic fun bytesToHexString(src: ByteArray, offset:Int, length:Int):String {

        // Returns an empty string rather than throwing when the requested range does not fit.
        if (src.isEmpty() || src.size < offset + length) return ""

        val stringBuilder = StringBuilder()

        for (i in 0 until length) {

            // Masking turns the signed byte into 0..255, so -1 prints as FF, and single-digit
            // values get a leading 0, so 0x0A prints as 0A.
            val v = src[offset + i].toInt() and 0xFF

            val hv = Integer.toHexString(v).uppercase()

            if (hv.length < 2) {

                stringBuilder.append(0)

            }

            stringBuilder.append(hv)

        }

        return stringBuilder.toString()

    }

    /**
     * 字节数组转16进制字符串
     */
    @JvmStatic fun bytesToHexString(bytes: ByteArray, length:Int):String {
        return bytesToHexString(bytes, 0, length)
    }

    /**
     * 字节数组转16进制字符串
     */
    @JvmStatic fun bytesToHexString(bytes: ByteArray):String {
        return bytesToHexString(bytes, bytes.size)
    }


    /**
     * 十进制字符串转字节数组（每两位一个字节）
     */
    @JvmStatic fun dexStringToBytes(s:String): ByteArray {
        //如果字符串的长度不为偶数，则不合法，抛出异常
        if (s.isEmpty() || s.length % 2 != 0) {
            throw RuntimeException("The length must be a multiple of 2")
        }
        var byteData: ByteArray ?= null
        val len = s.length
        //创建字节数组
        byteData = ByteArray(len / 2)
        var i = 0
        while (i < len) {
            // Each pair of decimal digits is parsed as an integer from 0 to 99 and stored as one
            // byte, so "0712" gives [7, 12]. A non-digit pair throws NumberFormatException.
            byteData[i / 2] = s.substring(i, i+2).toInt().toByte()
            i += 2
        }
        return byteData
    }


    /**
     * float转字节数组
     */
    @JvmStatic fun floatToBytesLe(data: Float):ByteArray {
        return intToBytesLe(java.lang.Float.floatToIntBits(data))
    }


    /**
     * 16进制字符串转字节数组
     */
    @JvmStatic fun hexStringToBytes(s: String): ByteArray {
        if (s.isEmpty() || s.length % 2 != 0) {
            throw RuntimeException("The length must be a multiple of 2")
        }
        val len = s.length / 2
        val arr = s.toCharArray()
        val dst = ByteArray(len)
        var i = 0
        while (i < len){
            val pos = i * 2
            // Uses the same nibble decoding as hexStringToAscii, but returns the bytes instead of
            // decoding them as text.
            dst[i] = ("0123456789ABCDEF".indexOf(arr[pos], 0, true) shl 4 or "0123456789ABCDEF".indexOf(arr[pos + 1],
                0, true)).toByte()
            i++
        }
        return dst
    }


    /**
     * short转字节数组（小端）
     */
    @JvmStatic fun shortToBytesLe(value:Short): ByteArray {
        val cnt = 2
        val bytes = ByteArray(cnt)
        for(i in 0 until cnt) {
            // Byte i takes bits 8i to 8i+7, so 0x1234 becomes [0x34, 0x12]; the big-endian version
            // below writes the same bytes in reverse, [0x12, 0x34].
            bytes[i] = ((value.toInt() shr 8*i) and 0xff).toByte()
        }
        return bytes
    }

    /**
     * short转字节数组（大端）
     */
    @JvmStatic fun shortToBytesBe(value:Short): ByteArray {
        val cnt = 2
        val bytes = ByteArray(cnt)
        for(i in 0 until cnt) {
            bytes[cnt - i - 1] = ((value.toInt() shr 8*i) and 0xff).toByte()
        }
        return bytes
    }

    /**
     * 字节数组转整型（小端）
     */
    @JvmStatic fun bytesToIntLe(bytes: ByteArray):Int {
        var values = 0
        for (i in bytes.indices) {
            // Every byte is masked, so up to three bytes give an unsigned result, while four bytes
            // with a top byte of 0x80 or more wrap the Int negative. Within four bytes the shifted
            // values never overlap, so += acts like or.
            values += (bytes[i].toInt() and 0xff) shl 8*i
        }
        return values
    }

    /**
     * 字节数组转整型（大端）
     */
    @JvmStatic fun bytesToIntBe(data: ByteArray, offset:Int, dataLen:Int):Int {
        // As in the other offset overloads, dataLen is the exclusive end index.
        return bytesToIntBe(data.copyOfRange(offset, dataLen))
    }

    /**
     * 字节数组转整型（大端）
     */
    @JvmStatic fun bytesToIntBe(bytes: ByteArray):Int {
        var values = 0
        for (i in bytes.indices) {
            // For example, [0x12, 0x34] gives 0x1234.
            values += (bytes[i].toInt() and 0xff) shl 8*(bytes.size-i-1)
        }
        return values
    }

    /**
     * bytes转带符号整型（大端）
     */
    @JvmStatic fun bytesToSymbolsIntBe(bytes: ByteArray) : Int {
        // A single byte is sign-extended directly, so 0xFF gives -1.
        if(bytes.size == 1) {
            return bytes[0].toInt()
        } else {
            var result = 0
            for(i in bytes.indices) {
                result = result or (if(i==0) {
                    // Only the first, most significant byte is left unmasked, so its sign fills
                    // the upper bits: [0xFF, 0xFE] gives -2, where bytesToIntBe gives 65534.
                    bytes[i].toInt() shl 8*(bytes.size-i-1)
                } else {
                    (bytes[i].toInt() and 0xff) shl 8*(bytes.size-i-1)
                })
            }
            return result
        }
    }

    /**
     * bytes转带符号整型（大端）
     */
    @JvmStatic fun bytesToSymbolsIntBe(data: ByteArray, offset:Int, dataLen:Int) : Int {
        return bytesToSymbolsIntBe(data.copyOfRange(offset, dataLen))
    }

    /**
     * 字节数组转整型（小端）
     */
    @JvmStatic fun bytesToIntLe(data: ByteArray, offset:Int, dataLen:Int) : Int {
        return bytesToIntLe(data.copyOfRange(offset, dataLen))
    }

    /**
     * 字节数组转带符号整型（小端）
     */
    @JvmStatic fun bytesToSymbolsIntLe(bytes: ByteArray) : Int {
        if(bytes.size == 1) {
            return bytes[0].toInt()
        } else {
            var result = 0
            for(i in bytes.indices) {
                result = result or (if(i==bytes.size-1) {
                    // Here the last byte is the most significant and stays unmasked, so [0xFE,
                    // 0xFF] gives -2.
                    bytes[i].toInt() shl 8*i
                } else {
                    (bytes[i].toInt() and 0xff) shl 8*i
                })
            }
            return result
        }
    }


    /**
     * 字符串转字节数组
     */
    @JvmStatic fun stringToBytes(s:String): ByteArray {
        return s.toByteArray(Charsets.UTF_8)
    }


    /**
     * 带符号bytes转带符号整型（小端）
     */
    @JvmStatic fun bytesToSymbolsIntLe(data: ByteArray, offset:Int, dataLen:Int) : Int {
        return bytesToSymbolsIntLe(data.copyOfRange(offset, dataLen))
    }


    /**
     * 整型转字节（大端）
     */
    @JvmStatic fun intToBytesBe(tempInt:Int):ByteArray {
        // A call with only an Int resolves to this overload rather than the one with a default
        // length, because Kotlin prefers the candidate that needs no default arguments.
        val cnt=4
        val bytes = ByteArray(cnt)
        for(i in 0 until cnt) {
            bytes[cnt-1-i] = (tempInt shr (8*i) and 0xff).toByte()
        }
        return bytes
    }


    /**
     * 整型转字节数组（大端）
     */
    @JvmStatic fun intToBytesBe(tempInt:Int, length:Int=4) : ByteArray {
        if(length <= 0) {
            throw RuntimeException("length must > 0")
        } else {
            val bytes = ByteArray(length)
            // Values that do not fit in length bytes saturate to all 0xFF, so 300 with length 1
            // gives [0xFF]. With length 4 the bound is 2^32, which no Int reaches. Negative values
            // skip the check and keep their low bytes, so -1 with length 2 gives [0xFF, 0xFF].
            if(tempInt >= 2.0.pow(8*length)) {
                for(i in 0 until length){
                    bytes[i] = (-1).toByte()
                }
            } else {
                for(i in 0 until length) {
                    bytes[length-i-1] = (tempInt shr (8*i) and 0xff).toByte()
                }
            }
            return bytes
        }
    }


    /**
     * 整型转字节数组（小端）
     */
    @JvmStatic fun intToBytesLe(tempInt:Int, length:Int=4):ByteArray {
        // There is no length check: 0 gives an empty array, and a negative length makes the
        // ByteArray constructor throw.
        val bytes = ByteArray(length)
        for(i in 0 until length) {
            bytes[i] = (tempInt shr (8*i) and 0xff).toByte()
        }
        return bytes
    }



    /**
     * 整型转16进制字符串（大端）
     */
    @JvmStatic fun intToHexStringBe(code:Int):String{
        val sb = StringBuilder()
        var hexStr = Integer.toHexString(code).uppercase()
        // Pads to an even digit count so the text splits into whole bytes: 0xABC gives 0ABC.
        if(hexStr.length % 2 != 0) {
            sb.append("0")
        }
        sb.append(hexStr)
        return sb.toString()
    }

    /**
     * 整型转16进制字符串（小端）
     */
    @JvmStatic fun intToHexStringLe(code:Int):String{
        // Picks 2, 4 or 8 digits from the highest nonzero byte range. A negative code shifts to
        // negative values, so it gets 2 digits from its lowest byte.
        val lengthInt = if(code.shr(16)>0) 8 else if(code.shr(8)>0)  4 else 2
        val result = StringBuilder(lengthInt)
        for(i in lengthInt downTo 1) {
            val j = lengthInt - i
            // For digit j the shift is 8*(j/2), plus 4 when j is even, so j = 0..3 uses shifts 4,
            // 0, 12, 8. Bytes come out lowest first, each as high then low nibble, so 0x1234 gives
            // 3412.
            result.append("0123456789ABCDEF"[(code shr (8*(j/2) + 4*((j+1)%2))) and 0xF])
        }
        return result.toString()
    }


    /**
     * Long转字节数组（大端）
     */
    @JvmStatic fun longToBytesBe(tempLong:Long):ByteArray {
        val cnt=8
        val bytes = ByteArray(cnt)
        for(i in 0 until cnt) {
            // The byte at distance i from the low end goes to position 7-i, so 1L gives seven zero
            // bytes, then 0x01; the little-endian version below stores the same bytes in reverse.
            bytes[cnt-1-i] = (tempLong shr (8*i) and 0xff).toByte()
        }
        return bytes
    }


    /**
     * Long转字节数组（小端）
     */
    @JvmStatic fun longToBytesLe(tempLong:Long):ByteArray{
        val cnt=8
        val bytes = ByteArray(cnt)
        for(i in 0 until cnt) {
            bytes[i] = (tempLong shr (8*i) and 0xff).toByte()
        }
        return bytes
    }

    /**
     * 字节数组转Long（大端）
     */
    @JvmStatic fun bytesToLongBe(data: ByteArray, offset:Int, dataLen:Int):Long {
        return bytesToLongBe(data.copyOfRange(offset, dataLen))
    }

    /**
     * 字节数组转Long（大端）
     */
    @JvmStatic fun bytesToLongBe(bytes: ByteArray):Long {
        var values = 0L
        for (i in bytes.indices) {
            // Bytes are masked and widened to Long before shifting, so [0x01, 0x00] gives 256, and
            // up to eight bytes are read without Int overflow.
            values += (bytes[i].toLong() and 0xffL) shl 8*(bytes.size-i-1)
        }
        return values
    }


}

/*
 * Formats floats by truncating decimals, and converts between byte arrays, space-separated hex
 * text and strings. The hex parser and printer are lenient: spaces are dropped on input, and
 * malformed characters become zero nibbles or zero bytes instead of errors.
 */
package com.jalrito.lib.utils

import java.math.RoundingMode

object FormatUtil
{
    /**
     * 格式化浮点数据（直接舍去多余小数位）
     */
    @JvmStatic fun formatFloat(inf:Float, len:Int=2) : Float {
        // Going through toString starts from the float's short decimal form rather than its full
        // binary expansion. RoundingMode.DOWN then cuts toward zero, so 3.149 gives 3.14 and
        // -1.239 gives -1.23.
        return inf.toString().toBigDecimal().setScale(len, RoundingMode.DOWN).toFloat()
    }

    /**
     * byte[]转16进制字符串
     */
    fun bytesToHexString(bs:ByteArray?) : String {
        if(bs==null || bs.isEmpty())return ""
        val sb = StringBuffer(bs.size)
        var sTmp: String = ""
        for (element in bs) {
            sTmp = Integer.toHexString(0xFF and element.toInt())
            if (sTmp.length < 2) sb.append(0)
            // Every byte, including the last, is followed by a space: [0x0A, 0xFF] gives "0A FF ".
            sb.append("${sTmp.uppercase()} ")
        }
        return sb.toString()
    }

    /**
     * hex字符串转为byte[]
     */
    fun hexStringToBytes(hexString:String?): ByteArray {
        if (hexString != null) {
            val hexChars: CharArray = CharArray(hexString.length)
            val hexArr: CharArray = hexString.toCharArray()
            var hexArrLen = 0
            for (i in hexArr.indices) {
                if (hexArr[i] != ' ') {
                    hexChars[hexArrLen] = hexArr[i]
                    hexArrLen++
                }
            }
            // An odd count is padded with a trailing zero nibble
            val evenLen = if (hexArrLen % 2 == 0) hexArrLen else hexArrLen + 1
            // Input with only spaces returns an empty array, as null input does.
            if (evenLen != 0) {
                val result: IntArray = IntArray(evenLen)
                result[result.size - 1] = 0
                // Characters outside 0-9, a-f and A-F keep the default nibble 0. With an odd count
                // the extra slot stays 0, so "ABC" gives [0xAB, 0xC0].
                for (i in 0 until hexArrLen) {
                    val code = hexChars[i].code
                    if (code >= '0'.code && code < '9'.code + 1) {
                        result[i] = code - '0'.code
                    } else if (code >= 'a'.code && code < 'f'.code + 1) {
                        result[i] = code - 'a'.code + 0xA
                    } else if (code >= 'A'.code && code < 'F'.code + 1) {
                        result[i] = code - 'A'.code + 0xA
                    }
                }
                val byteLen = evenLen / 2
                val byteArr = ByteArray(byteLen)
                for (i in 0 until byteLen) {
                    byteArr[i] = (16 * result[i * 2] + result[i * 2 + 1]).toByte()
                }
                return byteArr
            }
        }

        return ByteArray(0)
    }


    /**
     * 将原始字符串转化为十六进制字符
     * @param hex:原字符串
     * @return 十六进制字符
     */
    fun string2HexString(hex: String):String{
        var myHexStr:String=""
        for (ch in hex){
            // Char codes are appended in lowercase hex without padding, so "A\n" gives "41a", and
            // codes below 0x10 give a single digit.
            myHexStr += Integer.toHexString(ch.code)
        }
        return myHexStr
    }

    /**
     * 将十六进制字符转化为原生字符串
     */
    fun hexString2String(myHexStr: String?):String{
        var rawString: String = ""
        if(myHexStr.isNullOrEmpty())
            return rawString

        // Spaces are removed and pairs are parsed base 16. A pair that fails to parse leaves a 0
        // byte, and the length/2 sizing drops a trailing odd character.
        val buffer = myHexStr.replace(" ","")
        val bytes=ByteArray(buffer.length/2)
        for (i:Int in bytes.indices){
            try {
                bytes[i] = buffer.substring(2*i,2*i+2).toInt(16).toByte()
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        try {
            // String(bytes) names no charset, so decoding uses the platform default charset.
            rawString = String(bytes)
        }catch (e:Exception){
            e.printStackTrace()
        }
        return rawString
    }



}

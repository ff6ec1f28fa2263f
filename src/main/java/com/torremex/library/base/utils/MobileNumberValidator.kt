/*
 * Holds compiled phone-number patterns, and the check runs against nonNumberPattern.
 */
package com.torremex.library.base.utils

import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

/**
 * 验证手机的有效性
 * */
object MobileNumberValidator {

    /**
    以5、6、8、9开头，8位数的号码
     */
    private val mobilePattern =
        Pattern.compile("^(5|6|8|9)\\d{7}$")

    /**
    以1开头，11位数的手机号码
     */
    val nonNumberPattern = Pattern.compile("^1\\d{10}$")

    /**
    由数字组成-十进制数[任意位数]
     */
    val numberPattern = Pattern.compile("[0-9]+")

    @Throws(PatternSyntaxException::class)
    fun isValidMobile(mobile: String): Boolean {
        // matches() needs the whole input to fit, so "12345678901" passes while a ten-digit string
        // fails.
        return nonNumberPattern.matcher(mobile).matches()
    }
}

package com.torremex.library.base.utils

/**
 * Text measures of the name inputs (nickname, family member name).
 */
object StringUtils {

    /**
     * The length of a name as the name rules count it: a character beyond ASCII (a Chinese
     * character, for one) counts 2, any other 1. "Tom" gives 3, "小明" gives 4.
     */
    @JvmStatic
    fun getCharLength(text: String): Int = text.sumOf { if (it.code > 0x7F) 2.toInt() else 1 }
}

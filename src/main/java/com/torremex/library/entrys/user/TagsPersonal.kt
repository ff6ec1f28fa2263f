/*
 * Holds eleven read-only values with defaults: Ints start at 0, the Boolean at false and strings
 * at null, so an unset number reads the same as an explicit 0.
 */
package com.torremex.library.entrys.user

data class TagsPersonal(
    val sex: Int = 0,
    val birthDay: String? = null,
    val mouthType: String? = null,
    val toothType: String? = null,
    val toothColor: Int = 0,
    val useEBrush: Int = 0,
    val useTools: String? = null,
    val isUseOperation: Boolean = false,
    val groupId: String? = null,
    val tagName: String? = null,
    val createAt: String? = null,
)

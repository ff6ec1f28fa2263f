/*
 * Plain record of one sign-in day: its date text and whether that day was checked.
 */
package com.torremex.module.mall.entity.signin

data class SignInRecord(
    var date: String? = null,
    var isChecked: Boolean = false
)

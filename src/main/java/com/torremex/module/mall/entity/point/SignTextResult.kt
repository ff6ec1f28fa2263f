/*
 * Wraps one optional TastDesSetting, which stays null unless a value is passed.
 */
package com.torremex.module.mall.entity.point

data class SignTextResult(
    var tastDesSetting: TastDesSetting? = null
) {
}

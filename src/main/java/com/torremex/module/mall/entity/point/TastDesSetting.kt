/*
 * Holds four nullable strings with no defaults, so every constructor call must pass all four.
 */
package com.torremex.module.mall.entity.point

data class TastDesSetting(
    var signPointText: String?,
    var title: String?,
    var icoUrl: String?,
    var getPointUrl: String?
)

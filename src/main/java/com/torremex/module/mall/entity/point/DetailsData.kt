/*
 * One entry with nullable describe, date and exhibition strings, plus increased and reduced counts
 * that default to zero.
 */
package com.torremex.module.mall.entity.point

data class DetailsData(
    var describe:String? = null,
    var date:String? = null,
    var exhibition:String? = null,
    var increased:Int = 0,
    var reduced:Int = 0
)

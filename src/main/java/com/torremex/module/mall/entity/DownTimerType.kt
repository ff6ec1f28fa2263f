/*
 * Shop widget adding start and end time strings, a style code, two pictures and text colour.
 */
package com.torremex.module.mall.entity

class DownTimerType : BaseShopType(){
    var startTime:String? = null//开始时间
    var endTime:String? = null//结束时间
    var style = 0//样式
    var pic: String? = null
    var blackpic: String? = null
    var textColor: String? = null//字体颜色
}

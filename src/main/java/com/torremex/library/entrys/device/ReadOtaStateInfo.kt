/*
 * Battery, work and button state codes, each zero unless supplied.
 */
package com.torremex.library.entrys.device

data class ReadOtaStateInfo(
    var batteryState:Int=0,
    val workState:Int=0,//运动模式信息
    val buttonState:Int=0//按钮有无操作
)

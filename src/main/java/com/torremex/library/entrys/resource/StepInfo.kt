package com.torremex.library.entrys.resource

/**
 * 一个step对象中的开始，控制速度和震动档位，牙刷工作的时间-----一组，
 */
data class StepInfo(
    var num: String? = null,
    var title: String? = null,//刷牙阶段标题
    var time: Int = 0,//工作时间 s
    var gears: Int = 0,//刷牙档位
    var voiceName: String? = null,//语音播报
    var imgLabel: Int = 0,//刷牙模型ID
    var toothArea : String? =null, //刷牙部位
)

package com.torremex.library.db.entity.nurse

/**
 * 模式 中 的 步骤
 */
data class NurseModeStepEntity(
        var isBrush: Int = 0,  // 刷牙状态
        var title: String? = null,
        var timeLong: Int = 0,//时长（秒）
        var gears: Int = 0,   // 档位 速度
        var color: Int = 0,  // 意图刷牙模式 的颜色 时间轴左边的颜色
        var stepNum: Int = 0,
        var addition: String? = null

)

package com.torremex.library.entrys.device.led

/**
 * 设备信息-数据
 *
 * @property deviceTheme 设备皮肤
 * @property busBrushing 公交刷使能
 * @property voiceMainSwitch 声音总开关
 * @property voiceAcrossSwitch 跨越声音使能
 * @property voicePressureSwitch 压力声音使能
 * @property voiceAreaSwitch 区域声音使能
 * @property schemeType 刷牙方案子模式选择
 * @property overCross 跨越失败使能
 * @property overPullSwitch 圆区拉开失败使能
 * @property brushSongSwitch 音乐刷牙总开关使能
 * @property modeNum 模式总数量
 * @property modeDuration 当前模式时长
 */
data class DeviceInfo(
    var date: String?, var time: String?, var timeZone: String?, var timestamp: Long, var week: Int,

    var isBaseVoice: Boolean,
    var volumeSwitch: Boolean,
    var isBaseVoiceNoise: Boolean,
    var isBaseVoiceLanguage: Boolean,
    var volume: Int,
    var calendarSwitch: Boolean,
    var pNum: Int,
    var brushMode: Boolean,
    var splashPrevent: Boolean,
    var areaRemind: Boolean,
    var overPressure: Boolean,
    var brushPause: Boolean,
    var raiseWake: Boolean,
    var fillBrush: Boolean,
    var autoMode: Boolean,

    var childMusicNum: Int,
    var childMusicRandom: Boolean,
    var childAnimationNum: Int,
    var headMaxTimeLong: Int,
    var headUsedTimeLong: Int,
    var headUsedDays: Int,
    var headUsedTimes: Int,
    var deviceLanguage: Int,
    var deviceTheme: Int,

    var remindFestival: Boolean,

    var busBrushing: Boolean, var voiceMainSwitch: Boolean, var voiceAcrossSwitch: Boolean, var voicePressureSwitch: Boolean, var voiceAreaSwitch: Boolean, var schemeType: Int, var overCross: Boolean, var overPullSwitch: Boolean, var brushSongSwitch: Boolean, var modeNum: Int, var modeDuration: Int
)

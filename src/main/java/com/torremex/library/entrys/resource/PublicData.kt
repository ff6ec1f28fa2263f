package com.torremex.library.entrys.resource

/**
 * 所有模式的数据  JSONData
 */
data class PublicData(

    var time : String = "",

    var serverZone : String = "",

    var dataConfig: DataConfigData? = null,  //自定义基本配置
    var dataMouthTooth: HabitAndToothTypeData? = null,
    var dataModeGears: ModeGearsData? = null,//档位通用配置数据
    var dataBrushScheme: BrushPlanData? = null, //刷牙计划
    var dataWashScheme: WashSchemeData? = null, //冲洗计划
    var dataWashMedals: WashMedalsData? = null,
    var dataMedalLib:MedalLibData? = null,  //勋章库
    var dataPopAdv : PopAdvData? = null,  //弹窗广告
    var userPictureSource: Int
)

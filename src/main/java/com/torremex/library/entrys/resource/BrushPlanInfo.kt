package com.torremex.library.entrys.resource

/**
 * @description 牙刷方案
 */
data class BrushPlanInfo(
        var id: String? = null,//方案ID
        var num: Int = 0,//方案序号
        var title: String? = null,//方案名称
        var suggest: String? = null,//方案建议
        var summary: String? = null,//方案摘要
        var tip: String? = null,//方案详细说明
        var mouthType: String? = null,//适合的口腔类型
        var toothType: String? = null,//适合的牙齿类型
        var age: String? = null,//适用年龄
        var sex: String? = null,//适合的性别
        var toothColor: String? = null,//适合的牙齿颜色值
        var isInverter: Int = 0,//是否换向
        var inverterCycle: Int = 0,//换向周期值
        var inverterGear: Int = 0,//换向的档位
        var isTuijian: Int = 0,//是否推荐
        var times: Int = 0,//刷牙时长
        var stepLen: Int = 0,//刷牙步骤数
        var toastType: Int = 0,//播报形式
        var detialLink: String? = null,//媒介链接
        var detialIsOpen: Int = 0,//详情是否可用
        var deviceType: String? = null,//设备类型
        var isZhiTuijian: Int = 0,//是否置顶推荐
        var forUsers: String? = null,//适用用户类型
        var dataPageTip: String? = null,//数据页下方提示文字
        var schemeClearingVal: String? = null,//清理A值
        var schemeClearingFlag: String? = null,//清理开关
        var isAppShow: Int = 0,//是否app显示
        var stepList: List<StepInfo>? = null,                    // 刷牙步骤列表
)

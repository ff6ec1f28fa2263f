/*
 * Holds one plan's display and profile settings as a serializable record, keeping notices and
 * nursing goals both as private lists and as JSON text fields. Each of the two setter methods
 * takes no arguments and writes its list into the matching JSON field through the shared Gson
 * instance, so the list must be set before the call. Instances order by sortNum.
 */
package com.torremex.library.db.entity.nurse

import app.json.GsonProvider
import util.sortInPlace
import java.io.Serializable

data class PelsaNiaEntity(
    var id: String,
    var num: Int = 0,
    var status: Int = 0,//方案状态
    var isAppShow: Int = 0,//是否在顶部展示
    var sortNum: Int = 0,//排序参数
    var cardColorIndex: Int = 0,//颜色深浅索引
    var cardColor: String? = null,
    var deviceType: String? = null,// 设备类型
    var isTuiJian: Int = 0,//是否推荐 是否要在推荐列表展示
    var isZhiTuijian: Int = 0,//是否直推
    var mouthType: String? = null,//口腔类型
    var toothType: String? = null,//是否佩戴牙套
    var toothColor: String? = null,
    var toothDisease: String? = null,// 牙病史
    var age: String? = null,// 年龄
    var sex: String? = null,// 性别
    var title: String? = null,//方案名称
    var iconOuter: String? = null,//方案外层图标
    var iconInner: String? = null,//方案内层图标
    var tuiFromName: String? = null,//推荐人名称
    var usedBrushCount: Int = 0,//使用牙刷数量
    var usedUserCount: Int = 0,//使用用户数量
    var forUser: String? = null,
    var timeLong: Int = 0,//周期时长
    var cycleNum: String? = null,// 周期数
    var addition: String? = null,//附加提示
    var details: String? = null,
    var suggest: String? = null,// 建议
    var isAppShowBrushMode: Int = 0,//首页是否展示刷法
    var medalCount: Int = 0,//勋章数
    var pointCount: Int = 0,//积分
    var brushModeTitle: String? = null,//刷法名称
    var goalsTitle: String? = null,
    var stickyNotesUrl: String? = null,
    var showStyle: Int = 0,//页面显示方式
    var goalsShowType: Int = 0,//目标列表展示类型
    var noticesJson: String? = null,//注意事项及详情
    var nursingGoalsListJson: String? = null,//护理目标列表

    var showType: String? = null// comment差评反馈展示列表样式

    , var isCommentShowColor: Int = 0
) : Serializable,
    Comparable<PelsaNiaEntity> {

    // Source list for noticesJson; when it is null, Gson writes the text null.
    private var notices: List<NurseNoticesEntity>? = null


    private var nursingGoals: List<NurseGoalsEntity>? = null


    fun setNotices() {
        noticesJson = GsonProvider.gson.toJson(notices)
    }

    fun setNursingGoals() {
        // The safe call skips a null list, and the in-place call runs before toJson so the stored
        // JSON follows its ordering.
        nursingGoals?.sortInPlace()
        nursingGoalsListJson = GsonProvider.gson.toJson(nursingGoals)
    }

    override fun compareTo(o: PelsaNiaEntity): Int {
        // Gives ascending order: sortNum 3 against 5 returns -2, so the 3 sorts first.
        return sortNum - o.sortNum
    }
}

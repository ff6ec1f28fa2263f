/*
 * Holds one toothbrushing plan as a mutable, serializable record. Its fields are set through the
 * constructors or overwritten from a BrushPlanInfo by copyProject. The num field is the ordering
 * key, so sorting a list of plans puts them in ascending num order.
 */
package com.torremex.library.db.entity.publicc

import com.torremex.library.entrys.resource.BrushPlanInfo
import java.io.Serializable

/**
 * 说明 刷牙方案实体
 */
data class BrushPlanEntity(
    var _id: Int = 0,

    var iD: String? = null,

    var num: Int = 0,//顺序

    var title: String? = null,//标题，是计划名称

    var tip: String? = null,//简介说明

    var suggest: String? = null,//使用建议

    var age: String? = null,

    var sex: String? = null,

    var toothColor: String? = null,//牙齿颜色

    var isInverter: Int = 0,//是否变频刷片算法

    var stepLen: Int = 0,//给每个阶段的时间长

    var isTuijian: Int = 0,//是否被设置为推荐使用方案 1 是 ；0 否

    var inverterCycle: Int = 0,//变频周期

    var inverterGear: Int = 0,//变频档位

    var mouthType: String? = null,//口腔类型

    var toothType: String? = null,//牙齿类型

    var times: Int = 0,//刷牙次数(天)

    var summary: String? = null,//品牌信息

    var toastType: Int = 0,//要弹出哪一种本地的提示弹框

    var detialLink: String? = null,//方案详细信息的网址链接,支持web

    var detialIsOpen: Int = 0,//是否要要网上打开（用APP自带浏览器）

    var deviceType: String? = null,//  ET_Y1|ET_Y2    本方案符合对应哪些牙刷型号。（小于等于）

    var isZhiTuijian: Int = 0,//是否上传到网站上，并设置为智能推荐专用的 1 是 ；0 否

    var forUsers: String? = null,//智能推荐用

    var dataPageTip: String? = null,//专用于使用提议的配置（对应使用說明里面的那个字段）

    var schemeClearingVal: Int = 0,

    var schemeClearingFlag: Int = 0,

    var IsAppShow: Int = 0,

    ) : Serializable, Comparable<BrushPlanEntity> {

    /**
     * The no-argument form passes empty strings rather than the primary constructor's null
     * defaults for every String field, and zero for every Int field.
     */
    constructor() : this(0, "", 0, "", "", "", "", "", "", 0, 0, 0, 0, 0, "", "", 0, "", 0, "", 0, "", 0, "", "", 0, 0, 0)

    /**
     * 复制工程
     *
     * @param project 项目
     */
    fun copyProject(project: BrushPlanInfo) {
        // Copies everything except _id, so the local identifier survives a refresh from a
        // BrushPlanInfo.
        this.iD = project.id
        this.num = project.num
        this.title = project.title
        this.inverterCycle = project.inverterCycle
        this.inverterGear = project.inverterGear
        this.mouthType = project.mouthType
        this.toothType = project.toothType
        this.times = project.times
        this.summary = project.summary
        this.tip = project.tip
        this.suggest = project.suggest
        this.age = project.age
        this.sex = project.sex
        this.toothColor = project.toothColor
        this.isInverter = project.isInverter
        this.stepLen = project.stepLen
        this.isTuijian = project.isTuijian
        this.toastType = project.toastType
        this.detialLink = project.detialLink
        this.detialIsOpen = project.detialIsOpen
        // Wraps the model list in pipes, e.g. "ET_Y1|ET_Y2" becomes "|ET_Y1|ET_Y2|", so every
        // model token sits between two pipes. A null source yields "|null|" through string
        // concatenation.
        this.deviceType = "|" + project.deviceType + "|"
        this.isZhiTuijian = project.isZhiTuijian
        this.forUsers = project.forUsers
        this.dataPageTip = project.dataPageTip
        // The !! makes a null source value throw NullPointerException instead of leaving a default
        // in place. The next line behaves the same way.
        this.schemeClearingVal = project.schemeClearingVal?.toInt()!!
        this.schemeClearingFlag = project.schemeClearingFlag?.toInt()!!
        this.IsAppShow = project.isAppShow
    }

    /**
     * 可以用来进行 Collections.sort(ArrayList)操作
     *
     * @param other 其他
     * @return 按顺序号的差值
     */
    override fun compareTo(other: BrushPlanEntity): Int {
        // A negative result puts this plan first. For example, num 3 against num 5 gives -2.
        return this.num - other.num
    }
}

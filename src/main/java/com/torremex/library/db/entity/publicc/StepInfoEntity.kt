/*
 * Stores one brushing step tied to a parent guide by pid and pnum, with its time, gear, voice,
 * title, image and tooth area; copyData fills it from a StepInfo, and _id is reached only through
 * get_id and set_id.
 */
package com.torremex.library.db.entity.publicc

import com.torremex.library.entrys.resource.StepInfo

/**
 * 描述: 说明:刷牙步骤数据库类
 */
data class StepInfoEntity(
    /**步骤id，用于更新数据库操作*/
    private var _id: Int = 0,
    /** 爱牙攻略主键Id */
    var pid: String? = null,
    /** 爱牙攻略父步骤编号 */
    var pnum: Int = 0,
    /** 爱牙攻略步骤编号 填多个则为 1 2 3*/
    var num: String? = null,
    /** 爱牙攻略步骤时长 */
    var time: Int = 0,
    /** 爱牙攻略步骤档位 */
    var gears: Int = 0,
    /** 爱牙攻略步骤语音名称*/
    var voiceName: String? = null,
    /** 爱牙攻略步骤名称 */
    var title: String? = null,
    /** 爱牙攻略步骤图片 */
    var imgLabel: Int = 0,
    /** 爱牙攻略步骤牙齿区域 */
    var toothArea:String? = null,
) {
    /**
     * Int fields get 0 and String fields get an empty string instead of null.
     */
    constructor() : this(0, "", 0, "", 0, 0, "", "", 0, "")

    fun get_id(): Int = _id

    fun set_id(id: Int) {
        _id = id
    }

    /**
     * pid and pnum come from the caller rather than stepInfo, and _id is left untouched.
     */
    fun copyData(pid: String?, pnum: Int, stepInfo: StepInfo) {
        this.pid=pid
        this.pnum=pnum
        num=stepInfo.num
        time=stepInfo.time
        gears=stepInfo.gears
        voiceName=stepInfo.voiceName
        title=stepInfo.title
        imgLabel=stepInfo.imgLabel
        toothArea=stepInfo.toothArea
    }
}

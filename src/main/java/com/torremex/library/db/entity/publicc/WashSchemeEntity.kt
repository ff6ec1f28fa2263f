/*
 * Holds one wash scheme as a serializable record. copyProject loads it from a WashSchemeInfo,
 * overwriting its content fields in place.
 */
package com.torremex.library.db.entity.publicc

import com.torremex.library.entrys.resource.WashSchemeInfo
import java.io.Serializable

data class WashSchemeEntity(
    var _id: Int,
    var id: String? = null,
    var num: Int = 0,
    var isTuiJian: Int = 0,
    var type: Int = 0,
    var title: String? = null,
    var age: String? = null,
    var sex: String? = null,
    var forUser: String? = null,
    var summary: String? = null,
    var times: Int = 0,
    var water: Int = 0,
    var lifeCount: Int = 0,
    var lifeName: String? = null,
    var device: String? = null,
    var stepLen: Int = 0,//步骤集合大小
    var isAppShow: Int = 1,
) : Serializable {
    /**
     * Gives empty strings where the primary constructor defaults to null, and sets isAppShow to 0
     * although its default is 1.
     */
    constructor() : this(0, "", 0, 0, 0, "", "", "", "", "", 0, 0, 0, "", "", 0, 0)

    /**
     * Leaves _id and its value untouched. Every other field is copied across unchanged, except
     * device.
     */
    fun copyProject(project: WashSchemeInfo) {
        id = project.id
        num = project.num
        isTuiJian = project.isTuiJian
        title = project.title
        type = project.type
        times = project.times
        water = project.water
        forUser = project.forUser
        summary = project.summary
        age = project.age
        sex = project.sex
        stepLen = project.stepLen
        lifeName = project.lifeName
        lifeCount = project.lifeCount
        // Wraps device in pipe characters, so "A" becomes "|A|". A null device becomes "|null|"
        // through string templating.
        device = "|${project.device}|"
        isAppShow = project.isAppShow
    }
}

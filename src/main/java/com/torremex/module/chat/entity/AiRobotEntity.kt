/*
 * Holds one message, from the user or the robot, with optional voice, image, button, problem and
 * report data kept as strings and int flags. Text can arrive in pieces: each addMessage overload
 * appends to message and may also set isContinue, imagePath or reportId.
 */
package com.torremex.module.chat.entity

import java.text.SimpleDateFormat
import java.util.Date

data class AiRobotEntity(
    var _id: Int = 0,
    var message: String? = null,
    var voicePath: String? = null,
    var imagePath: String? = null,
    var voiceTimeLong: Int = 0,
    var isUser: Int = 0,
    var isVoice: Int = 0,
    var isRobot: Int = 0,
    var date: String? = null,
    var groupId: String? = null,
    var robotId: String? = null,
    var buttonData: String? = null,
    var problems: String? = null,
    var pageId: String? = null,
    var callname: String? = null,
    var clickedOver: Int = -1,
    var reportId: String? = null
) {
    /**
     * Declared outside the primary constructor, so equals, hashCode, copy and toString ignore it.
     */
    var isContinue:Boolean = false

    /**
     * Uses empty strings instead of nulls, so the first addMessage appends to "" and clickedOver
     * starts at -1.
     */
    constructor() : this(0, "", "", "", 0, 0, 0, 0, "", "", "", "", "", "", "", -1, "")

    fun addMessage(info: String) {
        this.message += info
    }

    fun addMessage(info: String, imagePath: String?, reportId: String?) {
        this.message += info
        this.imagePath = imagePath
        this.reportId = reportId
    }

    fun addMessage(info: String, isContinue: Boolean) {
        this.message += info
        this.isContinue = isContinue
    }

    fun addMessage(isContinue: Boolean) {
        this.isContinue = isContinue
    }

    /**
     * isCall true gives isUser 0 and false gives 1; isVoice is always 1, source fills imagePath,
     * and date is the current time formatted as yyyy-MM-dd HH:mm:ss.
     */
    constructor(
        message: String,
        isCall: Boolean,
        isRobot: Int,
        groupId: String?,
        robotId: String?,
        buttonData: String?,
        problems: String?,
        pageId: String?,
        callname: String?,
        source: String?,
        reportId: String?
    ) : this(
        0,
        message,
        "",
        source,
        0,
        if (isCall) 0 else 1,
        1,
        isRobot,
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()),
        groupId,
        robotId,
        buttonData,
        problems,
        pageId,
        callname,
        -1,
        reportId
    )
}

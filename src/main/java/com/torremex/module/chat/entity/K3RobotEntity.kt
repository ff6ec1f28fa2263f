/*
 * Holds one message in a robot chat session: its text, voice and image paths, flag integers,
 * session and robot IDs, and button, problem, page and report data. Text grows by appending
 * through the addMessage overloads. Some overloads also replace the image and report fields or set
 * the continuation flag.
 */
package com.torremex.module.chat.entity

import java.text.SimpleDateFormat
import java.util.Date

/**
 * $ K3RobotEntity 智能客服机器人内容数据
 *
 */
data class K3RobotEntity(var _id: Int = 0,
                        var message: String?= null,
                        var voicePath: String?= null,
                        var imagePath: String?= null,
                        var voiceTimeLong: Int = 0,
                        var isUser: Int= 0,// 是否是用户发送
                        var isVoice: Int = 0,// 是否是语音
                        var isRobot: Int = 0,// 是否是机器人
                        var date: String? = null,
                        var groupId: String?= null,//会话ID
                        var robotId: String?= null,//机器人ID
                        var buttonData: String?= null,
                        var problems: String?= null,
                        var pageId: String?= null,
                        var callname: String?= null,
                        var reportId: String?= null) {

    /**是否是连续消息**/
    var isContinue: Boolean = false
    /**
     * Both flags are declared outside the primary constructor, so they play no part in equals,
     * hashCode, toString or copy, and a copy resets them to false.
     */
    var isQuestion: Boolean = false

    /**
     * Fills every string with an empty string rather than null, and every number with 0.
     */
    constructor() : this(0, "", "", "", 0, 0, 0, 0, "", "", "", "", "", "", "", "")

    /**
     * Stamps date with the current local time as yyyy-MM-dd HH:mm:ss. It leaves _id and
     * voiceTimeLong at 0 and voicePath empty.
     */
    constructor(message: String, isRobot: Boolean,isUser: Boolean, groupId: String?, robotId: String?, buttonData:String?,problems: String?,pageId: String?,callname: String?,imagePath: String?,reportId: String?) : this(
        0,
        message,
        "",
        imagePath,
        0,
        if(isRobot) 0 else 1,
        1,
        if(isUser) 0 else 1,
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()),
        groupId,
        robotId,
        buttonData,
        problems,
        pageId,
        callname,
        reportId
    )

    /** 添加消息内容信息**/
    fun addMessage(info: String) {
        // A string template prints a null message as the text "null" ahead of info. Otherwise "Hi"
        // plus " there" gives "Hi there".
        message = "$message$info"
    }

    fun addMessage(info: String, imagePath: String?, reportId: String?) {
        message = "$message$info"
        // Overwrites the stored image path and report ID even when the new values are null.
        this.imagePath = imagePath
        this.reportId = reportId
    }

    fun addMessage(info: String, isContinue: Boolean) {
        message = "$message$info"
        this.isContinue = isContinue
    }

    /**
     * Sets only the flag and leaves message as it is.
     */
    fun addMessage(isContinue: Boolean) {
        this.isContinue = isContinue
    }
}

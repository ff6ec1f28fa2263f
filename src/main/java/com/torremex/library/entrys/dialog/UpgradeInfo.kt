package com.torremex.library.entrys.dialog

//等级升级信息
data class UpgradeInfo(
    var currentLeve:String? = null,
    var remind:String? = null,
    var appurl:String? = null,
    var appletsUrl:String? = null,
    var isJump:Boolean = false,
    var gradeName:String? = null,
)

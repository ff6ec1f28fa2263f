/*
 * Serializable description of a newer app version; all fields are nullable vars defaulting to
 * null, so it can be built with no arguments.
 */
package com.torremex.library.db.entity.app_upgrade

import java.io.Serializable

class NewAppInfo(
    var id : String? = null,          //新版本id
    var title : String? = null,       //标题
    var icon : String? = null,        //应用图标地址
    var showVer : String? = null,     //app展示用的版本号
    var codeVer : String? = null,     //升级比对用的版本
    var isTipNewVer : String? = null, //是否有新版本
    var upInfo : String? = null,      //更新信息
    var thirdOnLine : List<String>? = null,
) :  Serializable

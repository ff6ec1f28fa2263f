/*
 * Mutable device binding record whose fields all default to null, except ota, which starts as an
 * empty string.
 */
package com.torremex.library.entrys.user

data class BindDevice(
    var mac: String? = null,
    var sn: String? = null,
    var color: String? = null,
    var period: String? = null,
    var ligiht: String? = null,
    var imgUrl: String? = null,
    var at: String? = null,
    var ota: String? = "", //初始为空
    var deviceModel: String? = null,
    var deviceName: String? = null, //设备名字
)

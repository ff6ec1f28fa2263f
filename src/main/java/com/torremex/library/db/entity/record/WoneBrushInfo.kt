package com.torremex.library.db.entity.record

/**
 * deviceKind defaults to 1 while the other numbers default to 0; water volume stays a string, so
 * parse it before doing arithmetic.
 */
data class WoneBrushInfo(
    /*x
    刷牙记录标识
     */
    var id: String? = null,
    /*x
    刷牙日期
     */
    var brushTime: String? = null,
/*x
    刷牙方案ID
 */
    var schemeId: String? = null,
/*x
    步骤ID
 */
    var schemeType: String? = null,
/*x
    步骤刷牙时间
 */
    var timeLong: Int = 0,
/*x
    步骤刷牙次数 次
 */
    var timeCount: Int = 0,
/*x
    水量ML，字符串
 */
    var waterMl: String? = null,
/*x
    设备ID
 */
    var device: String? = null,
/*x
    设备类型
 */
    var deviceKind: Int = 1,
/*x
    设备唯一id
 */
    var at: String? = null,
/*x
    OTA版本号
 */
    var ota: String? = null,
/*x
    设备MAC
 */
    var deviceMac: String? = null
)

package com.torremex.library.entrys.advertising

/**
 * id
 * 标题
 * 广告类型
 * 广告链接
 * 跳转链接
 * 广告开始时间
 * 广告结束时间
 * 播放时间
 * 下载地址
*/
data class AdvertisingBean constructor(
    var id: String,
    var title: String? = null,
    var advType: String? = null,
    var advLink: String? = null,
    var jumpUrl: String? = null,
    var beginTime: String? = null,
    var endTime: String? = null,
    var playTime: String? = null,
    var downloadPath: String? = null
) {

}

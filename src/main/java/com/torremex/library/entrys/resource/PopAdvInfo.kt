package com.torremex.library.entrys.resource

/**
 * @Description: 网络广告信息数据
 */
data class PopAdvInfo(
    var id: String? = null, //广告ID
    var title : String? = null,  //广告标题
    var sunTitle : String? = null,  //广告副标题
    var beginTime : String? = null,  //广告开始时间
    var endTime : String? = null, //广告结束时间
    var icon : String? = null,  //广告图标url
    var showType: Int = 0,   //广告类型
    var imgUrl: String? = null,   //广告展示图片
    var linkUrl : String? = null  //广告链接地址
)

/*
 * Describes a poster's canvas size, background colour or image and share image, all as nullable
 * strings that default to null.
 */
package com.torremex.module.web.entity.posters

data class PosterBackground(
    var id: String?=null,
    var title: String?=null,
    var desc: String?=null,
    var width: String?=null,
    var height: String?=null,
    var shareImage: String?=null,//分享的图片
    var backgroundType: String?=null,
    var backgroundColor: String?=null,
    var imgUrl: String?=null,
    var layout: String?=null
)

/*
 * One medal category with its id, name, image and nullable medal list.
 */
package com.torremex.library.db.entity.medal

data class K3MedalResult(
    var sortId: String,//   "sort_id"//勋章分类ID
    var sortName: String? ,//   "sort_name"//勋章分类
    var sortUrl: String?,//   "sort_url"//类别图片
    var infoList: List<K3MedalData>?
)

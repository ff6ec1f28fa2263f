/*
 * Serializable medal row that merges one K3MedalData with its category name and image via
 * copyData, then derives a display state with initState. Call copyData before initState, since
 * state is read from isHave and medalId.
 */
package com.torremex.library.db.entity.medal

import java.io.Serializable

data class K3MedalEntity(
       var _id: Int = 0,
    var medalId: Int = 0,//      "medal_id"//勋章ID
    var medalName: String?,//   "medal_name"//勋章名称
    var medalMusicUrl: String?,//   "medal_musicUrl"//勋章语音提示
    var medalUrl: String?,//   "medal_url"//勋章图片
    var content: String?,//   "content"//勋章说明
    var sortId: String?,//   "sort_id"//勋章分类ID
    var levelId: Int = 0,//   "hierarchy_id"//勋章等级
    var levelName: String?,//   "hierarchy_name"
    var sortName: String?,//   "sort_name"//勋章分类
    var sortUrl: String?,//   "sort_url"//类别图片
    var isHave: Int = 0//   "isHave"//是否拥有，1:拥有，0：未拥有
  ) : Serializable {
    /**
     * No-argument constructor filling zeros and empty strings.
     */
    constructor() : this(0, 0, "", "", "", "", "", 0, "", "", "", 0)

    /**
     * Overwrites every field except _id and state.
     */
    fun copyData(sortName: String?, sortUrl: String?, k3MedalData: K3MedalData) {
        this.medalId= k3MedalData.medalId
        this.medalName= k3MedalData.medalName
        this.medalMusicUrl= k3MedalData.medalMusicUrl
        this.medalUrl= k3MedalData.medalUrl
        this.content= k3MedalData.content
        this.sortId= k3MedalData.sortId
        this.levelId= k3MedalData.levelId
        this.levelName= k3MedalData.levelName
        this.sortName= sortName
        this.sortUrl= sortUrl
        this.isHave = if (k3MedalData.isHave) 1 else 0
    }

    /**
     * Example: isHave 1, isSelect true and currentID equal to medalId gives 2; isSelect false
     * gives 1; isHave 0 always gives 0.
     */
    fun initState(isSelect: Boolean, currentID: Int) {
        state = if (isHave == 1) {
            if (isSelect && currentID == medalId) 2 else 1
        } else {
            0
        }
    }

    var state: Int = 0 // 0 未解锁  1 已解锁  2 已选中
}

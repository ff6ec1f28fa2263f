/*
 * Plain medal record; K3MedalEntity.copyData copies it, turning the Boolean isHave into 1 or 0.
 */
package com.torremex.library.db.entity.medal

data class K3MedalData(
    var medalId: Int,
    var medalName: String?,
    var medalMusicUrl: String?,
    var medalUrl: String?,
    var content: String?,
    var sortId: String,
    var levelId: Int,
    var isHave: Boolean,
    var levelName: String
)

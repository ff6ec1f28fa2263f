package com.torremex.library.db.entity.publicc

/**
 * One entry of the mine page's tab grids (a row of the MineTab table): its icons for the light and
 * dark skins, title, badge count, link, the grid it belongs to (type) and its analytics point.
 */
data class MineTabEntity(
    var _id: Int = 0,
    var ico: String? = null,
    var darkIco: String? = null,
    var title: String? = null,
    var count: Int = 0,
    var url: String? = null,
    var type: String? = null,
    var buriedPoint: String? = null,
)

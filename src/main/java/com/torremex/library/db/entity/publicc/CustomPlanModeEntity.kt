/*
 * Mutable custom plan mode record; Gson maps the JSON key "Id" to mId, and the no-arg constructor
 * stores empty strings rather than nulls.
 */
package com.torremex.library.db.entity.publicc

import com.google.gson.annotations.SerializedName

data class CustomPlanModeEntity(
    var _id: Int,
    @SerializedName("Id")
    var mId: Int = 0,
    var title: String? = null,
    var modelUrl: String? = null,
    var deviceType: String? = null,
    var isShow: Int = 0,
    var callName: Int = 0,
) {

    constructor() : this(0, 0, "", "", "", 0, 0)
}

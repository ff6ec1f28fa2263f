package com.torremex.library.db.entity.publicc

import com.torremex.library.entrys.resource.CustomGrade

data class CustomPlanGradeEntity(
    var _id: Int = 0,
    var gId: Int = 0,
    var Title: String? = null,
    var DeviceType: String? = null,
    var text: String? = null,
    var value: Int = 0,
    var IsShow: Int = 0,
) {

    /**
     * The no-arg constructor stores empty strings, not the null defaults, in Title, DeviceType and
     * text.
     */
    constructor() : this(0, 0, "", "", "", 0, 0)

    fun copyData(deviceType: String?, title: String?, gId: Int, isShow: Int, data: CustomGrade) {
        this.Title = title
        this.gId = gId
        this.DeviceType = deviceType
        this.text = data.text
        // If converting data.value throws, value becomes 0 instead of failing the copy.
        this.value = try {
            data.value.toInt()
        } catch (e: Exception) {
            0
        }
        this.IsShow = isShow
    }

}

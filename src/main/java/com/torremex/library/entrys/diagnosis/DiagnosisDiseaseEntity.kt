package com.torremex.library.entrys.diagnosis

/****
 * 口腔状况
 */
data class DiagnosisDiseaseEntity(
        var url: String? = "",
        var grayUrl: String? = "",
        var name: String? = "",
        var type: Int
)

/*
 * Holds one diagnosis record: report URL, inspection time, integer valid and status values, and
 * result strings.
 */
package com.torremex.module.chat.entity

data class DiagnoseEntity(
    var id: String?,
    var report_url: String?,
    var inspection_time: String?,
    var valid: Int,
    var status: Int,
    var insultResult: String?,
    var suggestResult: String?,
    var diagnoseres_img:String?
)

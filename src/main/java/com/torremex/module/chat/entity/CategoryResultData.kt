/*
 * Carries a total count alongside a nullable list of diagnose results.
 */
package com.torremex.module.chat.entity

data class CategoryResultData(
    var total: Int,
    var diagnoseResults: List<DiagnoseEntity>?
)

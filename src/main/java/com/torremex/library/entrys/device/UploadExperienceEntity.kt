/*
 * Carries a brushKey, a status string and an integer totalExp count.
 */
package com.torremex.library.entrys.device

data class UploadExperienceEntity(var brushKey:String?,var status:String?,
var totalExp:Int,
)

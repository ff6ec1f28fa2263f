/*
 * Groups nullable flags, hospital addresses and prompts; equals compares prompt arrays by
 * reference.
 */
package com.torremex.module.chat.entity

data class DentalHospitalData(
    var isCXQuest: Boolean?,
    var ydWord:String?,
    var isOpenLaAndlo:Boolean?,
    var addressInfos:List<HospitalAddress>?,
    var prompt:Array<String>?
)

/*
 * Holds a required integer flag and two average strings, empty by default.
 */
package com.torremex.library.entrys.family

data class FamilyTrendListResult(

    var flg: Int,
    var thisDayMouthAverage: String? = "",
    var upDayMouthAverage: String? = ""

)

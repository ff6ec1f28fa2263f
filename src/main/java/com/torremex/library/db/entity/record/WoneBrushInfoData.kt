/*
 * Converts the server's brush entries in dateArr into WoneRecordEntity rows. For each entry, the
 * brush time is parsed with an optional time-zone ID and split into padded date, time and weekday
 * values. The scheme ID is then looked up through the wash scheme DAO to fill in a title.
 * serverTime and serverZone are held for serialization but are not read by this conversion.
 */
package com.torremex.library.db.entity.record

import android.content.Context

import com.torremex.library.db.PublicDatabase
import com.torremex.library.db.entity.user.WoneRecordEntity

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

data class WoneBrushInfoData(
    var serverTime: String? = null,
    var serverZone: String? = null,
    var dateArr: List<WoneBrushInfo>? = null
) : Serializable {
    /**
     * Returns an empty list when dateArr is null or empty. Otherwise it returns one entity per
     * entry with a parsable brush time, in dateArr order.
     */
    fun getWoneBrushInfo(
        mContent: Context,
        timeZone: String?,
        timeZoneIndex: Int,
        usingTagId: String
    ): MutableList<WoneRecordEntity> {
        // The DAO is fetched once per call and reused for every entry's scheme lookup.
        val schemeDao = PublicDatabase.getInstance(mContent).washSchemeDao()
        val brushList =
            mutableListOf<WoneRecordEntity>()
        if (dateArr != null && dateArr!!.isNotEmpty()) {

            for (brush in dateArr!!) {
                // A new formatter is built for each entry; with a null timeZone it parses in the
                // device's default zone, and an unrecognised zone ID falls back to GMT per
                // java.util.TimeZone.
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                if (timeZone != null) {
                    sdf.timeZone = TimeZone.getTimeZone(timeZone)
                }
                var date: Calendar? = null
                try {
                    date = Calendar.getInstance()
                    date.time = sdf.parse(brush.brushTime)
                } catch (e: Exception) {
                    // entries whose brush time is missing or cannot be parsed are skipped
                    date = null
                }
                if (date != null) {
                    // The fields below are read in the Calendar's own default zone, not in the
                    // formatter's zone.
                    val year = date[Calendar.YEAR]
                    // Calendar.MONTH is zero-based, so index 0 becomes month 1.
                    val month = date[Calendar.MONTH] + 1
                    val day = date[Calendar.DAY_OF_MONTH]
                    val hour = date[Calendar.HOUR_OF_DAY]
                    val mi = date[Calendar.MINUTE]
                    val sec = date[Calendar.SECOND]
                    // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so week is 0 for
                    // Sunday through 6 for Saturday.
                    val week = date[Calendar.DAY_OF_WEEK] - 1
                    val date1 = String.format("%04d-%02d-%02d", year, month, day)
                    // Padding gives fixed-width text, for example hour 9, minute 5, second 0
                    // becomes 09:05:00.
                    val time = String.format("%02d:%02d:%02d", hour, mi, sec)
                    val scheme = schemeDao.findByName(brush.schemeId)
                    val entity = WoneRecordEntity()
                    entity.date = date1
                    entity.timer = time
                    entity.week = week
                    entity.timeZone = timeZone
                    entity.timeZoneIndex = timeZoneIndex
                    entity.water = brush.waterMl
                    entity.number = brush.timeCount
                    entity.isOnload = 1
                    entity.userTagId = usingTagId
                    entity.id = brush.id
                    entity.schemeId = brush.schemeId
                    // When findByName returns null, the title is stored as an empty string instead
                    // of null.
                    entity.schemeTitle = if (scheme == null) "" else scheme.title
                    entity.type = brush.device
                    entity.deviceKind = brush.deviceKind
                    entity.at = brush.at
                    entity.ota = brush.ota
                    entity.deviceMac = brush.deviceMac
                    entity.userTagId = usingTagId

                    brushList.add(entity)
                }
            }
        }
        return brushList
    }
}

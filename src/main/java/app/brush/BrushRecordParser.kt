/*
 * Converts a JSON array of brush records into BrushRecordEntity objects scored through the
 * inherited applyGestureScores, and stores accepted and rejected records separately. Each
 * element's time and pressure strings are split, pNum decides between a public and a custom scheme
 * fill, and device details come from the BindLabelManager entry for userLanguage. A record is
 * accepted only with a non-empty schemeId and a false isValidDate result. Rejected elements are
 * kept as raw JSON in ErrorBrushRecordEntity objects and passed to saveRecords before
 * saveNewRecords stores the accepted list.
 */
package app.brush

import android.content.Context
import android.text.TextUtils
import com.torremex.library.db.entity.user.BrushRecordEntity
import com.torremex.library.db.entity.user.ErrorBrushRecordEntity
import com.jalrito.lib.utils.DateUtils
import app.util.TimeUtils
import org.json.JSONArray

/**
 * Parses brush records from a JSON array, scoring them from the brushing scheme,
 * and hands both the accepted and the rejected records on.
 */
class BrushRecordParser(
    context: Context, clientChannel: String, timeZoneAbbr: String,
    productId: String, schemeType: Int, deviceMac: String
) : BrushRecordScorer(context, clientChannel, timeZoneAbbr, productId, schemeType, deviceMac) {

    /**
     * An empty array still calls both save methods with empty lists. A non-object element, or a
     * malformed time, pressure or timeZone value, throws before anything is saved.
     */
    override fun parseRecords(records: JSONArray): Boolean {
        val validRecords = ArrayList<BrushRecordEntity>()
        val localRecords = ArrayList<ErrorBrushRecordEntity>()
        val clientChannel = this.userLanguage
        val timeZoneAbbr = this.planLanguage
        val deviceMac = this.planId
        val recordCount = records.length()

        if (recordCount > 0) {
            for (i in 0 until recordCount) {
                val recordJson = records.getJSONObject(i)
                val date = recordJson.optString("date")
                val timer = recordJson.optString("time")
                val timeZone = recordJson.optString("timeZone")
                val bDateTime = recordJson.optString("brushTime")
                val schemeId = recordJson.optInt("pNum")

                recordJson.optInt("score")
                recordJson.optInt("point")
                val duration = recordJson.optInt("duration")
                val timeLong = recordJson.optInt("validDuration")
                val gesture = recordJson.optInt("gestureCode")
                val pressureLevel = recordJson.optInt("pressureCode")
                val pressure = recordJson.optString("pressureRatio")
                val gestureRatio = recordJson.optString("gestureArray")
                val powerRatio = recordJson.optString("powerArray")

                // "13:05:40" splits into [13, 05, 40], which later yields the afternoon marker 2
                // and second 40. A time with fewer than three parts throws when the seconds are
                // read.
                val timerParts = timer.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // "5#15#" drops its trailing empty piece and fills [5, 15, 0, 0, 0]. Only the
                // first five entries are read, and an empty string leaves all zeros.
                val pressureStrs = pressure.split("#".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val pressureArray = IntArray(5)
                for (j in 0 until minOf(pressureStrs.size, pressureArray.size)) {
                    pressureArray[j] = pressureStrs[j].toInt()
                }

                val brushRecord = BrushRecordEntity()
                brushRecord.gestureArray = gestureRatio
                brushRecord.powerArray = powerRatio
                brushRecord.pressureRatio = pressure
                brushRecord.type = timeZoneAbbr

                val actualSchemeId: String
                // A pNum under 230 uses the public scheme lookup (type 1) and anything else the
                // custom one (type 2). The id that lookup returns is what feeds scoring.
                if (schemeId < 230) {
                    brushRecord.schemeType = 1
                    actualSchemeId = fillPublicSchemeInfo(brushRecord, schemeId)
                } else {
                    brushRecord.schemeType = 2
                    actualSchemeId = fillCustomSchemeInfo(brushRecord, schemeId)
                }

                // This runs before the cap of 100 below, so the cap covers whatever score this
                // step sets.
                applyGestureScores(brushRecord, actualSchemeId, gesture, pressureLevel, duration, timeLong, pressureArray)

                brushRecord.date = date
                brushRecord.timer = timer
                brushRecord.amorpm = if (timerParts[0].toInt() < 12) 1 else 2
                brushRecord.second = timerParts[2].toInt()
                brushRecord.userTagId = clientChannel
                brushRecord.deviceMac = deviceMac
                brushRecord.score = if (brushRecord.score > 100) 100 else brushRecord.score

                // An empty or two-character timeZone makes substring(3) throw. Both zones are
                // stored without their first three characters.
                val localTimeZone = DateUtils.getLocalTimeZone(null).substring(3)
                brushRecord.c_TimeZone = localTimeZone
                val localTimeZone2 = timeZone.substring(3)
                brushRecord.b_TimeZone = localTimeZone2
                brushRecord.b_DateTime = bDateTime
                brushRecord.y3_Point = 0
                brushRecord.localId = TimeUtils.newLocalId()

                // A missing bind label leaves deviceKind at 1 and the other device fields null.
                val bindLabel = BindLabelManager.getInstance().findBindLabel(clientChannel.toString())
                brushRecord.at = bindLabel?.deviceAt
                brushRecord.ota = bindLabel?.deviceOta
                brushRecord.deviceKind = bindLabel?.deviceKind ?: 1
                brushRecord.deviceName = bindLabel?.deviceName

                // isSameData compares only against records accepted earlier in this same call, so
                // a repeat inside the array is stored once.
                if (!TextUtils.isEmpty(brushRecord.schemeId) && !isValidDate(date)) {
                    if (!isSameData(validRecords, brushRecord)) {
                        validRecords.add(brushRecord)
                    }
                } else {
                    val errorRecord = ErrorBrushRecordEntity()
                    errorRecord.localId = TimeUtils.newLocalId()
                    errorRecord.deviceId = clientChannel
                    errorRecord.date = date
                    errorRecord.timer = timer
                    errorRecord.deviceMac = deviceMac
                    errorRecord.deviceType = timeZoneAbbr
                    errorRecord.records = recordJson.toString()
                    localRecords.add(errorRecord)
                }
            }
        }
        // Rejected records are saved first, and the method's result comes solely from saving the
        // accepted list.
        saveRecords(localRecords)
        return saveNewRecords(validRecords)
    }
}

/*
 * Turns a JSON array of brush records into BrushRecordEntity objects, following one of two paths
 * chosen by mode. Each element is read field by field and its time and pressure strings are split.
 * The inherited fill methods add the scheme details, and device details come from the
 * BindLabelManager entry keyed by userLanguage. Mode 0 scores records through computeScores and
 * keeps only those with a schemeId and a false isValidDate result. Other modes copy the record's
 * own score, derive isValid, and also pass rejected records to saveRecords, and both paths return
 * what saveNewRecords reports.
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
 * Parses brush records from a JSON array.
 * With [mode] 0 the scores are computed from the brushing scheme; any other mode takes the
 * record's own score and also hands the rejected records on.
 */
class BrushDataParser(
    context: Context, clientChannel: String, timeZoneAbbr: String,
    productId: String, schemeType: Int, deviceMac: String,
    val mode: Int
) : BrushRecordScorer(context, clientChannel, timeZoneAbbr, productId, schemeType, deviceMac) {

    /**
     * An empty array skips the loop and still calls saveNewRecords with an empty list. A
     * non-object element makes getJSONObject throw, which ends the whole parse before anything is
     * saved.
     */
    override fun parseRecords(records: JSONArray): Boolean {
        return when (mode) {
            0 -> {
                val validRecords = ArrayList<BrushRecordEntity>()
                val localRecords = ArrayList<ErrorBrushRecordEntity>()
                // The parent's userLanguage, planLanguage and planId are read once per call and
                // reused as the device tag, record type and device MAC of every record in the
                // batch.
                val clientChannel = this.userLanguage
                val timeZoneAbbr = this.planLanguage
                val deviceMac = this.planId
                val recordCount = records.length()

                if (recordCount > 0) {
                    for (i in 0 until recordCount) {
                        val recordJson = records.getJSONObject(i)
                        // optString and optInt fall back to empty text and 0 for missing keys, so
                        // an absent pNum counts as scheme 0 and takes the public branch below.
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

                        // Splitting "08:30:15" gives [08, 30, 15]. The hour and seconds are read
                        // further down, so a time with fewer than three parts, or with non-numeric
                        // parts, throws there.
                        val timerParts = timer.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        // Pressure text such as "10#20#30" fills the first three of five slots,
                        // giving [10, 20, 30, 0, 0]. Entries past the fifth are ignored, and an
                        // empty string leaves all zeros because its single empty piece is dropped;
                        // an empty piece in the middle, as in "1##2", makes toInt throw.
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
                        // A pNum below 230 is looked up as a public scheme (type 1), and 230 or
                        // above as a custom one (type 2), so 12 goes public and 230 custom. The id
                        // returned by the fill step, not pNum itself, is what scoring receives.
                        if (schemeId < 230) {
                            brushRecord.schemeType = 1
                            actualSchemeId = fillPublicSchemeInfo(brushRecord, schemeId)
                        } else {
                            brushRecord.schemeType = 2
                            actualSchemeId = fillCustomSchemeInfo(brushRecord, schemeId)
                        }

                        // Scoring runs before the clamp further down, so the cap of 100 applies to
                        // whatever score this step leaves on the entity.
                        computeScores(brushRecord, actualSchemeId, gesture, pressureLevel, duration, timeLong, pressureArray)

                        brushRecord.date = date
                        brushRecord.timer = timer
                        // Hours below 12 are marked 1 and the rest 2, so 08:30:15 gives 1 and
                        // 13:05:40 gives 2. The seconds field takes the third part, which is 15
                        // and 40 in these examples.
                        brushRecord.amorpm = if (timerParts[0].toInt() < 12) 1 else 2
                        brushRecord.second = timerParts[2].toInt()
                        brushRecord.userTagId = clientChannel
                        brushRecord.deviceMac = deviceMac
                        brushRecord.score = if (brushRecord.score > 100) 100 else brushRecord.score

                        // Both time zone strings lose their first three characters before storage.
                        // A value shorter than three characters makes substring throw, so a record
                        // without a timeZone key aborts the parse.
                        val localTimeZone = DateUtils.getLocalTimeZone(null).substring(3)
                        brushRecord.c_TimeZone = localTimeZone
                        val localTimeZone2 = timeZone.substring(3)
                        brushRecord.b_TimeZone = localTimeZone2
                        brushRecord.b_DateTime = bDateTime
                        brushRecord.y3_Point = 0
                        brushRecord.localId = TimeUtils.newLocalId()

                        // With no bind label for this tag, deviceKind falls back to 1 and the
                        // other device fields stay null.
                        val bindLabel = BindLabelManager.getInstance().findBindLabel(clientChannel.toString())
                        brushRecord.at = bindLabel?.deviceAt
                        brushRecord.ota = bindLabel?.deviceOta
                        brushRecord.deviceKind = bindLabel?.deviceKind ?: 1
                        brushRecord.deviceName = bindLabel?.deviceName

                        // A record is kept only when the entity ends up with a non-empty schemeId
                        // and isValidDate returns false. isSameData then drops it if it matches a
                        // record already accepted in this call, so a repeat inside one batch is
                        // stored once.
                        if (!TextUtils.isEmpty(brushRecord.schemeId) && !isValidDate(date)) {
                            if (!isSameData(validRecords, brushRecord)) {
                                validRecords.add(brushRecord)
                            }
                        } else {
                            // A rejected record keeps the raw JSON text of its element plus the
                            // batch's device fields, under a fresh local id of its own.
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
                // As the last expression of the branch, this call's result becomes the method's
                // return value for mode 0.
                saveNewRecords(validRecords)
            }
            else -> {
                // Every mode other than 0 treats pNum as a public scheme whatever its value,
                // ignores the id the fill step returns, and takes the score from the record
                // instead of computing it.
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
                        val score = recordJson.optInt("score")
                        recordJson.optInt("point")
                        recordJson.optInt("duration")
                        val timeLong = recordJson.optInt("validDuration")
                        val gesture = recordJson.optInt("gestureCode")
                        val pressureLevel = recordJson.optInt("pressureCode")
                        val pressure = recordJson.optString("pressureRatio")
                        val gestureRatio = recordJson.optString("gestureArray")
                        val powerRatio = recordJson.optString("powerArray")

                        val timerParts = timer.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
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
                        brushRecord.schemeType = 1
                        fillPublicSchemeInfo(brushRecord, schemeId)

                        // The record's own score is capped at 100, so 120 is stored as 100.
                        brushRecord.score = if (score > 100) 100 else score
                        brushRecord.timeLong = timeLong
                        brushRecord.gesture = gesture
                        brushRecord.speckle = 0
                        brushRecord.pressure = pressureLevel
                        // isValid is 2 when the capped score is 1 or less or validDuration is
                        // under 15, and 1 otherwise. A score of 80 with a duration of 10 gives 2,
                        // and 80 with 20 gives 1.
                        brushRecord.isValid = if (brushRecord.score <= 1 || timeLong < 15) 2 else 1
                        brushRecord.date = date
                        brushRecord.timer = timer
                        brushRecord.amorpm = if (timerParts[0].toInt() < 12) 1 else 2
                        brushRecord.second = timerParts[2].toInt()
                        brushRecord.childId = ""
                        brushRecord.userTagId = clientChannel
                        brushRecord.deviceMac = deviceMac

                        val localTimeZone = DateUtils.getLocalTimeZone(null).substring(3)
                        brushRecord.c_TimeZone = localTimeZone
                        val localTimeZone2 = timeZone.substring(3)
                        brushRecord.b_TimeZone = localTimeZone2
                        brushRecord.b_DateTime = bDateTime
                        brushRecord.y3_Point = 0
                        brushRecord.localId = TimeUtils.newLocalId()

                        val bindLabel = BindLabelManager.getInstance().findBindLabel(clientChannel.toString())
                        brushRecord.at = bindLabel?.deviceAt
                        brushRecord.ota = bindLabel?.deviceOta
                        brushRecord.deviceKind = bindLabel?.deviceKind ?: 1
                        brushRecord.deviceName = bindLabel?.deviceName

                        // Here isValidDate is the only rejection test, so an empty schemeId does
                        // not reject a record as it does in mode 0. A true result sends the raw
                        // JSON to the error list, and otherwise the same isSameData duplicate
                        // check applies.
                        if (isValidDate(date)) {
                            val errorRecord = ErrorBrushRecordEntity()
                            errorRecord.localId = TimeUtils.newLocalId()
                            errorRecord.deviceId = clientChannel
                            errorRecord.date = date
                            errorRecord.timer = timer
                            errorRecord.deviceMac = deviceMac
                            errorRecord.deviceType = timeZoneAbbr
                            errorRecord.records = recordJson.toString()
                            localRecords.add(errorRecord)
                        } else if (!isSameData(validRecords, brushRecord)) {
                            validRecords.add(brushRecord)
                        }
                    }
                }
                // Rejected records are handed to saveRecords before the accepted ones are saved,
                // and only saveNewRecords' result is returned.
                saveRecords(localRecords)
                saveNewRecords(validRecords)
            }
        }
    }
}

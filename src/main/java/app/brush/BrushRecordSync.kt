/*
 * Turns a JSON array of brushing sessions into BrushRecordEntity rows and ErrorBrushRecordEntity
 * rows, then hands both lists to the inherited saveRecords and saveNewRecords. parseRecords picks
 * the parsing path: mode 0 uses the inline gesture/power/pressure parser, and other modes ask
 * CheckDeviceVision which protocol the resolved tag has. Protocol 1 gets a per-step parser, and
 * every other result, including a null tag, goes to importLegacyRecords. Each path reads a record,
 * fills the scheme fields through an inherited helper chosen by pNum, stamps time, time zone and
 * bind-label data, and then sorts the record as valid or as an error. The Boolean returned is the
 * result of saveNewRecords for the valid list only.
 */
package app.brush

import android.content.Context
import android.text.TextUtils
import com.torremex.library.db.entity.user.BrushRecordEntity
import com.torremex.library.db.entity.user.ErrorBrushRecordEntity
import com.jalrito.lib.utils.CheckDeviceVision
import com.jalrito.lib.utils.DateUtils
import app.util.TimeUtils
import org.json.JSONArray

/**
 * Parses brush records received as JSON into [BrushRecordEntity] items.
 * Records without a scheme or with a rejected date are kept as [ErrorBrushRecordEntity].
 *
 * Extends [BrushRecordScorer] to inherit record scoring utilities.
 */
class BrushRecordSync(
    context: Context,
    userLanguage: String,
    planLanguage: String,
    planId: String,
    tanId: Int,
    resolvedTag: String?,
    brushingMode: Int,
) : BrushRecordScorer(context, userLanguage, planLanguage, planId, tanId, resolvedTag) {

    /**
     * Copied from the brushingMode constructor argument; 0 selects the inline parser in
     * parseRecords, and any other value defers to the device protocol.
     */
    val mode = brushingMode

    /**
     * Imports brush records from a JSON array.
     *
     * @param brushingArray  JSON array of brushing session records
     * @return the result of saving the valid records
     */
    override fun parseRecords(brushingArray: JSONArray): Boolean {
        // mode 0: records with gesture/power/pressure arrays; other modes: chosen by device protocol.
        return if (mode == 0) {
            // Both lists are built fresh for each call, so the isSameData duplicate check below
            // only compares against records accepted earlier in this same array.
            val validRecords = ArrayList<BrushRecordEntity>()
            val invalidRecords = ArrayList<ErrorBrushRecordEntity>()
            if (brushingArray.length() > 0) {
                for (i in 0 until brushingArray.length()) {
                    val record = brushingArray.getJSONObject(i)
                    // optString and optInt return empty strings and zeros for missing keys rather
                    // than throwing, so absent fields flow through as blanks.
                    val date = record.optString("date")
                    val time = record.optString("time")
                    val tzRaw = record.optString("timeZone")
                    val brushTime = record.optString("brushTime")
                    val planMacLen = record.optInt("pNum")
                    // Read but not used
                    @Suppress("UNUSED_VARIABLE")
                    val score = record.optInt("score")
                    @Suppress("UNUSED_VARIABLE")
                    val point = record.optInt("point")
                    val duration = record.optInt("duration")
                    val validDur = record.optInt("validDuration")
                    val gestureCode = record.optInt("gestureCode")
                    val pressCode = record.optInt("pressureCode")
                    val pressureRatio = record.optString("pressureRatio")
                    val gestureArray = record.optString("gestureArray")
                    val powerArray = record.optString("powerArray")
                    // For a time of "07:45:30" this gives ["07","45","30"]. Later code reads index
                    // 0 as the hour and index 2 as the seconds, so the time must have at least
                    // three colon-separated parts.
                    val timeParts = time.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    // For "10#20#40#20#10" the five parts fill pressureRatios as [10,20,40,20,10].
                    // Parts beyond the fifth are ignored, and missing ones stay 0, so an empty
                    // string yields all zeros. Every part that is read must be an integer, or
                    // toInt throws.
                    val slicedPressure = pressureRatio.split("#".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val pressureRatios = IntArray(5)
                    for (j in 0 until minOf(slicedPressure.size, pressureRatios.size)) {
                        pressureRatios[j] = slicedPressure[j].toInt()
                    }
                    val brushingRecord = BrushRecordEntity()
                    brushingRecord.gestureArray = gestureArray
                    brushingRecord.powerArray = powerArray
                    brushingRecord.pressureRatio = pressureRatio
                    brushingRecord.type = planLanguage
                    // A pNum below 230 marks the scheme as type 1 and fills it through
                    // fillPublicSchemeInfo; 230 and above marks it as type 2 and uses
                    // fillCustomSchemeInfo. Either helper returns the scheme object that the
                    // scoring step needs.
                    val scheme = if (planMacLen < 230) {
                        brushingRecord.schemeType = 1
                        fillPublicSchemeInfo(brushingRecord, planMacLen)
                    } else {
                        brushingRecord.schemeType = 2
                        fillCustomSchemeInfo(brushingRecord, planMacLen)
                    }
                    // Scores are computed before the clamp at the score assignment below, which
                    // therefore caps whatever this call produced.
                    computeScores(
                        brushingRecord,
                        scheme,
                        gestureCode,
                        pressCode,
                        duration,
                        validDur,
                        pressureRatios
                    )
                    brushingRecord.date = date
                    brushingRecord.timer = time
                    // The hour decides morning or afternoon: "07:45:30" gives 1, and "12:00:00" or
                    // later gives 2.
                    brushingRecord.amorpm = if (timeParts[0].toInt() < 12) 1 else 2
                    brushingRecord.second = timeParts[2].toInt()
                    brushingRecord.userTagId = userLanguage
                    brushingRecord.deviceMac = planId
                    // The score is capped at 100, so a computed 130 is stored as 100; values at or
                    // below 100, including negatives, pass unchanged.
                    brushingRecord.score = if (brushingRecord.score <= 100) brushingRecord.score else 100
                    // Both time-zone strings drop their first three characters, so something like
                    // "GMT+08:00" becomes "+08:00". A string shorter than three characters makes
                    // substring throw.
                    brushingRecord.c_TimeZone = DateUtils.getLocalTimeZone(null).substring(3)
                    brushingRecord.b_TimeZone = tzRaw.substring(3)
                    brushingRecord.b_DateTime = brushTime
                    brushingRecord.y3_Point = 0
                    // Each record gets its own local id here, and a rejected record gets a
                    // separate id for its error row.
                    brushingRecord.localId = TimeUtils.newLocalId()
                    // The bind label is looked up for every record. When none is found, at, ota
                    // and deviceName stay null and deviceKind falls back to 1.
                    val bindLabel = BindLabelManager.getInstance().findBindLabel(userLanguage.toString())
                    brushingRecord.at = bindLabel?.deviceAt
                    brushingRecord.ota = bindLabel?.deviceOta
                    brushingRecord.deviceKind = bindLabel?.deviceKind ?: 1
                    brushingRecord.deviceName = bindLabel?.deviceName
                    // The scheme helpers must have set schemeId for the record to count as valid.
                    // A record with an empty schemeId, or one whose date isValidDate flags, is
                    // stored as an error row that keeps the raw JSON. Otherwise the record is
                    // added only if it is not a duplicate within this batch.
                    if (TextUtils.isEmpty(brushingRecord.schemeId) || isValidDate(date)) {
                        val errRecord = ErrorBrushRecordEntity()
                        errRecord.localId = TimeUtils.newLocalId()
                        errRecord.deviceId = userLanguage
                        errRecord.date = date
                        errRecord.timer = time
                        errRecord.deviceMac = planId
                        errRecord.deviceType = planLanguage
                        errRecord.records = record.toString()
                        invalidRecords.add(errRecord)
                    } else if (!isSameData(validRecords, brushingRecord)) {
                        validRecords.add(brushingRecord)
                    }
                }
            }
            // Error rows are saved first. The value of this if-branch, and so of parseRecords,
            // comes only from saveNewRecords.
            saveRecords(invalidRecords)
            saveNewRecords(validRecords)
        } else {
            // Branch on the protocol resolved from the device tag.
            when (resolvedTag?.let { CheckDeviceVision.seProtocol(it) }) {
                // Protocol 1: records carry per-step gears, gestures and durations.
                1 -> {
                    // Unlike the other parsers, this path reads per-step arrays. It also stores
                    // fixed gesture, power and pressure strings instead of values taken from the
                    // record.
                    val validRecords = ArrayList<BrushRecordEntity>()
                    val invalidRecords = ArrayList<ErrorBrushRecordEntity>()
                    if (brushingArray.length() > 0) {
                        for (i in 0 until brushingArray.length()) {
                            val record = brushingArray.getJSONObject(i)
                            val date = record.optString("date")
                            val time = record.optString("time")
                            val tzRaw = record.optString("timeZone")
                            val brushTime = record.optString("brushTime")
                            val planMacLen = record.optInt("pNum")
                            // steps sets the length of the three per-step arrays. A negative value
                            // is coerced to 0, which leaves empty arrays.
                            val steps = record.optInt("steps")
                            val timeParts = time.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            // getJSONArray throws JSONException when gears, gesture or duration is
                            // missing, so each record must carry all three arrays.
                            val gears = record.getJSONArray("gears")
                            val gestures = record.getJSONArray("gesture")
                            val durations = record.getJSONArray("duration")
                            val stepCount = steps.coerceAtLeast(0)
                            val gearValues = IntArray(stepCount)
                            val gestureValues = IntArray(stepCount)
                            val durationValues = IntArray(stepCount)
                            // Copying stops at the shorter of the JSON array and the step count.
                            // For example, with steps 3 and gears [2,3,1,4], the result is
                            // [2,3,1]; with gears [2], it is [2,0,0].
                            for (j in 0 until minOf(gears.length(), gearValues.size)) {
                                gearValues[j] = gears.optInt(j)
                            }
                            for (j in 0 until minOf(gestures.length(), gestureValues.size)) {
                                gestureValues[j] = gestures.optInt(j)
                            }
                            for (j in 0 until minOf(durations.length(), durationValues.size)) {
                                durationValues[j] = durations.optInt(j)
                            }
                            val brushingRecord = BrushRecordEntity()
                            brushingRecord.date = date
                            brushingRecord.timer = time
                            brushingRecord.amorpm = if (timeParts[0].toInt() < 12) 1 else 2
                            brushingRecord.second = timeParts[2].toInt()
                            brushingRecord.gestureArray = "80#15#10#15#0#0#0#0#0#0#0#0"
                            brushingRecord.powerArray = "0#0#0#0#0#0#0#0#0#0#0#0"
                            brushingRecord.pressureRatio = "0#0#100#0#0"
                            brushingRecord.userTagId = userLanguage
                            brushingRecord.deviceMac = planId
                            brushingRecord.type = planLanguage
                            brushingRecord.y3_Point = 0
                            brushingRecord.localId = TimeUtils.newLocalId()
                            brushingRecord.c_TimeZone = DateUtils.getLocalTimeZone(null).substring(3)
                            brushingRecord.b_TimeZone = tzRaw.substring(3)
                            brushingRecord.b_DateTime = brushTime
                            // Uses the same pNum threshold of 230 as the other parsers. The
                            // plan-stats helpers receive the step arrays and fill the scheme and
                            // duration fields that the acceptance check reads.
                            if (planMacLen < 230) {
                                brushingRecord.schemeType = 1
                                fillPublicPlanStats(brushingRecord, planMacLen, gearValues, gestureValues, durationValues)
                            } else {
                                brushingRecord.schemeType = 2
                                fillCustomPlanStats(brushingRecord, planMacLen, gearValues, gestureValues, durationValues)
                            }
                            // isOnload is cleared only on this path.
                            brushingRecord.isOnload = 0
                            brushingRecord.score = if (brushingRecord.score <= 100) brushingRecord.score else 100
                            val bindLabel = BindLabelManager.getInstance().findBindLabel(userLanguage.toString())
                            brushingRecord.at = bindLabel?.deviceAt
                            brushingRecord.ota = bindLabel?.deviceOta
                            brushingRecord.deviceKind = bindLabel?.deviceKind ?: 1
                            brushingRecord.deviceName = bindLabel?.deviceName
                            // Acceptance here needs a schemeId, a positive timeLong, a date
                            // that isValidDate does not reject and no duplicate.
                            if (!TextUtils.isEmpty(brushingRecord.schemeId) && brushingRecord.timeLong > 0 &&
                                !isValidDate(date) && !isSameData(validRecords, brushingRecord)
                            ) {
                                validRecords.add(brushingRecord)
                            }
                            // A record with an empty schemeId or a rejected date goes only to the
                            // error list.
                            if (TextUtils.isEmpty(brushingRecord.schemeId) || isValidDate(date)) {
                                val errRecord = ErrorBrushRecordEntity()
                                errRecord.localId = TimeUtils.newLocalId()
                                errRecord.deviceId = userLanguage
                                errRecord.date = date
                                errRecord.timer = time
                                errRecord.deviceMac = planId
                                errRecord.deviceType = planLanguage
                                errRecord.records = record.toString()
                                invalidRecords.add(errRecord)
                            }
                        }
                    }
                    // Save order and return value match the mode-0 path: error rows are saved
                    // first, and the when-branch yields the saveNewRecords result.
                    saveRecords(invalidRecords)
                    saveNewRecords(validRecords)
                }

                // Protocols 2 and 3, any other protocol, and a null tag all end up in the same
                // legacy parser.
                2, 3 -> importLegacyRecords(brushingArray)

                else -> importLegacyRecords(brushingArray)
            }
        }
    }

    /**
     * Imports records that carry gestureArray/powerArray and pressureRatio fields.
     */
    fun importLegacyRecords(records: JSONArray): Boolean {
        val validRecords = ArrayList<BrushRecordEntity>()
        val invalidRecords = ArrayList<ErrorBrushRecordEntity>()
        if (records.length() > 0) {
            for (i in 0 until records.length()) {
                val record = records.getJSONObject(i)
                val date = record.optString("date")
                val time = record.optString("time")
                val timeZone = record.optString("timeZone")
                val brushTime = record.optString("brushTime")
                val planMac = record.optInt("pNum")
                // Read but not used
                @Suppress("UNUSED_VARIABLE")
                val score = record.optInt("score")
                @Suppress("UNUSED_VARIABLE")
                val point = record.optInt("point")
                val duration = record.optInt("duration")
                val validDuration = record.optInt("validDuration")
                val gestureCode = record.optInt("gestureCode")
                val pressureCode = record.optInt("pressureCode")
                val pressureRatio = record.optString("pressureRatio")
                val gestureArray = record.optString("gestureArray")
                val powerArray = record.optString("powerArray")

                // Same preconditions as the mode-0 parser: the time needs at least three
                // colon-separated parts, and every pressure part must be an integer.
                val timeSplit = time.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val pressureSplit = pressureRatio.split("#".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val pressureRatios = IntArray(5)
                // Only the first five pressure parts are read, and missing ones stay 0.
                for (j in 0 until minOf(pressureSplit.size, pressureRatios.size)) {
                    pressureRatios[j] = pressureSplit[j].toInt()
                }

                val brushingRecord = BrushRecordEntity()
                brushingRecord.gestureArray = gestureArray
                brushingRecord.powerArray = powerArray
                brushingRecord.pressureRatio = pressureRatio

                // Below 230 the record is a public scheme of type 1; otherwise it is a custom
                // scheme of type 2. The returned scheme feeds the scoring call.
                val scheme = if (planMac < 230) {
                    brushingRecord.schemeType = 1
                    fillPublicSchemeInfo(brushingRecord, planMac)
                } else {
                    brushingRecord.schemeType = 2
                    fillCustomSchemeInfo(brushingRecord, planMac)
                }
                applyGestureScores(
                    brushingRecord,
                    scheme,
                    gestureCode,
                    pressureCode,
                    duration,
                    validDuration,
                    pressureRatios
                )

                brushingRecord.date = date
                brushingRecord.timer = time
                brushingRecord.amorpm = if (timeSplit[0].toInt() < 12) 1 else 2
                brushingRecord.second = timeSplit[2].toInt()
                brushingRecord.userTagId = userLanguage
                brushingRecord.deviceMac = planId
                brushingRecord.type = planLanguage
                // Applied after scoring, so a computed score above 100 is stored as 100.
                brushingRecord.score = if (brushingRecord.score <= 100) brushingRecord.score else 100
                brushingRecord.c_TimeZone = DateUtils.getLocalTimeZone(null).substring(3)
                brushingRecord.b_TimeZone = timeZone.substring(3)
                brushingRecord.b_DateTime = brushTime
                brushingRecord.y3_Point = 0
                brushingRecord.localId = TimeUtils.newLocalId()
                // The deviceKind default of 1 applies whenever no bind label matches this user
                // tag.
                val bindLabel = BindLabelManager.getInstance().findBindLabel(userLanguage.toString())
                brushingRecord.at = bindLabel?.deviceAt
                brushingRecord.ota = bindLabel?.deviceOta
                brushingRecord.deviceKind = bindLabel?.deviceKind ?: 1
                brushingRecord.deviceName = bindLabel?.deviceName
                // An empty schemeId or a date flagged by isValidDate sends the record, with its
                // raw JSON, to the error list. Unlike protocol 1, there is no timeLong check here.
                if (TextUtils.isEmpty(brushingRecord.schemeId) || isValidDate(date)) {
                    val errRecord = ErrorBrushRecordEntity()
                    errRecord.localId = TimeUtils.newLocalId()
                    errRecord.deviceId = userLanguage
                    errRecord.date = date
                    errRecord.timer = time
                    errRecord.deviceMac = planId
                    errRecord.deviceType = planLanguage
                    errRecord.records = record.toString()
                    invalidRecords.add(errRecord)
                } else if (!isSameData(validRecords, brushingRecord)) {
                    validRecords.add(brushingRecord)
                }
            }
        }
        saveRecords(invalidRecords)
        // Error rows are saved without checking their result. The caller sees only whether the
        // valid records were saved.
        return saveNewRecords(validRecords)
    }
}

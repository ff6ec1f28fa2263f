/*
 * Imports legacy vision brush records into BrushRecordEntity rows, choosing the JSON layout from
 * the protocol that CheckDeviceVision.oneProtocol returns for resolvedTag. Protocol 1 reads
 * per-step gears, gesture and duration arrays and hands them to fillPublicPlanStats or
 * fillCustomPlanStats. Every other protocol, including a null one, goes through
 * importLegacyRecords, which reads summary codes and ratios and scores them with
 * applyGestureScores. Both paths pick a public or custom scheme by whether pNum is below 230 and
 * fill time, time zone and bound-device fields. They collect kept and error records in local lists
 * that are saved only after the whole array is read, and return the result of saveNewRecords.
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
import org.json.JSONObject

/**
 * Imports legacy brush records for vision devices, picking the JSON layout from the protocol that
 * CheckDeviceVision.oneProtocol reports for the device's bound protocol.
 */
class VisionRecordParser(
    context: Context,
    userLanguage: String,
    planLanguage: String,
    planId: String,
    version: Int,
    bindTag: String
) : BrushRecordScorer(context, userLanguage, planLanguage, planId, version, bindTag) {

    /**
     * 老的刷牙记录导入(vision)
     */
    override fun parseRecords(records: JSONArray): Boolean {
        // A null resolvedTag yields a null protocol, which goes to the else branch.
        val protocol = resolvedTag?.let { CheckDeviceVision.oneProtocol(it) }
        // The when is the method's return value: each branch ends in a Boolean from
        // saveNewRecords, either directly or through importLegacyRecords.
        return when (protocol) {
            1 -> {
                // Records kept for saving; isSameData compares each new record only against this
                // list, so duplicates within one call are dropped.
                val duplicateRecords: ArrayList<BrushRecordEntity> = ArrayList()
                val errorRecords: ArrayList<ErrorBrushRecordEntity> = ArrayList()
                // 解析数据
                if (records.length() > 0) {
                    for (i in 0 until records.length()) {
                        val json: JSONObject = records.getJSONObject(i)

                        val date: String = json.optString("date")
                        val time: String = json.optString("time")
                        val timeZone: String = json.optString("timeZone")
                        val brushTime: String = json.optString("brushTime")
                        val pNum: Int = json.optInt("pNum")
                        // 档位数量
                        val steps: Int = json.optInt("steps")
                        // A time such as "07:45:12" splits into ["07", "45", "12"]; amorpm and
                        // second below need at least three numeric parts, or indexing and toInt
                        // throw.
                        val timeStr: Array<String> =
                            time.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()

                        // 档位数组
                        val gears: JSONArray = json.getJSONArray("gears")
                        // 手势数组
                        val gesture: JSONArray = json.getJSONArray("gesture")
                        // 时长数组
                        val duration: JSONArray = json.getJSONArray("duration")
                        // getJSONArray throws when gears, gesture or duration is missing. Each
                        // array is sized to steps, so entries past steps are ignored and missing
                        // ones stay 0: steps 3 with gears [2, 1] gives [2, 1, 0].
                        val gearsArr = IntArray(steps)
                        val gestureArr = IntArray(steps)
                        val durationArr = IntArray(steps)
                        for (j in 0 until minOf(steps, gears.length())) {
                            gearsArr[j] = gears.optInt(j)
                        }
                        for (j in 0 until minOf(steps, gesture.length())) {
                            gestureArr[j] = gesture.optInt(j)
                        }
                        for (j in 0 until minOf(steps, duration.length())) {
                            durationArr[j] = duration.optInt(j)
                        }
                        // One new entity per JSON object; on this path date and time are set
                        // before the scheme helper runs.
                        val brushRecordEntity = BrushRecordEntity()

                        // 设置gestureArray和powerArray
                        brushRecordEntity.date = date
                        brushRecordEntity.timer = time
                        // An hour below 12 gives 1, else 2, so "07:45:12" gives amorpm 1 and
                        // second 12.
                        brushRecordEntity.amorpm = 
                            if (timeStr[0].toInt() < 12) 1 else 2
                        
                        brushRecordEntity.second = timeStr[2].toInt()
                        // These fixed strings are written for every protocol 1 record whatever the
                        // JSON holds, and y3_Point is likewise always 0 on this path.
                        brushRecordEntity.gestureArray = "80#15#10#15#0#0#0#0#0#0#0#0"
                        brushRecordEntity.powerArray = "0#0#0#0#0#0#0#0#0#0#0#0"
                        brushRecordEntity.pressureRatio = "0#0#100#0#0"
                        brushRecordEntity.userTagId = userLanguage
                        brushRecordEntity.deviceMac = planId
                        brushRecordEntity.type = planLanguage
                        brushRecordEntity.y3_Point = 0

                        brushRecordEntity.localId = TimeUtils.newLocalId()

                        // mobile TimeZone，去掉前缀GMT
                        val c_TimeZone: String =
                            DateUtils.getLocalTimeZone(null).substring(3)
                        brushRecordEntity.c_TimeZone = c_TimeZone

                        // Brush TimeZone原始数据例:GMT+08:00
                        val b_TimeZone: String = timeZone.substring(3)
                        // There is no empty-string fallback here, unlike LegacyRecordParser: a
                        // timeZone shorter than three characters, including an empty one, makes
                        // substring throw, while "GMT+08:00" is stored as "+08:00".
                        brushRecordEntity.b_TimeZone = b_TimeZone

                        brushRecordEntity.b_DateTime = brushTime

                        // pNum below 230 takes the public scheme and any other value the custom
                        // one. This method sets no schemeId, score or timeLong itself, so the cap
                        // and the checks below read what the chosen helper leaves on the entity.
                        if (pNum < 230) {
                            brushRecordEntity.schemeType = 1
                            fillPublicPlanStats(
                                brushRecordEntity,
                                pNum, gearsArr, gestureArr, durationArr
                            )
                        } else {
                            brushRecordEntity.schemeType = 2
                            fillCustomPlanStats(
                                brushRecordEntity,
                                pNum, gearsArr, gestureArr, durationArr
                            )
                        }
                        brushRecordEntity.isOnload = 0
                        // Caps whatever score the plan helper produced at 100, so 130 becomes 100;
                        // this method sets no clean value.
                        brushRecordEntity.score = if (brushRecordEntity.score > 100) 100 else brushRecordEntity.score

                        // With no bind label found, at, ota and deviceName stay null and
                        // deviceKind is 1.
                        val bindEntity = BindLabelManager.getInstance()
                            .findBindLabel(userLanguage.toString())
                        brushRecordEntity.at = bindEntity?.deviceAt
                        brushRecordEntity.ota = bindEntity?.deviceOta
                        brushRecordEntity.deviceKind = 
                            if (bindEntity != null) bindEntity.deviceKind else 1
                        
                        brushRecordEntity.deviceName = bindEntity?.deviceName

                        // schemeId存在、时长大于0且日期有效时，去重后加入记录列表
                        if (!TextUtils.isEmpty(brushRecordEntity.schemeId) && brushRecordEntity.timeLong > 0 && !isValidDate(date)) {
                            // Saved only with a non-empty schemeId, timeLong above 0 and
                            // isValidDate(date) false, and only if isSameData finds no match
                            // already in the list.
                            if (!isSameData(
                                    duplicateRecords,
                                    brushRecordEntity
                                )
                            ) duplicateRecords.add(brushRecordEntity)
                        }

                        // A record with a schemeId for which isValidDate is true is only logged
                        // as an error, as on the legacy path; one with timeLong 0 that passes
                        // isValidDate is neither saved nor logged.
                        if (TextUtils.isEmpty(brushRecordEntity.schemeId) || isValidDate(
                                date
                            )
                        ) {
                            val errorBrushRecordEntity = ErrorBrushRecordEntity()
                            errorBrushRecordEntity.localId = TimeUtils.newLocalId()
                            errorBrushRecordEntity.deviceId = userLanguage
                            errorBrushRecordEntity.date = date
                            errorBrushRecordEntity.timer = time
                            errorBrushRecordEntity.deviceMac = planId
                            errorBrushRecordEntity.deviceType = planLanguage
                            errorBrushRecordEntity.records = json.toString()
                            errorRecords.add(errorBrushRecordEntity)
                        }
                    }
                }

                // 保存错误记录
                saveRecords(errorRecords)
                // The error list is saved first and its result is ignored; this call's Boolean
                // becomes the value of the when.
                saveNewRecords(duplicateRecords)
            }
            // Protocols 2 and 3 share the summary layout with any unrecognised or null protocol.
            2, 3 -> {
                importLegacyRecords(records)
            }
            else -> {
                importLegacyRecords(records)
            }
        }
    }

    /**
     * 老的刷牙记录导入legacy(vision)
     */
    fun importLegacyRecords(records: JSONArray): Boolean {
        // Each JSON object here carries summary values (gestureCode, pressureCode, duration,
        // validDuration and a pressureRatio string) instead of per-step arrays; one entity is
        // built per object, and the kept and error lists are saved after the loop.
        val duplicateRecords: ArrayList<BrushRecordEntity> = ArrayList()
        val errorRecords: ArrayList<ErrorBrushRecordEntity> = ArrayList()

        // 解析数据
        if (records.length() > 0) {
            for (i in 0 until records.length()) {
                val json = records.getJSONObject(i)
                val date: String = json.optString("date")
                val time: String = json.optString("time")
                val timeZone: String = json.optString("timeZone")
                val brushTime: String = json.optString("brushTime")
                val pNum: Int = json.optInt("pNum")
                val score = json.optInt("score")
                val point = json.optInt("point")
                val duration: Int = json.optInt("duration")
                val validDuration: Int = json.optInt("validDuration")

                // 手势正确率
                val gestureCode: Int = json.optInt("gestureCode")

                // 力度正确率
                val pressureCode: Int = json.optInt("pressureCode")

                // 压力占比
                val pressureRatio: String? = json.optString("pressureRatio")
                // An empty pressureRatio splits to [""], which dropLastWhile removes, leaving all
                // five ratios 0; "5#15#60#15#5" gives [5, 15, 60, 15, 5]. A sixth part or a
                // non-numeric part makes the loop throw.
                val pressureRatioStr =
                    pressureRatio?.split("#")?.dropLastWhile { it.isEmpty() }
                        ?.toTypedArray()
                val pressureRatioArr = IntArray(5)
                if (pressureRatioStr != null) {
                    for (j in pressureRatioStr.indices) {
                        pressureRatioArr[j] = pressureRatioStr[j].toInt()
                    }
                }

                // 手势比率
                val gestureArray: String? = json.optString("gestureArray")

                // 力度工作时长
                val powerArray: String? = json.optString("powerArray")
                val timeStr: Array<String> =
                    time.split(":").dropLastWhile { it.isEmpty() }.toTypedArray()
                // The gesture, power and pressure strings are copied unparsed; only the pressure
                // ratio is also turned into numbers for scoring.
                val brushRecordEntity = BrushRecordEntity()

                // 设置gestureArray和powerArray
                brushRecordEntity.gestureArray = gestureArray
                brushRecordEntity.powerArray = powerArray
                brushRecordEntity.pressureRatio = pressureRatio
                brushRecordEntity.type = planLanguage

                // pNum < 230, public scheme
                val schemeId = if (pNum < 230) {
                    // Below 230 the public scheme is used. The if is an expression, so schemeId is
                    // the return value of whichever helper ran.
                    brushRecordEntity.schemeType = 1
                    // 设置公版数据，返回schemeId
                    fillPublicSchemeInfo(brushRecordEntity, pNum)
                } else {
                    brushRecordEntity.schemeType = 2
                    // 设置自定义数据，返回schemeId
                    fillCustomSchemeInfo(brushRecordEntity, pNum)
                }

                // Needs the schemeId from the branch above and the five pressure ratios; it runs
                // before the score cap, so any score it sets is limited to 100 below.
                applyGestureScores(
                    brushRecordEntity,
                    schemeId,
                    gestureCode,
                    pressureCode,
                    duration,
                    validDuration,
                    pressureRatioArr
                )
                brushRecordEntity.date = date
                brushRecordEntity.timer = time
                brushRecordEntity.amorpm = if (timeStr[0].toInt() < 12) 1 else 2
                brushRecordEntity.second = timeStr[2].toInt()
                brushRecordEntity.userTagId = userLanguage
                // Caps the score left on the entity by the helpers above at 100, so 130 becomes
                // 100.
                brushRecordEntity.score = if (brushRecordEntity.score > 100) 100 else brushRecordEntity.score

                // mobile TimeZone，去掉前缀GMT
                val c_TimeZone = DateUtils.getLocalTimeZone(null).substring(3)
                brushRecordEntity.c_TimeZone = c_TimeZone

                // Brush TimeZone原始数据例:GMT+08:00
                val b_TimeZone = timeZone.substring(3)
                // No fallback for an empty timeZone on this path; substring(3) throws when it has
                // fewer than three characters.
                brushRecordEntity.b_TimeZone = b_TimeZone

                brushRecordEntity.b_DateTime = brushTime
                // This path always stores 0 for y3_Point, whereas LegacyRecordParser keeps the
                // JSON point.
                brushRecordEntity.y3_Point = 0

                // The brush record and any error record each get their own TimeUtils.newLocalId() value.
                brushRecordEntity.localId = TimeUtils.newLocalId()

                // With no bind label found, at, ota and deviceName stay null and deviceKind is 1.
                val bindEntity = BindLabelManager.getInstance()
                    .findBindLabel(userLanguage.toString())
                brushRecordEntity.at = bindEntity?.deviceAt
                brushRecordEntity.ota = bindEntity?.deviceOta
                brushRecordEntity.deviceKind = if (bindEntity != null) bindEntity.deviceKind else 1
                brushRecordEntity.deviceName = bindEntity?.deviceName
                brushRecordEntity.userTagId = userLanguage
                brushRecordEntity.deviceMac = planId

                // schemeId存在时去重后加入记录列表，否则存为错误记录
                if (!TextUtils.isEmpty(brushRecordEntity.schemeId) && !isValidDate(
                        date
                    )
                ) {
                    // Kept only with a non-empty schemeId and isValidDate(date) false, and only if
                    // isSameData finds no match. Unlike protocol 1, there is no timeLong check
                    // here.
                    if (!isSameData(
                            duplicateRecords,
                            brushRecordEntity
                        )
                    ) duplicateRecords.add(brushRecordEntity)
                } else {
                    // Every record not kept, including one whose schemeId is empty, is logged with
                    // its full JSON in records.
                    val errorBrushRecordEntity = ErrorBrushRecordEntity()
                    errorBrushRecordEntity.localId = TimeUtils.newLocalId()
                    errorBrushRecordEntity.deviceId = userLanguage
                    errorBrushRecordEntity.date = date
                    errorBrushRecordEntity.timer = time
                    errorBrushRecordEntity.deviceMac = planId
                    errorBrushRecordEntity.deviceType = planLanguage
                    errorBrushRecordEntity.records = json.toString()
                    errorRecords.add(errorBrushRecordEntity)
                }
            }
        }

        // 保存错误记录
        saveRecords(errorRecords)
        // The error list is saved first and its result is ignored; only saveNewRecords decides the
        // returned Boolean.
        return saveNewRecords(duplicateRecords)
    }
}

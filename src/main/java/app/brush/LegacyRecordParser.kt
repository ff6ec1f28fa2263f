/*
 * Converts each JSON object of a legacy brush-record array into a BrushRecordEntity, always as a
 * public scheme with schemeType 1, and sorts the results into records to keep and error records.
 * For each record, fillPublicSchemeInfo returns the schemeId that computeScores needs. Time,
 * score, clean, time zone and bound-device fields are then filled from the JSON and from
 * BindLabelManager. Both lists are written only after the whole array is read: error records
 * first, then the kept ones through saveNewRecords, whose result is returned.
 */
package app.brush

import android.content.Context
import android.text.TextUtils
import com.torremex.library.db.entity.user.BrushRecordEntity
import com.torremex.library.db.entity.user.ErrorBrushRecordEntity
import com.jalrito.lib.utils.DateUtils
import app.util.TimeUtils
import org.json.JSONArray
import kotlin.math.roundToInt

/**
 * Imports legacy brush records from JSON into BrushRecordEntity rows, using the scheme, scoring
 * and storage helpers of BrushRecordScorer.
 */
class LegacyRecordParser(
    context: Context,
    userLanguage: String,
    planLanguage: String,
    planId: String,
    version: Int,
    bindTag: String
) : BrushRecordScorer(context, userLanguage, planLanguage, planId, version, bindTag) {

    /**
     * 老的刷牙记录导入
     */
    override fun parseRecords(records: JSONArray): Boolean {
        // Records kept for saving; isSameData compares each new record only against this list, so
        // duplicates are dropped within one call.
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
                val pressureRatio: String = json.optString("pressureRatio")
                // An empty pressureRatio splits to [""], which dropLastWhile removes, leaving
                // pressureRatioArr all zero; "10#20#40#20#10" fills it as [10, 20, 40, 20, 10].
                // Each part must parse as an Int and there may be at most five parts, or the loop
                // throws.
                val pressureRatioStr = pressureRatio.split("#").dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                val pressureRatioArr = IntArray(5)
                for (j in pressureRatioStr.indices) {
                    pressureRatioArr[j] = pressureRatioStr[j].toInt()
                }

                // 手势比率
                val gestureArray = json.optString("gestureArray")

                // 力度工作时长
                val powerArray = json.optString("powerArray")
                // For "21:05:30" this gives ["21", "05", "30"]; the first and third parts are read
                // below, so time needs at least three numeric parts or indexing and toInt throw.
                val timeStr =
                    time.split(":").dropLastWhile { it.isEmpty() }.toTypedArray()

                val brushRecordEntity = BrushRecordEntity()

                // 设置gestureArray和powerArray
                brushRecordEntity.gestureArray = gestureArray
                brushRecordEntity.powerArray = powerArray
                brushRecordEntity.pressureRatio = pressureRatio
                brushRecordEntity.type = planLanguage

                brushRecordEntity.schemeType = 1
                // 设置公版数据，返回schemeId
                val schemeId = fillPublicSchemeInfo(brushRecordEntity, pNum)

                // Needs the schemeId returned just above; it runs before date, score and clean are
                // written, so any of those fields it sets are overwritten below.
                computeScores(
                    brushRecordEntity, schemeId,
                    gestureCode, pressureCode,
                    duration, validDuration, pressureRatioArr
                )
                brushRecordEntity.date = date
                brushRecordEntity.timer = time
                // An hour below 12 gives 1, else 2, so "21:05:30" gives amorpm 2 and second 30.
                brushRecordEntity.amorpm = if (timeStr[0].toInt() < 12) 1 else 2
                brushRecordEntity.second = timeStr[2].toInt()
                brushRecordEntity.userTagId = userLanguage
                brushRecordEntity.deviceMac = planId
                // score大于100时按100处理
                brushRecordEntity.score = if (score > 100) 100 else score

                // clean在score基础上随机加1~3，最大为100
                val cleanScore: Int = score + (2 * Math.random()).roundToInt() + 1
                // round(2 * random) is 0, 1 or 2, so cleanScore is the raw score plus 1 to 3,
                // taken before score is capped; score 99 with a 2 gives 102, stored as 100.
                brushRecordEntity.clean = if (cleanScore <= 100) cleanScore else 100

                // 时长不超过5的记录，clean置0，score置1
                if (brushRecordEntity.timeLong <= 5) {
                    // timeLong is not set in this method, so this reads whatever the entity holds
                    // after the helper calls above; such a record ends with score 1 and clean 0
                    // whatever the JSON said.
                    brushRecordEntity.clean = 0
                    brushRecordEntity.score = 1
                }

                // mobile TimeZone，去掉前缀GMT
                val c_TimeZone = DateUtils.getLocalTimeZone(null).substring(3)
                brushRecordEntity.c_TimeZone = c_TimeZone

                // Brush TimeZone原始数据例:GMT+08:00
                val b_TimeZone =
                    if (timeZone.isNullOrEmpty()) "+08:00" else timeZone.substring(3)
                // An empty timeZone falls back to "+08:00"; otherwise the first three characters
                // are dropped, so "GMT+08:00" is stored as "+08:00".
                brushRecordEntity.b_TimeZone = b_TimeZone

                brushRecordEntity.b_DateTime = brushTime
                // The JSON point is stored as is here, whereas the vision import paths store 0.
                brushRecordEntity.y3_Point = point

                brushRecordEntity.localId = TimeUtils.newLocalId()

                // With no bind label found, at, ota and deviceName stay null and deviceKind is 1.
                val bindEntity = BindLabelManager.getInstance().findBindLabel(userLanguage.toString())

                brushRecordEntity.at = bindEntity?.deviceAt
                brushRecordEntity.ota = bindEntity?.deviceOta
                brushRecordEntity.deviceKind = if (bindEntity != null) bindEntity.deviceKind else 1
                brushRecordEntity.deviceName = bindEntity?.deviceName

                // schemeId存在时去重后加入记录列表，否则存为错误记录
                if (!TextUtils.isEmpty(brushRecordEntity.schemeId) && !isValidDate(
                        date
                    )
                ) {
                    // Kept only when the entity has a non-empty schemeId and isValidDate(date)
                    // returns false, and only if isSameData finds no match; every other record is
                    // logged with its raw JSON as an ErrorBrushRecordEntity.
                    if (!isSameData(
                            duplicateRecords,
                            brushRecordEntity
                        )
                    ) duplicateRecords.add(brushRecordEntity)
                } else {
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
        // The error list is saved first and its result is ignored; the Boolean returned comes only
        // from saveNewRecords on the kept list.
        return saveNewRecords(duplicateRecords)
    }
}

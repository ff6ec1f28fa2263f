/*
 * Turns a JSON array of device brushing entries into brush records, merged point totals and error
 * records, then saves all three. parseRecords walks each entry once and builds a BrushRecordEntity
 * with clamped values and scheme info from the inherited fill helpers. When the protocol supports
 * points, it also folds the entry's point into a list keyed by date and zone. An entry is kept if
 * it has a scheme id, isValidDate returns false for it, and isSameData finds no match; every other
 * entry is stored raw as an error record. Saving happens only after the loop: points first, then
 * errors, and the brush-record save result is returned.
 */
package app.brush

import android.text.TextUtils
import com.torremex.library.db.entity.user.BindLabelEntity
import com.torremex.library.db.entity.user.BrushRecordEntity
import com.torremex.library.db.entity.user.ErrorBrushRecordEntity
import com.torremex.library.db.entity.user.Y3PointDataEntity
import com.jalrito.lib.device.DeviceType
import com.jalrito.lib.utils.DateUtils
import com.norbetro.noopsychebrush.page.device.TorremexDataService
import device.DeviceProtocol
import app.util.TimeUtils
import org.json.JSONArray
import org.json.JSONObject
import kotlin.math.roundToInt

/**
 * 刷牙记录导入。
 * importRecords 解析设备传来的 JSONArray，生成刷牙记录、Y3 点数与异常记录并保存。
 */
class BrushRecordImporter(
    mContext: TorremexDataService,
    type: DeviceType,
    userId: String,
    userLanguage: String?,
    planLanguage: String?,
    defaultPlanId: Int,
    planId: String?
) : BrushRecordScorer(mContext, userId, userLanguage, planLanguage, defaultPlanId, planId) {

    /**
     * Looked up once from the device type's protocol; its isHasPoint flag decides whether
     * parseRecords builds point data for each entry.
     */
    val protocolFunction = DeviceProtocol.getFunction(type.protocol)

    override fun parseRecords(array: JSONArray): Boolean {
        val brushRecords = ArrayList<BrushRecordEntity>()
        val pointDataList = ArrayList<Y3PointDataEntity>()
        val errorRecords = ArrayList<ErrorBrushRecordEntity>()

        for (i in 0 until array.length()) {
            val json = array.getJSONObject(i)
            val date = json.optString("date")
            val timer = json.optString("time")
            val timeZone = json.optString("timeZone")
            val brushTime = json.optString("brushTime")
            val pNum = json.optInt("pNum")
            val score = json.optInt("score")
            val maxPressureGesture = json.optInt("point")
            json.optInt("duration")
            val duration = json.optInt("validDuration")
            var gesture = json.optInt("gestureCode")
            var pressure = json.optInt("pressureCode")
            val pressureRatio = json.optString("pressureRatio")
            val gestureStr = json.optString("gestureArray")
            val speedStr = json.optString("powerArray")
            // Time is expected as hour:minute:second, and indexes 0 and 2 are read below, so
            // "08:15:30" gives hour 8 and second 30.
            val timeParts = timer.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val ratioParts = pressureRatio.split("#".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            // Five fixed slots: "10#20#30" fills the first three and leaves two zeros, parts past
            // the fifth are ignored, and a non-numeric part throws NumberFormatException.
            val ratioArray = IntArray(5)
            for (j in 0 until minOf(ratioParts.size, ratioArray.size)) {
                ratioArray[j] = ratioParts[j].toInt()
            }

            val brushRecord = BrushRecordEntity()
            brushRecord.gestureArray = gestureStr
            brushRecord.powerArray = speedStr
            brushRecord.pressureRatio = pressureRatio
            brushRecord.type = this.planLanguage

            // A pNum below 230 selects the public scheme path and 230 or more the custom one; the
            // matching fill helper sets the scheme fields for that number.
            if (pNum < 230) {
                brushRecord.schemeType = 1
                fillPublicSchemeInfo(brushRecord, pNum)
            } else {
                brushRecord.schemeType = 2
                fillCustomSchemeInfo(brushRecord, pNum)
            }

            brushRecord.timeLong = duration
            // Pressure, gesture and score are capped at 100; negative values pass through
            // unchanged.
            if (pressure > 100) pressure = 100
            brushRecord.pressure = pressure
            if (gesture > 100) gesture = 100
            brushRecord.gesture = gesture
            brushRecord.speckle = if (score > 100) 100 else score
            brushRecord.score = if (score > 100) 100 else score
            // The value 1 needs a capped score above 1 and at least 15 seconds of valid duration,
            // and anything else gives 2; for example, score 80 with 12 seconds gives 2.
            brushRecord.isValid = if (brushRecord.score > 1 && duration >= 15) 1 else 2
            brushRecord.date = date
            brushRecord.timer = timer

            // An hour below 12 gives 1 and any later hour gives 2.
            brushRecord.amorpm = if (timeParts[0].toInt() < 12) 1 else 2
            brushRecord.second = timeParts[2].toInt()
            brushRecord.userTagId = this.userLanguage
            brushRecord.deviceMac = this.planId

            // The random part rounds to 0, 1 or 2, and 1 is added, so score 90 gives a clean value
            // from 91 to 93, capped at 100.
            val clean = score + (Math.random() * 2).roundToInt() + 1
            brushRecord.clean = if (clean > 100) 100 else clean
            // Sessions of 5 seconds or less get clean 0 and score 1. isValid is already 2 here
            // because the duration is under 15, and speckle keeps the earlier score.
            if (brushRecord.timeLong <= 5) {
                brushRecord.clean = 0
                brushRecord.score = 1
            }

            // Both zone fields keep the text after the first three characters of their zone
            // string: the device's value comes straight from the entry and the phone's from
            // DateUtils.
            brushRecord.c_TimeZone =
                DateUtils.getLocalTimeZone(null).substring(3)
            brushRecord.b_TimeZone = timeZone.substring(3)
            brushRecord.b_DateTime = brushTime
            brushRecord.y3_Point = maxPressureGesture
            brushRecord.localId = TimeUtils.newLocalId()

            // Device details come from the bind label found for this id; with no label they stay
            // null and deviceKind falls back to 1.
            val labelId = this.userLanguage.toString()
            val deviceBindMO = BindLabelManager.getInstance().findBindLabel(labelId)
            brushRecord.at = deviceBindMO?.deviceAt
            brushRecord.ota = deviceBindMO?.deviceOta
            brushRecord.deviceKind = deviceBindMO?.deviceKind ?: 1
            brushRecord.deviceName = deviceBindMO?.deviceName

            if (protocolFunction.isHasPoint) {
                val y3PointDataEntity = Y3PointDataEntity()
                y3PointDataEntity.point = maxPressureGesture
                y3PointDataEntity.flag = "F"
                y3PointDataEntity.timeZone = DateUtils.getTimeZoneNumForIndex(timeZone)
                y3PointDataEntity.date = date
                y3PointDataEntity.mac = this.planId

                // 同一天同一时区的点数合并到已有条目
                var combined = false
                for (existing in pointDataList) {
                    if (TextUtils.equals(y3PointDataEntity.date, existing.date)
                        && y3PointDataEntity.timeZone == existing.timeZone
                    ) {
                        existing.point = existing.point + y3PointDataEntity.point
                        combined = true
                    }
                }
                if (!combined) {
                    pointDataList.add(y3PointDataEntity)
                }
            }

            // A record is kept only when schemeId is non-empty and isValidDate returns false, and
            // it is skipped if isSameData finds it already in this batch. Every other entry is
            // stored as an error record holding the raw JSON.
            if (!TextUtils.isEmpty(brushRecord.schemeId) && !isValidDate(date)) {
                if (!isSameData(brushRecords, brushRecord)) {
                    brushRecords.add(brushRecord)
                }
            } else {
                val errorRecord = ErrorBrushRecordEntity()
                errorRecord.localId = TimeUtils.newLocalId()
                errorRecord.deviceId = this.userLanguage
                errorRecord.date = date
                errorRecord.timer = timer
                errorRecord.deviceMac = this.planId
                errorRecord.deviceType = this.planLanguage
                errorRecord.records = json.toString()
                errorRecords.add(errorRecord)
            }
        }

        // Point data is saved only when at least one entry produced a point.
        if (!pointDataList.isEmpty()) {
            val deviceManager = userDatabase.userPlanDao()
            deviceManager.saveRecordList(pointDataList)
        }

        // Error records are saved before the brush records, and only the brush-record save result
        // is returned.
        saveRecords(errorRecords)
        val success = saveNewRecords(brushRecords)
        return success
    }
}

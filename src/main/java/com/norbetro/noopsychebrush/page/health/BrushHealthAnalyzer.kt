/*
 * Computes a per-zone brushing score array for one stored brushing record. The number of zones
 * comes from the device function looked up from the record's type and at fields. Every zone starts
 * at 4. The '#'-separated gesture string is then split and, depending on the zone count, the item
 * count and the device type, passed to one of the CommonHelpers grading routines, whose results
 * overwrite the defaults. The result is null when the device function reports no zones.
 */
package com.norbetro.noopsychebrush.page.health

import android.app.Application
import android.text.TextUtils
import app.util.CommonHelpers
import com.torremex.library.base.mvvm.BaseBleModel
import com.torremex.library.base.mvvm.BaseViewModel
import com.torremex.library.db.entity.user.BrushRecordEntity
import device.DeviceProtocol
import db.scheme.StringSplitter

/**
 *  牙齿分析器
 */
class BrushHealthAnalyzer(application: Application) :
    BaseViewModel<HealthDataModel>(application) {
    /**
     * 获取每颗牙齿的牙刷指数
     */
    fun computeToothScores(data: BrushRecordEntity): IntArray? {
        val gesture_array = data.gestureArray
        val power_array = data.powerArray
        val duration = data.timeLong

        val deviceFunction = BaseBleModel.getDeviceFunction(
            data.type.toString(),
            data.at.toString()
        )
        // dentalCast sets the length of the returned array, and a value of zero or less makes the
        // method return null.
        val toothCount = deviceFunction.dentalCast

        var teeth: IntArray? = null
        if (toothCount > 0) {
            teeth = IntArray(toothCount)
            for (i in 0 until toothCount) {
                // The default of 4 stays in every zone when the gesture string is empty or the
                // counts match no branch below; for example, toothCount 6 always returns all 4s.
                teeth[i] = 4
            }
            if (!TextUtils.isEmpty(gesture_array)) {
                // dropLastWhile removes trailing empty segments, so "a#b#c#d#" counts as four
                // items, not five.
                val bodyItems: Array<String>? = gesture_array
                    ?.let { StringSplitter.split(0, "#", it) }
                    ?.dropLastWhile { it.isEmpty() }
                    ?.toTypedArray()
                if (bodyItems != null) {
                    // With exactly four items, YD0008 is graded from the items alone, and every
                    // other model's grading also uses the record duration.
                    if (toothCount == 4 && bodyItems.size == 4) {
                        val tempTeeth = if (deviceFunction.type == DeviceProtocol.YD0008.type) { // YD0008 型号处理逻辑
                            CommonHelpers.gradeFourZones(
                                bodyItems
                            )
                        } else { // 其他型号处理逻辑
                            CommonHelpers.gradeFourZoneShares(
                                duration,
                                bodyItems
                            )
                        }
                        // 把数据保存到牙齿数组
                        for (i in 0..3) {
                            // Only indices 0 to 3 are copied, so the helper must return at least
                            // four entries.
                            teeth!![i] = tempTeeth!![i]
                        }
                    } else if (toothCount == 4 && bodyItems.size >= 5) {
                        val tempTeeth = if (deviceFunction.type == DeviceProtocol.A1F.type) { // A1F 型号处理逻辑
                            CommonHelpers.gradeFourZones(
                                bodyItems
                            )
                        } else {
                            CommonHelpers.gradeFourZoneShares(
                                duration,
                                bodyItems
                            )
                        }
                        for (i in 0..3) {
                            teeth!![i] = tempTeeth!![i]
                        }
                    } else if (toothCount == 8 && bodyItems.size >= 12) {
                        // 8颗牙处理逻辑
                        val tempTeeth = if (deviceFunction.type == DeviceProtocol.YD0005.type) { // 如果设备基本功能类型为YD0005，则调用AppHelpers.gradeEightZones
                            CommonHelpers.gradeEightZones(
                                bodyItems
                            )
                        } else {
                            CommonHelpers.gradeEightZoneShares(
                                bodyItems,
                                duration,
                                deviceFunction
                            )
                        }
                        // The helper's own length drives the copy, so it must not return more than
                        // eight entries.
                        for (i in tempTeeth.indices) {
                            teeth!![i] = tempTeeth[i]
                        }
                    } else if (toothCount == 12 && bodyItems.size >= 12) {
                        // 12颗牙处理逻辑
                        val tempTeeth = if (deviceFunction == DeviceProtocol.K1) { // 如果设备基本功能类型为K1，则调用AppHelpers.gradeTwelveZoneShares
                            CommonHelpers.gradeTwelveZoneShares(
                                power_array,
                                duration,
                                bodyItems
                            )
                        } else {
                            CommonHelpers.gradeTwelveZones(bodyItems)
                        }
                        for (j in tempTeeth.indices) {
                            teeth!![j] = tempTeeth[j]
                        }
                    }
                }
            }
        }

        return teeth
    }
}

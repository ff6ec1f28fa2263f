/*
 * Compares dotted numeric version strings segment by segment and uses the result to decide which
 * protocol a device firmware supports. checkRevision is the single comparison routine.
 * k3MusicProtocol and upgradeUrlProtocol first check the device type, then ask whether a version
 * reaches a fixed threshold. oneProtocol and seProtocol map a version onto three tiers by trying a
 * strict check against the higher threshold before an inclusive check against the lower one. No
 * state is kept between calls.
 */
package com.jalrito.lib.utils

import com.jalrito.lib.device.DeviceType
import com.jalrito.lib.log.TorremexLog

object CheckDeviceVision {

    @Synchronized
    fun checkRevision(isSupport:Boolean, referRevision:String, revision:String):Boolean {
        var ret = false
        val referParts: Array<String> = referRevision.split(".").toTypedArray()
        val revisionParts : Array<String> = revision.split(".").toTypedArray()
        val maxLen = referParts.size.coerceAtLeast(revisionParts.size)
        for(i in 0 until maxLen) {
            var referNo = 0
            var currentNo = 0
            try {
                referNo = if(referParts.size> i) referParts[i].toInt() else 0
                currentNo = if(revisionParts.size> i) revisionParts[i].toInt() else 0
            } catch (e: NumberFormatException) {
                TorremexLog.e("CheckDeviceVision","checkRevision: ${e.message}")
                ret = false
                break
            }
            if(currentNo > referNo) {
                ret = true
                break
            } else if(currentNo < referNo) {
                ret = false
                break
            } else if(isSupport) {
                ret = true
                if(i == (maxLen - 1)) {
                    break
                }
            }
        }
        return ret
    }

    /** @param revision : 当前程序版本
     * @param deviceType : 设备类型
     * @return true == 支持, false == 不支持
     */
    @Synchronized
    fun k3MusicProtocol(revision:String, deviceType:DeviceType):Boolean {
        var ret = true
        // An empty revision is unsupported, and device types without a threshold are supported for
        // any non-empty revision.
        if(revision.isNotEmpty()) {
            when(deviceType) {
                DeviceType.TORREMEX_0008 ->   { ret = checkRevision(true, "1.0.4.7", revision) }
                DeviceType.TORREMEX_0009 -> { ret = checkRevision(true, "1.0.3.0", revision) }
                else -> ret = true
            }
        } else {
            ret = false
        }
        return ret
    }

    /** @return 1:旧版本<br>
     * 2:过渡版本. 3:新版本
     * @param revision : 当前程序版本
     */
    @Synchronized
    fun oneProtocol(revision:String):Int {
        return when {
            checkRevision(false, "1.0.1.15", revision) -> 3
            checkRevision(true, "1.0.1.12", revision) -> 2
            else -> 1
        }
    }

    /** @return 1:旧版本<br>
     * 2:过渡版本. 3:新版本
     * @param revision : 当前程序版本
     */
    @Synchronized
    fun seProtocol(revision:String):Int {
        return when {
            checkRevision(false, "1.0.0.6", revision) -> 3
            checkRevision(true, "1.0.0.4", revision) -> 2
            else -> 1
        }
    }

    /**
     * fota升级url的协议判断
     * @return true == 支持, false == 不支持
     */
    @Synchronized
    fun upgradeUrlProtocol(url:String?, deviceType:DeviceType) : Boolean {
        var ret = true
        // Non-WiFi devices get false. The url argument itself is parsed as a dotted version, so
        // any non-numeric segment makes the check false.
        if(deviceType.isWifi) {
            when(deviceType) {
                DeviceType.TORREMEX_0008 -> {
                    ret = if(url.isNullOrEmpty()) false else checkRevision(true, "1.0.5.6", url)
                }
                DeviceType.TORREMEX_0009 -> {
                    ret = if(url.isNullOrEmpty()) false else checkRevision(true, "1.0.3.6", url)
                }
                DeviceType.TORREMEX_0006 -> {
                    ret = if(url.isNullOrEmpty()) false else checkRevision(true, "1.1.3.2", url)
                }
                DeviceType.TORREMEX_0007 -> {
                    ret = if(url.isNullOrEmpty()) false else checkRevision(true, "1.0.2.8", url)
                }
                else -> {
                    ret = true
                }
            }
        } else {
            ret = false
        }
        return ret
    }

}

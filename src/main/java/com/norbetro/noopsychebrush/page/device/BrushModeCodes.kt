/*
 * Builds the ordered list of mode codes for a brush device: a fixed base set, two more codes when
 * extended is set, then codes added per device type. Each call rebuilds the list from scratch, so
 * callers read codes after calling buildModeCodes. flagEnabled is read only for TORREMEX_0003 when
 * extended is false, so it must be set before the call to have any effect.
 */
package com.norbetro.noopsychebrush.page.device

import com.jalrito.lib.device.DeviceType
import java.util.LinkedList

class BrushModeCodes {
    /**
     * Cleared and refilled in place, so a caller holding this list sees the new contents after
     * each rebuild.
     */
    val codes: LinkedList<Int> = LinkedList<Int>()
    var flagEnabled: Boolean = false
    /**
     * Example: TORREMEX_0003 with extended false and flagEnabled true gives 0x10, 0x11, 0x12,
     * 0x23, 0x15, 0x16, 0x22. A null or unlisted type gets only the base codes.
     */
    fun buildModeCodes(deviceType: DeviceType?, extended: Boolean) {
        // Clearing first keeps repeated calls from appending duplicate codes.
        codes.clear()
        codes.add(0x10)
        codes.add(0x11)
        codes.add(0x12)
        if (extended) {
            codes.add(0x13)
            codes.add(0x28)
        }
        // Added after the extended pair, so extended mode yields 0x10, 0x11, 0x12, 0x13, 0x28,
        // 0x23 before the type codes.
        codes.add(0x23)

        // 按设备类型差异化追加模式
        when (deviceType) {
            // Y3T / Y3N / Y3
            DeviceType.TORREMEX_Y3T, DeviceType.TORREMEX_Y3N, DeviceType.TORREMEX_Y3 -> {
                codes.add(0x19); codes.add(0x15); codes.add(0x16)
            }
            // Y3S / Y3M / Y3P / Y3MT / Y3MTN / Y3MN / Y3PD / Y3MD / Y3D / Y3D1 / 000A
            DeviceType.TORREMEX_Y3S, DeviceType.TORREMEX_Y3M, DeviceType.TORREMEX_Y3P,
            DeviceType.TORREMEX_Y3MT, DeviceType.TORREMEX_Y3MTN, DeviceType.TORREMEX_Y3MN,
            DeviceType.TORREMEX_Y3PD, DeviceType.TORREMEX_Y3MD, DeviceType.TORREMEX_Y3D,
            DeviceType.TORREMEX_Y3D1, DeviceType.TORREMEX_000A -> { codes.add(0x15); codes.add(0x16) }
            // 0001 / 0004 / 000B
            DeviceType.TORREMEX_0001, DeviceType.TORREMEX_0004, DeviceType.TORREMEX_000B -> { codes.add(0x16) }
            // 0003
            DeviceType.TORREMEX_0003 -> {
                codes.add(0x15); codes.add(0x16)
                // In extended mode 0x22 is added whatever flagEnabled holds.
                if (extended) codes.add(0x22)
                else codes.add(if (flagEnabled) 0x22 else 0x21)
            }
            // Y5 / C1
            DeviceType.TORREMEX_Y5, DeviceType.TORREMEX_C1 -> { codes.add(0x15) }
            // 000C/000D/000F/0005/0007
            DeviceType.TORREMEX_000C, DeviceType.TORREMEX_000D, DeviceType.TORREMEX_000F,
            DeviceType.TORREMEX_0005, DeviceType.TORREMEX_0007 -> { codes.add(0x16); codes.add(0x15) }
            // 0006
            DeviceType.TORREMEX_0006 -> { codes.add(0x16); codes.add(0x25) }
            // 0008/0009
            DeviceType.TORREMEX_0008, DeviceType.TORREMEX_0009 -> { codes.add(0x16); codes.add(0x26); codes.add(0x27) }
            // K1
            DeviceType.TORREMEX_K1 -> { codes.add(0x15); codes.add(0x17) }
            // A1E/A1F
            DeviceType.TORREMEX_A1E, DeviceType.TORREMEX_A1F -> { codes.add(0x20) }
            else -> { /* 其它：仅基础模式 */ }
        }
    }
}

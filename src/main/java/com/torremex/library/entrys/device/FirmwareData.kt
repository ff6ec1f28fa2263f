/*
 * Serializable record pairing new and current FirmwareVersion for one device, plus an app-download
 * flag.
 */
package com.torremex.library.entrys.device

import java.io.Serializable

data class FirmwareData(
    val newHardWare: FirmwareVersion?,
    val currentHardWare: FirmwareVersion?,
    val deviceMac: String?,
    val deviceType: String?,
    val isAppDown: Boolean,
) : Serializable

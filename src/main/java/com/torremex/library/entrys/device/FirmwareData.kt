package com.torremex.library.entrys.device

import java.io.Serializable

/**
 * Serializing fails unless a non-null FirmwareVersion is itself Serializable.
 */
data class FirmwareData(
    val newHardWare: FirmwareVersion?,
    val currentHardWare: FirmwareVersion?,
    val deviceMac: String?,
    val deviceType: String?,
    val isAppDown: Boolean,
) : Serializable

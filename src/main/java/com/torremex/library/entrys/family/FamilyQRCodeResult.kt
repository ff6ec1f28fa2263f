/*
 * Wraps one QR code address string, nullable and empty by default.
 */
package com.torremex.library.entrys.family

data class FamilyQRCodeResult(

    // 二维码地址
    val qrCode: String? = ""

)

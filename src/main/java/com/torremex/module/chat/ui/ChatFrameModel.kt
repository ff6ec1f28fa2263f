/*
 * Builds a session tag from the bound device MAC: "SessionId_" plus the MAC, or "SessionId_null"
 * when no MAC is bound.
 */
package com.torremex.module.chat.ui

import android.app.Application
import com.torremex.library.base.mvvm.BaseBleModel

class ChatFrameModel(application: Application) : BaseBleModel(application) {
    fun getSessionTag(): String {
        val bindMac = boundMac
        return if (bindMac.isEmpty()) "SessionId_null" else "SessionId_$bindMac"
    }
}

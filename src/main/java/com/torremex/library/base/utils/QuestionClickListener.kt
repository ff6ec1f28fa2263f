package com.torremex.library.base.utils

import android.content.Context
import android.content.pm.PackageManager

object QuestionClickListener {
    /** True when the WeChat app (com.tencent.mm) is installed; the shop's mini-program links need it. */
    @JvmStatic
    fun isWechatInstalled(context: Context?): Boolean {
        if (context == null) return false
        return try {
            context.packageManager.getPackageInfo("com.tencent.mm", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}

package com.torremex.library.base.utils

import android.content.Context
import android.content.pm.PackageManager

/** Checks the shop's links make before they hand over to another app. */
object QuestionClickListener {

    /** True when WeChat is installed, so a mini-program link can be opened in it. */
    @JvmStatic
    fun isWechatInstalled(context: Context?): Boolean = try {
        context?.packageManager?.getPackageInfo("com.tencent.mm", 0) != null
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

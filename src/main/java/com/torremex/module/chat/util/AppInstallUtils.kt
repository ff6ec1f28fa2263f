package com.torremex.module.chat.util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

/**
 * 应用安装检测工具类
 */
object AppInstallUtils {

    /**
     * 判断手机是否安装指定的软件（APP）
     *
     * @param context  上下文
     * @param packageName 应用的包名
     * @return true 表示安装了，false 表示没有安装
     */
    @JvmStatic
    fun isAppInstalled(context: Context, packageName: String): Boolean {
        // getPackageInfo throws NameNotFoundException for an unknown package, so the catch
        // supplies the not-installed result. On Android 11 and later, packages not visible to this
        // app also report false.
        return try {
            val packageInfo: PackageInfo? = context.packageManager.getPackageInfo(packageName, 0)
            // 如果 packageInfo 不为空，说明已安装
            packageInfo != null
        } catch (e: PackageManager.NameNotFoundException) {
            // 如果抛出 NameNotFoundException 异常，表示没有安装
            false
        }
    }
}

/*
 * Works as a three-argument callback: when an upgrade reply has isUpgrade equal to "T" and carries
 * new-version info, it may open the upgrade page and then records the reminder time in the app
 * status storage. invoke checks the reply, search matches the store names in thirdOnLine to
 * AppStores entries, and checkInstalled asks the package manager whether a store's package has any
 * activity. Each call opens the upgrade page at most once.
 */
package com.norbetro.noopsychebrush.page.device

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.store.AppStatusCache
import com.alibaba.android.arouter.launcher.ARouter
import com.torremex.library.db.entity.app_upgrade.AppStores
import com.torremex.library.db.entity.app_upgrade.AppUploadEntity
import com.torremex.library.db.entity.app_upgrade.NewAppInfo

/**
 * APP 更新
 */

class AppUpgradeRemindAction(private val service: TorremexDataService,private val store: AppStatusCache) :
    (Int, String, AppUploadEntity?) -> Unit {
    /**
     * code and message are not read. A null entity or any isUpgrade other than "T" does nothing
     * and records no time.
     */
    override fun invoke(code: Int, message: String, appUploadEntity: AppUploadEntity?) {
        if (appUploadEntity != null && TextUtils.equals(appUploadEntity.isUpgrade, "T") && appUploadEntity.newAppInfo != null) {
            appUploadEntity.newAppInfo?.let { search(it, appUploadEntity) }

            // 记录本次提醒时间
            store.storage.putLong("app_new_version_remind_state", System.currentTimeMillis())
        }
    }

    /**
     * Opens the page for the first listed store that is installed, then stops. If no listed store
     * is installed but some name equals the tencent entry's title, it opens once after the loop.
     * For example, ["x", "y"] with only y installed opens on y. A null or empty list opens
     * nothing.
     */
    private fun search(newApp: NewAppInfo, appUploadEntity: AppUploadEntity) {
        val thirdOnLine = newApp.thirdOnLine
        var isOpen = false
        var hasTencent = false
        if (!thirdOnLine.isNullOrEmpty()) {
            for (thirdPartyString in thirdOnLine) {
                // A name not in AppStores gives null and is not checked for an installed
                // store.
                val thirdParty = AppStores.values().firstOrNull { it.name == thirdPartyString }
                if (thirdParty != null && checkInstalled(service.mContext,thirdParty.pageName)) {
                    ARouter.getInstance().build("/module_our/my_upgrade").run {
                        withSerializable("newAppInfo", appUploadEntity.newAppInfo)
                        // navigation() gets no Activity here, so the new-task flag lets the page
                        // start from a non-Activity context.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        navigation()
                    }
                    isOpen = true
                    break
                }
                if (TextUtils.equals(
                        thirdPartyString, AppStores.tencent.title
                    )
                ) {
                    hasTencent = true
                }
            }
            if (hasTencent && !isOpen) {
                ARouter.getInstance().build("/module_our/my_upgrade").run {
                    withSerializable("newAppInfo", appUploadEntity.newAppInfo)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    navigation()
                }
            }
        }
    }

    /**
     * 判断应用是否安装
     *
     * @param packageName 应用包名
     *
     * @return 安装应用返回 true
     */
    private fun checkInstalled(context: Context, packageName: String): Boolean {
        // Any activity found in that package counts as installed. A null or empty result gives
        // false.
        val queryIntentActivities = context.packageManager.queryIntentActivities(
            Intent().setPackage(packageName), 32
        )
        return queryIntentActivities != null && queryIntentActivities.size >= 1
    }
}

/*
 * Applies the server's reply to submitted brushing records. Local records are updated or deleted
 * by their offset ids, and then the reply is fanned out as bus events, an upgrade dialog, a queued
 * medal dialog, a points toast and mural award events. Database work comes before the UI steps,
 * and each UI step runs only when its part of the reply is present.
 */
package com.norbetro.noopsychebrush.page.device

import android.app.ActivityManager
import android.content.Context
import android.text.TextUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torremex.library.db.PublicDatabase
import com.torremex.library.db.UserDatabase
import com.torremex.library.db.entity.record.DhAwardBean
import com.torremex.library.db.entity.record.SubmitBrushResult
import com.torremex.library.resource.R
import dialog.MedalDialog
import dialog.showUpgradeDialog
import app.toast.showText
import manager.ActivityStack
import manager.UpgradeMedalManager
import java.util.LinkedList

/**
 * idOffset is added to every localId from the server before it is used as a record key; for
 * example, localId 5 with idOffset 100 addresses record 105.
 */
class SubmitResultHandler2(
    val relevantApp: TorremexDataService,
    val idOffset: Int,
) : Function3<Int, String, SubmitBrushResult?, Unit> {

    override fun invoke(p1: Int, p2: String, submitRecords: SubmitBrushResult?) {
        // Only the third argument is read, and a null result does nothing.
        submitRecords ?: return

        if (!submitRecords.successList.isNullOrEmpty()) {
            LiveEventBus.get("refresh_ai_dialog", Boolean::class.java).post(true)
        }

        val mContext = relevantApp.mContext
        val recordDao = UserDatabase.getInstance(mContext, relevantApp.userId).brushRecordDao()
        val planDao = PublicDatabase.getInstance(mContext).brushPlanDao()
        val stepDao = PublicDatabase.getInstance(mContext).userStepDao()

        // 处理提交结果
        submitRecords.successList?.let { successList ->
            successList.forEach { entity ->
                if (TextUtils.isEmpty(entity.nowTime)) {
                    // Without nowTime, only the status, points and server id are written.
                    recordDao.updateRecordStatus(
                        entity.localId + idOffset,
                        entity.point,
                        entity.serverId,
                    )
                } else {
                    // nowTime must be at least ten characters long. For a value shaped like
                    // yyyy-MM-dd HH:mm:ss, the first ten characters give the date and the trimmed
                    // rest gives the time.
                    recordDao.updateRecordDetail(
                        idOffset + entity.localId,
                        entity.point,
                        entity.serverId,
                        entity.nowTime!!.substring(0, 10).trim { it <= ' ' },
                        entity.nowTime!!.substring(10).trim { it <= ' ' }
                    )
                }
            }

            // Discarded records are handled only inside the successList block, so they are skipped
            // when successList is null.
            submitRecords.abandList?.forEach {
                recordDao.deleteRecordsOlderThan(it.localId + idOffset)
            }
        }

        // 发送刷牙结果通知
        LiveEventBus.get("NurseMedalDialog", SubmitBrushResult::class.java).post(submitRecords)

        // 显示升级弹窗
        if (submitRecords.upgradePop != null && submitRecords.upgradePop?.isLeveUp == true) {
            val upgradeMedalManager = UpgradeMedalManager.instance
            submitRecords.upgradePop?.bagInfo?.let(upgradeMedalManager::showUpgradeDialog)
        }

        // 显示勋章
        submitRecords.medal?.let { medal ->
            if (!TextUtils.isEmpty(medal.medalName)) {
                val upgradeMedalManager = UpgradeMedalManager.instance
                val medalEntity = medal
                val currentActivity = ActivityStack.currentActivity()
                // With no current activity, the medal is dropped rather than queued.
                if (currentActivity != null) {
                    // 按当前页面排队显示勋章弹窗
                    val simpleName = currentActivity.javaClass.simpleName
                    val pendingDialogs = upgradeMedalManager.pendingQueues
                    // Queues are keyed by the activity's simple name and created on first use, so
                    // medals earned on the same page wait behind earlier dialogs.
                    var dialogQueue = pendingDialogs[simpleName]
                    if (dialogQueue == null) {
                        dialogQueue = LinkedList()
                        pendingDialogs[simpleName] = dialogQueue
                    }
                    dialogQueue.add(MedalDialog(currentActivity, medalEntity))
                    upgradeMedalManager.tryShowQueued(simpleName)
                }
            }
        }

        submitRecords.point?.let {
            // A positive point value shows a toast with the amount formatted into the string
            // resource.
            if (it.point!! > 0) {
                val name = relevantApp.getString(R.string.base_dialog_sign_in_point_text)
                showText(String.format(name, submitRecords.point?.point))
            }
        }

        // 处理敦煌奖励
        submitRecords.dhAward?.forEach { award ->
            if (TextUtils.equals(award.dhMac, relevantApp.deviceMac)) {
                val topActivity =
                    (relevantApp.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getRunningTasks(
                        1
                    )[0].topActivity
                if (TextUtils.equals(
                        topActivity!!.shortClassName,
                        ".activity.DunHuangActivity"
                    )
                ) {
                    LiveEventBus.get("MuralAwardDialog", DhAwardBean::class.java)
                        .post(award)
                } else {
                    LiveEventBus.get(
                        "MuralAwardActivity",
                        DhAwardBean::class.java
                    ).post(award)
                }
            }
        }
    }

}

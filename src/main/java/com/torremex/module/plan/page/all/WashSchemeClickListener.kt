/*
 * Sends the tapped wash scheme to the bound device. It sends the user to device search when no MAC
 * is bound, and to the connect page when the device is not connected, just like the brush plan use
 * action. Otherwise it reads the scheme's steps from the public database, builds a BrushScheme and
 * hands it to the BLE manager. WashSchemeSyncListener receives the result.
 */
package com.torremex.module.plan.page.all

import app.plan.adapter.PlanSchemeAdapter
import android.text.TextUtils
import com.torremex.library.db.PublicDatabase
import com.jalrito.lib.entity.BrushScheme
import com.jalrito.lib.entity.BrushSchemeStep
import com.alibaba.android.arouter.launcher.ARouter

class WashSchemeClickListener(private val activity: AllPlanActivity) : PlanSchemeAdapter.OnItemClickListener {
    override fun onItemClick(position: Int) {
        val viewModel = activity.getViewModel()
        // Read before the device checks, so a bad position throws even when the tap would only
        // navigate.
        val currentScheme = activity.washSchemes!![position]
        val model = viewModel.actionModel
        val mac = model.getBoundMac()
        if (TextUtils.isEmpty(mac)) {
            ARouter.getInstance().build("/module_ble/Search")
                .withBoolean("isNew", false).navigation()
        } else if (!viewModel.bleManager.isConnected(viewModel.actionModel.getBoundMac())) { // 未连接 点击使用时连接设备
            ARouter.getInstance().build("/module_ble/Connect")
                .withString("mac", model.getBoundMac())
                .withString(
                    "deviceType",
                    model.getBoundModel()
                ).navigation()
        } else {
            val wMac = model.getBoundMac()
            val steps = PublicDatabase.getInstance(model.application)
                .washStepDao()
                .listByName(currentScheme.id)
            // Only pnum, totalTime and steps come from the chosen scheme; the other fields get the
            // same fixed values on every send.
            val scheme = BrushScheme()
            scheme.pnum = currentScheme.num
            scheme.cleanPower = 0
            scheme.hintType = 0
            scheme.inverterCycle = 5
            scheme.inverterGear = 0
            scheme.totalTime = currentScheme.times
            scheme.schemeType = 3

            // Each stored step keeps its order and maps its time and gears into a BrushSchemeStep
            // whose third value is "0". A scheme with no stored steps is sent with an empty step
            // list.
            val tempSteps = ArrayList<BrushSchemeStep>()
            steps.forEach {
                tempSteps.add(BrushSchemeStep(it.time, it.gears, "0"))
            }
            scheme.steps = tempSteps
            viewModel.bleManager.syncRunningScheme(
                wMac,
                scheme,
                WashSchemeSyncListener(viewModel, currentScheme)
            )
        }
    }
}

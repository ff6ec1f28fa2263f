/*
 * Handles the device's reply when a wash scheme is synced for AllPlanViewModel. On success it
 * caches the scheme num and a derived scheme type for the bound MAC, posts the scheme id for
 * refresh, and submits the scheme to the server. Error and timeout only show a toast.
 */
package com.torremex.module.plan.page.all

import com.torremex.library.db.entity.publicc.WashSchemeEntity
import com.norbetro.noopsychebrush.R
import com.jalrito.lib.callback.OnTorremexCommandListener
import app.store.BindDeviceCache

class WashSchemeSyncListener(val viewModel: AllPlanViewModel, val washScheme: WashSchemeEntity) :
    OnTorremexCommandListener {
    override fun onStart(mac: String) {
        super.onStart(mac)
    }

    override fun onSucceed(responseBody: String, mac: String) {
        viewModel.actionModel.apply {
            val cache = BindDeviceCache.instance
            val schemeMac = boundMac
            cache.setSchemePnum(washScheme.num, schemeMac)
            // Wash type 1 is cached as scheme type 3, and any other type as 4 (for example, type 2
            // gives 4). Brush plans cache 1.
            cache.setDeviceSchemeType(
                if (washScheme.type == 1) 3 else 4, schemeMac
            )
            postEvent(washScheme.id, "refresh_wash_plan_id")
            // Submitted as type 3 whatever the wash type, whereas brush plans submit type 1.
            viewModel.submitPlan(3, washScheme.id)
        }
    }

    override fun onComplete(mac: String) {
    }

    override fun onError(mac: String, code: Int, errorMessage: String) {
        viewModel.showToast(
            // 78：方案运行中，不能同步
            if (code == 78) viewModel.getStringById(R.string.plan_running_not_sync)
            else viewModel.getStringById(R.string.base_toast_synchronous_failure)
        )

    }

    override fun onSendData(code: String, mac: String, sendSubscribeEvent: Int) {
        super.onSendData(code, mac, sendSubscribeEvent)
    }

    /**
     * Unlike SchemeSyncListener in mode 0, the timeout here uses the string resource.
     */
    override fun onTimeout(mac: String, code: Int, errorMessage: String) {
        viewModel.showToast(viewModel.getStringById(R.string.base_toast_synchronous_timeout))
    }
}

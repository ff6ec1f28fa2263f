/*
 * Shows the recipient and a button that leads to the logistics form for one after-sale case. The
 * ids come from saved state or the intent, and initView loads the recipient from the local
 * database. toSubmit opens AddAfterSaleLogisticsActivity for a result, and a 801 result closes
 * this page too.
 */
package com.norbetro.noopsychebrush.page.aftesale

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.db.PublicDatabase
import com.torremex.library.resource.R.string
import com.norbetro.noopsychebrush.R.layout
import com.norbetro.noopsychebrush.databinding.LogisticsInfoPage

class LogisticsInfoActivity :
    BaseMvvmAc<LogisticsInfoPage, AfterSaleViewModel>() {

    private var maintenanceId = 0
    private var orderId: String? = null
    private val requestCode = 291

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            maintenanceId = savedInstanceState.getInt("maintenanceId", -1)
            orderId = savedInstanceState.getString("orderId")
        } else {
            maintenanceId = intent.getIntExtra("maintenanceId", -1)
            orderId = intent.getStringExtra("orderId")
        }
    }

    override fun getLayoutId(): Int {
        return layout.activity_logistics_info
    }

    override fun initView() {
        getViewModel().setTitle(getString(string.mine_after_sale_logistics_title))

        // The cast fails unless the view model's model is an AfterSaleModel. It is used only to
        // reach application for the database, which is queried inline here.
        val modelInstance = getViewModel().model as AfterSaleModel
        getViewModel().recipient.set(
            PublicDatabase.getInstance(modelInstance.application).planDao().getUserLabelEntity()
        )
    }

    override fun getBindingVariable(): Int {
        return 48
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //801：物流填写页返回
        if (requestCode == this.requestCode && resultCode == 801) {
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("maintenanceId", maintenanceId)
        outState.putString("orderId", orderId)
    }

    fun toSubmit(view: View) {
        val intent = Intent(this, AddAfterSaleLogisticsActivity::class.java)

        // -1 means the id was absent, so no extra is sent and the next page falls back to its own
        // -1 default.
        if (maintenanceId != -1) {
            intent.putExtra("maintenanceId", maintenanceId)
        }

        if (!TextUtils.isEmpty(orderId)) {
            intent.putExtra("orderId", orderId)
        }

        startActivityForResult(intent, this.requestCode)
    }

}

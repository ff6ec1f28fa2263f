/*
 * Lists the user's after-sale applications and sends each row action to the next step.
 * observeToast subscribes to the "MaintenanceList" and "FinishMaintenance" events with observers
 * bound to this activity. initView builds the list and its click handling. On every resume,
 * onResume passes getMaintainsAndConfigCoroutine as the request to registerLogoutReceiver. For a
 * row, status 1 opens AddAfterSaleActivity, status 2 opens LogisticsInfoActivity and status 16
 * sends the finish request.
 */
package com.norbetro.noopsychebrush.page.aftesale

import ui.aftersale.adapter.AfterSaleListAdapter
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.mvvm.registerLogoutReceiver
import util.DensityUtils
import com.torremex.library.entrys.sale.CompleteMaintain
import com.torremex.library.entrys.sale.MaintenanceBean
import com.torremex.library.resource.R.string
import com.torremex.module.chat.ui.DispatchObserver
import com.torremex.module.chat.ui.ObserverDispatcher
import com.torremex.module.chat.ui.SwitchContinuation
import com.norbetro.noopsychebrush.R.layout
import com.norbetro.noopsychebrush.databinding.AfterListPage
import decoration.SpaceItemDecoration

/**
 * 售后申请列表
 */
class AfterApplicationListActivity :
    BaseMvvmAc<AfterListPage, AfterSaleViewModel>() {

    companion object {
        const val defaultCode = 0

    }

    //售后申请列表
    var maintenanceList: List<MaintenanceBean>? = null

    var adapter: AfterSaleListAdapter? = null

    var selectedPosition = 0

    override fun getLayoutId(): Int {
        return layout.activity_after_application_list
    }

    /**
     * True only until the first onResume has registered its request, where it is passed as the
     * second argument.
     */
    private var isFirstLoad = true

    override fun observeToast() {
        super.observeToast()
        getEvent("MaintenanceList", List::class.java).observe(
            this,
            DispatchObserver(11, this)
        )
        getEvent("FinishMaintenance", CompleteMaintain::class.java).observe(
            this,
            ObserverDispatcher(8, this)
        )
    }

    override fun initView() {
        getViewModel().apply {
            setTitle(getString(string.mine_after_sale_title))

            // toMutableList makes a new list, so the adapter holds a copy taken at this moment, or
            // null if the list is still unset.
            adapter = AfterSaleListAdapter(this@AfterApplicationListActivity, maintenanceList?.toMutableList())
            getBinding().listAfterApplication.layoutManager =
                LinearLayoutManager(this@AfterApplicationListActivity, LinearLayoutManager.VERTICAL, false)
            val decoration = SpaceItemDecoration(DensityUtils.dp2px(this@AfterApplicationListActivity, 12f), 0)
            getBinding().listAfterApplication.addItemDecoration(decoration)
            getBinding().listAfterApplication.adapter = adapter

            adapter!!.setOnItemClickListener(object : AfterSaleListAdapter.OnStatusActionListener {

                override fun onStatusAction(itemPosition: Int, statusType: Int) {
                    // selectedPosition is recorded for every status, and each branch then reads
                    // the row from maintenanceList; status values other than 1, 2 and 16 do
                    // nothing.
                    selectedPosition = itemPosition
                    if (statusType == 1) {  //1 打开售后申请页
                        val afterSale = maintenanceList!![itemPosition]
                        val intent = Intent(this@AfterApplicationListActivity, AddAfterSaleActivity::class.java)
                        intent.putExtra("maintenance", afterSale)
                        startActivity(intent)
                    }

                    if (statusType == 2) {  //2 待填写物流信息
                        val afterSale = maintenanceList!![itemPosition]
                        val intent = Intent(this@AfterApplicationListActivity, LogisticsInfoActivity::class.java)
                        intent.putExtra("maintenanceId", afterSale.id)
                        // The id goes as an Int extra, which matches getIntExtra in
                        // LogisticsInfoActivity; no orderId is sent, so that page forwards none.
                        intent.putExtra("pageType", 1)
                        startActivity(intent)
                    }

                    if (statusType == 16) { //16 售后完结
                        val id = maintenanceList!![itemPosition].id

                        getViewModel().apply {
                            val param: MutableMap<String, Any?> = HashMap()
                            // The server call gets the row's maintenance id under the key
                            // "orderId".
                            param["orderId"] = id
                            registerLogoutReceiver(request = {
                                maintenanceFinishCoroutine(param)
                            }, true, onSuccess = FinishMaintenanceCallback(this, 0))
                        }
                    }
                }
            })

        }
    }


    override fun getBindingVariable(): Int {
        return 48
    }

    override fun onResume() {
        super.onResume()
        getViewModel().apply {
            registerLogoutReceiver(request = {
                getMaintainsAndConfigCoroutine()
            }, isFirstLoad, onSuccess = SwitchContinuation(9, this))
        }
        // Cleared after registering, so only the first resume passes true.
        isFirstLoad = false
    }

    //申请售后
    fun toApplyFor(view: View) {
        startActivity(Intent(this, AddAfterSaleActivity::class.java))
    }

}

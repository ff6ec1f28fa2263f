/*
 * Lets the user enter a courier company and tracking number for an after-sale case, pick a sender
 * address, and submit them. onAfterCreate reads the ids from saved state or the launching intent.
 * toChooseAddress opens the address manager for a result, and onActivityResult keeps the pick in
 * selectedAddress and shows it. toSubmit checks the inputs and passes the request to
 * registerLogoutReceiver through the view model. Pressing back returns result 801 to the caller.
 */
package com.norbetro.noopsychebrush.page.aftesale

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.mvvm.registerLogoutReceiver
import com.torremex.library.entrys.address.AddressData
import com.torremex.library.resource.R.string
import com.norbetro.noopsychebrush.R.layout
import com.norbetro.noopsychebrush.databinding.AddLogisticsPage
import com.norbetro.noopsychebrush.page.address.AddressManagerActivity

/**
 * 添加售后物流信息（填写物流信息页面）
 */
class AddAfterSaleLogisticsActivity :
    BaseMvvmAc<AddLogisticsPage, AfterSaleViewModel>() {

    /**
     * Stays -1 when neither the saved state nor the intent has the key, and is sent unchanged as
     * "id" on submit.
     */
    private var maintenanceId = 0
    private var orderId: String? = null
    private val chooseAddressRequestCode = 10000  //选择收货地址request

    //选中的地址信息
    private var selectedAddress: AddressData? = null

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // Saved state takes priority over the intent, so a recreated activity keeps what
            // onSaveInstanceState wrote.
            maintenanceId = savedInstanceState.getInt("maintenanceId", -1)
            orderId = savedInstanceState.getString("orderId")
        } else {
            maintenanceId = intent.getIntExtra("maintenanceId", -1)
            orderId = intent.getStringExtra("orderId")
        }
    }

    override fun getLayoutId(): Int {
        return layout.activity_addaftersales_logistics
    }

    override fun initView() {
        getViewModel().setTitleRes(string.mine_after_sale_logistics)
    }

    override fun getBindingVariable(): Int {
        return 48
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //65541：地址页返回了选中的地址
        if (requestCode == chooseAddressRequestCode && resultCode == 65541) {
            selectedAddress = data!!.getParcelableExtra<AddressData>("AddressInfo")
            // Region and street address are joined by a tab, and a null region shows as an empty
            // string.
            getBinding().tvAddress.text = "${selectedAddress?.regionLocation ?: ""}\t${selectedAddress?.address}"
            getBinding().tvNamePhone.text = "${selectedAddress?.shipTo} ${selectedAddress?.cellPhone}"
            getBinding().layoutAddressInfo.visibility = View.VISIBLE
        }
    }

    override fun onBackPressed() {
        // LogisticsInfoActivity finishes itself on result 801, so backing out here also closes
        // that page when it launched this one.
        setResult(801, Intent())
        super.onBackPressed()
    }

    override fun onSaveInstanceState( outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("maintenanceId", maintenanceId)
        outState.putString("orderId", orderId)
    }

    //选择收货地址
    fun toChooseAddress(view: View) {
        val intent = Intent(this, AddressManagerActivity::class.java)
        intent.putExtra("pageStatus", true)
        startActivityForResult(intent, chooseAddressRequestCode)
    }

    //提交
    fun toSubmit(view: View) {
        val company = getBinding().editCompany.text.toString()
        val number = getBinding().editNumber.text.toString()
        // TextUtils.isEmpty checks only for null or zero length, so a field holding only spaces
        // passes.
        if (TextUtils.isEmpty(company) || TextUtils.isEmpty(number)) {
            showToast(getString(string.mine_after_sale_have_null))
            return
        }

        // This is checked after the text fields, so when both problems exist the empty-field
        // message is the one shown.
        if (selectedAddress == null) {
            showToast(getString(string.mine_after_sale_no_choose_user_info))
            return
        }

        getViewModel().apply {
            val map: MutableMap<String, Any?> = HashMap()
            map["id"] = maintenanceId
            map["company"] = company
            map["orderNumber"] = number
            // Sender phone and name come from the chosen address, while acceptAddress gets only
            // the street part, without regionLocation.
            map["myPhone"] = selectedAddress?.cellPhone //寄件人手机号
            map["sender"] = selectedAddress?.shipTo //寄件人姓名
            map["acceptAddress"] = selectedAddress?.address //收件地址
            registerLogoutReceiver(
                request = {
                    submitLogisticsCall(map)
                }, true, onSuccess = LogisticsCallback(this, 0)
            )
        }
    }

}

/*
 * Lists the user's shipping addresses and, in pick mode, hands a tapped address back to the
 * caller. Setup makes sure the shared AddressCache exists. It then asks the view model to refresh
 * region data when the stored versions differ or the local file is missing, wires the adapter and
 * loads the list. Add and edit both open EditAddressActivity with request code 80, and every
 * return with that code reloads the list.
 */
package com.norbetro.noopsychebrush.page.address

import address.AddressAdapter
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import java.io.File
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.mvvm.ObserverDispatcher
import util.DensityUtils as DisplayUtils
import com.torremex.library.base.utils.GsonUtils
import com.torremex.library.base.utils.ThrottleState
import com.torremex.library.entrys.address.AddressData
import com.torremex.library.resource.R.string
import com.norbetro.noopsychebrush.R.layout
import com.norbetro.noopsychebrush.databinding.AddressManagerPage
import decoration.SpaceItemDecoration
import app.store.AddressCache

@Route(path = "/module_main/Address")
class AddressManagerActivity:BaseMvvmAc<AddressManagerPage, AddressViewModel>() {

    var addressAdapter: AddressAdapter? = null
    /**
     * When false, tapping an item does nothing and only the edit action works.
     */
    private var pickMode = false


    private var fromWeb = false

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        // Both branches read the same intent extras, so a recreated page takes its modes from the
        // intent, not from the saved bundle.
        if (null != savedInstanceState) {
            pickMode = intent.getBooleanExtra("pageStatus", false);
            fromWeb = intent.getBooleanExtra("isFromWeb", false);
        } else {
            pickMode = intent.getBooleanExtra("pageStatus", false);
            fromWeb = intent.getBooleanExtra("isFromWeb", false);
        }
    }

    override fun getLayoutId(): Int {
        return layout.activity_address_manager
    }

    override fun observeToast() {
        super.observeToast()
        getEvent("address_info", List::class.java).observe(this, ObserverDispatcher(12, this))

    }



    @Override
    override fun initView() {
        viewModel.setTitleRes(string.map_address_text_title)

        // Double-checked creation under a class lock, so at most one shared cache is made.
        if (AddressCache.instance == null) {
            synchronized(AddressCache::class.java) {
                if (AddressCache.instance == null) {
                    AddressCache.instance = AddressCache()
                }
            }
        }
        val addressCache = AddressCache.instance!!
        val versionFile = addressCache.kv.decodeString("address_file_version", "") ?: ""
        val versionLocal = addressCache.kv.decodeString("address_local_version", "") ?: ""

        // Example: file version "5" and local version "4" differ, so the refresh runs with "5".
        // With equal versions it runs only if the local path is empty or its file is missing.
        if (!TextUtils.equals(versionFile, versionLocal)) {
            // 版本不一致，触发更新
            viewModel.uploadAddressImage(versionFile, addressCache.kv.decodeString("address_file_path", "") ?: "")
        } else {
            // 版本一致，检查路径文件是否存在
            val pathLocal = addressCache.kv.decodeString("address_local_path", "") ?: ""
            if (pathLocal.isEmpty() || !File(pathLocal).exists()) {
                viewModel.uploadAddressImage(versionLocal, addressCache.kv.decodeString("address_file_path", "") ?: "")
            }
        }


        addressAdapter = AddressAdapter()
        binding.listAddress.addItemDecoration(SpaceItemDecoration(DisplayUtils.dp2px(this,24.0f),0))
        binding.listAddress.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        binding.listAddress.adapter = addressAdapter
        addressAdapter?.setItemClickListener(object:AddressAdapter.AddressClickListener{
            override fun onAddressClick(addressData: AddressData) {
                // Web callers get the address as JSON on web_goto_Address, and other callers get
                // the AddressInfo extra with result code 65541. The page closes either way.
                if(pickMode){
                    if(fromWeb){
                        LiveEventBus.get<String>("web_goto_Address").post(GsonUtils.toJson(addressData))
                        finish()
                    }else{
                        val intent = Intent()
                        intent.putExtra("AddressInfo",addressData)
                        setResult(65541,intent)
                        finish()
                    }

                }
            }

        })
        // isEdit makes the edit page prefill its fields and send an update rather than an add.
        addressAdapter?.setEditClickListener(object:AddressAdapter.AddressClickListener{
            override fun onAddressClick(addressData: AddressData) {
                startActivityForResult(Intent(this@AddressManagerActivity, EditAddressActivity::class.java).apply {
                    putExtra("address", addressData)
                    putExtra("isEdit", true)
                }, 80)
            }
        })


        binding.btnAdd.setOnClickListener {
            // 300ms 内的重复点击不处理
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = ThrottleState.lastClickTime
            // A tap is dropped within 300 ms of the last recorded one, so last 1000 and now 1200
            // is dropped. The time is stored even for dropped taps, so taps every 200 ms stay
            // blocked.
            val allowed = !(lastClickTime != 0L && currentTimeMillis - lastClickTime < 300L)
            ThrottleState.lastClickTime = currentTimeMillis
            if (allowed) {
                startActivityForResult(Intent(this, EditAddressActivity::class.java), 80)
            }
        }

        viewModel.loadUserAddress()
    }

    override fun getBindingVariable(): Int {
        return 48
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads whatever result code came back, including a cancel by back press.
        if (requestCode == 80) {
            // 从编辑页返回后刷新地址列表
            viewModel.loadUserAddress()
        }
    }




}

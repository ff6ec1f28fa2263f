/*
 * Edits an existing shipping address or creates a new one, taking the region from a picker or from
 * the device location. Launch extras decide the mode. With an address and isEdit the form is
 * prefilled and saving sends an update; otherwise saving builds a new address and sends an add.
 * The three-slot regionParts array is shared by the picker path and the save path, so region
 * segments missing from the text keep earlier values. Auto-location checks permissions, then GPS,
 * then requests the location, and a return from the GPS settings page retries the request.
 */
package com.norbetro.noopsychebrush.page.address

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import app.common.ChoiceCallbacks
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.torremex.library.base.dialog.TwoButtonTipDialog
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.mvvm.CallbackHandler
import com.torremex.library.base.mvvm.ResultHandler
import com.torremex.library.base.mvvm.launchRequest
import com.torremex.library.base.utils.LocationUtils
import com.torremex.library.entrys.address.AddressData
import com.torremex.library.resource.R.string
import com.torremex.module.chat.ui.ChatCallbackHandler
import com.norbetro.noopsychebrush.R.layout
import com.norbetro.noopsychebrush.databinding.EditAddressPage
import files.FileAddressLoader
import loader.DefaultAddressLoader
import parser.DefaultAddressParser
import app.store.AddressCache
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import kotlin.math.min

@Route(path = "/module_main/EditAddress")
class EditAddressActivity : BaseMvvmAc<EditAddressPage, AddressViewModel>() {

    private var addressData: AddressData? = null

    private var isEdit = false

    var regionId: String? = null // 地区ID，默认空

    /**
     * With no address extra addressData stays null. An address passed without isEdit still shows
     * the delete button, but keeps the add title and empty fields.
     */
    override fun onAfterCreate(savedInstanceState: Bundle?) {
        addressData = intent.getParcelableExtra<AddressData>("address")
        isEdit = intent.getBooleanExtra("isEdit", false)
    }


    override fun getLayoutId(): Int {
        return layout.activity_map_edit_address
    }

    override fun onPermissionFailure(requestCode: Int, permissions: List<String>) {
        super.onPermissionFailure(requestCode, permissions)
        this.showToastById(string.base_permissions_msg_location_refuse)
    }

    override fun onPermissionsGranted(requestCode: Int, permissions: ArrayList<String>?) {
        super.onPermissionsGranted(requestCode, permissions)
        checkGpsEnabled()
    }

    @Override
    override fun initView() {
        viewModel.setTitleRes(string.map_address_text_add_title)

        if (isEdit) {
            viewModel.setTitleRes(string.map_address_text_edit_title)

                val address = addressData
                if (address != null) {
                    binding.editConsign.setText(address.shipTo)
                    binding.editPhone.setText(address.cellPhone)
                    binding.editRegion.setText(address.regionLocation)
                    binding.editDetailedAddress.setText(address.address)
                    binding.sbSetDefault.isChecked = address.isDefault
                }
        }

        if (addressData != null) {
            binding.btnDelete?.visibility = View.VISIBLE
        } else {
            binding.btnDelete?.visibility = View.GONE
        }
    }

    override fun getBindingVariable(): Int {
        return 48
    }

    val PERMISSIONS_REQUEST_CODE = 70
    val LOCATION_PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
    )


    // 检查 GPS 是否打开
    private fun checkGpsEnabled() {
        val locationManager =
            getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // When GPS is off the settings page opens with request code 11003, and the location
        // request then happens in onActivityResult instead of here.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // GPS 未开启，跳转设置
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivityForResult(intent, 11003)
        } else {
            // GPS 已开启，继续获取位置
            requestLocation()
        }
    }

    // 获取定位，结果回填到地区和详细地址
    private fun requestLocation() {
        val addressViewModel = viewModel
        addressViewModel.showLoadingDialog("正在获取...")
        // The loading dialog is shown before the request starts. The located result reaches this
        // handler through locateWithTimeout, an extension on the Application from LocationUtils.
        val locationCallback = ChatCallbackHandler(addressViewModel, 2, ResultHandler(13, this))
        with(LocationUtils) { addressViewModel.getApplication<android.app.Application>().locateWithTimeout { locationCallback(it) } }
    }

    /** Fills the region and the detailed address from a located (province, city, district, street). */
    fun applySelectedArea(parts: Array<String>) {
        // An empty string rather than null, so an edit save after locating overwrites the stored
        // region id with an empty string.
        regionId = ""
        // Needs at least four entries, or an index exception is thrown. Example: [P, C, D, S]
        // gives region "P C D" and detailed address "S".
        binding.editRegion.setText(parts[0] + " " + parts[1] + " " + parts[2])
        binding.editDetailedAddress.setText(parts[3])
    }

    // 从 GPS 设置页返回
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Retries regardless of resultCode, so the request runs even if GPS is still off.
        if (requestCode == 11003) {
            requestLocation() // 用户可能已经开启了 GPS
        }
    }

    // 先检查权限，再检查GPS，最后获取定位
    fun toAutoLocation(view: View?) {
        // Without both location permissions a consent dialog is shown, and its buttons are handled
        // by EditAddressDialogListener. Once permissions are granted, onPermissionsGranted
        // continues with the GPS check.
        if (hasPermissions(this, *LOCATION_PERMISSIONS)) {
            // 已有权限，下一步检查 GPS
            checkGpsEnabled()
        } else {
            val dialog = TwoButtonTipDialog(this)
            dialog.setTexts(
                this.getString(string.chat_ai_map_permission),
                this.getString(string.base_dialog_cancel_text),
                this.getString(string.base_dialog_agree_text)
            )
            dialog.listener = EditAddressDialogListener(this)
            dialog.show()

        }
    }


    companion object {
        @JvmField
        val DEFAULT_VALUE5 = 0
    }
    /**
     * Province, city and district slots kept across calls. toChooseAddress fills them from the
     * stored region, and toSave overwrites only the segments that the region text has.
     */
    private val regionParts = arrayOf("", "", "") // 省 市 区
    fun showAddressPicker(defaultAddress: Array<String>?) {
        if (AddressCache.instance == null) {
            synchronized(AddressCache::class.java) {
                if (AddressCache.instance == null) {
                    AddressCache.instance = AddressCache()
                }
            }
        }
        val cache: AddressCache = AddressCache.instance!!
        val path: String = cache.kv.decodeString("address_local_path", "") ?: ""
        // The picker opens only when the cached path is non-empty and its file exists. Every other
        // case ends at the toast below.
        if (path.isNotEmpty()) {
            val file = File(path)
            if (file.exists()) {
                val picker = AddressPicker(this)
                picker.setAddressLoader(DefaultAddressLoader(picker.context, 1), DefaultAddressParser())
                if (defaultAddress != null) {
                    // Defaults are applied only with at least three entries. toChooseAddress
                    // always passes the three-slot regionParts, so in edit mode they are always
                    // set.
                    if (defaultAddress.size >= 3) {
                        picker.setDefaultValue(
                            defaultAddress.get(0),
                            defaultAddress.get(1),
                            defaultAddress.get(2)
                        )
                    }
                }
                // 从本地缓存的地址文件加载数据
                picker.setAddressLoader(FileAddressLoader(7, file.absolutePath), AddressFileParser())
                picker.setOnAddressPickedListener(ChoiceCallbacks(6, this))
                picker.show()
                return
            }
        }
        showToast("地址资源异常，请退出应用后重试！")
    }

    fun toChooseAddress(view: View?) {
        val defaultRegion = addressData?.regionLocation ?: ""
        if (isEdit && defaultRegion.isNotEmpty()) {
            // The region is split on single spaces, trailing empty segments are removed, and up to
            // three segments are copied into regionParts. For example "P C " becomes [P, C], and
            // slot 2 keeps its earlier value, which starts empty.
            val parts = defaultRegion.split(" ")
            // 去掉尾部的空段
            var end = parts.size
            while (end > 0 && parts[end - 1].isEmpty()) end--
            val trimmed = parts.subList(0, end).toTypedArray()
            // 不足三段也不崩
            System.arraycopy(trimmed, 0, regionParts, 0, min(trimmed.size, 3))
            showAddressPicker(regionParts)
        } else {
            showAddressPicker(null)
        }
    }

    fun toDelete(view: View?) {
        if (addressData == null) return

        val addressViewModel = viewModel
        // A null shippingId throws here. The request key is lowercase shippingid, unlike the
        // shippingId key of the update map.
        val shippingId = addressData!!.shippingId!!
        val map = hashMapOf("shippingid" to shippingId)
        addressViewModel.launchRequest({ deleteAddress(addressViewModel.api, map) }, onSuccess = AddressCallback(addressViewModel, 0))
    }

    fun toSave(view: View?) {
        val consign = binding.editConsign.text.toString()
        val phone = binding.editPhone.text.toString()
        val region = binding.editRegion.text.toString()
        val detailedAddress = binding.editDetailedAddress.text.toString()
        // Trailing empty segments are dropped the same way as in toChooseAddress.
        val parts = region.split(" ")
        var end = parts.size
        while (end > 0 && parts[end - 1].isEmpty()) end--
        val trimmed = parts.subList(0, end).toTypedArray()
        val isDefault = binding.sbSetDefault.isChecked
        // 必填校验 含 detailedAddress 的 trim 后判空
        if (TextUtils.isEmpty(consign) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(region) ||
            TextUtils.isEmpty(detailedAddress.trim { it <= ' ' })
        ) {
            showToast(getString(string.map_address_text_have_null))
            return
        }


        // 按段数更新省 / 市 / 区，缺少的段保留原值
        if (trimmed.size == 1) {
            regionParts[0] = trimmed[0]
        } else if (trimmed.size == 2) {
            regionParts[0] = trimmed[0]
            regionParts[1] = trimmed[1]
        } else if (trimmed.size >= 3) {
            regionParts[0] = trimmed[0]
            regionParts[1] = trimmed[1]
            regionParts[2] = trimmed[2]
        }
        val province = regionParts[0]
        val city = regionParts[1]
        val district = regionParts[2]


        // ---- edit 模式 ----
        if (isEdit) {
            // Edit mode changes the passed address object in place before the update map is built
            // from it.
            addressData!!.address = detailedAddress
            addressData!!.cellPhone = phone
            addressData!!.isDefault = isDefault
            addressData!!.shipTo = consign
            addressData!!.regionLocation = "$province $city $district"
            // Only overwritten once regionId has been assigned, which in this class happens in
            // applySelectedArea.
            if (regionId != null) addressData!!.regionId = regionId
            val addressViewModel = viewModel
            val editData = addressData!!
            val map = HashMap<String, Any?>()
            map["shipTo"] = editData.shipTo
            map["cellPhone"] = editData.cellPhone
            map["regionId"] = editData.regionId
            map["regionLocation"] = editData.regionLocation
            map["address"] = editData.address
            map["isDefault"] = editData.isDefault
            map["shippingId"] = editData.shippingId
            // Unlike the add request, this map also carries shippingId, which identifies the
            // address being updated.
            addressViewModel.launchRequest({ updateAddress(addressViewModel.api, map as Map<String, Any>) }, onSuccess = CallbackHandler(8, addressViewModel))
        }
        // ---- add 模式 ----
        else {
            val newAddress = AddressData()
            // The new object replaces addressData, so after one save addressData is non-null.
            // isEdit stays false, though, so a second save sends another add.
            addressData = newAddress
            newAddress.address = detailedAddress

            addressData!!.cellPhone = phone
            addressData!!.isDefault = isDefault
            addressData!!.shipTo = consign
            // regionId is null here when no location was applied.
            addressData!!.regionId = (regionId)
            addressData!!.regionLocation = "$province $city $district"

            val addressViewModel = viewModel
            val addData = addressData!!
            val map = HashMap<String, Any?>()
            map["shipTo"] = addData.shipTo
            map["cellPhone"] = addData.cellPhone
            map["regionId"] = addData.regionId
            map["regionLocation"] = addData.regionLocation
            map["address"] = addData.address
            map["isDefault"] = addData.isDefault
            addressViewModel.launchRequest({ AddAddressRequest(addressViewModel, map).execute() }, onSuccess = CallbackHandler(8, addressViewModel))
        }
    }

    fun toSetDefault(view: View?) {
        // Flips the switch whose state toSave reads as isDefault.
        val current = binding.sbSetDefault.isChecked
        binding.sbSetDefault.isChecked = !current
    }
}

/*
 * Collects the Wi-Fi name and password that a device should join, then navigates onward with the
 * device identifiers in a Bundle. onCreate reads mac, deviceType, protocolType and isBindDevice
 * from saved state or arguments. initListeners wires the password field, the throttled buttons and
 * the Wi-Fi picker, then starts the checks: checkLocationPermission leads to checkLocationAndWifi,
 * which assigns wifiManager, registers a WifiBroadcastReceiver and fills in the current SSID. Scan
 * results from that receiver fill the ChooseWifiDialog list. The buttons share
 * ThrottleState.lastClickTime, so a tap within 300 ms of a tap on another of these buttons is also
 * ignored.
 */
package com.norbetro.noopsychebrush.page.device.ui.search

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.text.InputType
import android.util.ArrayMap
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import app.store.LoginInfoCache
import app.store.WifiInfoStore
import com.torremex.library.base.dialog.TwoButtonTipDialog
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.torremex.library.base.utils.LengthLimitTextWatcher
import com.torremex.library.base.utils.ThrottleState
import com.torremex.library.base.utils.MiscUtils
import com.torremex.library.resource.R as ResourceR
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.DeviceToWifiConnectFragmentBinding
import com.norbetro.noopsychebrush.page.device.dialog.ChooseWifiDialog
import androidx.core.content.ContextCompat
import router.Router
import ui.binding.setItems

class DeviceToWifiConnectFragment : BaseMvvmFragment<DeviceToWifiConnectFragmentBinding, WifiConnectViewModel>() {

    /**
     * Set in onCreate through a string template, so it is never null, though it can hold the text
     * "null".
     */
    lateinit var mac: String
    var deviceType: String? = null
    var protocolType: String? = null

    override fun getLayoutId(): Int {
        return R.layout.device_to_wifi_connect_fragment
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    /**
     * The payloads of both events are ignored; only their arrival matters.
     */
    override fun observeEvents(savedInstanceState: Bundle?) {
        observeEvent("wifi_to_skip_page", Int::class.java).observe(
            this
        ) {
            // If protocolType is null, the skip-page event does nothing.
            protocolType?.let {
                val bundle = Bundle()
                mac.let { it -> bundle.putString("mac", mac) }
                bundle.putString("deviceType", deviceType)
                bundle.putString("protocolType", protocolType)
                bundle.putBoolean("isBindDevice", isBindDevice)
                NavHostFragment.findNavController(this).navigate(
                    R.id.wifi_to_skip_page,
                    bundle
                )
            }
        }

        observeEvent("wifi_search_fail", Boolean::class.java).observe(
            this
        ) {
            // Same call shape as the receiver uses for an empty scan, so the dialog shows its
            // no-results state.
            wifiDialog?.updateState(false, true)
        }

    }

    /**
     * Reassigned to locationPermissions on every checkLocationPermission call.
     */
    lateinit var permissions: Array<String>
    /**
     * Assigned only by checkLocationAndWifi once GPS is on; ivChooseWifi reads it only after
     * checkLocationPermission has returned true, which guarantees that assignment.
     */
    lateinit var wifiManager: WifiManager
    val locationPermissions =
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

    override fun initListeners() {
        //隐藏密码
        binding.editWifiPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        // The input type changes only while llCheckPwd is visible; otherwise the checkbox flips
        // with no effect on the field.
        binding.xbCloseOpenPwd.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (binding.llCheckPwd.isVisible) {
                    binding.editWifiPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                }
            } else {
                if (binding.llCheckPwd.isVisible) {
                    binding.editWifiPwd.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
            }
        }
        binding.llCheckPwd.setOnClickListener {
            // Flipping the checkbox here fires the listener above, so the row and the checkbox act
            // as one toggle.
            binding.xbCloseOpenPwd.isChecked = !binding.xbCloseOpenPwd.isChecked
        }
        // The watcher is built with a length of 99; this subclass only shows the clear button when
        // there is text and does nothing on the over-length callback.
        binding.editWifiPwd.addTextChangedListener(
            object : LengthLimitTextWatcher(binding.editWifiPwd, 99) {

                override fun onLimitedTextChanged(s: String?) {
                    binding.btnDelete.isVisible = s?.length!! >= 1
                }

                override fun onLengthExceeded(maxLength: Int) {}

            })

        // Persists the save-password choice under "wifi_save", the flag that fillWifiName later
        // consults through viewModel.actionModel.isWifiPwdSaved.
        binding.cbPwd.setOnCheckedChangeListener { _, isChecked ->
            WifiInfoStore.instance.store.encode("wifi_save", isChecked)
        }

        binding.btnDelete.setOnClickListener {
            // 300ms内的重复点击不响应
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = ThrottleState.lastClickTime
            // Zero means no earlier click. Example: last click at 1000, this one at 1250, a gap of
            // 250 < 300, so it is ignored; lastClickTime still becomes 1250, so steady rapid
            // tapping stays ignored until a 300 ms gap occurs.
            val clickable = !(lastClickTime != 0L && currentTimeMillis - lastClickTime < 300L)
            ThrottleState.lastClickTime = currentTimeMillis
            if (clickable) {
                binding.editWifiPwd.setText("")
            }
        }
        binding.tvNetHelp.setOnClickListener {
            // 300ms内的重复点击不响应
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = ThrottleState.lastClickTime
            val clickable = !(lastClickTime != 0L && currentTimeMillis - lastClickTime < 300L)
            ThrottleState.lastClickTime = currentTimeMillis
            if (clickable) {
                // The help page URL comes from the login cache and is the empty string when
                // nothing is stored.
                Router.navigate(
                    "/module_web/Web",
                    "title", getString(ResourceR.string.device_connect_device_skip_wifi),
                    "webUrl", LoginInfoCache.instance.kv.decodeString("network_help_h5url", "")
                )
            }
        }
        //下一步
        binding.btnNext.setOnClickListener {
            // 300ms内的重复点击不响应
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = ThrottleState.lastClickTime
            val clickable = !(lastClickTime != 0L && currentTimeMillis - lastClickTime < 300L)
            ThrottleState.lastClickTime = currentTimeMillis
            if (clickable) {
                val wifiName = binding.editWifiName.text.toString()
                val wifiPwd = binding.editWifiPwd.text.toString()
                // The SSID is always required; the password is required only when pwdRequired is
                // true, and it starts false.
                if (wifiName.isEmpty()) {
                    showMessage(getString(ResourceR.string.device_connect_wifi_choose_ssid))
                } else if (pwdRequired && wifiPwd.isEmpty()) {
                    //需要输入密码才可进入绑定
                    showMessage(getString(ResourceR.string.device_connect_wifi_input_password))
                } else {
                    // Unlike the skip-page bundle, this one also carries the chosen credentials
                    // and whether to keep the password.
                    val bundle = Bundle()
                    mac.let { it -> bundle.putString("mac", mac) }
                    bundle.putString("deviceType", deviceType)
                    bundle.putString("protocolType", protocolType)
                    bundle.putString("wifiName", wifiName)
                    bundle.putBoolean("isBindDevice", isBindDevice)
                    bundle.putString("wifiPwd", wifiPwd)
                    bundle.putBoolean("isKeepWifiPwd", binding.cbPwd.isChecked)
                    NavHostFragment.findNavController(this).navigate(
                        R.id.wifi_to_bind,
                        bundle
                    )
                }
            }
        }

        binding.ivChooseWifi.setOnClickListener {
            // 300ms内的重复点击不响应
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = ThrottleState.lastClickTime
            val clickable = !(lastClickTime != 0L && currentTimeMillis - lastClickTime < 300L)
            ThrottleState.lastClickTime = currentTimeMillis
            if (clickable) {
                //检查权限
                if (checkLocationPermission()) {
                    if (wifiManager.isWifiEnabled) {
                        // A new dialog is built on each tap and kept in wifiDialog, so the
                        // receiver and the fail event update the latest one; the scan starts after
                        // show so results land in a visible list.
                        wifiDialog = ChooseWifiDialog(requireContext())
                        wifiDialog?.let { dialog ->
                            dialog.listener = ChooseWifiDialogListener(this)
                            dialog.show()
                            wifiManager.startScan()
                        }
                    } else {
                        showMessage(getString(ResourceR.string.device_connect_wifi_open_wifi))
                    }
                }
            }
        }

        // The checked-change listener is already attached, so if this changes the state it writes
        // the same value back to "wifi_save".
        binding.cbPwd.isChecked = viewModel.actionModel.isWifiPwdSaved
        // Runs the permission and GPS chain as soon as the page is set up; it may show a dialog
        // right away.
        checkLocationPermission()
    }

    override fun onPermissionSuccess(
        requestCode: Int,
        perms: ArrayList<*>
    ) {
        super.onPermissionSuccess(requestCode, perms)
        // After a grant, this goes straight to the GPS step without checking the permission again.
        checkLocationAndWifi()
    }

    /**
     * Returns true only when the GPS provider is enabled; only then does it assign wifiManager,
     * register the receiver and fill the SSID.
     */
    fun checkLocationAndWifi(): Boolean {
        val locationManager = requireActivity().application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        // Returning false here leaves wifiManager unassigned and registers no receiver.
        // WifiLocationDialogListener takes over from this point.
        if (!gpsEnabled) {
            //手机gps没有打开
            val dialog = TwoButtonTipDialog(requireContext())
            dialog.setTexts(
                "WiFi搜索功能需要访问位置信息，是否同意",
                "取消",
                "同意"
            )
            dialog.listener = WifiLocationDialogListener(this)
            dialog.show()
            return false
        }
        wifiManager = requireActivity().application.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val filter = IntentFilter()
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        // 先注销上一次注册的广播，避免重复注册
        scanReceiver?.let {
            requireActivity().unregisterReceiver(it)
        }
        scanReceiver = WifiBroadcastReceiver()
        requireActivity().registerReceiver(scanReceiver, filter)

        // fillWifiName clears the password and may load a saved one for this SSID.
        fillWifiName(MiscUtils.getWifiSsid(requireActivity().application))

        return true
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1686 re-runs the GPS and Wi-Fi step. Any other request that returns
        // RESULT_OK passes its data up to the activity and closes it.
        if (requestCode == 1686) {
            //从手机设置中打开授权
            checkLocationAndWifi()
        } else if (resultCode == Activity.RESULT_OK) {
            //返回结果后关闭此页面
            requireActivity().setResult(Activity.RESULT_OK, data)
            requireActivity().finish()
        }
    }


    /**
     * When the permission is missing, this shows a prompt and returns false.
     * WifiPermissionDialogListener handles the answer, and a later grant arrives through
     * onPermissionSuccess.
     */
    fun checkLocationPermission(): Boolean {
        permissions = locationPermissions
        if (!hasPermissions(requireContext(), *permissions)) {
            val dialog = TwoButtonTipDialog(requireContext())
            dialog.setTexts(
                getString(ResourceR.string.device_connect_wifi_permission_tip),
                getString(ResourceR.string.base_dialog_cancel_text),
                getString(ResourceR.string.base_dialog_ok_text)
            )
            dialog.listener = WifiPermissionDialogListener(this)
            dialog.show()
            return false
        }
        return checkLocationAndWifi()
    }


    /**
     * The password is cleared first so a changed SSID never keeps the previous network's password.
     */
    fun fillWifiName(wifiName: String) {
        //重新选择wifi后重新输入wifi密码
        binding.editWifiPwd.setText("")
        binding.editWifiName.setText(wifiName)
        // An empty name skips the lookup; otherwise the stored password for that SSID is loaded
        // only while saving is enabled.
        if (wifiName.isNotEmpty()) {
            if (viewModel.actionModel.isWifiPwdSaved) {
                val wifiPwd = WifiInfoStore.instance.getWifiInfo(wifiName)
                binding.editWifiPwd.setText(wifiPwd)
            }
        }
    }


    /**
     * Set by checkLocationAndWifi and released in onDestroy.
     */
    var scanReceiver: WifiBroadcastReceiver? = null
    /**
     * The most recently opened picker; null until ivChooseWifi opens one.
     */
    var wifiDialog: ChooseWifiDialog? = null

    /**
     * Defaults to true unless saved state or arguments say otherwise.
     */
    var isBindDevice: Boolean = true

    /**
     * Starts false, which makes the password optional on Next.
     */
    var pwdRequired: Boolean = false


    /**
     * Registered for three Wi-Fi actions, but only SCAN_RESULTS_AVAILABLE_ACTION is acted on; the
     * others fall through.
     */
    inner class WifiBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(
            context: Context?,
            intent: Intent?
        ) {
            val action = intent?.action
            if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION == action) {
                val manager =
                    context?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val permissionResult = ContextCompat.checkSelfPermission(
                    context!!,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                // If the permission was revoked, this re-runs the permission check (which shows
                // the prompt) and leaves the list untouched.
                if (permissionResult != PackageManager.PERMISSION_GRANTED) {
                    checkLocationPermission()
                    return
                }
                val results = manager.scanResults
                val wifiMap = ArrayMap<String, Boolean>()
                results.forEach { scanResult ->
                    var ssid = scanResult.SSID
                    // Inclusive range: a network at 2412 MHz is kept, one at 5180 MHz is dropped.
                    val is24GWifi = scanResult.frequency in 2401..2499  //此范围内的wifi为2.4G
                    // Empty capabilities or exactly "[ESS]" marks an open network; a string such
                    // as "[WPA2-PSK-CCMP][ESS]" makes isEncrypWifi true.
                    val cutWifi = scanResult.capabilities == "" || scanResult.capabilities == "[ESS]"
                    val isEncrypWifi = !cutWifi
                    if(is24GWifi) {
                        // Empty SSIDs are skipped, and only the first result seen for a repeated
                        // SSID is kept.
                        if (ssid.isNotEmpty() && !wifiMap.containsKey(ssid)) {
                            wifiMap[ssid] = isEncrypWifi
                        }
                    }
                }
                //更新wifi列表状态
                wifiDialog?.updateState(false, wifiMap.isEmpty())
                wifiDialog?.let {
                    // Items are (SSID, encrypted) pairs taken in ArrayMap iteration order, which
                    // follows key hashes rather than scan order.
                    it.binding.listWifiDevices.setItems(
                        wifiMap.toList()
                    )
                }
            }
        }
    }

    /**
     * Saved state is used only when it contains "mac"; otherwise the navigation arguments are
     * read, and isBindDevice defaults to true in both cases.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState?.containsKey("mac") == true) {
            // The string template keeps mac non-null, so a missing "mac" key becomes the text
            // "null".
            mac = "${savedInstanceState.getString("mac")}"
            deviceType = savedInstanceState.getString("deviceType")
            protocolType = savedInstanceState.getString("protocolType")
            isBindDevice = savedInstanceState.getBoolean("isBindDevice", true)
        } else {
            requireArguments().apply {
                mac = "${getString("mac")}"
                deviceType = getString("deviceType")
                protocolType = getString("protocolType")
                isBindDevice = getBoolean("isBindDevice", true)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the latest receiver is unregistered; if none was ever registered, nothing happens.
        scanReceiver?.let {
            requireActivity().unregisterReceiver(it)
        }
    }
}

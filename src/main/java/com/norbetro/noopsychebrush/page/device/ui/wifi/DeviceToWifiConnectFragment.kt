/*
 * Lets the user choose a 2.4 GHz Wi-Fi network and password for a device, then opens the bind
 * screen or sends the user to reconnect the device. Setup starts in initListeners, which calls
 * checkPermissions. With location permission granted, that leads to initWifiScan, which needs GPS
 * on, gets the Wi-Fi manager, registers WifiBroadcastReceiver and fills in the current network's
 * name and any saved password. The picker dialog starts a scan, and the receiver filters the
 * results and pushes them into the dialog. Returning from location settings re-runs initWifiScan
 * through onActivityResult, and onDestroy unregisters the receiver.
 */
package com.norbetro.noopsychebrush.page.device.ui.wifi

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Bundle
import android.provider.Settings
import android.text.InputType
import android.text.TextUtils
import android.util.ArrayMap
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.torremex.library.base.dialog.TwoButtonTipDialog
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.torremex.library.base.utils.LengthLimitTextWatcher
import com.torremex.library.base.utils.MiscUtils
import com.torremex.library.base.utils.ThrottleState
import com.torremex.library.resource.R.string
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.DeviceToWifiConnectFragmentBinding
import com.norbetro.noopsychebrush.page.device.dialog.ChooseWifiDialog
import ui.binding.setItems
import androidx.core.content.ContextCompat
import app.common.LogUtil
import router.Router
import app.store.LoginInfoCache
import app.store.WifiInfoStore

class DeviceToWifiConnectFragment : BaseMvvmFragment<DeviceToWifiConnectFragmentBinding, WifiConnectViewModel>() {

    /**
     * Assigned only in initWifiScan's GPS-enabled branch, so any read must follow a call that
     * returned true.
     */
    lateinit var wifiManager: WifiManager
    lateinit var perms: Array<String>
    val locationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

    //wifi需要密码标识
    var pwdRequired = false

    /**
     * Kept so the receiver can be unregistered before it is registered again and in onDestroy; it
     * stays null until the first successful initWifiScan.
     */
    var wifiReceiver: WifiBroadcastReceiver? = null
    /**
     * The open network-picker dialog, which the broadcast receiver fills when scan results arrive;
     * each picker click replaces it.
     */
    var wifiDialog: ChooseWifiDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.device_to_wifi_connect_fragment
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    /**
     * Once the requested permissions are granted, the scan setup runs again so the receiver and
     * the current network name are in place.
     */
    override fun onPermissionSuccess(requestCode: Int, allPermissionList: ArrayList<*>) {
        super.onPermissionSuccess(requestCode, allPermissionList)
        initWifiScan()
    }

    /**
     * Wires every control, then restores the save-password checkbox from the stored setting and
     * starts the permission check, which runs initWifiScan when location access is already
     * granted.
     */
    override fun initListeners() {
        binding.editWifiPwd.apply {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }

        // Checked shows the password as plain text; unchecked sets the numeric input type given
        // below.
        binding.xbCloseOpenPwd.setOnCheckedChangeListener { _, isChecked ->
            val inputType = if (isChecked) {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_NORMAL
            } else {
                0x00000081
            }
            binding.editWifiPwd.apply {
                setInputType(inputType)
            }
        }

        binding.llCheckPwd.setOnClickListener { binding.cbPwd.toggle() }

        // Caps input at 99 characters and shows the clear button only while the field holds at
        // least one character; going over the cap shows no message.
        binding.editWifiPwd.addTextChangedListener(object :
            LengthLimitTextWatcher(binding.editWifiPwd, 99) {
            override fun onLimitedTextChanged(text: String) {
                val hasText = text.length >= 1
                binding.btnDelete.visibility = if (hasText) View.VISIBLE else View.GONE
            }

            override fun onLengthExceeded(maxLength: Int) {
            }
        })

        // The view model's save flag later decides, in BindResultCallback, whether this password
        // is stored after a successful bind.
        binding.cbPwd.setOnCheckedChangeListener { _, isChecked ->
            viewModel.saveWifi = isChecked
        }

        // ThrottleState.lastClickTime is shared by every throttled button here, so a tap within
        // 300 ms of a tap on any of them is dropped. The time is updated even for dropped taps:
        // with taps at 1000, 1200 and 1450 ms only the first goes through, because each gap is
        // under 300 ms.
        binding.btnDelete.setOnClickListener {
            // ignore clicks that follow the previous one within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = ThrottleState.lastClickTime
            val clickable = !(lastClickTime != 0L && currentTimeMillis - lastClickTime < 300L)
            ThrottleState.lastClickTime = currentTimeMillis
            if (clickable) {
                binding.editWifiPwd.setText("")
            }
        }
        binding.tvNetHelp.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = ThrottleState.lastClickTime
            val clickable = !(lastClickTime != 0L && currentTimeMillis - lastClickTime < 300L)
            ThrottleState.lastClickTime = currentTimeMillis
            if (clickable) {
                val title = getString(string.device_connect_device_skip_wifi)
                // Creates the shared login cache on first use and checks again under the class
                // lock, so two threads cannot both create it.
                if (LoginInfoCache.instance == null) {
                    synchronized(LoginInfoCache::class.java) {
                        if (LoginInfoCache.instance == null) {
                            LoginInfoCache.instance = LoginInfoCache()
                        }
                    }
                }
                val cache = LoginInfoCache.instance!!
                // Opens the web route with the skip-Wi-Fi title and the page address stored under
                // network_help_h5url.
                Router.navigate(
                    "/module_web/Web", "title",
                    title, "webUrl",
                    cache.mmkv.decodeString("network_help_h5url", "")
                )
            }
        }

        binding.btnNext.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = ThrottleState.lastClickTime
            val clickable = !(lastClickTime != 0L && currentTimeMillis - lastClickTime < 300L)
            ThrottleState.lastClickTime = currentTimeMillis
            if (clickable) {
                // While the device is connected, the form is validated and the bind screen opened;
                // otherwise the user is routed to reconnect to the bound device by its MAC and
                // model.
                if (viewModel.isDeviceConnected()) {
                    val wifiName = binding.editWifiName.text.toString()
                    val wifiPwd = binding.editWifiPwd.text.toString()

                    if (TextUtils.isEmpty(wifiName)) {
                        showMessage(getString(string.device_connect_wifi_choose_ssid))
                    } else {
                        // An empty password blocks navigation only when pwdRequired is true.
                        if (pwdRequired && TextUtils.isEmpty(wifiPwd)) {
                            showMessage(getString(string.device_connect_wifi_input_password))
                        } else {
                            // Carries the name, the password and the checkbox state as arguments
                            // of the wifi_to_bind navigation action.
                            val bundle = Bundle().apply {
                                putString("wifiName", wifiName)
                                putString("wifiPwd", wifiPwd)
                                putBoolean("isKeepWifiPwd", binding.cbPwd.isChecked)
                            }
                            NavHostFragment.findNavController(this).navigate(R.id.wifi_to_bind, bundle)
                        }
                    }
                } else {
                    Router.navigate(
                        "/module_ble/Connect", "mac",
                        viewModel.actionModel.boundMac, "deviceType",
                        viewModel.actionModel.boundModel
                    )
                }
            }
        }

        binding.ivChooseWifi.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = ThrottleState.lastClickTime
            val clickable = !(lastClickTime != 0L && currentTimeMillis - lastClickTime < 300L)
            ThrottleState.lastClickTime = currentTimeMillis
            if (clickable) {
                // checkPermissions returns true only after initWifiScan has assigned wifiManager,
                // so the lateinit read below is reached only in that case.
                if (checkPermissions()) {
                    if (wifiManager.isWifiEnabled) {
                        // A new dialog is created for each click and stored in wifiDialog so the
                        // receiver fills this one; the scan results arrive later through
                        // WifiBroadcastReceiver.
                        wifiDialog = ChooseWifiDialog(requireContext())
                        wifiDialog?.listener = ChooseWifiCallback(this)
                        wifiDialog?.show()
                        wifiManager.startScan()
                    } else {
                        showMessage(getString(string.device_connect_wifi_open_wifi))
                    }
                }
            }
        }
        binding.cbPwd.isChecked = WifiConnectViewModel.isWifiSaveEnabled()
        checkPermissions()
    }

    /**
     * Returns false and offers the location settings screen when GPS is off. That screen is opened
     * for a result so onActivityResult can retry this method. Otherwise it gets the Wi-Fi service,
     * registers a receiver for Wi-Fi state, network and scan broadcasts, fills in the current
     * network name and returns true.
     */
    fun initWifiScan(): Boolean {
        val locationManager =
            requireActivity().application.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        if (!locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            val dialog = TwoButtonTipDialog(requireContext())
            dialog.setTexts("WiFi搜索功能需要访问位置信息，是否同意", "取消", "同意")
            dialog.listener = object : TwoButtonTipDialog.OnTwoButtonClickListener {
                override fun onLeftClick(dialog: TwoButtonTipDialog?) {
                }

                override fun onRightClick(dialog: TwoButtonTipDialog?) {
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivityForResult(intent, 1686)
                }
            }
            dialog.show()
            return false
        } else {
            wifiManager =
                requireActivity().application.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

            val intentFilter = IntentFilter()
            intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
            intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
            intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
            // Unregistering any earlier receiver first stops repeated calls from stacking
            // receivers; those calls come from permission success, the return from settings and
            // each checkPermissions.
            wifiReceiver?.let { requireActivity().unregisterReceiver(it) }
            wifiReceiver = WifiBroadcastReceiver()
            requireActivity().registerReceiver(wifiReceiver, intentFilter)
        }
        // Reached only on the success path, because the GPS-off branch returns early.
        val wifiSSID = MiscUtils.getWifiSsid(requireActivity().application)
        fillWifiName(wifiSSID)
        return true
    }

    /**
     * Requests nothing itself. Without fine location it shows a dialog whose confirm button opens
     * this app's system settings page, and it returns false. With the permission it returns the
     * result of initWifiScan.
     */
    fun checkPermissions(): Boolean {
        LogUtil.log("--------requestBlePermissions--------------")
        perms = locationPermissions
        return if (!hasPermissions(requireContext(), *perms)) {
            val dialog = TwoButtonTipDialog(requireContext())
            dialog.setTexts(getString(string.device_connect_wifi_permission_tip),
                getString(string.base_dialog_cancel_text),
                getString(string.base_dialog_ok_text))
            dialog.listener = object : TwoButtonTipDialog.OnTwoButtonClickListener {
                override fun onLeftClick(dialog: TwoButtonTipDialog?) {

                }

                override fun onRightClick(dialog: TwoButtonTipDialog?) {
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", requireContext().packageName, null)
                    )
                    startActivity(intent)

                }
            }
            dialog.show()
            false
        } else {
            initWifiScan()
        }
    }

    /**
     * Clears the password first so a value typed for another network never stays. A stored
     * password for this name is filled in only when saving is enabled and the name is not empty.
     */
    fun fillWifiName(wifiName: String) {
        binding.editWifiPwd.setText("")
        binding.editWifiName.setText(wifiName)
        if (wifiName.isNotEmpty() && WifiConnectViewModel.isWifiSaveEnabled()) {
            if (WifiInfoStore.instance == null) {
                synchronized(WifiInfoStore::class.java) {
                    if (WifiInfoStore.instance == null) {
                        WifiInfoStore.instance = WifiInfoStore()
                    }
                }
            }
            val savePassword: String? = WifiInfoStore.instance!!.getWifiInfo(wifiName)
            binding.editWifiPwd.setText(savePassword)
        }
    }

    /**
     * The request code 1686 matches the location-settings launch in initWifiScan, so the scan
     * setup is retried after returning from there, whatever the result. Any other OK result is
     * passed up as this activity's result, and the activity finishes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1686) {
            initWifiScan()
        } else if (resultCode == Activity.RESULT_OK) {
            requireActivity().setResult(Activity.RESULT_OK, data)
            requireActivity().finish()
        }
    }

    /**
     * Matches the registration in initWifiScan, which registers the receiver on the activity, so
     * it is removed from the activity too.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (wifiReceiver != null) {
            requireActivity().unregisterReceiver(wifiReceiver)
        }
    }


    override fun onAfterCreate(savedInstanceState: Bundle?) {
    }

    /**
     * Handles only scan-result broadcasts; Wi-Fi state and network changes are received but
     * ignored.
     */
    inner class WifiBroadcastReceiver : BroadcastReceiver() {
        @SuppressLint("MissingPermission")
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == WifiManager.SCAN_RESULTS_AVAILABLE_ACTION) {
                val wifiManager =
                    context?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as WifiManager
                // If location permission was revoked after the scan started, the results are not
                // read and the permission dialog is shown again.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    checkPermissions()
                    return
                }
                val results = wifiManager.scanResults
                // Maps each SSID to whether it needs a password. Only 2.4 GHz entries with a
                // non-empty name are kept, and the first result for an SSID wins, so duplicates
                // from several access points become one row.
                val hiWifiInfos = ArrayMap<String, Boolean>()
                for (scanResult in results) {
                    val bw = scanResult.frequency
                    val ssid = scanResult.SSID
                    // until excludes 2500, so 2401 through 2499 MHz pass: 2412 is kept and 5180 is
                    // dropped.
                    val is2_4 = bw in 2401 until 2500
                    val capabilities = scanResult.capabilities
                    // A network counts as open only when capabilities is empty or exactly [ESS];
                    // any other flags, or null, mean a password is required, so
                    // [WPA2-PSK-CCMP][ESS] gives true.
                    val requiredPwd = !(capabilities != null && (capabilities == "" || capabilities == "[ESS]"))

                    if (is2_4) {
                        if (ssid.isNotEmpty() && !hiWifiInfos.containsKey(ssid)) {
                            hiWifiInfos[ssid] = requiredPwd
                        }
                    }
                }

                // Tells the dialog whether the filtered list is empty before the rows are set.
                wifiDialog?.updateState(false, hiWifiInfos.isEmpty())

                if (wifiDialog != null) {
                    // The map becomes a list of (SSID, needs password) pairs for the dialog's list
                    // binding.
                    val adapter = hiWifiInfos.toList()
                    wifiDialog!!.binding.listWifiDevices.setItems(adapter)
                }
            }
        }
    }


}

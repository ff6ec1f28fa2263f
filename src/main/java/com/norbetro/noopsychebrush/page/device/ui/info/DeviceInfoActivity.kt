/*
 * Displays the bound device's info page and turns its taps into navigation, dialogs and server
 * calls through DeviceInfoViewModel. initView loads the device record from the per-user database
 * and, for legacy types, schedules a connect-timeout toast. It also decides which sections are
 * visible. LiveEventBus events later reload the record or refresh the status. Actions that need a
 * live link check isDeviceConnected and otherwise call navigateToConnect. Permission, Bluetooth
 * and GPS steps are chained through request codes: 55 for location permissions, 54 for the
 * Bluetooth prompt, 11002 and 1105 for returned results, and each chain ends in checkGpsEnabled or
 * reconnectDevice.
 */
package com.norbetro.noopsychebrush.page.device.ui.info

import android.Manifest
import android.app.Application
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.databinding.DataBindingUtil

import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torremex.library.base.dialog.ChooseStringDialog
import com.torremex.library.base.dialog.TwoButtonTipDialog
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.base.mvvm.registerLogoutReceiver
import com.torremex.library.base.utils.LocationUtils
import com.torremex.library.db.UserDatabase
import com.torremex.library.entrys.device.WifiNameEntity
import com.torremex.library.resource.R
import com.jalrito.lib.utils.CheckDeviceVision
import com.norbetro.noopsychebrush.R.layout
import com.norbetro.noopsychebrush.databinding.DeviceInfoPage
import com.norbetro.noopsychebrush.databinding.DevicePopUpWindow
import com.norbetro.noopsychebrush.page.device.ConnectStateEvent
import com.norbetro.noopsychebrush.page.device.ui.guidance.BrushDeadGuidance1Activity
import com.norbetro.noopsychebrush.page.device.ui.ota.check.OtaCheckActivity
import com.norbetro.noopsychebrush.page.device.ui.ota.wifi.WifiCheckOtaActivity
import com.norbetro.noopsychebrush.page.device.ui.other.OtherInfoActivity
import com.norbetro.noopsychebrush.page.device.ui.theme.CommonDeviceThemeActivity
import com.norbetro.noopsychebrush.page.device.ui.theme_k3.ThemeK3Activity
import com.norbetro.noopsychebrush.page.device.ui.voice_v1.VoiceWifiActivity

import dorberen.DorbeRenDialog
import router.Router
import app.util.AppUtils

import java.util.ArrayList
import java.util.HashMap

/**
 * Registered under this path so other screens can open the page through the router.
 */
@Route(path = "/module_ble/DeviceInfo")
class DeviceInfoActivity : BaseMvvmAc<DeviceInfoPage, DeviceInfoViewModel>() {

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

    /**
     * Dialog and popup references live in fields; gpsDialog and deviceResetDialog are set only
     * when their flows run, and popupWindow is replaced on every onNextClick.
     */
    var tipDialog: TwoButtonTipDialog? = null
    var chooseDialog: ChooseStringDialog? = null
    var popupWindow: PopupWindow? = null
    private var gpsDialog: TwoButtonTipDialog? = null
    private var deviceResetDialog: TwoButtonTipDialog? = null

    override fun getLayoutId(): Int = layout.device_page_info

    override fun getBindingVariable(): Int = 48

    /**
     * Requested by toSendWeather with code 55, which onPermissionsGranted routes to the GPS check.
     */
    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    /**
     * Used from Android 12 (API 31) on, where BLUETOOTH_SCAN and BLUETOOTH_CONNECT are runtime
     * permissions.
     */
    private val bluetoothPermissions = arrayOf(
        Manifest.permission.BLUETOOTH_SCAN,
        Manifest.permission.BLUETOOTH_CONNECT,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
    )

    /**
     * Used below Android 12, where only the location pair is requested.
     */
    private val legacyLocationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
    )

    /**
     * Code 55 comes only from toSendWeather and continues to the GPS check. Any other granted code
     * reconnects if Bluetooth is on, or asks the user to turn it on.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: ArrayList<String>?) {
        super.onPermissionsGranted(requestCode, perms)
        when (requestCode) {
            55 -> {
                checkGpsEnabled()
            }

            else -> {
                if (viewModel.bleManager.isBluetoothOpened) {
                    viewModel.reconnectDevice()
                } else {
                    showBluetoothDialog()
                }
            }
        }
    }

    override fun observeToast() {
        super.observeToast()
        // Reloads the device record for the current role from the user's database, then refreshes
        // the connection status.
        getEvent("refresh_device_ble_info", Any::class.java).observe(this) {
            val model = viewModel.actionModel
            binding.deviceInfo = UserDatabase.getInstance(model.application, UserSession.getUserId()).userHabitDao()
                .getDeviceInfo(UserSession.getRoleId())
            viewModel.refreshStatus()
        }
        getEvent("unbind_toast", Boolean::class.java).observe(this) {
            if (it) {
                showToastById(R.string.device_unbind_remove_success)
            } else {
                showToastById(R.string.device_unbind_remove_fail)
            }
        }
        getEvent("open_bluetooth", Boolean::class.java).observe(this) {}
        // Only a true payload shows the toast; initView posts it after a delay.
        getEvent("show_connect_time_out", Boolean::class.java).observe(this) {
            if (it) {
                showToastById(R.string.device_connect_timeout)
            }
        }
        // The payload is ignored; any connection-state change just refreshes the status.
        getEvent("ble_connect_status_event", ConnectStateEvent::class.java).observe(this) {
            viewModel.refreshStatus()
        }
    }

    override fun initView() {
        viewModel.activity = this
        if (viewModel.bleManager.isBluetoothOpened && viewModel.actionModel.isLegacyType) {
            // 10 * 1000L is 10,000 ms. The timeout event is only posted when Bluetooth is already
            // on and the device is a legacy type.
            LiveEventBus.get("show_connect_time_out", Boolean::class.java).postDelay(true, 10 * 1000L)
        }
        val model = viewModel.actionModel
        binding.deviceInfo = UserDatabase.getInstance(model.application, UserSession.getUserId()).userHabitDao()
            .getDeviceInfo(UserSession.getRoleId())

        val infoViewModel = viewModel
        val infoModel = infoViewModel.actionModel
        // Only legacy types fetch the Wi-Fi name, and a successful fetch refreshes the status. A
        // brush not on Wi-Fi yet is answered with no data.
        if (infoModel.isLegacyType) {
            val map = HashMap<String, Any>()
            map["mac"] = infoModel.boundMac
            infoViewModel.registerLogoutReceiver(
                { infoViewModel.fetchWifiNameCoroutine(map) }, false, false, false, null,
                { _: WifiNameEntity? -> infoViewModel.refreshStatus() }, { }
            )
        }

        // Y3L over-pull entry: version-gated devices need firmware 1.0.2.0 or newer
        var overPullVisible = true
        // YD0003 devices decide by a revision check against the stored config. For others the
        // entry stays visible if the device has over-pressure or brush recommendation; for
        // example, a device with both flags false hides it.
        if (viewModel.actionModel.isYD0003Protocol) {
            overPullVisible = CheckDeviceVision.checkRevision(
                true,
                "1.0.2.0",
                viewModel.actionModel.storedConfig
            )
        } else if (!viewModel.actionModel.currentFunction.isHasOverPressure && !viewModel.actionModel.currentFunction.isBrushRecommend) {
            overPullVisible = false
        }
        binding.layoutOverPullY3l.visibility = if (overPullVisible) View.VISIBLE else View.GONE

        // The safe calls are needed because data binding makes a view's field nullable when that
        // view is missing from some layout variants. Special devices hide both sections.
        binding.llFunctionSet?.visibility = if (viewModel.actionModel.isSpecialDevice) View.GONE else View.VISIBLE
        binding.llOtherSet?.visibility = if (viewModel.actionModel.isSpecialDevice) View.GONE else View.VISIBLE
    }

    /**
     * With the GPS provider off, a dialog whose listener handles the settings step is shown. With
     * it on, the location is requested at once through LocationOrUnbindCallback.
     */
    private fun checkGpsEnabled() {
        val systemService = getSystemService(LOCATION_SERVICE) as LocationManager
        if (!systemService.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            gpsDialog = TwoButtonTipDialog(this).apply {
                setTexts(
                    getString(R.string.device_connect_device_dialog_no_gps2),
                    getString(R.string.device_connect_device_dialog_cancel_info),
                    getString(R.string.device_connect_device_tip_button_info)
                )
            }
            gpsDialog!!.listener = LocationSettingsListener(this)
            gpsDialog!!.show()
        } else {
            LocationUtils.requestLocation(
                viewModel.getApplication<Application>(),
                LocationOrUnbindCallback(viewModel, 1)
            )
        }
    }

    /**
     * The right button asks the manager to open Bluetooth with request code 54, handled in
     * onActivityResult. The left button has no action of its own here.
     */
    fun showBluetoothDialog() {
        val dialog = TwoButtonTipDialog(this)
        dialog.setTitle(getString(R.string.base_dialog_title))
        val content = getString(R.string.base_dialog_title)
        val left = getString(R.string.base_btn_cancel)
        val leftText = getString(R.string.device_connect_device_dialog_cancel_info)
        val rightText = getString(R.string.device_connect_device_dialog_open_info)

        dialog.title = content
        dialog.content = left
        dialog.leftText = leftText
        dialog.rightText = rightText

        dialog.listener = object : TwoButtonTipDialog.OnTwoButtonClickListener {
            override fun onLeftClick(dialog: TwoButtonTipDialog?) {}

            override fun onRightClick(dialog: TwoButtonTipDialog?) {
                viewModel.bleManager.openBluetooth(
                    this@DeviceInfoActivity,
                    54
                )
            }
        }
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            54 -> {
                // A declined Bluetooth prompt leaves the device unconnected and shows nothing.
                if (resultCode == RESULT_OK) {
                    viewModel.reconnectDevice()
                }
            }

            // On return with this code, the GPS dialog is shown again while the provider stays
            // off. If it is on, the location is requested.
            11002 -> {
                checkGpsEnabled()
            }

            1105 -> {
                // Chooses the permission set by platform level and requests it with code 1121.
                val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    bluetoothPermissions
                } else {
                    legacyLocationPermissions
                }
                requestPermissions(1121, *permissions)

                // The branch reads the permissions as they stand at this moment: all held leads to
                // the GPS check, otherwise a refusal toast.
                if (hasPermissions(this, *permissions)) {
                    checkGpsEnabled()
                } else {
                    showToastById(R.string.base_permissions_msg_location_refuse)
                }
            }
        }
    }

    /**
     * Takes a View, so it overloads rather than overrides Activity.onBackPressed and serves as a
     * layout click handler.
     */
    fun onBackPressed(view: View) {
        finish()
    }

    fun onChooseRemindTimer(view: View) {
        // The !! calls require both stored times to be non-null before the picker opens.
        val dialog = DorbeRenDialog(viewModel.mornTime.get()!!, viewModel.evenTime.get()!!, this)
        dialog.setOnSubmitClickListener(object : DorbeRenDialog.OnSubmitListener {
            override fun onSubmit(morning: String, evening: String) {
                // The displayed times always update; the server is told only when the device
                // supports brush recommendation.
                viewModel.mornTime.set(morning)
                viewModel.evenTime.set(evening)
                val infoViewModel = viewModel
                val morningText = morning.toString()
                val eveningText = evening.toString()
                val model = infoViewModel.actionModel
                if (model.currentFunction.isBrushRecommend) {
                    val map = HashMap<String, Any>()
                    map["deviceMac"] = model.boundMac
                    map["mornTime"] = morningText
                    map["evenTime"] = eveningText
                    infoViewModel.registerLogoutReceiver(
                        { infoViewModel.setBrushWarnTimeCoroutine(map as MutableMap<String, Any?>) }, false, false, false, null, { }
                    )
                }
            }
        })
        dialog.show()
    }

    fun onDFUPage(view: View) {
        // Connected legacy types go to the Wi-Fi OTA check and others to the standard OTA check; a
        // disconnected device goes to the connect flow instead.
        if (viewModel.isDeviceConnected()) {
            if (viewModel.actionModel.isLegacyType) {
                startActivity(Intent(this, WifiCheckOtaActivity::class.java))
            } else {
                startActivity(Intent(this, OtaCheckActivity::class.java))
            }
        } else {
            viewModel.navigateToConnect()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the view model from the shared manager's connection-state callbacks so they
        // stop reaching it once the page is gone.
        viewModel.bleManager.removeConnectionStateListener(viewModel)
    }

    fun onDeviceReset(view: View) {
        if (viewModel.isDeviceConnected()) {
            deviceResetDialog = TwoButtonTipDialog(this)
            val title = getString(R.string.device_reset_dialog_title)
            // The body text depends on isSplashPrevent. Confirm sits on the left button and cancel
            // on the right, and ResetDeviceListener handles both.
            val tipContent = if (viewModel.actionModel.isSplashPrevent) {
                getString(R.string.device_reset_clean_text)
            } else {
                getString(R.string.device_reset_clean_health_text)
            }
            deviceResetDialog?.apply {
                this.title = title
                content = tipContent
                leftText = getString(R.string.base_dialog_ok_text)
                rightText = getString(R.string.base_dialog_cancel_text)
            }
            deviceResetDialog?.listener = ResetDeviceListener(this)
            deviceResetDialog?.show()
        } else {
            viewModel.navigateToConnect()
        }
    }

    fun onNextClick(v: View) {
        // A new popup is inflated without a parent on every tap, offering unbind and contact
        // options.
        val binding = DataBindingUtil.inflate<DevicePopUpWindow>(
            LayoutInflater.from(this),
            layout.device_popuwindow,
            null,
            false
        )
        popupWindow = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.tvUnbindDevice.setOnClickListener(UnbindClickListener(this))
        binding.tvContactWay.setOnClickListener(ChooseNumberClickListener(this))
        popupWindow?.isOutsideTouchable = true
        // Anchored below the tapped view and shifted by -65 dp horizontally and -10 dp vertically,
        // converted to pixels.
        popupWindow?.showAsDropDown(v, AppUtils.dpToPx(this, -65F), AppUtils.dpToPx(this, -10F))
    }

    fun onOtherSet(view: View) {
        startActivity(Intent(this, OtherInfoActivity::class.java))
    }

    fun onRemindSwitch(view: View) {
        val status = if (binding.sbRemind.isChecked) {
            1
        } else {
            0
        }
        val infoViewModel = viewModel
        // xor 1 flips the bit: a checked switch gives status 1, so newStatus is 0 and
        // FlagSetCallback gets false; unchecked gives 1 and true.
        val newStatus = status xor 1
        val model = infoViewModel.actionModel
        // Nothing is sent, and the callback never runs, for devices without brush recommendation.
        if (model.currentFunction.isBrushRecommend) {
            val map = HashMap<String, Any>()
            map["deviceMac"] = model.boundMac
            map["status"] = newStatus
            infoViewModel.registerLogoutReceiver(
                { infoViewModel.setMorningEveningStatusCoroutine(map as MutableMap<String, Any?>) }, false, false, false, null,
                FlagSetCallback(infoViewModel, newStatus != 0)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the page, so the status is current after the OTA, Wi-Fi or theme
        // screens close.
        viewModel.refreshStatus()
    }

    fun toK3Theme(view: View) {
        startActivity(Intent(this, ThemeK3Activity::class.java))
    }

    fun toSearchWifi(view: View) {
        // Special devices open the c2 network setup without a connection check. Others must be
        // connected to open the standard setup. Both pass the MAC, the bound device type and the
        // protocol type, with request code 0.
        if (viewModel.actionModel.isSpecialDevice) {
            val mac = viewModel.actionModel.boundMac
            val deviceType = viewModel.actionModel.bindDeviceType
            val protocolType = viewModel.actionModel.deviceType
            Router.build("/module_ble/add_net_c2", "mac", mac, "deviceType", deviceType)
                .withString("protocolType", protocolType)
                .navigation(this, 0)
        } else if (viewModel.isDeviceConnected()) {
            val mac = viewModel.actionModel.boundMac
            val deviceType = viewModel.actionModel.bindDeviceType
            val protocolType = viewModel.actionModel.deviceType
            Router.build("/module_ble/add_net", "mac", mac, "deviceType", deviceType)
                .withString("protocolType", protocolType)
                .navigation(this, 0)
        } else {
            viewModel.navigateToConnect()
        }
    }

    fun toSendLanguage(view: View) {

    }

    fun toSendWeather(view: View) {
        // Without the location permissions, a request with code 55 is made; once granted,
        // onPermissionsGranted continues to the same GPS check.
        if (hasPermissions(this, *locationPermissions)) {
            checkGpsEnabled()
        } else {
            requestPermissions(55, *locationPermissions)
        }
    }

    fun toTheme(view: View) {
        startActivity(Intent(this, CommonDeviceThemeActivity::class.java))
    }

    fun toVoiceWifi(view: View) {
        // W1 types open the guidance page instead of the voice Wi-Fi setup.
        if (viewModel.actionModel.isW1Type) {
            startActivity(Intent(this, BrushDeadGuidance1Activity::class.java))
        } else {
            startActivity(Intent(this, VoiceWifiActivity::class.java))
        }
    }
}

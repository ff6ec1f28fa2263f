/*
 * Runs a dialog-styled Bluetooth connection screen for one device, identified by MAC, type and
 * protocol strings taken from the launch intent or from saved state. initView sizes the window and
 * calls requestBlePermission, which on Android 12 and later first asks for BLUETOOTH_CONNECT. Once
 * the permission is held, checkBluetoothState either shows state 1 or goes on to connectDevice.
 * connectDevice posts a ConnectStateEvent on the "ble_connect_status_event" bus, which
 * observeToast subscribes to, and then starts the connection in a way that depends on
 * isBindDevice. The result reaches the caller as a "connectState" extra sent through handler
 * messages, and the five identity fields survive recreation through onSaveInstanceState.
 */
package com.norbetro.noopsychebrush.page.device.ui.connect

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torremex.library.base.dialog.TwoButtonTipDialog
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.UserDatabase
import app.util.AppUtils
import com.torremex.library.resource.R as LibraryR
import com.torremex.module.web.activity.ActionClickListener
import com.torremex.module.web.activity.MultiClickListener
import com.torremex.star.SwitchClickListener
import com.jalrito.lib.device.DeviceType
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.ConnectPage
import com.norbetro.noopsychebrush.page.device.ConnectStateEvent
import app.connect.ConnectDeviceViewModel
import app.connect.ConnectDialogCancelListener
import app.connect.ConnectDialogPermissionListener
import device.DeviceProtocol
import app.ui.observer.PageObserver

/**
 * Registered under the ARouter path /module_ble/Connect, so callers open it by that path rather
 * than by class.
 */
@Route(path = "/module_ble/Connect")
class ConnectDeviceActivity : BaseMvvmAc<ConnectPage, ConnectDeviceViewModel>() {
    /**
     * Only requested on API 31 (S) and above; requestBlePermission copies it into perms before
     * checking.
     */
    val permissions: Array<String> = arrayOf(Manifest.permission.BLUETOOTH_CONNECT)
    /**
     * Assigned only in requestBlePermission's Android 12+ branch; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var perms: Array<String>
    var animationDrawable: AnimationDrawable? = null
    /**
     * Kept so that onDestroy can dismiss the rationale dialog if it is still showing.
     */
    private var rationaleDialog: TwoButtonTipDialog? = null
    var deviceMac: String? = null
    var deviceType: String? = null
    var protocolType: String? = null
    /**
     * These defaults match the extra defaults used in onAfterCreate: not a change of device, and
     * bound.
     */
    var isChangeDevice: Boolean = false
    var isBindDevice = true

    // 117 and 118 report the connect result back to the caller, 119 shows a connect hint
    val handler: Handler = object : Handler(Looper.getMainLooper()) {
        // Runs on the main looper, so finish and showToast are called on the UI thread. Message
        // 118 returns connectState 2 and message 117 returns connectState 3; both put the value
        // into this activity's own intent and send it back with RESULT_OK.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                118 -> {
                    intent.putExtra("connectState", 2)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }

                119 -> {
                    showToast(getString(LibraryR.string.device_connect_device_connect_tip_v1))
                }

                117 -> {
                    intent.putExtra("connectState", 3)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    /**
     * Reads the saved bundle when the activity is recreated, and the launch extras otherwise. Both
     * paths use the same keys and defaults (isChangeDevice false, isBindDevice true) that
     * onSaveInstanceState writes.
     */
    override fun onAfterCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            deviceMac = savedInstanceState.getString("mac")
            deviceType = savedInstanceState.getString("deviceType")
            protocolType = savedInstanceState.getString("protocolType")
            isChangeDevice = savedInstanceState.getBoolean("isChangeDevice", false)
            isBindDevice = savedInstanceState.getBoolean("isBindDevice", true)
        } else {
            deviceMac = intent.getStringExtra("mac")
            deviceType = intent.getStringExtra("deviceType")
            protocolType = intent.getStringExtra("protocolType")
            isChangeDevice = intent.getBooleanExtra("isChangeDevice", false)
            isBindDevice = intent.getBooleanExtra("isBindDevice", true)
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.device_connect_page
    }

    /**
     * Called when the permission request is refused. It shows a rationale dialog whose buttons are
     * handled by ConnectDialogCancelListener, and keeps a reference to it for onDestroy.
     */
    override fun onPermissionFailure(requestCode: Int, perms: List<String>) {
        super.onPermissionFailure(requestCode, perms)
        val tipDialog = TwoButtonTipDialog(this)
        rationaleDialog = tipDialog
        tipDialog.setTexts(
            getString(LibraryR.string.base_permissions_msg_rationale2),
            getString(LibraryR.string.device_connect_device_dialog_cancel_info),
            getString(LibraryR.string.base_permissions_to_request)
        )
        tipDialog.listener = ConnectDialogCancelListener(this)
        tipDialog.show()
    }

    /**
     * Once the permission is granted, the flow continues as if it had already been held, starting
     * with the Bluetooth check.
     */
    override fun onPermissionsGranted(
        requestCode: Int,
        perms: ArrayList<String>?
    ) {
        super.onPermissionsGranted(requestCode, perms)
        checkBluetoothState()
    }

    /**
     * Decides whether the connecting text is replaced by the wifi-device tip. For a bound device,
     * the model's isLegacyType flag decides. Otherwise, the type is resolved from deviceType and
     * protocolType, and it counts as legacy when its protocol is YD0005, YD0008 or YD000F.
     */
    override fun observeToast() {
        super.observeToast()
        val hintIsLegacyType = if (isBindDevice) {
            viewModel.model.isLegacyType
        } else {
            // deviceType.toString() turns a null type into the string "null" rather than throwing.
            val type = DeviceType.getDeviceType(deviceType.toString(), protocolType)
            val protocol = DeviceProtocol.getFunction(type.protocol)
            protocol.type == DeviceProtocol.YD0005.type ||
                    protocol.type == DeviceProtocol.YD0008.type ||
                    protocol.type == DeviceProtocol.YD000F.type
        }
        if (hintIsLegacyType) {
            binding.tvConnectingInfo.text =
                resources.getString(LibraryR.string.device_connect_wifi_device_tip)
        }

        // Subscribes to the same bus key that connectDevice posts to, so the delayed
        // ConnectStateEvent reaches PageObserver.
        getEvent(
            "ble_connect_status_event",
            ConnectStateEvent::class.java
        ).observe(this, PageObserver(2, this))
    }

    /**
     * Makes the window a 410dp-wide, content-high, centered dialog, wires the three buttons, sets
     * the animation image, and then starts the permission flow, so connecting can begin as soon as
     * the view exists.
     */
    override fun initView() {
        val window = window
        window.decorView.setPadding(0, 0, 0, 0)
        val layoutParams = window.attributes
        layoutParams.width = AppUtils.dpToPx(this, 410f)
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        window.attributes = layoutParams
        binding.btnConnect.setOnClickListener(MultiClickListener(11, this))
        binding.btnCancel.setOnClickListener(SwitchClickListener(13, this))
        binding.btnOpen.setOnClickListener(ActionClickListener(10, this))
        binding.ivImage.setImageResource(R.drawable.device_connect_animation)
        requestBlePermission()

    }

    /**
     * Re-centers the decor view once it is attached, makes the window background transparent, and
     * draws common_dialog_background on the decor view instead.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val decorView = window.decorView
        val params = decorView.layoutParams as WindowManager.LayoutParams
        params.gravity = Gravity.CENTER
        windowManager.updateViewLayout(decorView, params)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        decorView.setBackgroundResource(LibraryR.drawable.common_dialog_background)
    }

    override fun getBindingVariable(): Int {
        return 48
    }

    /**
     * Disables the exit animation for every path that closes this screen, including the handler
     * results and onActivityResult.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        rationaleDialog?.takeIf { it.isShowing }?.dismiss()
        super.onDestroy()
        // Passing null removes all pending 117/118/119 messages, so none of them calls finish or
        // shows a toast after destruction.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Uses the same keys that onAfterCreate reads back; keep both in sync when adding a field.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("mac", deviceMac)
        outState.putString("deviceType", deviceType)
        outState.putString("protocolType", protocolType)
        outState.putBoolean("isChangeDevice", isChangeDevice)
        outState.putBoolean("isBindDevice", isBindDevice)

    }

    /**
     * When Bluetooth is off, this only switches the layout to state 1. connectDevice is then also
     * reached from onActivityResult when request 54 returns RESULT_OK.
     */
    fun checkBluetoothState() {
        if (viewModel.getBleManager().isBluetoothOpened()) {
            connectDevice()
        } else {
            binding.setState(1)
        }
    }

    fun connectDevice() {
        // The layout moves to state 2 before any check, so it changes even when the MAC is null or
        // empty and nothing is connected.
        binding.setState(2)
        val connectViewModel = viewModel
        // The values are copied to locals because deviceMac is a mutable property; only a local
        // val can be smart-cast to String after the isNullOrEmpty check.
        val mac = deviceMac
        val bindDevice = isBindDevice
        val changeDevice = isChangeDevice
        if (!mac.isNullOrEmpty()) {
            val event = ConnectStateEvent(mac, 1)
            // The event is delayed by 200 ms, so subscribers of ble_connect_status_event receive
            // state 1 shortly after the layout changes.
            LiveEventBus.get<ConnectStateEvent>("ble_connect_status_event").postDelay(event, 200L)
            val bleManager = connectViewModel.getBleManager()
            // An unbound device is disconnected and then reconnected. A bound one only triggers
            // RefreshChildId with (isChangeDevice, true), and only when it is not already
            // connecting: the data service connects the brush of the role in use, so another
            // role's brush first makes its role the one in use.
            if (!bindDevice) {
                bleManager.disConnectDevice(mac)
                bleManager.connectionDevice(mac, false)
            } else if (!bleManager.isConnecting(mac)) {
                // When changing device, the role switches to the groupId of the label named by
                // this MAC in the user's habit database. If no label matches, the role stays as it
                // was.
                if (changeDevice) {
                    UserDatabase.getInstance(this, UserSession.getUserId()).userHabitDao()
                        .findLabelByName(mac)?.let { UserSession.setRoleId(it.groupId) }
                }
                UserSession.postEvent(Pair(changeDevice, true), "RefreshChildId")
            }
        }
    }

    fun requestBlePermission() {
        // Below Android 12, no runtime Bluetooth permission is requested and the Bluetooth check
        // runs at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            perms = permissions
            if (!hasPermissions(this, *perms)) {
                // This tip dialog is shown before any system request; what its buttons do is
                // decided by ConnectDialogPermissionListener.
                val tipDialog = TwoButtonTipDialog(this)
                tipDialog.setTexts(
                    resources.getString(LibraryR.string.device_connect_device_ble_premiss_tip),
                    resources.getString(LibraryR.string.base_dialog_cancel_text),
                    resources.getString(LibraryR.string.base_dialog_ok_text)
                )
                tipDialog.listener = ConnectDialogPermissionListener(this)
                tipDialog.show()
            } else {
                checkBluetoothState()
            }
        } else {
            checkBluetoothState()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are ignored here. For 54, any result other than RESULT_OK closes the
        // screen without setting a result.
        if (requestCode == 54) {
            if (resultCode == Activity.RESULT_OK) {
                connectDevice()
            } else {
                finish()
            }
        }
    }

    companion object {
        const val defaultCode = 0
    }
}

/*
 * Runs a Bluetooth device search screen. It first checks runtime permissions (scan, connect and
 * location on API 31+, location only below), then checks that Bluetooth is on before asking the
 * view model to start a search. Failures go through dialogs that either finish the activity or
 * open a system screen, and the results come back through onActivityResult. Tapping a row stops
 * scanning and the list refresh, drops current connections and connects to the tapped device,
 * keeping the adapter busy until onStateChange reports a non-disconnected state. scanHandler
 * copies foundDevices into the adapter unless scrollListener reports an active scroll, and
 * onDestroy clears the collections and stops scanning.
 */
package com.norbetro.noopsychebrush.page.device.ui.search

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothProfile
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.view.View
import android.widget.Checkable
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import collections.ListHelper
import com.torremex.library.base.dialog.TwoButtonTipDialog
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.torremex.library.base.mvvm.ObserverDispatcher
import com.torremex.library.resource.R
import com.torremex.library.widget.round.RoundButton
import com.torremex.module.chat.ui.DispatchObserver
import com.jalrito.lib.callback.OnTorremexConnectionStateListener
import com.jalrito.lib.entity.TorremexBluetoothDevice
import com.norbetro.noopsychebrush.databinding.DeviceSearchDeviceFragmentBinding
import com.norbetro.noopsychebrush.page.device.ConnectStateEvent
import com.norbetro.noopsychebrush.page.device.adapter.ConnectAdapter

class DeviceSearchDeviceFragment :
    BaseMvvmFragment<DeviceSearchDeviceFragmentBinding, DeviceSearchViewModel>(),
    ConnectAdapter.OnItemClickListener, OnTorremexConnectionStateListener {

    /**
     * Becomes perms on API 31 and above, where Bluetooth scanning needs its own runtime
     * permissions alongside location.
     */
    private val scanPermissions = arrayOf(
        Manifest.permission.BLUETOOTH_SCAN,
        Manifest.permission.BLUETOOTH_CONNECT,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * Becomes perms below API 31, where only location permissions are requested before scanning.
     */
    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    lateinit var adapter: ConnectAdapter
    /**
     * Written by scrollListener and read by scanHandler, so the list is not rebuilt while it is
     * moving.
     */
    var isScrollIdle = true
    /**
     * Source copied into the adapter on each refresh; stopSearch shows the no-device view only
     * when this is empty.
     */
    val foundDevices = arrayListOf<TorremexBluetoothDevice>()
    /**
     * Set in onItemClick; its address is the one passed to connectionDevice.
     */
    var selectedDevice: TorremexBluetoothDevice? = null
    /**
     * Assigned in initListeners by API level; onPermissionSuccess and request code 54 compare
     * against it, so it must be set before any permission callback arrives.
     */
    lateinit var perms: Array<String>

    val deviceMap = HashMap<String, TorremexBluetoothDevice>()

    // Refreshes the list once a second while it is not being scrolled
    val scanHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Messages with any other code are ignored and do not reschedule the loop.
            if (msg.what != 200) {
                return
            }
            if (isScrollIdle) {
                // Refills the adapter's own list in place rather than swapping in a new one, then
                // redraws every row.
                val devices = adapter.devices
                devices.clear()
                devices.addAll(foundDevices)
                ListHelper.reorder(devices)
                adapter.notifyDataSetChanged()
            }
            // Reposts even when the refresh was skipped, so the loop runs until
            // removeMessages(200) in onItemClick, stopSearch or onDestroy.
            sendEmptyMessageDelayed(200, 1000)
        }
    }

    var scrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Dragging and settling both count as non-idle and pause refreshes.
                isScrollIdle = newState == RecyclerView.SCROLL_STATE_IDLE
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        }

    override fun onPermissionFailure(requestCode: Int, permissions: List<String>) {
        super.onPermissionFailure(requestCode, permissions)
        when {
            // A denied BLUETOOTH_SCAN gets the rationale3 text; any other denial gets the generic
            // rationale.
            permissions.indexOf(Manifest.permission.BLUETOOTH_SCAN) >= 0 ->
                showPermissionDialog(getString(R.string.base_permissions_msg_rationale3))

            else -> showPermissionDialog(getString(R.string.base_permissions_msg_rationale))
        }
    }

    override fun onPermissionSuccess(requestCode: Int, permissions: ArrayList<*>) {
        super.onPermissionSuccess(requestCode, permissions)
        // Search starts only when every entry in perms was granted in this callback. For example,
        // on API 31+ with 3 of 4 granted, 3 != 4 and nothing happens.
        if (permissions.size == this.perms.size) {
            checkBluetoothAndSearch()
        }
    }
    override fun getLayoutId(): Int = com.norbetro.noopsychebrush.R.layout.device_search_device_fragment
    override fun getBindingVariable(): Int = 0

    override fun initData(bundle: Bundle?) {
        // All three event observers use this fragment as lifecycle owner, so they stop receiving
        // events once it is destroyed.
        observeEvent("search_state", Int::class.java).observe(this, ObserverDispatcher(21, this))
        observeEvent("search_device", TorremexBluetoothDevice::class.java).observe(this, DispatchObserver(19, this))
        observeEvent("ble_connect_status_event", ConnectStateEvent::class.java).observe(this, com.torremex.module.chat.ui.ObserverDispatcher(13, this))
    }

    override fun initListeners() {
        binding.listDevices.addOnScrollListener(scrollListener)
        // The adapter is created here, so scanHandler, onItemClick and onStateChange depend on
        // initListeners having run first.
        adapter = ConnectAdapter(requireContext())
        adapter.setOnItemClickListener(this)
        binding.btnAgain.setOnClickListener(AgainButtonClickListener(binding.btnAgain, this))
        binding.listDevices.adapter = adapter

        perms = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) scanPermissions else locationPermissions
        if (hasPermissions(requireContext(), *perms)) {
            checkBluetoothAndSearch()
        } else {
            // Without all permissions, a confirmation dialog comes first and
            // ScanPermissionDialogListener handles its buttons.
            TwoButtonTipDialog(requireContext()).let {
                it.setTexts("\u641c\u7d22\u8bbe\u5907\u9700\u8981\u8bbf\u95ee\u4f4d\u7f6e\u6743\u9650\uff0c\u662f\u5426\u540c\u610f", "\u53d6\u6d88", "\u540c\u610f")
                it.listener = ScanPermissionDialogListener(this)
                it.show()
            }
        }

    }

    private fun checkBluetoothAndSearch() {
        // With Bluetooth off, the dialog's right button requests enabling it under code 55,
        // handled in onActivityResult.
        if (viewModel.getBleManager().isBluetoothOpened()) {
            viewModel.startSearch(viewModel)
        } else {
            showOpenBluetoothDialog()
        }
    }

    override fun onItemClick(position: Int) {
        val last = adapter.lastPosition
        // When the selection moves, only the old and new rows are redrawn; tapping the same row
        // again skips this.
        if (last != position) {
            adapter.notifyItemChanged(last)
            adapter.lastPosition = position
            adapter.notifyItemChanged(position)
        }
        selectedDevice = adapter.devices[position]
        val bleManager = viewModel.getBleManager()
        // Scanning is stopped before connecting to the chosen device.
        if (bleManager.isScanning()) {
            bleManager.onStopScan()
        }
        // Also halts the periodic refresh, so the tapped position keeps pointing at the same
        // device.
        scanHandler.removeMessages(200)
        if (viewModel.getBleManager().isBluetoothOpened()) {
            val address = selectedDevice?.address.toString()
            with(viewModel.getBleManager()) {
                // Existing connections are dropped before connecting to the tapped address.
                disConnectDevices()
                connectionDevice(address, false)
            }
            adapter.selectedPosition = position
            // busy stays true until onStateChange receives a state other than STATE_DISCONNECTED.
            adapter.busy = true
            adapter.notifyDataSetChanged()
        } else {
            showOpenBluetoothDialog()
        }
    }

    /**
     * Stops the imageConnect scan animation and cancels its task if one is running, then halts the
     * refresh. When nothing was found and the lifecycle is at least CREATED, it shows the empty
     * view and the retry button.
     */
    fun stopSearch() {
        binding.imageConnect.let {
            if (it.scanning) {
                it.scanning = false
                it.scanTask?.let { task ->
                    task.cancel()
                    it.scanTask = null
                }
            }
        }
        scanHandler.removeMessages(200)
        if (foundDevices.isEmpty() && lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            binding.llNoDevice.visibility = View.VISIBLE
            binding.btnAgain.visibility = View.VISIBLE
            val contentResolver = requireContext().contentResolver
            // A LOCATION_MODE of 0 (off, and also the fallback when the setting is missing) leads
            // to a dialog offering to open location settings.
            val locationMode = Settings.Secure.getInt(contentResolver, Settings.Secure.LOCATION_MODE, 0)
            if (locationMode == 0) {
                TwoButtonTipDialog(requireContext()).let {
                    it.setTexts(getString(R.string.device_no_location_services_tip_info_text),
                        getString(R.string.device_connect_device_dialog_cancel_info),
                        getString(R.string.device_connect_device_dialog_open_info))
                    it.listener = LocationSettingsDialogListener(this@DeviceSearchDeviceFragment)
                    it.show()
                }
            }
        }
    }

    /**
     * The left button finishes the activity; the right button asks the manager to enable Bluetooth
     * with request code 55.
     */
    private fun showOpenBluetoothDialog() {
        TwoButtonTipDialog(requireContext()).let {
            it.setTexts(getString(R.string.device_connect_device_dialog_msg_info),
                getString(R.string.device_connect_device_dialog_cancel_info),
                getString(R.string.device_connect_device_dialog_open_info))
            it.listener = object : TwoButtonTipDialog.OnTwoButtonClickListener {
                override fun onLeftClick(dialog: TwoButtonTipDialog) {
                    requireActivity().finish()
                }
                override fun onRightClick(dialog: TwoButtonTipDialog) {
                    viewModel.getBleManager().openBluetooth(requireActivity(), 55)
                }
            }
            it.show()
        }
    }

    /**
     * The right button opens this app's system details page under request code 54, where
     * permissions can be granted by hand.
     */
    private fun showPermissionDialog(msg: String) {
        TwoButtonTipDialog(requireContext()).let {
            it.setTexts(msg,
                getString(R.string.device_connect_device_dialog_cancel_info),
                getString(R.string.base_permissions_to_request))
            it.listener = object : TwoButtonTipDialog.OnTwoButtonClickListener {
                override fun onLeftClick(dialog: TwoButtonTipDialog) {
                    requireActivity().finish()
                }
                override fun onRightClick(dialog: TwoButtonTipDialog) {
                    val intent = Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        data = Uri.fromParts("package", requireActivity().packageName, null)
                    }
                    startActivityForResult(intent, 54)
                }
            }
            it.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Back from app settings: permissions are checked again, and if any are still missing
            // the activity finishes.
            54 -> {
                if (hasPermissions(requireContext(), *perms)) {
                    checkBluetoothAndSearch()
                } else {
                    requireActivity().finish()
                }
            }
            // Result of the Bluetooth enable request: search on RESULT_OK, otherwise leave the
            // screen.
            55 -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.startSearch(viewModel)
                } else {
                    requireActivity().finish()
                }
            }
            // Codes 56, 66 and 67 share one rule: RESULT_OK is passed up to the activity, which
            // then finishes, while any other result leaves the screen open.
            56 -> {
                if (resultCode == Activity.RESULT_OK) {
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                }
            }
            // Restarts the search whatever the result code.
            65 -> viewModel.startSearch(viewModel)
            66 -> {
                if (resultCode == Activity.RESULT_OK) {
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                }
            }
            67 -> {
                if (resultCode == Activity.RESULT_OK) {
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        foundDevices.clear()
        deviceMap.clear()
        val bleManager = viewModel.getBleManager()
        if (bleManager.isScanning()) {
            bleManager.onStopScan()
        }
        scanHandler.removeMessages(200)
        stopSearch()
        // Stops connection-state callbacks to this fragment after teardown.
        viewModel.getBleManager().removeConnectionStateListener(this)
    }

    /**
     * Debounces the retry button with a timestamp stored in the button's tag. For example, a click
     * at 1000 ms is accepted, one at 1500 ms is ignored (500 ≤ 800), and one at 1900 ms is
     * accepted (900 > 800). If the button implements Checkable, every click passes.
     */
    private class AgainButtonClickListener(
        private val button: RoundButton,
        private val fragment: DeviceSearchDeviceFragment
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            val lastTag = button.getTag(com.torremex.library.resource.R.id.base_anti_shake_internal_view_tag)
            // A missing or non-Long tag counts as 0, so the first click always passes.
            val lastTime = (lastTag as? Long) ?: 0L
            if (now - lastTime > 800 || button is Checkable) {
                button.setTag(com.torremex.library.resource.R.id.base_anti_shake_internal_view_tag, now)
                fragment.viewModel.startSearch(fragment.viewModel)
            }
        }
    }

    /**
     * Any state except STATE_DISCONNECTED clears busy and redraws the list; a disconnect leaves
     * busy set.
     */
    override fun onStateChange(address: String, name: String?, state: Int) {
        if (state != BluetoothProfile.STATE_DISCONNECTED) {
            adapter.busy = false
            adapter.notifyDataSetChanged()
        }
    }
}

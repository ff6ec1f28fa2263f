/*
 * Shows a device's head status and lets the user shop for a head or reset it. initData picks one
 * of three ways to load head info from the device's current function: a wash-head request for type
 * 7, a Bluetooth device-info read when isHasHead is set, or a brush-head server request otherwise.
 * toChange asks for confirmation before resetting the head. It then clears the head over Bluetooth
 * through a mode-0 BrushHeadCommandListener, opens the connect page if the device is offline, or
 * resets the head on the server.
 */
package com.norbetro.noopsychebrush.page.device.ui.brush_head

import android.text.TextUtils
import router.Router
import android.view.View
import com.torremex.library.base.dialog.TwoButtonTipDialog
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.mvvm.CallbackHandler
import com.torremex.library.base.mvvm.ResultHandler
import com.torremex.library.base.utils.ThrottleState
import com.torremex.library.resource.R
import com.torremex.module.chat.ai.CallbackDispatcher
import com.norbetro.noopsychebrush.databinding.DeviceHeadPage
import com.norbetro.noopsychebrush.page.device.ServiceCommandListener
import router.RouteNavigator

class BrushHeaderActivity : BaseMvvmAc<DeviceHeadPage, BrushHeadViewModel>() {

    /**
     * Replaced by a new dialog on every toChange call.
     */
    private var confirmDialog: TwoButtonTipDialog? = null

    override fun initData() {
        viewModel.setTitleRes(R.string.device_brush_header_title)
        viewModel.loadBrushHeadInfo()
        // Local copy captured by the request lambdas below.
        val viewModel = viewModel
        val mDataModel = viewModel.actionModel
        if (mDataModel.currentFunction.type == 7) {
            val map: HashMap<String, Any?> = hashMapOf("deviceMac" to mDataModel.boundMac)
            // The suspend W1 request goes in as a lambda, and ResultHandler(14, viewModel) handles
            // its success.
            viewModel.registerLogoutReceiver({
                viewModel.fetchBrushHeaderW1Data(
                    map
                )
            }, onSuccess = ResultHandler(14, viewModel))
        } else if (mDataModel.currentFunction.isHasHead) {
            val mac = viewModel.actionModel.boundMac
            val bleController = viewModel.bleManager
            // The read is sent only while the bound device is connected, so when it is
            // disconnected this route loads no head data.
            if (bleController?.isConnected(mac) == true) {
                val mDataModel2 = viewModel.actionModel
                bleController.readDeviceInfo(
                    mDataModel2.boundMac, ServiceCommandListener(1, viewModel)
                )
            }
        } else {
            val map2: HashMap<String, Any?> = hashMapOf("deviceMac" to mDataModel.boundMac)
            viewModel.registerLogoutReceiver({
                viewModel.fetchBrushHeaderData(
                    map2
                )
            }, onSuccess = CallbackHandler(9, viewModel))
        }
        // The loading flag is raised for every non-W1 device and left off for W1 devices,
        // whichever branch ran above.
        viewModel.isLoading.set(!mDataModel.isW1Type)
        binding.llToShopping.setOnClickListener {
            // Ignore clicks that come within 300 ms of the previous one
            val currentTimeMillis = System.currentTimeMillis()
            // Example: a last click at 1,000 ms and this one at 1,200 ms give 200 < 300, so the
            // click is ignored, and a stored 0 means there was no earlier click. The timestamp is
            // updated even for ignored clicks, so a stream of clicks 200 ms apart is dropped after
            // the first.
            val lastClickTime = ThrottleState.lastClickTime
            val clickable = !(lastClickTime != 0L && currentTimeMillis - lastClickTime < 300L)
            ThrottleState.lastClickTime = currentTimeMillis
            if (!clickable) {
                return@setOnClickListener
            }
            val mDataModel = viewModel.actionModel;
            val keyWord = if (mDataModel.isW1Type) "喷头" else "刷头"
            val baseUrl = mDataModel.shopUrl
            val url = if (TextUtils.isEmpty(keyWord)) {
                ""
            } else {
                val template = baseUrl + "searchResult?keyWord=%s"
                // Escaped form of the keyword; the URL below takes the keyword as it is
                val buffer = StringBuffer()
                buffer.ensureCapacity(keyWord.length * 6)
                for (index in keyWord.indices) {
                    val charAt = keyWord[index]
                    if (!Character.isDigit(charAt) && !Character.isLowerCase(charAt)
                        && !Character.isUpperCase(charAt)
                    ) {
                        if (charAt < '\u0100') {
                            buffer.append("%")
                            if (charAt < '\u0010') {
                                buffer.append("0")
                            }
                            buffer.append(Integer.toString(charAt.code, 16))
                        } else {
                            buffer.append("%u")
                            buffer.append(Integer.toString(charAt.code, 16))
                        }
                    } else {
                        buffer.append(charAt)
                    }
                }
                // No separator is added between shopUrl and searchResult, so shopUrl must carry
                // its own trailing slash.
                String.format(template, keyWord)
            }
            RouteNavigator.openWebUrlIfPresent(url)
        }
    }

    public override fun onBackPressed() {
        // The caller gets RESULT_OK whenever the user leaves with back.
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    override fun getLayoutId(): Int {
        return com.norbetro.noopsychebrush.R.layout.device_head_activity
    }

    override fun getBindingVariable(): Int
        = 48

    override fun getBarIconStyle(): Pair<Boolean, Boolean>
        = Pair(true, false)


    /**
     * The dialog text depends on isW1Type. Cancel does nothing in the listener. OK picks the reset
     * route from isHasHead alone, so type-7 devices without the flag use the server reset.
     */
    fun toChange(view: View?) {
        confirmDialog = TwoButtonTipDialog(this)
        confirmDialog!!.setTexts(
            getString(if (viewModel.actionModel.isW1Type) R.string.device_brush_header_ischange_w1 else R.string.device_brush_header_ischange),
            getString(R.string.base_dialog_cancel_text),
            getString(R.string.base_dialog_ok_text)
        )
        confirmDialog!!.listener = object : TwoButtonTipDialog.OnTwoButtonClickListener {

            override fun onLeftClick(dialog: TwoButtonTipDialog) {
            }

            override fun onRightClick(dialog: TwoButtonTipDialog) {
                val mDataModel = viewModel.actionModel
                if (mDataModel.currentFunction.isHasHead) {
                    val mac = viewModel.actionModel.boundMac
                    val bleController = viewModel.bleManager
                    // Clearing needs a live connection. When the device is disconnected, the user
                    // is sent to the connect page with its mac and model, and the head is not
                    // cleared.
                    if (bleController?.isConnected(mac) == true) {
                        // Mode 0 makes the listener clear the local usage record and reload the
                        // head info once the device reports success.
                        bleController.clearHeadData(
                            mDataModel.boundMac,
                            BrushHeadCommandListener(viewModel, DEFAULT_HEAD_TYPE)
                        )
                    } else {
                        Router.navigate(
                            "/module_ble/Connect",
                            "mac", mDataModel.boundMac,
                            "deviceType", mDataModel.boundModel
                        )
                    }
                } else {
                    val map: HashMap<String, Any?> = hashMapOf("deviceMac" to mDataModel.boundMac)
                    viewModel.registerLogoutReceiver({
                        // Server-side reset for devices without isHasHead, with its success
                        // handled by CallbackDispatcher(12, viewModel).
                        viewModel.resetBrushHeader(
                            map
                        )
                    }, onSuccess = CallbackDispatcher(12, viewModel))
                }
            }
        }
        confirmDialog!!.show()
    }

    companion object {
        /**
         * Mode passed to BrushHeadCommandListener for clearing a head.
         */
        private const val DEFAULT_HEAD_TYPE = 0
    }
}

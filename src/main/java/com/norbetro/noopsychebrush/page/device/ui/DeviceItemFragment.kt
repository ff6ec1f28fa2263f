/*
 * Shows one bound device: bindLabel comes from saved state or arguments under "deviceInfo" and is
 * bound into the layout. Battery, connection state, function type and used days are refreshed at
 * the end of initListeners and on each resume. The add, replace, brush-head and connect buttons
 * share the single ThrottleState.lastClickTime. A tap on any of them is ignored within 300 ms of a
 * tap on any other, including the one in NoDeviceItemFragment. The user tag uses
 * DebouncedClickListener instead.
 */
package com.norbetro.noopsychebrush.page.device.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import theme.ColorHelper
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.torremex.library.base.utils.ThrottleState
import com.torremex.library.db.entity.user.BindLabelEntity
import com.jalrito.lib.device.DeviceType
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.DeviceItem
import com.norbetro.noopsychebrush.page.device.ui.brush_head.BrushHeaderActivity
import com.norbetro.noopsychebrush.page.device.ui.connect.ConnectDeviceActivity
import com.norbetro.noopsychebrush.page.device.ui.search.AddDeviceActivity
import device.DeviceProtocol

class DeviceItemFragment: BaseMvvmFragment<DeviceItem, DeviceListViewModel>()  {

    /**
     * Null when neither bundle holds it; the page counts as unbound when deviceMac is null or
     * empty.
     */
    var bindLabel: BindLabelEntity?=null
    override fun getBindingVariable(): Int
        = 48
    override fun getLayoutId(): Int
        = R.layout.device_item

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes priority. requireArguments throws if the fragment was created without
        // arguments.
        bindLabel = if (savedInstanceState != null) {
            savedInstanceState.getParcelable<BindLabelEntity>("deviceInfo")
        } else {
            requireArguments().getParcelable<BindLabelEntity>("deviceInfo")
        }
    }
    override fun initObservers(savedInstanceState: Bundle?) {
        // Each page registers its own observer on the shared view model's LiveData.
        viewModel.batteryLevel.observe(this, object : Observer<Int?> {
            override fun onChanged(value: Int?) {}
        })
    }

    override fun initListeners() {
        // With no mac, 1 is bound as the battery value and no lookup is made.
        binding.setBatteryValue(
            if (bindLabel?.deviceMac != null) viewModel.getBatteryLevel(bindLabel!!.deviceMac!!)
            else 1
        )
        binding.setDevice(bindLabel)
        binding.setIsUnbound(bindLabel?.deviceMac == null || bindLabel?.deviceMac!!.isEmpty())

        // 300ms 内的重复点击不响应
        binding.ivAddDevice.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = ThrottleState.lastClickTime
            // lastClickTime of 0 means no earlier tap. With last = 10000 and now = 10200, the gap
            // of 200 is under 300, so the tap is blocked. The time is still stored, so repeated
            // fast taps keep extending the block.
            val canClick = !(lastClickTime != 0L && currentTimeMillis - lastClickTime < 300L)
            ThrottleState.lastClickTime = currentTimeMillis
            if (canClick) {
                val intent = Intent(requireActivity(), AddDeviceActivity::class.java)
                intent.putExtra("isNew", false)
                // Started from the activity, so the result for request code 70 goes to the
                // activity's onActivityResult, not to this fragment.
                requireActivity().startActivityForResult(intent, 70)
            }
        }
        binding.tvReplaceDevice.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = ThrottleState.lastClickTime
            val canClick = !(lastClickTime != 0L && currentTimeMillis - lastClickTime < 300L)
            ThrottleState.lastClickTime = currentTimeMillis
            if (canClick) {
                val intent = Intent(requireActivity(), AddDeviceActivity::class.java)
                intent.putExtra("isReplace", true)
                requireActivity().startActivityForResult(intent, 70)
            }
        }
        binding.ivBrushHead.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = ThrottleState.lastClickTime
            val canClick = !(lastClickTime != 0L && currentTimeMillis - lastClickTime < 300L)
            ThrottleState.lastClickTime = currentTimeMillis
            if (canClick) {
                // The brush-head page opens only for a device with a non-empty mac.
                if (bindLabel?.deviceMac != null && bindLabel?.deviceMac!!.isNotEmpty())
                    startActivity(Intent(requireActivity(), BrushHeaderActivity::class.java))
            }
        }

        // Uses its own 800 ms window stored on the view, not ThrottleState.
        binding.tvUserTag.setOnClickListener(DebouncedClickListener(binding.tvUserTag, this))


        binding.tvToConnect.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = ThrottleState.lastClickTime
            val canClick = !(lastClickTime != 0L && currentTimeMillis - lastClickTime < 300L)
            ThrottleState.lastClickTime = currentTimeMillis
            if (canClick) {
                // Passes the mac and model, and marks a device change when this page's mac differs
                // from the model's boundMac.
                if (bindLabel?.deviceMac != null && bindLabel?.deviceMac!!.isNotEmpty()) {
                    val intent = Intent(requireActivity(), ConnectDeviceActivity::class.java).apply {
                        putExtra("mac", bindLabel?.deviceMac)
                        putExtra("deviceType", bindLabel?.deviceModel)
                        // True when the device on this page differs from the model's current
                        // boundMac.
                        putExtra(
                            "isChangeDevice",
                            viewModel.actionModel.boundMac != bindLabel?.deviceMac
                        )
                    }
                    startActivity(intent);
                    // Zero animation ids turn off the activity transition.
                    requireActivity().overridePendingTransition(0, 0)
                }
            }
        }

        refreshDeviceInfo()

    }


    /**
     * With an empty mac, only the used days are reset to 0, and battery and connection bindings
     * keep their old values. With a mac, the used-days figure comes from
     * DeviceListViewModel.getCachedBattery for that mac, and the battery from
     * viewModel.getBatteryLevel.
     */
    fun refreshDeviceInfo() {
        // 刷新设备信息
        bindLabel?.let { bind ->
            if (bind.deviceMac.isNotEmpty()) {
                val battery = viewModel.getBatteryLevel(bind.deviceMac)
                setUsedDays(DeviceListViewModel.getCachedBattery(bind.deviceMac))
                binding.tvBattery.text = "$battery%"

                binding.setBatteryValue(battery)
                binding.setIsConnected(viewModel.bleManager.isConnected(bind.deviceMac))
                // The device type is resolved from the model and deviceAt, and its protocol picks
                // the function type.
                binding.setFunctionType(DeviceProtocol.getFunction(DeviceType.getDeviceType(bind.deviceModel, bind.deviceAt).protocol))
            }else{
                setUsedDays(0)
            }
        }
    }

    @SuppressLint("RestrictedApi", "StringFormatMatches")
    fun setUsedDays(days: Int) {
        val rawText = String.format(getString(com.torremex.library.resource.R.string.device_brush_header_used_day, days))
        binding.tvUsedDays.text = rawText
        val spannable = SpannableString(binding.tvUsedDays.text)
        // 创建颜色跨度（跨度范围：距离前2个字符到后的试用天数设置颜色）
        val normalColor = ContextCompat.getColor(requireContext(), com.torremex.library.resource.R.color.textColor_333333)
        // Creates the shared ColorHelper on first use, with a second check under the lock so two
        // threads cannot both create it.
        if (ColorHelper.instance == null) {
            synchronized(ColorHelper::class.java) {
                if (ColorHelper.instance == null) {
                    ColorHelper.instance = ColorHelper()
                }
            }
        }
        val spanColor = ColorHelper.instance!!.getColor(com.torremex.library.resource.R.color.textColor_999999)
        val normalSpan = ForegroundColorSpan(normalColor)
        val spanColorSpan = ForegroundColorSpan(spanColor)
        // AbsoluteSizeSpan takes pixels, so 21sp is converted with the current display metrics.
        val absoluteSizeSpan = AbsoluteSizeSpan(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 21f, requireContext().resources.displayMetrics).toInt())
        spannable.setSpan(absoluteSizeSpan, 0, days.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(spanColorSpan, days.toString().length + 2, days.toString().length + 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.tvUsedDays.text = spannable

    }

    override fun onResume() {
        super.onResume()
        // Rerun so changes made on the opened connect or add pages show up when returning.
        refreshDeviceInfo()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super. onSaveInstanceState(outState)
        // Written under the same key that onCreate reads first.
        outState.putParcelable("deviceInfo", bindLabel)
    }
}

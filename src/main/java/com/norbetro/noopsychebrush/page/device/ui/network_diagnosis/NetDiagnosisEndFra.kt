/*
 * Shows the diagnosis result picked by an integer status, which arrives in the fragment arguments
 * or the saved state. onAfterCreate reads the status, then initView makes the matching result
 * layout visible for 100 to 105. For 102 and 104 it also builds two-coloured text around a
 * placeholder. The click handlers open the add-network route, send a feedback web action, or retry
 * through endToIng. onSaveInstanceState writes the status back so the screen can be rebuilt with
 * it.
 */
package com.norbetro.noopsychebrush.page.device.ui.network_diagnosis

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.alibaba.android.arouter.launcher.ARouter
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.torremex.library.base.utils.MiscUtils
import com.torremex.library.base.utils.SpanUtils
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.NetDiagnosisEndPage
import kotlinx.coroutines.launch
import com.torremex.library.resource.R as ResourceR

class NetDiagnosisEndFra : BaseMvvmFragment<NetDiagnosisEndPage, NetDiagnosisViewModel>() {

    /**
     * Stays 0 when no status is found, and 0 takes the else branch in initView.
     */
    private var status = 0

    override fun getLayoutId(): Int {
        return R.layout.device_diagnosis_end
    }

    /**
     * Saved state takes priority over arguments, so the same result shows again after the fragment
     * is recreated. Read before initView, which shows the result.
     */
    override fun onAfterCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            arguments?.apply {
                // getInt returns 0 when the key is absent, which again falls to the else branch.
                status = getInt("status")
            }
        } else {
            status = savedInstanceState.getInt("status")
        }
    }

    override fun initView() {
        when (status) {
            100 -> {
                binding.layoutResultDisconnectBluetooth.llRoot.isVisible = true
            }

            101 -> {
                binding.layoutResultNotSettingWifi.llRoot.isVisible = true
                // The same handler is set on tvCheckAddWifi further down, so both buttons open the
                // add-network route.
                binding.layoutResultNotSettingWifi.tvAddWifi.setOnClickListener {
                    navigateToAddNet()
                }
            }

            102 -> {
                binding.layoutResultDisconnectWifi.llRoot.isVisible = true

                // Splits the string at each "%s". For example, "Go %s now" gives ["Go ", " now"].
                // dropLastWhile removes trailing empty pieces, so the string needs text after its
                // "%s" for list[1] to exist.
                val list = getString(ResourceR.string.device_wifi_check_info_text).split("%s".toRegex())
                    .dropLastWhile { it.isEmpty() }.toTypedArray()

                // the color set after each append applies to the text just appended
                val tvCheckAddWifi = binding.layoutResultDisconnectWifi.tvCheckAddWifi
                val utils = SpanUtils()
                utils.builder = SpanUtils.SerializableSpannableStringBuilder()
                utils.text = ""
                utils.type = -1
                utils.setDefault()
                // textView is set through the class, not the instance, so it is shared by every
                // SpanUtils. It must be set before the result is read back at the text assignment
                // below.
                SpanUtils.textView = tvCheckAddWifi
                utils.append(list[0])
                utils.foregroundColor = requireContext().getColor(ResourceR.color.textColor_333333)
                utils.append(getString(ResourceR.string.device_info_text_wifi_add))
                utils.foregroundColor = requireContext().getColor(ResourceR.color.textColor_red)
                utils.append(list[1])
                utils.applyLast()
                val textView = SpanUtils.textView
                val builder = utils.builder
                // Writes the built text onto tvCheckAddWifi, through the shared textView set
                // above.
                textView?.text = builder
                utils.isCreated = true
            }

            103 -> {
                binding.layoutResultConnectWifiNotUsed.llRoot.isVisible = true
            }

            104 -> {
                binding.layoutResultNotService.llRoot.isVisible = true
                // Built the same way as the 102 case, with the feedback placeholder text in the
                // middle and the result written to tvServerExceptionInfo.
                val list = getString(ResourceR.string.device_feedback_question_text).split("%s".toRegex())
                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                val tvServerExceptionInfo = binding.layoutResultNotService.tvServerExceptionInfo
                val utils = SpanUtils()
                utils.builder = SpanUtils.SerializableSpannableStringBuilder()
                utils.text = ""
                utils.type = -1
                utils.setDefault()
                SpanUtils.textView = tvServerExceptionInfo
                utils.append(list[0])
                utils.foregroundColor = requireContext().getColor(ResourceR.color.textColor_333333)
                utils.append(getString(ResourceR.string.device_feedback_question_placeholder_text))
                utils.foregroundColor = requireContext().getColor(ResourceR.color.textColor_red)
                utils.append(list[1])
                utils.applyLast()
                val textView = SpanUtils.textView
                val builder = utils.builder
                textView?.text = builder
                utils.isCreated = true
            }

            105 -> {
                binding.layoutResultNormal.llRoot.isVisible = true
            }

            else -> {
                // For an unlisted status, no result layout is made visible by this code.
                binding.layoutResultConnectWifiNotUsed.llRoot.isVisible = false
            }
        }
        // This listener and the ones below are set for every status, but they only matter when
        // their parent layout has been made visible above.
        binding.layoutResultDisconnectWifi.tvCheckAddWifi.setOnClickListener {
            navigateToAddNet()
        }
        binding.layoutResultNotService.tvServerExceptionInfo.setOnClickListener {
            // emitAction is called inside lifecycleScope, so the launch ends if the fragment's
            // lifecycle is destroyed.
            lifecycleScope.launch {
                navigateWebAction.emitAction(
                    FeedBackUtils.createFeedbackAction(
                        promoType = FeedBackUtils.PromoType.ADD_NET_SERVER_EXCEPTION,
                        ssid = MiscUtils.getWifiSsid(requireActivity().application),
                        deviceMode = viewModel.actionModel.getBoundModel(),
                        deviceMac = viewModel.actionModel.getBoundMac()
                    )
                )
            }
        }
        binding.layoutResultDisconnectBluetooth.tvDiagnosis1Retry.setOnClickListener {
            // Sends status 100 back along endToIng, the same value the progress screen uses when
            // Bluetooth is off or not connected.
            val bundle = bundleOf("status" to 100)
            findNavController().navigate(R.id.endToIng, bundle)
        }
    }

    override fun getBindingVariable(): Int {
        return 48
    }

    /**
     * Opens the add-network route through ARouter, passing the bound MAC, model and device type
     * from the view model. The request code is 0.
     */
    fun navigateToAddNet() {
        val activity = requireActivity()
        ARouter.getInstance().build("/module_ble/add_net")
            .withString("mac", viewModel.actionModel.getBoundMac())
            .withString("deviceType", viewModel.actionModel.getBoundModel())
            .withString(
                "protocolType",
                viewModel.actionModel.getDeviceType()
            )
            .navigation(activity, 0)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with onAfterCreate, which reads this key first when savedInstanceState is not
        // null.
        outState.putInt("status", status)
    }
}

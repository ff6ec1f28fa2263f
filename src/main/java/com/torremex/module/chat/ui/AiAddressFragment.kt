/*
 * Drives the AI address chat page by handing this layout's views to the shared AiRecordView
 * helpers, feeding ChatFrameViewModel messages into a RobotChatAdapter and tagging its sends with
 * the "address" page source. initData creates the adapter and the LiveData observers, and
 * initListeners wires the chat action listener, checks location and loads history. Location runs
 * as a chain: a permission check, an explanatory dialog, the system permission request, a detour
 * to GPS settings when that provider is off, and then LocationUtils. The recognizer is released
 * and stopped when the view is destroyed.
 */
package com.torremex.module.chat.ui

import chat.robot.RobotChatAdapter
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope as ownerLifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.torremex.library.base.dialog.TwoButtonTipDialog
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.torremex.module.chat.ui.SwitchContinuation
import com.torremex.library.base.utils.LocationUtils
import com.torremex.library.network.utils.ActionInvoker
import com.torremex.library.widget.round.RoundButton
import com.torremex.library.widget.round.RoundRelativeLayout
import com.torremex.module.chat.R
import com.torremex.module.chat.ai.AiRecordView
import com.torremex.module.chat.ai.addMessage
import com.torremex.module.chat.ai.appendRobotMessage
import com.torremex.module.chat.ai.updateLastMessageGuide
import com.torremex.module.chat.ai.ChatAiActionListener
import com.torremex.module.chat.ai.openCamera
import com.torremex.module.chat.ai.openGallery
import com.torremex.module.chat.ai.openImagePreview
import com.torremex.module.chat.ai.playVoiceMessage
import com.torremex.module.chat.ai.refreshList
import com.torremex.module.chat.ai.releaseRecognizer
import com.torremex.module.chat.ai.setupView
import com.torremex.module.chat.ai.showAudioPermissionDialog
import com.torremex.module.chat.ai.showChoosePhotoDialog
import com.torremex.module.chat.ai.showErrorMessageDefault
import com.torremex.module.chat.ai.showMapSelectDialog
import com.torremex.module.chat.ai.showPermissionRationaleDialog
import com.torremex.module.chat.ai.showRecordingState
import com.torremex.module.chat.ai.startRecognizer
import com.torremex.module.chat.ai.stopRecognizer
import com.torremex.module.chat.databinding.ChatAddressPage
import com.torremex.module.chat.entity.ButtonsData
import com.torremex.module.chat.entity.HospitalAddress
import common.AppContext
import router.RouteNavigator

@Route(path = "/module_chat/AiAddress")
class AiAddressFragment : BaseMvvmFragment<ChatAddressPage, ChatFrameViewModel>(), AiRecordView {
    /**
     * The request codes are kept distinct so that onPermissionFailure and onActivityResult can
     * tell the audio, location and GPS-settings flows apart.
     */
    final val audioPermissionRequest: Int = 11001
    final val audioPermissions: Array<String> = arrayOf(Manifest.permission.RECORD_AUDIO)
    override lateinit var adapter: RobotChatAdapter
    /**
     * This page tag goes with each send, button record, user message and history load from this
     * page.
     */
    val pageSource = "address"
    final val gpsSettingsRequest = 12101
    final val locationPermissionRequest = 12001
    override fun getBindingVariable(): Int
        = 0
    override fun getLayoutId(): Int
        = R.layout.chat_fragment_address
    /**
     * Sizes the spacer to t minus the distance from the spacer's screen top to bottom. For
     * example, t 800, bottom 2000 and a spacer top at 1900 give 800 − 100 = 700 px. A t of 0 or
     * less collapses the spacer to 0, and in both cases the list then scrolls to its end.
     */
    override fun dispatchToChildren(t: Int, bottom: Int) {
        val paddingHeight = if (t > 0) {
            val location = IntArray(2)
            // getLocationOnScreen writes x and then y, so location[1] is the spacer's top on
            // screen.
            binding.paddingView!!.getLocationOnScreen(location)
            t - (bottom - location[1])
        } else 0

        val layoutParams: ViewGroup.LayoutParams = binding.paddingView!!.layoutParams
        layoutParams.height = paddingHeight
        // The params are assigned back rather than only changed in place, so that the view is
        // asked for a new layout.
        binding.paddingView!!.layoutParams = layoutParams
        scrollToBottomDelayed(0L)
    }

    override fun initData(args: Bundle?) {
        // The lateinit adapter is set here and must exist before any observer or listener callback
        // uses it.
        adapter = RobotChatAdapter(requireActivity())
        viewModel.loadRobotConfig(true)
        // Each emitted list replaces the adapter's contents through submitList.
        viewModel.aiRobotList.observe(this) { adapter.submitList(it) }
        // The page's new messages, as the chat frame's FrameDataHandler shows them in its popup.
        viewModel.entityLiveData.observe(this) {
            // first picks the action: 1 adds third as a whole message and requires it to be
            // non-null, 2 appends second and third to a robot reply for this page, and 3 updates
            // the last message's guide. A null or any other value changes nothing, but the list
            // still scrolls.
            when (it?.first) {
                1 -> addMessage(it.third!!)
                2 -> appendRobotMessage(it.second, it.third, pageSource)
                3 -> updateLastMessageGuide(it.third!!)
            }
            scrollToBottomDelayed(0L)
        }
        // Any emission, whatever its value, makes the record button and the voice switch clickable
        // again.
        viewModel.flagLiveData.observe(this) {
            binding.rlInput.isClickable = true
            binding.btnChangeType.isClickable = true
        }
    }

    override fun initListeners() {
        checkLocationPermission() // 地理位置权限检查
        setupView(requireActivity(), object : ChatAiActionListener {
            /** 发送文本到 AI 接口。 */
            override fun onSendText(text: String) {
                viewModel.getReportData(text)
            }

            /** 发送 [continue] 继续对话。 */
            override fun onRetry() {
                // Shows the loading state and sends the literal "[continue]" under this page, then
                // refreshes the list after 150 ms.
                adapter.setLoading(true)
                ChatFrameViewModel.sendMessage(viewModel, "[continue]", pageSource)
                refreshList(150)
            }

            /** 按钮点击：记录后按类型打开链接。 */
            override fun onButtonClick(position: Int, data: ButtonsData) {
                // The click is recorded before dispatch. Other types, or a null buttonUrl, are
                // recorded but open nothing. Type 1 opens through openLink with the bound device,
                // and type 2 opens through the router.
                viewModel.recordFrame(position, pageSource)
                when (data.type) {
                    1 -> data.buttonUrl?.let { openLink(it) }
                    2 -> data.buttonUrl?.let { RouteNavigator.openWebUrlIfPresent(it) }
                }
            }

            /** 消息条目内的图片点击回调。 */
            override fun onItemAction(content: View, itemAction: String) {
                itemAction?.also {
                    openImagePreview(requireActivity(), content, it)
                }
            }

            /** 打开指定链接。 */
            override fun onCopyText(itemAction: String) {
                // Opens the given text as a link, with the bound device's mac and model.
                itemAction?.also { openLink(it) }
            }

            override fun onOpenUrl(url: String) {
                // Empty strings are skipped, and anything else goes to showErrorMessageDefault
                // with type 1.
                url?.takeIf { it.isNotEmpty() }?.also {
                    showErrorMessageDefault(it, 1)
                }
            }

            /** 地图选择。*/
            override fun onHospitalSelected(hospitalAddress: HospitalAddress?) {
                // A null address opens no map dialog.
                hospitalAddress?.let { showMapSelectDialog(requireContext(), it) }
            }

            /** 位置权限检查。*/
            override fun onClose() {
                // Closing re-runs the whole location chain, starting with the permission check.
                checkLocationPermission()
            }

            override fun onSelectOption(option: String) {
                playVoiceMessage(option)
            }

        })
        viewModel.loadChatHistory(pageSource)
    }

    /**
     * 通过 openLinkWithDevice 打开指定链接，绑定当前 BLE 设备信息。
     * @param url 目标链接
     */
    private fun openLink(url: String) {
        AppContext.openLinkWithDevice(
            requireActivity(),
            url,
            viewModel.actionModel.boundMac,
            viewModel.actionModel.boundModel,
        )
    }

    /**
     * These overrides give the shared AiRecordView helpers this layout's own views.
     */
    override val inputEditText: EditText
        get() = binding.tvTextHint

    override val sendButton: RoundButton
        get() = binding.btnSend

    override val voiceSwitchIcon: ImageView
        get() = binding.btnChangeType

    /**
     * true starts the recognizer when RECORD_AUDIO is already held, and otherwise shows the audio
     * permission dialog. false stops the recognizer.
     */
    override fun setTextMode(isTextMode: Boolean) {
        if (isTextMode) {
            if (hasPermissions(requireContext(), *audioPermissions)) {
                startRecognizer(requireContext())
            } else {
                showAudioPermissionDialog(requireContext(), PermissionCallback(0, this))
            }
        } else {
            stopRecognizer(requireContext())
        }
    }

    override val recyclerView: RecyclerView
        get() = binding.recyclerView

    override val recordingPanel: RoundRelativeLayout
        get() = binding.rlAnim

    override val recordButton: LinearLayout
        get() = binding.rlInput

    override val photoPanel: FrameLayout
        get() = binding.btnLayout

    /**
     * The aliased import is needed because inside this class a plain lifecycleScope would resolve
     * to this property itself and recurse.
     */
    override val lifecycleScope: LifecycleCoroutineScope
        get() = ownerLifecycleScope

    override val timeText: TextView
        get() = binding.tvJishi
    override val voiceHintView: TextView
        get() = binding.tvVoiceHint
    val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
    )
    override val switchButton: ImageView
        get() = binding.btnAdd

    override fun scrollToBottomDelayed(delayMillis: Long) {
        refreshList(delayMillis)
    }

    override fun hideKeyboard() {
        // On this page the hook shows the photo-choice dialog instead.
        showChoosePhotoDialog(requireContext())
    }

    override fun setVoiceInputState(isVoice: Boolean) {
        // Sets the binding's isVoice variable.
        binding.setIsVoice(isVoice)
    }

    override fun showCameraOrAlbumChoice(isOpenCamera: Boolean) {
        if (isOpenCamera) {
            // Both camera and gallery get this fragment, so their results come back to it.
            openCamera(this)

        } else {
            openGallery(this)
        }
    }

    override fun showErrorMessage(
        category: Int,
        type: Int,
        message: String,
        recordPath: String,
        imagePath: String,
    ) {
        // The text is sent to the robot first, and then the user's own message is added with its
        // category, type and any voice or image path.
        ChatFrameViewModel.sendMessage(viewModel, message, pageSource)
        viewModel.addUserMessage(
            category,
            type,
            message,
            pageSource,
            voicePath = recordPath,
            imagePath = imagePath,
        )
    }

    override fun setRecordingState(Recording: Int, frozenValue: Boolean) {
        // The helper takes the frozen flag first, the reverse of this method's parameter order.
        showRecordingState(frozenValue, Recording)
    }

    override fun onPermissionFailure(
        requestCode: Int,
        deniedPermissions: List<String>,
    ) {
        super.onPermissionFailure(requestCode, deniedPermissions)
        // Only the audio and location codes map to a permission set. Any other code stops after
        // the base handling.
        val targetPermissions = when (requestCode) {
            audioPermissionRequest -> audioPermissions
            locationPermissionRequest -> locationPermissions
            else -> null
        }
        targetPermissions?.let { permissions ->
            if (!hasPermissions(requireContext(), *permissions)) {
                showPermissionRationaleDialog(requireContext(), ActionInvoker(1, this))
            }
        }
    }

    override fun onPermissionSuccess(
        requestCode: Int,
        deniedPermissions: ArrayList<*>,
    ) {
        // Only a location grant continues the chain, and an audio grant does nothing more here.
        if (requestCode == locationPermissionRequest) {
            requestLocation()
        }
    }

    override fun clearInput() {
        // On this page the hook only shows a fixed location-error message through showMessage.
        showMessage("地理数据异常")
    }

    fun requestLocation() {
        val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // With GPS off, location settings open under gpsSettingsRequest, and onActivityResult
        // rechecks the provider when the user comes back.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            startActivityForResult(
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                gpsSettingsRequest,
            )
        } else {
            // Inside with, requestLocation resolves to LocationUtils' member rather than this
            // method. this@AiAddressFragment is needed because a plain this now means
            // LocationUtils.
            with(LocationUtils) {
                requestLocation(AppContext.get(), SwitchContinuation(2, this@AiAddressFragment))
            }
        }
    }

    fun checkLocationPermission() {
        if (hasPermissions(
                requireContext(),
                *locationPermissions
            )
        ) {
            requestLocation()
        } else {
            // The texts are the explanation, cancel and agree. Only agree, the right button, goes
            // on to the system request through PermissionDialogListener.
            TwoButtonTipDialog(requireContext()).apply {
                setTexts(
                    getString(com.torremex.library.resource.R.string.chat_ai_map_permission),
                    getString(com.torremex.library.resource.R.string.base_dialog_cancel_text),
                    getString(com.torremex.library.resource.R.string.base_dialog_agree_text),
                )
                listener = PermissionDialogListener(this@AiAddressFragment)
            }.show()
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == gpsSettingsRequest) {
            // Settings answer with a cancelled result even when GPS was turned on, so the provider
            // is checked instead; a GPS still off leaves the page, not settings, open.
            if ((requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager)
                    .isProviderEnabled(LocationManager.GPS_PROVIDER)) requestLocation()
        } else if (requestCode == locationPermissionRequest && resultCode == Activity.RESULT_OK) {
            // A RESULT_OK for the location code goes straight to LocationUtils, without the GPS
            // check that requestLocation makes.
            with(LocationUtils) {
                requestLocation(AppContext.get(), SwitchContinuation(2, this@AiAddressFragment))
            }
        }
    }

    override fun onDestroyView() {
        // The recognizer is released and stopped before the base class tears down the view.
        releaseRecognizer()
        stopRecognizer(requireContext())
        super.onDestroyView()
    }
}

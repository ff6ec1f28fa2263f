/*
 * A lazily initialised MVVM fragment that shows a chat entry area and, when tapped, opens an
 * AiInputPopup chat panel under its AI frame layout. The page tag comes from the arguments or the
 * saved state. It picks a tab type (home 1, devices 2, anything else 0), which goes with most
 * view-model requests. initViews registers four LiveData observers, and initListeners builds the
 * flipper adapter, loads AI results and attaches both click listeners. Once the popup is shown, it
 * reports user actions back through the PopActionListener overrides, which forward them to the
 * view model or open links for the bound device.
 */
package com.torremex.module.chat.ui

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.torremex.library.base.mvvm.LazyMvvmFragment
import com.torremex.library.base.mvvm.ResultHandler
import com.torremex.library.base.mvvm.ViewEventObserver
import com.torremex.module.chat.R
import com.torremex.module.chat.ai.AiRecordView
import com.torremex.module.chat.ai.CallbackDispatcher
import com.torremex.module.chat.ai.setupView
import com.torremex.module.chat.ai.showPermissionRationaleDialog
import com.torremex.module.chat.databinding.ChatFramePage
import com.torremex.module.chat.entity.ButtonsData
import app.chat.ChatCallbacks
import common.AppContext
import app.jalrito.codec.AuthCallbackAdapter
import app.popup.AiInputPopup
import app.popup.PopActionListener
import chat.robot.RobotChatAdapter
import router.RouteNavigator

@Route(path = "/module_chat/Frame")
class ChatFrameFragment : LazyMvvmFragment<ChatFramePage, ChatFrameViewModel>(), PopActionListener {
    lateinit var aiAdapter: AuthCallbackAdapter
    var aiPopup: AiInputPopup? = null
    /**
     * Saved under "TAG" in onSaveInstanceState and read back in initViews, so the tag survives
     * recreation.
     */
    var pageTag = "" // "home", "devices"
    /**
     * Set only in initViews, from pageTag.
     */
    var tabType = 0 // 0: 其它, 1: 首页, 2: 设备页
    /**
     * Passed to requestPermissions by onVoiceStart.
     */
    val permissionRequestCode = 11001
    val recordPermissions = arrayOf<String>(android.Manifest.permission.RECORD_AUDIO)

    override fun initViews(savedInstanceState: Bundle?) {
        viewModel.loadRobotConfig(false)
        // On first creation the tag comes from the arguments, and it is empty when the arguments
        // or the key are missing. After recreation it comes from the saved bundle, where the
        // non-null default keeps the !! from failing.
        pageTag = if (savedInstanceState == null) {
            arguments?.getString("TAG", "") ?: ""
        } else {
            savedInstanceState.getString("TAG", "")!!
        }
        // For example "devices" gives 2, while an empty or unknown tag gives 0.
        tabType = when (pageTag) {
            "home" -> 1
            "devices" -> 2
            else -> 0
        }
        // Each observer is tied to this fragment's lifecycle, so LiveData delivers values only
        // while the fragment is at least started.
        viewModel.aiRobotList.observe(this, LiveDataObserver(ViewEventObserver(2, this)))
        viewModel.entityLiveData.observe(this, LiveDataObserver(FrameDataHandler(0, this)))
        viewModel.aiResultLiveData.observe(this, LiveDataObserver(CallbackDispatcher(1, this)))
        viewModel.flagLiveData.observe(this, LiveDataObserver(ResultHandler(1, this)))
    }

    override fun getLayoutId(): Int = R.layout.chat_home_fragment

    override fun initListeners() {
        // This is lateinit because it needs a context and the binding, so reading aiAdapter before
        // initListeners runs throws UninitializedPropertyAccessException.
        aiAdapter = AuthCallbackAdapter(requireContext(), binding.aiFlipper)
        viewModel.loadAiResult(tabType, pageTag)
        // The top view and the voice layout both end in showAiFrame, and each listener debounces
        // repeated taps.
        binding.viewTop.setOnClickListener(FrameTopClickListener(binding.viewTop, this))
        binding.layoutAiVoice.setOnClickListener(FrameVoiceClickListener(binding.layoutAiVoice, this))
    }

    override fun getBindingVariable(): Int = 0

    /**
     * Voice mode counts as available only when RECORD_AUDIO is already granted, and nothing is
     * requested here.
     */
    override fun isVoiceMode(): Boolean {
        val context = requireContext()
        return hasPermissions(context, *recordPermissions)
    }

    /**
     * Every click is recorded with its message id first. Type 1 opens the link with the bound
     * device, type 2 goes through RouteNavigator, and type 3 asks for a new AI frame with the URL.
     * Other types or a null URL are only recorded.
     */
    override fun onButtonClick(messageId: Int, button: ButtonsData) {
        viewModel.recordFrame(messageId, pageTag)
        when (button.type) {
            1 -> {
                button.buttonUrl?.let { openUrl(it) }
            }
            2 -> {
                button.buttonUrl?.let {
                    RouteNavigator.openWebUrlIfPresent(it)
                }
            }
            3 -> {
                button.buttonUrl?.let {
                    viewModel.requestAiFrame(tabType, pageTag, it)
                }
            }
        }
    }

    override fun onTextChanged(text: String) {
        text?.let {
            openUrl(it)
        }
    }

    override fun onSendMessage(roomId: Int, messageType: Int, message: String, audioPath: String, imagePath: String) {
        // The question is shown before it is sent, so its answer comes below it.
        viewModel.addUserMessage(roomId, messageType, message, pageTag, audioPath, imagePath)
        // sendMessage is a companion function, so the view model is passed to it explicitly.
        ChatFrameViewModel.sendMessage(viewModel, message, pageTag)
    }

    override fun onAudioPlay(audioUrl: String) {
        viewModel.getReportData(audioUrl)
    }

    /**
     * Closing the popup sends the literal "[continue]" message for the current page tag.
     */
    override fun onClose() {
        ChatFrameViewModel.sendMessage(viewModel, "[continue]", pageTag)
    }

    /**
     * Passes the MAC and model bound in actionModel along with the link.
     */
    fun openUrl(url: String) {
        AppContext.openLinkWithDevice(
            requireActivity(),
            url,
            viewModel.actionModel.boundMac,
            viewModel.actionModel.boundModel
        )
    }

    /**
     * This runs the same load that initListeners already starts.
     */
    override fun onLazyInit() {
        viewModel.loadAiResult(tabType, pageTag)
    }

    /**
     * After the base handling, the rationale dialog appears only if recording is still not granted
     * and a popup has been created.
     */
    override fun onPermissionFailure(
        requestCode: Int,
        permissions: List<String>
    ) {
        super.onPermissionFailure(requestCode, permissions)
        val context = requireContext()
        if (!hasPermissions(context, *recordPermissions) && aiPopup != null) {
            aiPopup!!.showPermissionRationaleDialog(
                requireContext(),
                ChatUiAction(0, this)
            )
        }
    }

    /**
     * Starting voice input only requests the permission, and a refusal comes back through
     * onPermissionFailure.
     */
    override fun onVoiceStart() {
        requestPermissions(permissionRequestCode, *recordPermissions)
    }

    override fun onVoiceStop() {
        showMessage("地理数据异常")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("TAG", pageTag)
    }


    /**
     * The padding height is the popup's height minus the distance from the padding view's screen
     * top to anchorY. For example, height 600, anchorY 1500 and a view top at 1200 give 600 - 300
     * = 300. A height of 0 or less collapses the padding to 0.
     */
    override fun dispatchToChildren(height: Int, anchorY: Int) {
        val offset = if (height > 0) {
            val location = IntArray(2)
            binding.paddingView.getLocationOnScreen(location)
            height - (anchorY - location[1])
        } else 0
        aiPopup?.let { popup ->
            val popupBinding = popup.binding
            val layoutParams = popupBinding.paddingView.layoutParams
            layoutParams.height = offset
            // Reassigning layoutParams requests a relayout; the list then scrolls to its end.
            popupBinding.paddingView.layoutParams = layoutParams
            popup.scrollToBottomDelayed(0L)
        }
    }

    companion object {
        /**
         * Each call builds a new popup and replaces frame.aiPopup. It is sized from the parent
         * fragment's view height, which is 0 when there is no parent view.
         */
        fun showAiFrame(frame: ChatFrameFragment) {
            val popup = AiInputPopup(
                frame,
                frame.parentFragment?.view?.height ?: 0
            )
            frame.aiPopup = popup
            // Tying the scope to viewLifecycleOwner requires the fragment's view to exist, which
            // holds during a click.
            popup.lifecycleScope = frame.viewLifecycleOwner.lifecycleScope
            val hostFragment = popup.fragment
            popup.adapter = RobotChatAdapter(hostFragment.requireContext())
            popup.setupView(
                hostFragment.requireActivity(),
                ChatCallbacks(6, popup)
            )
            popup.popActionListener = frame
            val layoutAiFrame = frame.binding.layoutAiFrame
            // The popup starts at the on-screen height of the fragment's AI frame layout, and the
            // same value is used as the drop-down's vertical offset.
            popup.collapsedHeight = layoutAiFrame.height
            popup.binding.layoutAiFrame.layoutParams = popup.binding.layoutAiFrame.layoutParams.apply {
                height = popup.collapsedHeight
            }
            popup.showAsDropDown(layoutAiFrame, 0, popup.collapsedHeight)
            popup.animateToHeight(true)
            // History for this page tag is loaded after the popup is shown and its opening
            // animation has started.
            frame.viewModel.loadChatHistory(frame.pageTag)
        }
    }
}

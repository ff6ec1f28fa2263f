/*
 * Screen for picking and applying custom picture themes on the bound device. initView builds a
 * three-column tile list and wires the use button. observeToast requests the device's custom theme
 * list and subscribes to theme events. onActivityResult builds a theme image from the cropped
 * picture and uploads it on the IO dispatcher. The tile and button listeners share state with it
 * through usedCustomId, selectedPosition and selectedCustomId.
 */
package com.norbetro.noopsychebrush.page.theme

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import common.AppContext
import app.medal.ObserverDispatcher
import app.theme.createRoundedThemeImage
import com.torremex.library.base.dialog.OneButtonTipDialog
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.mvvm.ResultHandler
import com.torremex.library.base.mvvm.registerLogoutReceiver
import com.torremex.library.entrys.device.theme.CustomC2ThemeEntity
import com.torremex.library.resource.R
import com.torremex.module.chat.ui.ChatAdapterSetup
import com.torremex.module.chat.ui.ObserverDispatcher as ChatObserverDispatcher
import com.torremex.module.chat.ui.DispatchObserver
import com.torremex.module.chat.ui.ObserverDispatcher2
import com.norbetro.noopsychebrush.databinding.DeviceC2ThemeActivityBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.binding.setGridLayout
import ui.binding.setupBindingAdapter
import ui.decoration.ItemSpacingDecoration
import java.io.File
import java.util.HashMap

class DeviceC2ThemeActivity : BaseMvvmAc<DeviceC2ThemeActivityBinding, DeviceThemeViewModel>() {
    /**
     * Cropped picture read in onActivityResult; if it was never assigned, that read throws inside
     * the coroutine and the error is only printed.
     */
    lateinit var cropFile: File
    /** Set once the picker has handed back media; nothing reads it yet. */
    var mediaPicked = false
    /**
     * Theme in use: long presses on its tile change nothing, and the use button refuses to send it
     * again.
     */
    var usedCustomId: String = ""
    /**
     * Stays -1 until a long press stores a tile's adapter position.
     */
    var selectedPosition = -1
    /**
     * Set by a tile tap and sent by the use button to selectTheme unless it is empty or equal to
     * usedCustomId.
     */
    var selectedCustomId = "0"

    @SuppressLint("NotifyDataSetChanged", "ClickableViewAccessibility", "RestrictedApi")
    override fun initView() {
        viewModel.setTitle(getString(R.string.device_x20_theme_title))
        viewModel.showLoading("恢复默认主题")
        binding.toolbar!!.tvNext.setTextColor(getColor(R.color.textColor_red))
        // Spacing of 28 dp in pixels, rounded by adding 0.5 before truncating: at density 3.0,
        // 84.5 becomes 84.
        binding.listCustom.addItemDecoration(
            ItemSpacingDecoration(
                0,
                (28.0f * AppContext.getContext().resources.displayMetrics.density + 0.5f).toInt(),
                0,
                0
            )
        )
        val listCustom = binding.listCustom
        listCustom.setGridLayout(3)
        listCustom.setupBindingAdapter(
            ChatAdapterSetup(
                14,
                this
            )
        ).setModels(mutableListOf(0))
        binding.btnUse.setOnClickListener(UseThemeClickListener(binding.btnUse, this))
    }

    override fun getBindingVariable(): Int {
        return 48
    }

    override fun getLayoutId(): Int {
        // Fully qualified because the imported R is the library resource class.
        return com.norbetro.noopsychebrush.R.layout.device_c2_theme_activity
    }

    override fun onViewReady() {
        val tipDialog = OneButtonTipDialog(
            this
        )
        tipDialog.content = "牙刷将在下次唤醒后显示默认主题。"
        tipDialog.buttonText = getString(R.string.base_dialog_ok_text)
        tipDialog.listener = app.common.ChoiceCallbacks(10, this)
        tipDialog.show()
    }

    override fun observeToast() {
        super.observeToast()
        val model = viewModel
        val params = HashMap<String, Any>()
        params["deviceMac"] = model.actionModel.boundMac
        // Requests the custom theme list for the bound device MAC, with error toasts turned off.
        model.registerLogoutReceiver(
            GetCustomThemeListC2Continuation(model, params),
            showErrorToast = false,
            onSuccess = ResultHandler(25, model)
        )
        getEvent("add_image_result", CustomC2ThemeEntity::class.java).observe(
            this,
            DispatchObserver(29, this)
        )
        getEvent("delete_image_result", Int::class.java).observe(
            this,
            ChatObserverDispatcher(25, this)
        )
        getEvent("net_custom_result", List::class.java).observe(
            this,
            ObserverDispatcher2(19, this)
        )
        getEvent("refresh_used_state", Pair::class.java).observe(
            this,
            ObserverDispatcher(20, this)
        )
        // A used-state sync shows the custom theme tip through ThemeResultObserver kind 0.
        getEvent("sync_used_state", Boolean::class.java).observe(
            this,
            ThemeResultObserver(0, this)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick stops here, before cropFile is read.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        try {
            // Runs in lifecycleScope on the IO dispatcher, so the work stays off the main thread
            // and is cancelled when the activity is destroyed.
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val themeImage = this@DeviceC2ThemeActivity.createRoundedThemeImage(
                        cropFile.path
                    )
                    viewModel.uploadThemePictures(themeImage)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

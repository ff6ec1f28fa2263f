/*
 * Shows a bottom-anchored dialog with a Wi-Fi list, a spinning loading icon and an empty-state
 * layout. onCreate inflates the binding, starts an endlessly repeating rotation on the icon and
 * sends refresh clicks through RefreshClickListener to listener.onRefresh. updateState must not be
 * called before onCreate, because binding is lateinit until then. loadingState keeps the last
 * loading flag, so onStart restarts the spinner only while loading is still requested, and onStop
 * cancels it.
 */
package com.norbetro.noopsychebrush.page.device.dialog

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import com.torremex.module.chat.ui.AdapterSetupLambda
import ui.binding.setItems
import ui.binding.setVerticalLayout
import ui.binding.setupBindingAdapter
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.ChooseWifiPage

/**
 * 选择 WiFi 弹框
 */
class ChooseWifiDialog(context: Context) : AlertDialog(context, com.torremex.library.base.`R$style`.base_DialogStyle) {

    /**
     * Reading this before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ChooseWifiPage
    var listener: WifiDialogListener? = null
    /**
     * Stays null when the layout has no ivLoading view, so every use of it goes through safe
     * calls.
     */
    private var loadingAnimator: ObjectAnimator? = null
    /**
     * Starts true to match the setLoading(true) in onCreate, and onStart reads it.
     */
    private var loadingState = true

    /**
     * The host implements this; a refresh tap reaches onRefresh through RefreshClickListener.
     */
    interface WifiDialogListener {
        fun onWifiSelected(wifiName: String, isManual: Boolean)
        fun onRefresh()
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Syncs the spinner, the empty layout and the list with the caller's state, e.g.
     * updateState(false, true) cancels the spinner, shows layoutNoData and clears the list items.
     */
    fun updateState(isLoading: Boolean, isNoData: Boolean) {
        binding.setLoading(isLoading)
        loadingState = isLoading
        // The comparison with false is also false when the animator is null, so nothing starts
        // then; the isShowing check leaves starting to onStart when hidden.
        if (!isLoading) loadingAnimator?.cancel() else if (isShowing && loadingAnimator?.isStarted == false) loadingAnimator?.start()
        if (isNoData) binding.layoutNoData?.visibility = View.VISIBLE else binding.layoutNoData?.visibility = View.GONE

        val listWifiDevices = binding.listWifiDevices
        listWifiDevices.setItems(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window!!
        window.setGravity(Gravity.BOTTOM)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        //页面状态设置 加载中还是空数据
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.device_choose_wifi_dialog, null, false, null)
        setCanceledOnTouchOutside(true)

        binding.setLoading(true)
        val ivLoading = binding.ivLoading
        // One full turn every 2000 ms, repeating with no end until cancelled.
        ivLoading?.let { view ->
            val animator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f)
            animator.duration = 2000
            animator.repeatCount = ValueAnimator.INFINITE
            animator.interpolator = LinearInterpolator() // 保持匀速
            animator.start()
            loadingAnimator = animator
        }
        binding.tvRefreshWifi.setOnClickListener(RefreshClickListener(this))
        binding.listWifiDevices.apply {
            setVerticalLayout()
            setupBindingAdapter(AdapterSetupLambda(11, this@ChooseWifiDialog))
        }

        setContentView(binding.root)
    }

    /**
     * Restarts only if no updateState(false, …) came in meanwhile.
     */
    override fun onStart() {
        super.onStart()
        if (loadingState && loadingAnimator?.isStarted == false) loadingAnimator?.start()
    }

    /**
     * Cancelled before super so the endless animation does not keep running while the dialog is
     * off screen.
     */
    override fun onStop() {
        loadingAnimator?.cancel()
        super.onStop()
    }
}

/*
 * Shows the theme pictures in a three-column grid and sends the chosen theme to the brush over
 * Bluetooth. themeImages and themeIds are parallel arrays, and the adapter's selected position
 * indexes both. On submit, the chosen id is compared with the stored theme number. If they differ,
 * the change is sent with a SyncCommandCallback when Bluetooth is on and the device is connected.
 * Otherwise the user is routed to the connect screen. If they match, only a toast is shown.
 */
package com.norbetro.noopsychebrush.page.device.ui.theme

import adapter.OnThemeListener
import app.ui.adapter.ThemeAdapter
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.resource.R
import com.norbetro.noopsychebrush.databinding.ThemePage
import decoration.SpaceItemDecoration
import router.Router
import app.theme.sync.SyncCommandCallback
import app.theme.sync.ThemeViewModel
import app.util.AppUtils

/**
 * @title：电刷：主题
 */
@Route(path = "/module_ble/Theme")
class CommonDeviceThemeActivity : BaseMvvmAc<ThemePage, ThemeViewModel>() {
    var themeAdapter: ThemeAdapter? = null

    /**
     * The order of this array decides which picture goes with which id in themeIds, whatever the
     * resource names suggest. For example, position 3 shows img_theme_01 and sends 0x0004. Both
     * arrays hold 11 entries and must stay the same length and order.
     */
    val themeImages = intArrayOf(
        com.torremex.library.resource.R.mipmap.img_theme_00,
        com.torremex.library.resource.R.mipmap.img_theme_02,
        com.torremex.library.resource.R.mipmap.img_theme_03,
        com.torremex.library.resource.R.mipmap.img_theme_01,
        com.torremex.library.resource.R.mipmap.img_theme_06,
        com.torremex.library.resource.R.mipmap.img_theme_04,
        com.torremex.library.resource.R.mipmap.img_theme_05,
        com.torremex.library.resource.R.mipmap.img_theme_08,
        com.torremex.library.resource.R.mipmap.img_theme_09,
        com.torremex.library.resource.R.mipmap.img_theme_10,
        com.torremex.library.resource.R.mipmap.img_theme_07
    )

    /**
     * Theme numbers 1 to 11 that are sent to the device and compared with the stored number.
     */
    val themeIds = intArrayOf(
        0x0001,
        0x0002,
        0x0003,
        0x0004,
        0x0005,
        0x0006,
        0x0007,
        0x0008,
        0x0009,
        0x000A,
        0x000B
    )

    /**
     * 提交
     */
    fun btnSubmit(view: View) {
        // Requires initView to have created the adapter. The selected position must be within
        // 0..10, or indexing themeIds throws.
        val selectedThemeNum = themeAdapter!!.selectedPosition
        // The stored theme number is read through the adapter's model. The comparison below
        // decides whether anything is sent.
        val lastThemeNum = themeAdapter!!.themeModel.getThemeNum()
        val newThemeNum = themeIds[selectedThemeNum]
        if (lastThemeNum != newThemeNum) {
            val bleManager = viewModel.bleManager
            // A command is sent only when both checks pass. Either one failing leads to the
            // connect screen instead.
            if (bleManager.isBluetoothOpened && bleManager.isConnected(viewModel.deviceKey)) {
                val callback = SyncCommandCallback(viewModel, newThemeNum)
                viewModel.bleManager.changeDeviceTheme(viewModel.deviceKey, newThemeNum, callback)
            } else {
                //跳转到连接蓝牙
                Router.build(
                    "/module_ble/Connect",
                    "mac", viewModel.actionModel.getBoundMac(),
                    "deviceType", viewModel.actionModel.getBoundModel()
                ).navigation(this, 73)
            }
        } else {
            // The chosen theme is already the stored one, so nothing is sent.
            showToast(getString(com.torremex.library.resource.R.string.device_theme_useing))
        }
    }

    override fun getLayoutId(): Int = com.norbetro.noopsychebrush.R.layout.device_theme_activity

    override fun getBindingVariable(): Int = 48

    override fun initView() {
        viewModel.setTitleRes(R.string.device_theme_title)
        // Resets the syncing flag each time the view is set up.
        viewModel.syncing.set(false)

        //设置布局
        binding.recyclerTheme.layoutManager = GridLayoutManager(this, 3)
        // Adds 20dp of spacing between grid cells, converted to pixels for this screen's density.
        binding.recyclerTheme.addItemDecoration(
            SpaceItemDecoration(AppUtils.dpToPx(this, 20f), 1)
        )

        //设置适配器
        themeAdapter = ThemeAdapter(themeImages, themeIds, viewModel.actionModel)
        binding.recyclerTheme.adapter = themeAdapter
        themeAdapter!!.onThemeListener = object : OnThemeListener {
            override fun onThemeClick(positionTime: Int) {

            }
        }
    }
}

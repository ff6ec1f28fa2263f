/*
 * Shows the themes the view model fetches as swipeable pages and switches the brush to the theme
 * on the current page. When the "k3_blind_box_theme_data" event arrives, one ThemeK3ItemFragment
 * is built per theme. The pager adapter is set, and a ThemeK3PageChangeListener is registered to
 * keep currentPosition and the view model's themeSelected flag in step. On submit, the current
 * page's theme id is compared with the stored number. It is sent through
 * ThemeSwitchCommandListener when Bluetooth is on and connected, or the user is routed to the
 * connect screen.
 */
package com.norbetro.noopsychebrush.page.device.ui.theme_k3

import androidx.core.os.bundleOf
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.entrys.device.PelnoVelThemeEntity
import com.torremex.library.entrys.device.PelnoVelThemeResult
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.ThemeK3Page
import router.Router
import ui.binding.FragmentTabAdapter

class ThemeK3Activity : BaseMvvmAc<ThemeK3Page, ThemeK3ViewModel>() {
    var themeAdapter: FragmentTabAdapter? = null
    /**
     * Stays null until the theme event arrives.
     */
    var themes: List<PelnoVelThemeEntity>? = null
    /**
     * Written by ThemeK3PageChangeListener on each page selection. It starts at 0, the pager's
     * first page.
     */
    var currentPosition = DEFAULT_INDEX

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int = R.layout.device_theme_k3

    override fun getBindingVariable(): Int = 48

    override fun observeToast() {
        super.observeToast()
        // Each event replaces the stored list and the adapter, and registers one more page
        // callback.
        getEvent("k3_blind_box_theme_data", PelnoVelThemeResult::class.java).observe(this) {
            //备份主题
            themes = it.themeList

            // 初始化ViewPager的适配器
            themeAdapter = FragmentTabAdapter(this, themes!!.map { theme ->
                ThemeK3ItemFragment().apply {
                    // ThemeK3ItemFragment reads "pelnoVelTheme" back, so the key must match there.
                    arguments = bundleOf("pelnoVelTheme" to theme)
                }
            })
            binding.vpTheme.apply {
                adapter = themeAdapter
            }

            //设置viewpager监听
            binding.vpTheme.registerOnPageChangeCallback(ThemeK3PageChangeListener(this, themes!!))
        }
    }

    override fun initView() {
        viewModel.title.set("牙刷主题")
        binding.btnSubmit.setOnClickListener {
            //选中指定模版
            val lastThemeId = viewModel.getThemeNum()
            // Does nothing before the list arrives, or when the position has no theme, for example
            // when the list is empty.
            val newTheme = themes?.getOrNull(currentPosition) ?: return@setOnClickListener
            // A matching id does nothing here; no toast is shown.
            if (lastThemeId != newTheme.id) {
                //更换主题
                val mac = viewModel.actionModel.getBoundMac()
                if (viewModel.bleManager.isBluetoothOpened && viewModel.bleManager.isConnected(mac)) {
                    val callback = ThemeSwitchCommandListener(viewModel, newTheme.id)
                    viewModel.bleManager.changeDeviceTheme(mac, newTheme.id, callback)
                } else {
                    //跳转到连接蓝牙
                    Router.build(
                        "/module_ble/Connect",
                        "mac", mac,
                        "deviceType", viewModel.actionModel.getBoundModel()
                    ).navigation(this, 73)
                }
            }
        }
    }

}

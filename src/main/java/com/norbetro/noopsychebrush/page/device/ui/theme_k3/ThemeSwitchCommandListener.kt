/*
 * Receives the result of a theme change command. On success it shows a toast, stores the new theme
 * id for the bound MAC in BindDeviceCache and sets themeSelected to true. On timeout or error it
 * shows the same failure toast and changes neither the cache nor the flag.
 */
package com.norbetro.noopsychebrush.page.device.ui.theme_k3

import app.store.BindDeviceCache
import com.jalrito.lib.callback.OnTorremexCommandListener

class ThemeSwitchCommandListener(
    val viewModel: ThemeK3ViewModel,
    val themeId: Int,
) : OnTorremexCommandListener {

    override fun onSucceed(address: String, msg: String) {
        //提示切换成功
        viewModel.showToast("切换主题成功")
        //更新主题
        val mac = viewModel.actionModel.getBoundMac()
        if (BindDeviceCache.instance == null) {
            synchronized(BindDeviceCache::class.java) {
                if (BindDeviceCache.instance == null) {
                    BindDeviceCache.instance = BindDeviceCache()
                }
            }
        }
        val cache = BindDeviceCache.instance!!
        // The Int id is widened to Long for the cache setter.
        cache.setDeviceThemeNum(mac, themeId.toLong())
        // Marks the current page as the active theme without waiting for a page change.
        viewModel.themeSelected.set(true)
    }

    override fun onTimeout(address: String, code: Int, message: String) {
        viewModel.showToast("切换主题失败")
    }

    override fun onError(address: String, errorCode: Int, message: String) {
        viewModel.showToast("切换主题失败")
    }
}

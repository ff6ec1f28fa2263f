package com.norbetro.noopsychebrush.page.device.ui.search

import android.app.Application
import app.store.WifiInfoStore
import com.torremex.library.base.mvvm.BaseBleModel

/**
 * Wi-Fi信息连接的模型。
 * @constructor 创建Wi-Fi信息连接的模型。
 * @param application 应用程序。
 */
class WifiConnectModel(application: Application) : BaseBleModel(application) {
    /**
     * 是否保存Wi-Fi密码，默认保存。
     */
    val isWifiPwdSaved: Boolean
        get() = WifiInfoStore.instance.store.getBoolean("wifi_save", true)
}

/*
 * Shows the logged-out message and clears session state: request records, the stored device id and
 * the login state. When the button is tapped, it closes every activity and opens the login route.
 */
package com.torremex.library.base.logout

import android.os.Bundle
import android.view.View

import click.ClickListener

import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norbetro.noopsychebrush.R
import com.torremex.library.base.databinding.LogoutPage
import com.torremex.library.base.mvvm.BaseAcKt

import manager.ActivityStack
import app.store.LoginDeviceCache
import app.store.LoginInfoCache
import app.store.LoginStateCache
import app.store.RequestStatusStore

/**
 * 账号退出的页面
 */
class LogoutActivity : BaseAcKt<LogoutPage>() {

    private var message: String? = null

    override fun getLayoutId(): Int {
        return R.layout.base_activity_logout
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        ActivityStack.finishActivity(LogoutActivity::class.java)
        // After a recreation the message comes from the saved bundle, which onSaveInstanceState
        // fills. Otherwise it comes from the launching intent's "msg" extra.
        message = if (savedInstanceState != null) {
            savedInstanceState.getString("msg")
        } else {
            intent.getStringExtra("msg")
        }
        RequestStatusStore.getInstance().records.clear()

        // Blanks the stored "deviceId" in the device cache keyed by the current user id.
        LoginDeviceCache.getInstance(LoginInfoCache.getInstance().appUserId).storage.putString("deviceId", "")
        LoginStateCache.getInstance().loginState = 1
    }

    override fun initView() {
        //停止掉聊天页面的响应
        LiveEventBus.get<Boolean>("cancel_chat_stream").post(true)
        // Two more events are posted here, one to remove BLE listeners and one to stop a service,
        // so those parts can react to the logout.
        LiveEventBus.get<Boolean>("remove_ble_listener").post(true)
        LiveEventBus.get<Int>("stop_service_event").post(1)

        binding.tvDialogContent.text = message

        binding.btnDialogRight.setOnClickListener(object : ClickListener() {
            override fun onViewClick(v: View) {
                // The stack is cleared before navigating, so the login page opens as the only
                // screen. Then this activity finishes itself.
                ActivityStack.finishAllActivity()
                ARouter.getInstance().build("/module_main/Login").navigation()
                finish()
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("msg", message)
    }

}

/*
 * Opens the feature page that fits a device label. init binds a per-user label DAO; openFunction
 * then looks up the label's device protocol and model, falls back to the bound-device cache for
 * the protocol, resolves a device function and routes to a page or activity by its protocol or
 * type. init must run before openFunction, because without a DAO openFunction returns without
 * doing anything.
 */
package com.norbetro.noopsychebrush.route

import android.content.Context
import android.content.Intent
import app.common.AppHelpers
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalrito.lib.device.DeviceType
import com.torremex.library.base.router.provider.OpenFunctionProvider
import com.torremex.library.db.UserDatabase
import com.norbetro.noopsychebrush.page.device.ui.k3.SchemaChooseActivity
import com.norbetro.noopsychebrush.page.device.ui.strength_k1.StrengthXTCActivity
import app.dao.BindLabelDao
import device.DeviceProtocol
import router.Router
import app.store.BindDeviceCache
import app.store.LoginInfoCache

@Route(path = "/module_main/plan_page")
class OpenFunctionImp : OpenFunctionProvider {
    private var labelDao: BindLabelDao? = null

    override fun openFunction(activity: FragmentActivity, labelName: String) {
        if (labelName.isEmpty()) return

        labelDao?.let {
            val entity = it.findLabelByName(labelName)
            // A missing entity leaves the protocol null and the model empty, so the cache lookup
            // below decides the protocol.
            var protocolName = entity?.deviceAt
            var modelCode = entity?.deviceModel ?: ""

            if (protocolName.isNullOrEmpty()) {
                // 标签未记录协议时，从绑定设备缓存中读取
                if (BindDeviceCache.instance == null) {
                    // Double-checked creation of the cache singleton under the class lock.
                    synchronized(BindDeviceCache::class.java) {
                        if (BindDeviceCache.instance == null) {
                            BindDeviceCache.instance = BindDeviceCache()
                        }
                    }
                }
                protocolName = BindDeviceCache.instance!!.getBindProtocolType(labelName)
            }
            val custom = DeviceType.getDeviceType(modelCode, protocolName)

            val function = DeviceProtocol.getFunction(custom.protocol)
            // The first test compares protocols and the rest compare types, so YD000C wins even if
            // its type matches a later branch.
            if (function.protocol == DeviceProtocol.YD000C.protocol) {
                AppHelpers.navigate("/module_custom/all")
            } else if (function.type == DeviceProtocol.A1F.type) {
                activity.startActivity(Intent(activity, StrengthXTCActivity::class.java))
            } else if (function.type == DeviceProtocol.YD0008.type) {
                activity.startActivity(Intent(activity, SchemaChooseActivity::class.java))
            } else if (function.type == DeviceProtocol.W1.type) {
                Router.getInstance()
                // W1 devices open the full plan list with deviceType 3 and request code 0; all
                // others fall through to the plan page with request code 68.
                Router.build("/module_plan/all_plan")
                    .withInt("deviceType", 3)
                    .navigation(activity, 0)
            } else {
                Router.getInstance()
                Router.build("/module_plan/plan")
                    .navigation(activity, 68)
            }
        }
    }

    override fun init(context: Context) {
        // 双重检查创建登录信息缓存单例
        if (LoginInfoCache.instance == null) {
            synchronized(LoginInfoCache::class.java) {
                if (LoginInfoCache.instance == null) {
                    LoginInfoCache.instance = LoginInfoCache()
                }
            }
        }
        // The user id picks which per-user database the DAO comes from.
        val userId = LoginInfoCache.instance!!.appUserId
        labelDao = UserDatabase.getInstance(context, userId).userHabitDao()
    }
}

/*
 * Turns a path sent from the web page into native navigation. The data is parsed into a
 * GotoEntity, and its path is checked in order: first the reward-page prefix, then the
 * mini-program prefix, then a fixed set of exact app paths. A null or unmatched path does nothing,
 * and no branch ever answers the bridge callback. Two branches read the login cache to find the
 * current user before opening their page.
 */
package app.web.bridge

import android.net.Uri
import app.common.AppHelpers
import app.common.LogUtil
import app.store.LoginInfoCache
import com.torremex.library.base.utils.GsonUtils
import com.torremex.library.db.UserDatabase
import com.torremex.library.wechat.WeChatUtil
import com.torremex.module.web.entity.GotoEntity
import router.RouteNavigator
import router.Router
import jsbridge.BridgeCallback
import jsbridge.BridgeHandler

/**
 * 应用内页路由 / 微信小程序跳转
 */
class GotoAppHandler(private val host: WebViewController) : BridgeHandler {

    override fun handle(data: String?, callback: BridgeCallback) {
        LogUtil.log("goToApp " + data)

        val starJsDataEntity = GsonUtils.gson.fromJson(data, GotoEntity::class.java)
        val p = starJsDataEntity.path

        if (p != null && p.startsWith("ocleanapp://gochoujiang")) {
            // 跳转奖励页
            val uri = Uri.parse(p)
            val jiangLiId = uri.getQueryParameter("jiangliId")
            // The sourceId query value is forwarded under the extra name sortId, and a missing
            // parameter is passed on as a null extra.
            val sortId = uri.getQueryParameter("sourceId")

            // Chapter is fixed at 2 here, whereas StarActionHandler opens the same Reward route
            // with chapter 1.
            Router.getInstance().build("/module_star/Reward")
                .withString("sortId", sortId)
                .withString("jiangliId", jiangLiId)
                .withInt("chapter", 2)
                .navigation()
            return
        }

        if (p != null && p.startsWith(PATH_WECHAT_MINI_PROGRAM2)) {
            WeChatUtil().gotoWeChatLink2(host.activity, p)
            return
        }

        if (p != null) {
            // Paths must match exactly, so an added query string falls through with no action;
            // service and updates are accepted but ignored.
            when (p) {
                "ocleanapp://feedback" -> {
                    AppHelpers.navigate("/module_our/feed_back")
                }

                "ocleanapp://set" -> {
                    AppHelpers.navigate("/module_our/setting")
                }

                "ocleanapp://address" -> {
                    Router.getInstance().build("/module_main/Address").withBoolean("pageStatus", true).withBoolean("isFromWeb", true).navigation()
                }

                "ocleanapp://service" -> {
                    //不处理
                }

                "ocleanapp://updates" -> {
                    //不处理
                }

                "ocleanapp://toothinfo" -> {
                    // Creates the shared LoginInfoCache on first use with double-checked locking
                    // before tagsUsed is read from it.
                    if (LoginInfoCache.instance == null) {
                        synchronized(LoginInfoCache::class.java) {
                            if (LoginInfoCache.instance == null) {
                                LoginInfoCache.instance = LoginInfoCache()
                            }
                        }
                    }
                    RouteNavigator.openToothInfo(LoginInfoCache.instance!!.tagsUsed)
                }

                "ocleanapp://setwifi" -> {
                    // The user id selects the database instance and tagsUsed selects the bound
                    // label record; when no record matches, mac, deviceType and protocolType are
                    // all sent as null.
                    val appUserId = LoginInfoCache.instance.appUserId
                    val bindTAG = LoginInfoCache.instance.tagsUsed
                    val user = UserDatabase.getInstance(host.activity , appUserId).userHabitDao().getBindLabel(bindTAG)

                    Router.getInstance().build("/module_ble/add_net")
                        .withString("mac", user?.deviceMac)
                        .withString("deviceType", user?.deviceModel)
                        .withString("protocolType", user?.deviceAt)
                        .navigation(host.activity, 0x43)

                }

                "ocleanapp://nursing" -> {
                    AppHelpers.navigate("/module_nurse/Scheme")
                }

                "ocleanapp://pointtask" -> {
                    Router.getInstance().build("/module_mall/Points")
                        .withBoolean("isTask", true).navigation()
                }

                "ocleanapp://pointdetail" -> {
                    Router.getInstance().build("/module_mall/Points").withBoolean("isTask", false).navigation()
                }
            }
        }
    }

    private companion object {
        const val PATH_WECHAT_MINI_PROGRAM2 = "ocleanapplet2"
    }
}

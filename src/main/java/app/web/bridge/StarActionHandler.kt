/*
 * Parses the bridge data into a StarJsDataEntity and opens a native page chosen by its type; other
 * types do nothing, and the callback is never answered. Types 1 and 2 pass the whole entity to
 * their page, type 3 opens the reward page and type 5 the medal page. Type 4 builds the rules-page
 * URL and picks its background from the cached blind-box result for the entity's MAC.
 */
package app.web.bridge

import common.AppContext
import app.common.AppHelpers
import app.common.LogUtil
import com.torremex.library.base.utils.GsonUtils
import com.torremex.library.db.entity.StarJsDataEntity
import com.torremex.module.web.R
import store.BlindBoxStore
import router.Router
import jsbridge.BridgeCallback
import jsbridge.BridgeHandler

/**
 * App 原生动作分发
 * 按 starJsDataEntity.type 路由：
 *  1 Level / 2 EnergyRecord / 3 Reward / 4 WebView 规则 / 5 Medal_k3
 */
class StarActionHandler : BridgeHandler {

    override fun handle(data: String?, callback: BridgeCallback) {
        LogUtil.log("torremexStar " + data)
        val starJsDataEntity = GsonUtils.gson.fromJson(data, StarJsDataEntity::class.java)
        when (starJsDataEntity.type) {
            1 -> Router.getInstance().build("/module_star/Level").withSerializable("starJsDataEntity", starJsDataEntity).navigation()
            2 -> Router.getInstance().build("/module_star/EnergyRecord").withSerializable("starJsDataEntity", starJsDataEntity).navigation()
            3 -> {
                // sort falls back to 1 when data or its sort is null; the reward page is always
                // opened with entrance 0 and chapter 1.
                val sort = if (starJsDataEntity.data?.sort != null) starJsDataEntity.data!!.sort else 1
                Router.getInstance().build("/module_star/Reward").withInt("sort", sort).withInt("entrance", 0).withInt("chapter", 1).navigation()
            }

            4 -> {
                // BlindBoxStore is created on first use with double-checked locking, using the
                // application context.
                if (BlindBoxStore.instance == null) {
                    synchronized(BlindBoxStore::class.java) {
                        if (BlindBoxStore.instance == null) {
                            BlindBoxStore.instance = BlindBoxStore(AppContext.getInstance())
                        }
                    }
                }
                val pelnoVelCache = BlindBoxStore.instance!!
                // 根据盲盒结果选择背景色
                val girlDress = pelnoVelCache.getPelnoVelResult(starJsDataEntity.data?.mac.toString())?.sex
                // The !! throws when AppContext has no user id, so type 4 needs a signed-in user.
                val queryUserId: String = AppContext.getInstance().userId!!
                // chapter defaults to 1 when absent, while mac and activityId may be passed as
                // null.
                val url = AppContext.buildStarUrl(
                    if (starJsDataEntity.data?.chapter != null) starJsDataEntity.data?.chapter!! else 1,
                    queryUserId,
                    starJsDataEntity.data?.mac,
                    starJsDataEntity.data?.activityId
                )
                // Only sex 1 selects the boy background; 0, null or any other value selects the
                // girl background.
                val color: Int =
                    if (girlDress != null && girlDress == 1) R.color.web_boy_bg else R.color.web_girl_bg//1男
                // Here sort is passed as a Serializable extra, whereas type 3 passes it with
                // withInt.
                val sort = if (starJsDataEntity.data?.sort != null) starJsDataEntity.data!!.sort else 1
                Router.getInstance().build("/module_web/Web").withString("title", "刷牙大冒险规则").withString(
                        "webUrl", url
                    ).withInt("type", 1).withInt(
                        "bg", color
                    ).withString("page", "A3").withSerializable("sort", sort).navigation()
            }

            5 -> AppHelpers.navigate("/module_ble/Medal_k3")
        }
    }
}

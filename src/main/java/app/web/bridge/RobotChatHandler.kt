/*
 * Reports the bound device's MAC and the sex from that device's blind-box result. The MAC is
 * looked up from the current user id and tagsUsed, and the result comes from the chat robot
 * provider obtained through the router.
 */
package app.web.bridge

import app.store.LoginInfoCache
import com.torremex.library.base.router.provider.ChatRobotProvider
import com.torremex.library.db.UserDatabase
import com.torremex.library.entrys.result.BrushWinPelnoVelResult
import router.Router
import jsbridge.BridgeCallback
import jsbridge.BridgeHandler

/**
 * 返回 mac 与盲盒结果中的 sex
 */
class RobotChatHandler(private val host: WebViewController) : BridgeHandler {

    override fun handle(data: String?, callback: BridgeCallback) {
        val appUserId = LoginInfoCache.instance.appUserId
        val bindTAG = LoginInfoCache.instance.tagsUsed
        val mac = UserDatabase.getInstance(host.activity , appUserId).userHabitDao().getMacByUserId(bindTAG)
        // The provider is only fetched and queried when a MAC was found.
        val brushWinPelnoVelResult: BrushWinPelnoVelResult? = if (mac != null) {
            //调用router方法
            val chatRobotProvider =
                Router.getInstance().build("/module_chat/K3RobotChat").navigation() as ChatRobotProvider
            chatRobotProvider.queryPelnoVelResult(mac)
        } else {
            null
        }

        // Built by string concatenation: MAC "AA" with sex 1 gives {"mac":"AA","sex":1}, and no
        // MAC gives {"mac":"","sex":0}.
        val info: String = "{\"mac\":\"" + (mac ?: "") + "\",\"sex\":" + (brushWinPelnoVelResult?.sex
            ?: 0) + "}"
        callback.send(info)
    }
}

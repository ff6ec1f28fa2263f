/*
 * Performs navigation for the web page based on the kind given at construction. Kind 0 finishes
 * the host activity, and kind 1 passes the raw data to WeChatUtil as a link. Any other kind opens
 * the share panel through the share provider obtained from the router, with a ShareClickListener
 * bound to the host's bridge. The callback is never answered.
 */
package app.web.bridge

import com.torremex.library.base.router.provider.TorremexShareProvider
import share.ShareCategory
import com.torremex.library.wechat.WeChatUtil
import app.share.ShareClickListener
import router.Router
import share.ShareScene
import jsbridge.BridgeCallback
import jsbridge.BridgeHandler

/**
 * 导航 / 第三方跳转
 *  0: 关闭页面
 *  1: 跳转微信链接
 *  default: 分享
 */
class WebNavHandler(private val host: WebViewController, private val kind: Int) : BridgeHandler {

    override fun handle(data: String?, callback: BridgeCallback) {

        when (kind) {

            0 -> host.activity.finish()

            1 -> {
                WeChatUtil().gotoWeChatLink(host.activity, data)
            }

            else -> {
                val shareProvider = Router.getInstance().build("/module_share/Share").navigation() as TorremexShareProvider
                shareProvider.share(
                    host.activity,
                    ShareCategory.CLASSIFY,
                    ShareScene.goods, false, ShareClickListener(shareProvider, host.activity,host.bridge)
                )
            }
        }
    }
}

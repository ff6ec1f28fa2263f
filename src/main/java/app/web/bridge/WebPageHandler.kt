/*
 * Serves page-level requests from the web view, chosen by the kind given at construction. Kind 0
 * shows a native dialog built from the data and answers with the pressed button. Kind 1 answers
 * with the user-info JSON. Kind 2 switches a WebNoTitleAc from its loading state to its content
 * and attaches the chat robot fragment. Any other kind calls host.nothingOnBack(). Kinds 2 and
 * above never answer the callback.
 */
package app.web.bridge

import android.view.View
import androidx.fragment.app.Fragment
import com.torremex.library.base.dialog.OneButtonTipDialog
import com.torremex.library.base.dialog.TwoButtonTipDialog
import com.torremex.library.entrys.chat.StarChatBgConfig
import com.torremex.module.web.R
import com.torremex.module.web.activity.MultiClickListener
import com.torremex.module.web.activity.WebNoTitleAc
import com.torremex.module.web.databinding.WebNoTitlePage
import router.Router
import jsbridge.BridgeCallback
import jsbridge.BridgeHandler

/**
 * 页面控制、对话框与用户信息
 *  0: 按 "&&&&&" 拆分后弹出一按钮或二按钮对话框
 *  1: 返回用户信息
 *  2: 显示页面并加载聊天机器人 Fragment
 *  default: 不处理
 */
class WebPageHandler(private val host: WebViewController, private val kind: Int) : BridgeHandler {

    override fun handle(data: String?, callback: BridgeCallback) {

        when (kind) {

            0 -> {
                // Trailing empty parts are dropped, so "Msg&&&&&OK&&&&&" yields two fields; a null
                // input, or any count other than two or three, shows no dialog and never answers.
                val fields = data?.split("&&&&&".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
                if (fields != null && fields.size == 3) {
                    val dialog = TwoButtonTipDialog(host.activity)
                    // Field order is remapped: for "Msg&&&&&Cancel&&&&&OK" the dialog receives
                    // ("Msg", "OK", "Cancel"), and TipDialogCallback later answers "0" or "1".
                    dialog.setTexts(fields[0], fields[2], fields[1])
                    dialog.listener = TipDialogCallback(callback)
                    dialog.show()
                } else if (fields != null && fields.size == 2) {
                    val oneDialog = OneButtonTipDialog(host.activity)
                    oneDialog.content = fields[0]
                    oneDialog.buttonText = fields[1]
                    // The single button always answers "1", the same as the right button of the
                    // two-button dialog.
                    oneDialog.listener = OneButtonTipDialog.OnConfirmListener { d -> callback.send("1");d.dismiss() }
                    oneDialog.show()
                }
            }

            1 -> callback.send(WebViewController.buildUserInfoJson(host).toString())

            2 -> {
                // Other activity types are left untouched; the binding is cast to WebNoTitlePage
                // on each access.
                if (host.activity is WebNoTitleAc) {
                    val ac = (host.activity as WebNoTitleAc)
                    ac.loadingTimer?.cancel()
                    val v0 = (ac.binding as WebNoTitlePage).layoutLoading.root
                    if (v0 != null && v0.visibility != View.GONE) {
                        v0.visibility = View.GONE
                    }
                    val v1 = (ac.binding as WebNoTitlePage).layoutLoadingError.root
                    if (v1 != null && v1.visibility != View.GONE) {
                        v1.visibility = View.GONE
                    }
                    val v2 = (ac.binding as WebNoTitlePage).parent
                    if (v2 != null && v2.visibility != View.VISIBLE) {
                        v2.visibility = View.VISIBLE
                    }
                    val v3 = (ac.binding as WebNoTitlePage).floatAi
                    if (v3 != null && v3.visibility != View.VISIBLE) {
                        v3.visibility = View.VISIBLE
                    }
                    val v4 = (ac.binding as WebNoTitlePage).flRobot
                    // flRobot is made INVISIBLE rather than GONE, so it keeps its layout space; it
                    // is the container the chat fragment is added to below.
                    if (v4 != null && v4.visibility != View.INVISIBLE) {
                        v4.visibility = View.INVISIBLE
                    }
                    //set_default_chat_fragment

                    ac.fragment = ac.supportFragmentManager.beginTransaction()
                    // The config carries 1 for a male robot and 2 otherwise, with "A2" as its
                    // second value.
                    val starChatBgConfig = StarChatBgConfig(
                        if (ac.viewModel.isRobotMale()) 1 else 2,
                        "A2"
                    )
                    val chatFragment = Router.getInstance().build("/module_chat/k3").withParcelable(
                        "starChatBgConfig",
                        starChatBgConfig
                    ).navigation() as Fragment
                    // The fragment goes into flRobot under the tag "chatk3" and is committed
                    // through the transaction kept in ac.fragment.
                    ac.fragment?.add(R.id.flRobot, chatFragment,"chatk3")
                    ac.fragment?.commit()
                    val v5 = (ac.binding as WebNoTitlePage).floatAi
                    // floatAi, made visible above, gets a MultiClickListener created with 0 and
                    // the activity.
                    v5.setOnClickListener(MultiClickListener(0,ac))
                }
            }

            else -> host.nothingOnBack()
        }
    }
}

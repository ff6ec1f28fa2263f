package com.torremex.module.chat.ui

import com.norbetro.noopsychebrush.page.login.activity.LoginUserCheckCallback
import com.norbetro.noopsychebrush.page.login.activity.LoginViewModel
import com.norbetro.noopsychebrush.page.mine.MineViewModel
import com.norbetro.noopsychebrush.page.user.UserInfoViewModel
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.entrys.mine.MineData
import com.torremex.library.entrys.sale.AfterSaleEntry

/**
 * Shared success callback whose work is chosen by [type], for the owner that made it.
 * 9: the after-sales applications (AfterApplicationListActivity) go to its list.
 * 17: a login with a phone code (LoginViewModel) goes on to the user's set-up, as the other logins do.
 * 19: the mine page's data (MineViewModel.mineData) is stored where the page reads it and its medals go to
 *     the page, which then stops refreshing.
 * 20: the picture the user uploaded (UserInfoViewModel.uploadPictures) becomes the avatar.
 */
class SwitchContinuation(private val type: Int, private val owner: Any) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            9 -> UserSession.postEvent((p1 as AfterSaleEntry?)?.list, "MaintenanceList")
            17 -> LoginUserCheckCallback(owner as LoginViewModel, 1).invoke(p1)
            19 -> {
                owner as MineViewModel
                val data = p1 as MineData?
                data?.let { owner.saveMineData(it) }
                owner.medalData = data?.medal
                data?.medal?.let { UserSession.postEvent(it, "mine_medal") }
                UserSession.postEvent(true, "loading_finish")
            }
            20 -> {
                val urls = p1 as List<*>?
                if (!urls.isNullOrEmpty()) {
                    (owner as UserInfoViewModel).editUserInfo(-1, null, urls[0] as String?, null)
                }
            }
        }
    }
}

package com.torremex.module.chat.ui

import com.norbetro.noopsychebrush.page.mine.MineViewModel
import com.norbetro.noopsychebrush.page.user.UserInfoViewModel
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.entrys.mine.MineMedalData
import com.torremex.library.entrys.sale.AfterSaleEntry

/**
 * Shared success callback whose work is chosen by [type], for the owner that made it.
 * 9: the after-sales applications (AfterApplicationListActivity) go to its list.
 * 19: the mine page's medal data (MineViewModel.mineData) goes to the page, which then stops refreshing.
 * 20: the picture the user uploaded (UserInfoViewModel.uploadPictures) becomes the avatar.
 */
class SwitchContinuation(private val type: Int, private val owner: Any) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            9 -> UserSession.postEvent((p1 as AfterSaleEntry?)?.list, "MaintenanceList")
            19 -> {
                owner as MineViewModel
                owner.medalData = p1 as MineMedalData?
                UserSession.postEvent(p1, "mine_medal")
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

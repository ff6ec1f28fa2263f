package com.torremex.module.chat.ui

import com.norbetro.noopsychebrush.page.login.activity.LoginUserCheckCallback
import com.norbetro.noopsychebrush.page.login.activity.LoginViewModel
import com.norbetro.noopsychebrush.page.mine.MineViewModel
import com.norbetro.noopsychebrush.page.user.UserInfoViewModel
import com.torremex.library.base.mvvm.CallbackHandler
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.entity.private_custom.PrivatePlanEntity
import com.torremex.library.entrys.private_plan.PrivatePlanResult
import com.torremex.library.entrys.mine.MineData
import com.torremex.library.entrys.sale.AfterSaleEntry
import com.torremex.module.custom.AllViewModel

/**
 * Shared success callback whose work is chosen by [type], for the owner that made it.
 * 2: for the clinic finder (AiAddressFragment), the user's location goes to CallbackHandler 2,
 *    which asks for the clinics near it; for the plans page (AllViewModel), the
 *    server's system and custom plans replace the bound device's stored plans, which are then shown.
 * 9: the after-sales applications (AfterApplicationListActivity) go to its list.
 * 17: a login with a phone code (LoginViewModel) goes on to the user's set-up, as the other logins do.
 * 19: the mine page's data (MineViewModel.mineData) is stored where the page reads it and its medals go to
 *     the page, which then stops refreshing.
 * 20: the picture the user uploaded (UserInfoViewModel.uploadPictures) becomes the avatar.
 */
class SwitchContinuation(private val type: Int, private val owner: Any) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            2 -> if (owner is AiAddressFragment) {
                CallbackHandler(2, owner).invoke(p1)
            } else {
                owner as AllViewModel
                (p1 as PrivatePlanResult?)?.let { result ->
                    val mac = owner.actionModel.boundMac
                    val dao = owner.userDatabase.userRecordDao()
                    dao.deletePrivatePlans(mac)
                    val plans = result.system.orEmpty() + result.custom.orEmpty()
                    dao.insertPrivatePlans(*plans.map { PrivatePlanEntity().apply { copyData(it, mac) } }.toTypedArray())
                }
                owner.publishPlans(false)
            }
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

/*
 * Callback for a login or report response. Mode 0 treats the value as an InitUser. It caches
 * profile, status, popup, address and mall data, closes the carrier auth page, routes to the main
 * screen or device search, and then closes the login screen. Any other mode treats the value as a
 * FamilyScanTrendTwoResult and posts its trend and brush lists as two events on the
 * ReportViewModel. isNewUser picks the route in mode 0, and in other modes it is the first element
 * of each posted pair.
 */
package com.norbetro.noopsychebrush.page.login.activity

import com.google.gson.Gson
import com.torremex.library.base.mvvm.BaseViewModel
import com.torremex.library.entrys.family.FamilyScanTrendTwoResult
import com.torremex.library.entrys.user.InitUser
import com.torremex.library.resource.R.string
import com.norbetro.noopsychebrush.page.report.other.ReportViewModel
import login.LoginManager
import app.mall.MallTempStore
import router.Router
import app.store.AddressCache
import app.store.LoginInfoCache
import app.store.UserProfileCache

class LoginResultHandler(val viewModel: BaseViewModel<*>, val isNewUser: Boolean,val mode: Int): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(mode){
            0 -> {
                // Throws ClassCastException when the view model is not a LoginViewModel.
                viewModel as LoginViewModel
                // A null user skips the whole block, yet the hotline and disclaimer writes below
                // still run.
                val user = p1 as InitUser?
                val profileCache = UserProfileCache.getInstance()
                //用户信息
                if (user != null) {
                    // A missing userBase or field is stored as the text "null", not as an empty
                    // string. The "Mobile" value is what LoginModel.getSavedMobile reads back.
                    profileCache.kv.putString("Avatar", user.userBase?.avatar.toString())
                    profileCache.kv.putString("NickName", user.userBase?.nickName.toString())
                    profileCache.kv.putString("Mobile", user.userBase?.phone.toString())

                    val loginModel = viewModel.actionModel as LoginModel


                    val loginInfoCache = LoginInfoCache.getInstance()
                    loginInfoCache.saveUserId(user.identity)

                    val userStatus = user.userStatus
                    // userStatus is written only when present, so an older value survives a null.
                    // The medal and birthday popups below are overwritten with "" instead.
                    if (userStatus != null) loginInfoCache.kv.encode("user_statue",Gson().toJson(userStatus))
                    loginInfoCache.setPopUps(user.popUps?.toMutableList())

                    val cloverMedalPop = user.cloverMedalPop
                    loginInfoCache.kv.encode("clover_medal_pop",if(cloverMedalPop == null) "" else Gson().toJson(cloverMedalPop))


                    // A missing dewClover stores "null" as the URL text.
                    loginInfoCache.kv.encode("three_leaf_url",user.dewClover?.h5Url.toString())
                    loginInfoCache.kv.encode("network_help_h5url",user.dewClover?.networkHelpH5Url.toString())

                    val birthdayPop = user.birthdayPop
                    loginInfoCache.kv.encode("birthday_pop",if(birthdayPop == null) "" else Gson().toJson(birthdayPop))

                    AddressCache.getInstance().saveAddressInfo(user.threeLevel)
                    val mallTempStore = MallTempStore.getInstance()
                    val temp = user.temp
                    val editor = mallTempStore.preferences.edit()
                    editor.putString("MallTemp", if (temp == null) "" else Gson().toJson(temp))
                    // apply writes the mall template in the background.
                    editor.apply()

                    val birthdayPopup = user.birthdayPop

                    viewModel.showToast(viewModel.application.getString(string.login_dialog_success))
                    // Uses the helper that LoginActivity stored on LoginManager, closing the
                    // carrier page and detaching its listener.
                    LoginManager.authHelper?.quitLoginPage()
                    LoginManager.authHelper?.setAuthListener(null)

                    // Example: an existing user whose birthdayPop.isBirthday is true opens Main
                    // with the birthday info as "Pop". An existing user without it opens Main with
                    // openDeadGuidance false. A new user opens the BLE search with isNew.
                    if (!isNewUser) {

                        if (birthdayPopup != null && birthdayPopup.isBirthday){

                            Router.getInstance().build("/module_main/Main").withParcelable("Pop",birthdayPopup.birthdayInfo).withBoolean("isLogin",true).navigation()
                        }else{

                            Router.getInstance().build("/module_main/Main").withBoolean("isLogin",true).withBoolean("openDeadGuidance",false).navigation()
                        }
                    }else{
                        Router.getInstance().build("/module_ble/Search").withBoolean("isNew",true).navigation()
                    }
                    // Closes the login screen after the next screen has been routed.
                    viewModel.onBackPressed()
                }


                // Runs for a null user too. Gson turns null into "null", and toString on a null
                // disclaimer also gives "null".
                val infoCache = LoginInfoCache.getInstance()
                infoCache.kv.putString("hot_line_number", Gson().toJson(user?.hotLineNumber))
                infoCache.kv.putString("diagnosis_disclaimers", user?.disclaimers.toString())
            }
            else -> {
                // A null result posts pairs with null lists.
                val familyScanTrendTwoResult = p1 as FamilyScanTrendTwoResult?


                (viewModel as ReportViewModel).actionModel.postEvent(Pair(isNewUser,familyScanTrendTwoResult?.trendList), "family_scan_trend_list")
                // Both events carry the same isNewUser flag alongside their list.
                viewModel.actionModel.postEvent(Pair(isNewUser,familyScanTrendTwoResult?.brushList), "family_scan_brush_record")
            }
        }
    }
}

/*
 * Handles two kinds of result, chosen by kind: 0 takes the InitUser answer and any other kind
 * takes a CloverPop. For kind 0 it first writes profile, address, ids, status, pop-ups, medal pop,
 * links and mall template into the local caches. It then clears the UserSession and starts the
 * view model's widget task and mall template handling. The pop-up, medal and birthday events are
 * posted last.
 */
package com.norbetro.noopsychebrush.page.main

import com.google.gson.Gson
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.entity.model.CloverPop
import com.torremex.library.entrys.user.InitUser
import com.torremex.library.entrys.user.MallTemp
import app.mall.MallTempStore
import app.store.AddressCache
import app.store.LoginInfoCache
import app.store.UserProfileCache

class InitUserHandler(private val viewModel: MainViewModel, private val kind: Int): (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
        val _initUser = value as InitUser?
        if (_initUser == null) {
            return Unit
        }
        // the profile cache is created under the LoginInfoCache class lock
        if (UserProfileCache.instance == null) {
            synchronized(LoginInfoCache::class.java) {
                if (UserProfileCache.instance == null) {
                    UserProfileCache.instance = UserProfileCache()
                }
            }
        }
        val _profileCache = UserProfileCache.instance!!
        // A null userBase or field is stored as the text "null", because toString is called on the
        // nullable value; the dewClover links and disclaimers below behave the same way.
        _profileCache.kv.putString("Avatar", _initUser.userBase?.avatar.toString())
        _profileCache.kv.putString("NickName", _initUser.userBase?.nickName.toString())
        _profileCache.kv.putString("Mobile", _initUser.userBase?.phone.toString())
        AddressCache.getInstance().saveAddressInfo(_initUser.threeLevel)
        val _loginInfo = LoginInfoCache.getInstance()
        _loginInfo.saveUserId(_initUser.identity)


            val _userStatus = _initUser.userStatus
            // Status is written only when present, so an earlier stored value stays in place when
            // the answer has none.
            if (_userStatus != null) {
                _loginInfo.kv.encode("user_statue", Gson().toJson(_userStatus))
            }


        _loginInfo.setPopUps(_initUser.popUps?.toMutableList())
        val _cloverMedalPopCache = _initUser.cloverMedalPop
        // An empty string marks "no medal pop", which MainModel.loadCloverMedalPop reads back as
        // null.
        if (_cloverMedalPopCache == null) {
            _loginInfo.kv.encode("clover_medal_pop", "")
        } else {
            _loginInfo.kv.encode("clover_medal_pop", Gson().toJson(_cloverMedalPopCache))
        }
        _loginInfo.kv.encode("three_leaf_url", _initUser.dewClover?.h5Url.toString())
        _loginInfo.kv.encode("network_help_h5url", _initUser.dewClover?.networkHelpH5Url.toString())
        _loginInfo.kv.putString("diagnosis_disclaimers", _initUser.disclaimers.toString())
        // Gson turns a null hotline into the text "null", so this key is written on every call.
        val _hotLineNumberCache = Gson().toJson(_initUser.hotLineNumber)

        _loginInfo.kv.putString("hot_line_number", _hotLineNumberCache)

        saveMallTemp(_initUser.temp)

        UserSession.clearSession()

        viewModel.addWidgetTask()




        viewModel.handleMallTemp(_initUser.temp)


        // Throws ClassCastException if the view model's actionModel is not a MainModel.
        val _model = viewModel.actionModel as MainModel

        UserSession.postEvent(_initUser.popUps, "showPopUps")

        val _cloverMedalPop = _initUser.cloverMedalPop
        if (_cloverMedalPop != null && _cloverMedalPop.isCloverMedalPop) {
            // The medal row may be missing locally, in which case null is posted as the event
            // value.
            UserSession.postEvent(_model.findBrushMedalEntity(_cloverMedalPop), "showCloverModelDialog")
        }


            if (_initUser.birthdayPop != null) {
                val ret = _initUser.birthdayPop!!.isBirthday
                if (ret) {
                    UserSession.postEvent(_initUser.birthdayPop!!.birthdayInfo, "showBirthdayDialog")
                    return Unit
                }
            }
            return Unit
            }
            else -> {
                val cloverPop = value as CloverPop?

                cloverPop?.takeIf { it.isCloverPop }?.let {
                    UserSession.postEvent(cloverPop, "cloverPop")
                }
                return Unit}
        }
    }

    /**
     * Stores the template as JSON under "MallTemp", or as an empty string when it is null,
     * replacing any earlier value.
     */
    private fun saveMallTemp(temp: MallTemp?) {
        val mallTempStore = MallTempStore.getInstance()
        val editor = mallTempStore.preferences.edit()
        val tempJson = if (temp == null) "" else Gson().toJson(temp)
        editor.putString("MallTemp", tempJson)
        editor.apply()
    }
}

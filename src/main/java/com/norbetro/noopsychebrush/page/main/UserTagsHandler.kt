/*
 * Handles two kinds of result, chosen by kind. Kind 0 takes the user's tag list and replaces the
 * stored labels. It keeps the current role if it matches a tag, or else falls back to the first
 * tag, and posts device-refresh events. It then starts a bind-device-tag request for each tag,
 * plus a scheme request when the tag's device has a MAC. Any other kind posts a non-null
 * ShareReportStatisticResult as "showShareDialog".
 */
package com.norbetro.noopsychebrush.page.main

import android.text.TextUtils
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.base.mvvm.launchRequest
import com.torremex.library.db.entity.ShareReportStatisticResult
import com.torremex.library.db.entity.user.BindLabelEntity
import com.torremex.library.entrys.user.CustomScheme
import com.torremex.library.entrys.user.TagsPersonal
import com.torremex.library.entrys.user.UserTags
import com.torremex.module.chat.ui.ChatCallbackHandler
import com.torremex.module.plan.page.tag.TagSaveCallback
import app.common.LogUtil
import db.scheme.StringSplitter
import app.store.LoginInfoCache

class UserTagsHandler(private val viewModel: MainViewModel, private val kind: Int): (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
        @Suppress("UNCHECKED_CAST")
        val userTags = value as List<UserTags>?

        val _model = viewModel.actionModel as MainModel
        if (LoginInfoCache.instance == null) {
            synchronized(LoginInfoCache::class.java) {
                if (LoginInfoCache.instance == null) {
                    LoginInfoCache.instance = LoginInfoCache()
                }
            }
        }
        val _loginInfo = LoginInfoCache.instance!!
        var tagId = ""
        var refreshDevice = false

        val userHabitDao = _model.userDatabase.userHabitDao()
        // Labels are deleted before the null check, so a null or empty list leaves the table
        // empty.
        userHabitDao.deleteAll()
        if (userTags != null && userTags.isNotEmpty()) {
                for (userTag in userTags) {
                    val label = BindLabelEntity()
                    label.copyDate(userTag)
                    userHabitDao.insertLabels(label)

                    LogUtil.log("-------saveDeviceInfos-----------" + UserSession.getRoleId() + "---------")
                    // Example: role "b" with tags ["a", "b"] sets tagId to "b" and keeps the role.
                    // Role "c" leaves tagId empty, so the role becomes "a" and refreshDevice turns
                    // true.
                    if (TextUtils.equals(UserSession.getRoleId(), userTag.groupId)) {
                        tagId = userTag.groupId
                    }
                }
                if (tagId.isEmpty()) {
                    UserSession.setRoleId(userTags[0].groupId)
                    _loginInfo.setTagsUsed(UserSession.getRoleId())
                    _loginInfo.kv.putInt("tags_used_type", userTags[0].deviceKind)
                    refreshDevice = true
                }
        } else {
            // Having no tags clears the role and still asks for a device refresh.
            UserSession.setRoleId("")
            refreshDevice = true
        }

        // The first event is always true; only the second carries whether the role changed.
        UserSession.postEvent(true, "get_devices_by_net")
        UserSession.postEvent(refreshDevice, "refresh_device_info")

        userTags?.iterator()?.forEach {
            val _groupId = it.groupId
            val params = HashMap<String, Any>().apply {
                put("groupId", _groupId)
            }
            // Each tag gets its own request, whose result goes to TagSaveCallback with that tag's
            // groupId.
            viewModel.launchRequest<TagsPersonal>({
                getBindDeviceTagCoroutine(viewModel.service, params)
            }, false, onSuccess = TagSaveCallback(viewModel, _groupId, 2))

            val mac = it.device?.mac
            // The !! below holds because isEmpty has already ruled out a null MAC.
            if (!TextUtils.isEmpty(mac)) {
                val params_scheme = StringSplitter.singleEntryMap("deviceMac", mac)
                viewModel.launchRequest<CustomScheme>({
                    DeviceSchemeCoroutine(viewModel, params_scheme)()
                }, false, onSuccess = ChatCallbackHandler(viewModel, 3, mac!!))
            }
        }
        return Unit

            }
            else -> {
                val statisticResult = value as ShareReportStatisticResult?

                if (statisticResult != null) {
                    UserSession.postEvent(statisticResult, "showShareDialog")
                }
                return Unit
            }
        }
    }
}

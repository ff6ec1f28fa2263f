/*
 * Backs the user profile page by moving profile data between a shared profile cache, the account
 * API and observable fields bound to the view. Server data enters through updateUserInfo, which
 * writes it to the cache's key-value store and then calls refreshUserInfo to rebuild the fields
 * from the action model's user repository. editUserInfo fills any blank argument from the cache
 * before sending the edit. uploadPictures sends local files as multipart parts. Both requests run
 * through launchUI and hand their results to continuation objects.
 */
package com.norbetro.noopsychebrush.page.user

import com.torremex.library.db.entity.user.LoginInfoEntity
import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableField
import app.network.RetrofitManager
import app.store.LoginInfoCache
import app.store.UserProfileCache
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.base.mvvm.launchUI
import com.torremex.library.network.utils.toJsonRequestBody
import com.torremex.library.resource.R
import com.torremex.module.chat.ui.SwitchContinuation
import api.AccountApi
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UserInfoViewModel(application: Application) : ActionViewModel<UserInfoModel>(application) {
    val userPrefs: UserProfileCache

    init {
        // 双重检查创建用户资料缓存单例
        if (UserProfileCache.instance == null) {
            synchronized(LoginInfoCache::class.java) {
                // The instance is checked again under the lock because another thread may have
                // created it between the first check and entering the block.
                if (UserProfileCache.instance == null) {
                    UserProfileCache.instance = UserProfileCache()
                }
            }
        }
        // Both paths above leave the instance set before this read.
        userPrefs = UserProfileCache.instance!!
    }

    /**
     * The service is created once per view model, and the getDefaultHeader and userInfo extensions
     * delegate to it.
     */
    val userApi: AccountApi = RetrofitManager.createService(locator, AccountApi::class.java)

    //用户基本信息
    val nickName = ObservableField("")
    val avatar = ObservableField("")
    /** A local avatar file that the page shows in place of the avatar address when set. */
    val localHeadPortrait = ObservableField("")
    val account = ObservableField("")
    val signature = ObservableField("")
    val sexLabel = ObservableField("")
    /**
     * This default only lasts until refreshUserInfo, which replaces it with the stored birthday,
     * or with an empty string when none is stored.
     */
    val birthday = ObservableField("1992-01-01")

    var pictureUrls: MutableList<String> = ArrayList()

    val isSaving = ObservableField(false)

    /**
     *  上传图片
     **/
    fun uploadPictures(localMedia: ArrayList<String>) {
        // An empty list returns before any request is built.
        if (localMedia.isEmpty()) {
            return
        }
        //构建MultipartBody.Part列表
        val parts = ArrayList<MultipartBody.Part>()
        for (i in 0 until localMedia.size) {
            val pathname = localMedia[i]
            val mediaType = "multipart/form-data".toMediaTypeOrNull()
            val requestBody = File(pathname).asRequestBody(mediaType)
            // Every part uses the same form field "file" with its own file name, in list order; a
            // missing file fails only when the body is written during upload.
            parts.add(MultipartBody.Part.createFormData("file", File(pathname).name, requestBody))
        }
        launchUI({ userApi.uploadPictures(parts) },
                 onSuccess = SwitchContinuation(20, this))
    }

    /**
     * 刷新用户信息
     */
    fun refreshUserInfo() {
        val userInfoModel = actionModel
        nickName.set(userInfoModel.userRepository.nickName)//设置昵称
        avatar.set(UserSession.getToken())
        //生日
        birthday.set(userInfoModel.userRepository.kv.getString("Birthday", ""))
        // 0未知 1男 其他为女
        val sex = when (userInfoModel.userRepository.sex) {
            // A sex of 2, or any negative value, falls to the else branch.
            0 -> getStringById(R.string.mine_user_sex_unKnow)
            1 -> getStringById(R.string.mine_user_sex_man)
            else -> getStringById(R.string.mine_user_sex_woman)
        }
        sexLabel.set(sex)
    }

    /**
     * Takes on the profile that the server holds: it is stored as the profile cache keeps it, then
     * shown.
     */
    fun updateUserInfo(info: LoginInfoEntity?) {
        // A null profile leaves both the cache and the fields unchanged.
        info ?: return
        // These keys match the ones editUserInfo reads; for example, "Birthday" is read back at
        // the fallback step.
        userPrefs.kv.putString("NickName", info.nickName)
        userPrefs.kv.putString("Avatar", info.avatar)
        userPrefs.kv.putString("Birthday", info.birthday)
        userPrefs.kv.putInt("Sex", info.sex)
        avatar.set(info.avatar)
        // This runs last so the fields are rebuilt after the cache writes.
        refreshUserInfo()
    }

    /**
     * 修改用户信息
     **/
    fun editUserInfo(sex: Int, newBirthday: String?, newAvatar: String?, newNickName: String?) {
        var newInfoBirthday = newBirthday
        var newInfoNickName = newNickName
        var newInfoSex = sex
        var newInfoAvatar = newAvatar
        // Blank or null arguments keep the cached value; for example, passing "" as newBirthday
        // sends the stored birthday.
        if (TextUtils.isEmpty(newBirthday)) newInfoBirthday = userPrefs.kv.getString("Birthday", "").toString()
        if (TextUtils.isEmpty(newNickName)) newInfoNickName = userPrefs.nickName.toString()
        // A sex of -1 means unchanged, so the cached value is sent instead, while 0 and 1 pass
        // through as given.
        if (sex == -1) newInfoSex = userPrefs.sex
        if (TextUtils.isEmpty(newAvatar)) newInfoAvatar = userPrefs.avatar.toString()
        val params = HashMap<String, Any?>()
        params["birthday"] = newInfoBirthday
        params["sex"] = newInfoSex
        // The cached avatar is always sent as oldAvatar, even when the avatar itself is not being
        // changed.
        params["oldAvatar"] = userPrefs.avatar
        params["avatar"] = newInfoAvatar
        params["nickName"] = newInfoNickName
        // SaveUserInfoAction receives the resolved values and also the caller's original
        // arguments, with sex exactly as passed, possibly -1.
        launchUI({ userApi.editUserInfo(params.toJsonRequestBody()) },
                 onSuccess = SaveUserInfoAction(this, newInfoAvatar, newInfoBirthday, newInfoNickName,
                                                newInfoSex, newAvatar, newBirthday, newNickName, sex))
    }

}

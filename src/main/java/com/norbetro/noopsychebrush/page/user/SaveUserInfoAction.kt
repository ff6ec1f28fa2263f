/*
 * Applies the outcome of a successful user-info edit. The reference values are first written to
 * the persistent key-value store, and then the view model's observable fields are updated for
 * whichever new values were supplied. A null or empty string, or a sex of -1, means that field is
 * unchanged.
 */
package com.norbetro.noopsychebrush.page.user

import com.torremex.library.resource.R as ResR

class SaveUserInfoAction(private val viewModel: UserInfoViewModel,private val avatarRef: String?,private val birthdayRef: String?,private val nickNameRef: String?,private val sexRef: Int,private val newAvatarUrl: String?,private val newBirthday: String?,private val  newNickName: String?,private val newSex: Int) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        // 修改用户头像、生日、昵称、性别
        viewModel.also {
            it.userPrefs.kv.putString("Avatar", avatarRef)
            it.userPrefs.kv.putString("Birthday", birthdayRef)
            it.userPrefs.kv.putString("NickName", nickNameRef)
            it.userPrefs.kv.putInt("Sex", sexRef)
            if (!newAvatarUrl.isNullOrEmpty()){
                it.avatar.set(newAvatarUrl)
            }
            if (!newBirthday.isNullOrEmpty()){
                it.birthday.set(newBirthday)
            }

            if (!newNickName.isNullOrEmpty()){
                it.nickName.set(newNickName)
            }

            // Sex labels map 0 to unknown, 1 to man and any other value except -1 to woman; for
            // example, newSex 2 sets the woman string.
            if (newSex != -1){
                val sex = when (newSex) {
                    0 -> it.getStringById(ResR.string.mine_user_sex_unKnow)
                    1 -> it.getStringById(ResR.string.mine_user_sex_man)
                    else -> it.getStringById(ResR.string.mine_user_sex_woman)
                }
                it.sexLabel.set(sex)
            }
        }
    }
}

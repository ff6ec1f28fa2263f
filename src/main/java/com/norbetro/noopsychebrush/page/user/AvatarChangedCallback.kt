package com.norbetro.noopsychebrush.page.user

import android.app.Activity

/**
 * A default head was set as the avatar: it is stored and shown, and the picture page closes with
 * RESULT_OK so that the profile page reloads.
 */
class AvatarChangedCallback(
    private val viewModel: UserInfoViewModel,
    private val position: Int,
    private val activity: Activity
) : (String) -> Unit {
    override fun invoke(p1: String) {
        val avatar = viewModel.pictureUrls[position]
        viewModel.userPrefs.kv.putString("Avatar", avatar)
        viewModel.avatar.set(avatar)
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}

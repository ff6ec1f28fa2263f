/*
 * Checks a family name typed into the name dialog and, if it passes, sends it with the family id
 * to the server through the activity's view model.
 */
package com.norbetro.noopsychebrush.page.family

import android.text.TextUtils
import com.torremex.library.base.mvvm.request
import com.torremex.library.base.utils.StringUtils
import com.torremex.module.chat.ui.ChatEventLambda
import com.torremex.library.base.mvvm.ResultHandler
import com.torremex.library.resource.R
import com.norbetro.noopsychebrush.page.mine.dialog.EditUserNameDialog
import java.util.HashMap

//输入名字弹框
class FamilyNameInputListener(private val activity: FamilySpaceActivity, private val familyId: String?) : EditUserNameDialog.NameSubmitListener {
    override fun onNameSubmitted(nickName: String) {
        // The trim strips control characters at or below a space too.
        val value = TextUtils.isEmpty(nickName.trim { it <= ' ' })
        // Names that are blank after trimming, or whose StringUtils.getCharLength is below 4, only
        // get the nickname error toast and send nothing.
        if (value || StringUtils.getCharLength(nickName.trim { it <= ' ' }) < 4) {
            activity.showToast(activity.getString(R.string.mine_user_nickname_err))
            return
        }
        val viewModel = activity.viewModel
        val familyName = nickName.trim().toString()
        // familyId may be null and goes into the map unchanged.
        val params = HashMap<String, Any?>()
        params["familyId"] = familyId
        params["familyName"] = familyName
        viewModel.request({ setFamilySpaceNameRequest(viewModel.familyApi, params) }, true, onSuccess = ResultHandler(19, viewModel), onApiStatus = ChatEventLambda(7, viewModel))
    }
}

/*
 * Holds a bindable text field and reports whether the robot result for the bound device has sex 1,
 * read through the chat module's provider.
 */
package com.torremex.module.web.activity

import android.app.Application
import androidx.databinding.ObservableField
import com.torremex.library.base.mvvm.BaseBleModel
import com.torremex.library.base.mvvm.BaseViewModel
import com.torremex.library.base.router.provider.ChatRobotProvider
import com.torremex.library.entrys.result.BrushWinPelnoVelResult
import router.Router

class ChatRobotViewModel(application: Application) : BaseViewModel<BaseBleModel>(application) {

    val text = ObservableField("")

    fun isRobotMale(): Boolean {
        // The provider is fetched through the router on every call.
        val chatRobotProvider = Router.getInstance().build("/module_chat/K3RobotChat").navigation() as ChatRobotProvider
        val resultLiveData: BrushWinPelnoVelResult? = chatRobotProvider.queryPelnoVelResult(actionModel.getBoundMac())
        val result = resultLiveData
        if (result != null) {
            // Only a sex value of 1 gives true; a null result or any other value gives false.
            return result.sex == 1
        }
        return false
    }

}

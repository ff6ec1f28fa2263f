/*
 * Holds the family invite API client and an observable slot for a QR code bitmap, and asks the
 * server for the invite QR code once it is created.
 */
package com.norbetro.noopsychebrush.page.family

import android.app.Application
import android.graphics.Bitmap
import androidx.databinding.ObservableField
import net.velraria.DeviceApi
import com.torremex.library.base.mvvm.ActionModel
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.base.mvvm.CallbackHandler
import com.torremex.library.base.mvvm.request
import com.torremex.module.chat.ui.ChatAdapterSetup
import app.network.RetrofitManager

class FamilyInviteViewModel(application: Application) : ActionViewModel<ActionModel>(application) {

    val familyApi: DeviceApi = RetrofitManager.createService(locator, DeviceApi::class.java)

    val qrCodeBitmap = ObservableField<Bitmap>()

    /**
     * Because the request starts in init, each new instance fetches the code again, with both
     * outcomes routed to handlers built on this model.
     */
    init{
        // 请求家庭邀请二维码
        request({ getFamilyQrCode() }, false, onSuccess = CallbackHandler(12, this), onApiStatus = ChatAdapterSetup(10, this))
    }
}

/*
 * Loads the shipping address list and downloads address images into local storage. The `api`
 * service is created once with the view model. `loadUserAddress` passes it to `userAddress`, and
 * the result goes to `AddressCallback`. `uploadAddressImage` saves the image at a URL under the
 * app's "Address" folder.
 */
package com.norbetro.noopsychebrush.page.address

import android.app.Application
import app.util.CommonHelpers
import androidx.lifecycle.viewModelScope
import app.network.RetrofitManager
import com.torremex.library.base.mvvm.ActionModel
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.network.utils.downloadFile
import com.torremex.module.chat.ai.CallbackDispatcher
import com.torremex.module.chat.ui.ChatCallback
import mall.address.api.ShippingAddressApi
import java.io.File

class AddressViewModel(val mApplication: Application) : ActionViewModel<ActionModel>(mApplication) {

    val api = RetrofitManager.createService(locator, ShippingAddressApi::class.java)

    override fun postBackEvent() {}

    /**
     * 加载用户地址
     */
    fun loadUserAddress() {
        registerLogoutReceiver(
            { userAddress(api) },
            true,
            true,
            onSuccess = AddressCallback(this, 1)
        )
    }

    fun uploadAddressImage(name: String, url: String) {
        val substring = url.substring(url.lastIndexOf("/") + 1)
        val filename = "Address_${name}_$substring"
        val file = File(CommonHelpers.filesFolder(mApplication, "Address").path, filename)
        viewModelScope.downloadFile(
            url,
            file.path,
            onSuccess = CallbackDispatcher(11, name),
            onError = ChatCallback(4)
        )
    }


}

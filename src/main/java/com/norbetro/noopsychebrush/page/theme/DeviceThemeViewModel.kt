/*
 * Builds the bound device's custom-theme requests: one from the mac and a pitch id, one that
 * selects a custom theme, and one that uploads a picture file. Each method builds its payload and
 * hands launchRequest a deferred call plus the handler that receives the result. All three share
 * the Retrofit client and the device address from actionModel.
 */
package com.norbetro.noopsychebrush.page.theme

import android.app.Application
import net.velraria.DeviceApi
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.base.mvvm.BaseBleModel
import com.torremex.library.base.mvvm.CallbackHandler
import com.torremex.library.base.mvvm.launchRequest
import com.torremex.library.network.utils.toJsonRequestBody
import com.torremex.module.chat.ui.ChatCallbackHandler
import com.jalrito.lib.JalriToManager
import app.network.RetrofitManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

// region DeviceThemeViewModel
/** 设备主题页 ViewModel：自定义主题的选择与图片上传。 */

class DeviceThemeViewModel(app: Application):ActionViewModel<BaseBleModel>(app) {
    val apiService = RetrofitManager.createService(locator, DeviceApi::class.java)
    val bleManager = JalriToManager.getInstance()
    /**
     * Read once when the view model is built; it is a val, so it does not follow later connection
     * changes.
     */
    val connected = bleManager.isConnected(actionModel.boundMac)

    fun requestPitch(index: Int,  pitchId :String?) {
        val hashMap = HashMap<String, Any?>()
        hashMap["mac"] = actionModel.boundMac
        // A null pitchId is still stored, because the cast below does not check values; generic
        // types are erased at run time.
        hashMap["pitchId"] = pitchId
        launchRequest(
            DeleteCustomImgContinuation(this, hashMap as HashMap<String, Any>), false, true, false, null,
            ResultCallback(index, 0, this)
        )
    }

    fun selectTheme(
        customId: String
    ) {
        val map = HashMap<String, Any?>()
        // This endpoint takes the address under deviceMac, while requestPitch uses mac.
        map["deviceMac"] = actionModel.boundMac
        map["customId"] = customId
        launchRequest(
            { apiService.selectCustomTheme(map.toJsonRequestBody()) }, false, true, false, null,
            ChatCallbackHandler(this, 5, customId)
        )
    }

    fun uploadThemePictures(filePath: String?) {
        val multipartBodyBuilder = ArrayList<MultipartBody.Part>()
        // The part is named file and keeps the file's own name.
        val fileRequestBody = File(filePath).asRequestBody("multipart/form-data".toMediaTypeOrNull())
        multipartBodyBuilder.add(
            MultipartBody.Part.createFormData("file", File(filePath).name, fileRequestBody)
        )
        launchRequest(
            { apiService.uploadCustomImage(multipartBodyBuilder) }, false, false, false, null,
            CallbackHandler(19, this)
        )
    }


}
// endregion

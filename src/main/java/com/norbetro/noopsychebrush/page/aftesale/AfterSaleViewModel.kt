/*
 * Backs the after-sale screen with two requests through the account API. submitMaintenceInfo
 * builds a JSON body from the device id, reason, explanation and numbered picture URLs, then
 * closes the screen on success. uploadPictures sends local image files as one multipart request.
 * recipient is an observable holder for a RecipientEntity.
 */
package com.norbetro.noopsychebrush.page.aftesale

import android.app.Application
import androidx.databinding.ObservableField
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.base.mvvm.launchRequest
import com.torremex.library.db.entity.publicc.RecipientEntity
import com.torremex.library.network.utils.toJsonRequestBody
import java.io.File
import app.network.RetrofitManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import api.AccountApi

class AfterSaleViewModel(application: Application): ActionViewModel<AfterSaleModel>(application){

    /**
     * Created once for each view model from the locator. The revocationCall and
     * submitLogisticsCall extension functions send their requests through this same service.
     */
    val api = RetrofitManager.createService(locator, AccountApi::class.java)

    val recipient = ObservableField<RecipientEntity>()

    fun submitMaintenceInfo(deviceId: String?, reason: String?, explain: String?, pictures: List<String>?){
        // Pictures become keys img1, img2 and so on, in list order. Two URLs add img1 and img2. A
        // null or empty list adds no image keys, and reason and explain are still sent.
        val params = hashMapOf<String, Any?>("deviceId" to deviceId)
        if (!pictures.isNullOrEmpty()){
            pictures.forEachIndexed { index, url ->
                params.put("img${index.plus(1)}", url)
            }
        }
        params.put("reason", reason)
        params.put("explain", explain)
        // Only the success path is handled here: it dismisses the loading dialog, shows a success
        // toast and leaves the screen.
        launchRequest({ api.submitMaintenance(params.toJsonRequestBody()) }, true, true, onSuccess = {
            dismissLoadingDialog()
            showToast("售后信息提交成功")
            onBackPressed()
        })
    }

    /**
     * A null or empty list sends nothing. Otherwise all files go out in a single request.
     */
    fun uploadPictures(pictures: ArrayList<File>?){
        if (!pictures.isNullOrEmpty()){
            val files = arrayListOf<MultipartBody.Part>()
            pictures.forEachIndexed { index, file ->
                val mediaType = "multipart/form-data".toMediaType()
                val part1 = file.asRequestBody(mediaType)
                // Every part uses the same form field name "file" and keeps its own file name.
                val part2 = MultipartBody.Part.createFormData("file", file.name, part1)
                files.add(part2)
            }
            launchRequest({ api.uploadPictures(files) })
        }
    }

}

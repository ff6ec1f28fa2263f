package com.torremex.module.share.dialog

import android.app.Application
import app.network.RetrofitManager
import com.torremex.library.base.mvvm.ActionModel
import com.torremex.library.network.utils.toJsonRequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import upgrade.ShareApi

/**
 * Reports a finished share to the server (ShareApi's share content call) with the scene it was
 * shared from. A failed report is dropped: sharing itself already happened.
 */
class ShareModel(application: Application) : ActionModel(application) {
    private val shareApi: ShareApi = RetrofitManager.createService(this, ShareApi::class.java)

    fun toShare(scene: String) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                shareApi.getShareContent(mapOf("type" to scene).toJsonRequestBody())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

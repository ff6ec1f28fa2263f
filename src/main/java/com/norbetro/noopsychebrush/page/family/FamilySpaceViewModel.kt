/*
 * Wraps the family-space calls on DeviceApi: each public method sends one request through
 * registerLogoutReceiver and turns the outcome into events for the observing page. Success goes to
 * a ViewEventObserver, to a toast followed by finishing the given activity, or to a send with a
 * payload. Failures send only an '@'-prefixed name with no payload. The database and the
 * observable fields are built once, when the view model is created.
 */
package com.norbetro.noopsychebrush.page.family

import android.app.Activity
import android.app.Application
import androidx.databinding.ObservableField
import app.network.RetrofitManager
import com.torremex.library.base.mvvm.ActionModel
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.base.mvvm.ViewEventObserver
import com.torremex.library.base.mvvm.registerLogoutReceiver
import com.torremex.library.db.UserDatabase
import com.torremex.library.network.utils.toJsonRequestBody
import com.torremex.library.resource.R
import net.velraria.DeviceApi

class FamilySpaceViewModel(application: Application) : ActionViewModel<ActionModel>(application) {

    /*****************************arguments********************************/
    val familyApi = RetrofitManager.createService(locator, DeviceApi::class.java)

    /**
     * Opened for the user id read at construction, so this instance stays on that user's database
     * even if the session changes later.
     */
    val db = UserDatabase.getInstance(application, UserSession.getUserId())

    val spaceNameHint = ObservableField("0" + getStringById(R.string.family_join_space_init))

    val joinEnabled = ObservableField(true)

    val removeEnabled = ObservableField(true)

    /***************************ui function*********************************/

    fun getFamilySpace() {
        registerLogoutReceiver(onRequest = {
            familyApi.getFamilySpace()
        }, true, onSuccess = ViewEventObserver(12, this), onFail = {
            send("@onFailedGetFamilySpace")
        })
    }


    fun toFamilyAcceptRejection(
        isAgree: Boolean,
        inviteId: String?,
        activity: Activity,
        nickname: String?
    ) {
        // inviteId may be null; the map becomes the JSON request body.
        val params: HashMap<String, Any?> = HashMap()
        params["inviteId"] = inviteId
        params["isAgree"] = isAgree
        // Only success finishes the passed activity; on failure it stays open and the page
        // receives the failure event instead.
        registerLogoutReceiver(onRequest = {
            familyApi.respondFamilyInvite(params.toJsonRequestBody())
        }, true, onSuccess = {
            when(isAgree){
                //同意
                true->{
                    showToast(getStringById(R.string.accept_invite_success))
                }
                //拒绝
                else ->{
                    showToast(getStringById(R.string.refuse_invite_success))
                }
            }
            activity.finish()

        }, onFail = {
            send("@onFailedFamilyAcceptRejection")
        })
    }

    fun getFamilyScanInvite() {
        registerLogoutReceiver(onRequest = {
            familyApi.getFamilyScanInvites()
        }, true, onSuccess = {
            send("FamilyScanInviteResult", it)
        }, onFail = {
            send("@onFailedGetFamilyScanInvitation")
        })
    }
}

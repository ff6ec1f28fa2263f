/*
 * Handles the comment screen's back action. It runs the base handling, then broadcasts a
 * comment-commit event through UserSession unless the tap counts as a fast click.
 */
package com.torremex.module.nurse.viewmodel

import android.app.Application
import nurse.api.PelsaNiaApi
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.base.mvvm.UserSession
import com.torremex.module.nurse.model.NurseCommentActivityModel
import common.AppContext
import app.network.RetrofitManager

class NurseCommentActivityViewModel(application: Application) : ActionViewModel<NurseCommentActivityModel>(application) {

    val nurseCommentApi = RetrofitManager.createService(locator!!, PelsaNiaApi::class.java)

    override fun postBackEvent() {
        super.postBackEvent()
        // The base back handling has already run, so a fast click only suppresses the event.
        if (AppContext.isFastClick()) {
            return
        }
        UserSession.postEvent("", "nurse_commit_comment_event")
    }
}

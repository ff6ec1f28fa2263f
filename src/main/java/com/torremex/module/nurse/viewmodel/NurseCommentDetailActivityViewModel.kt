/*
 * Declares the comment-detail screen's view model, adding nothing to ActionViewModel beyond
 * binding it to NurseCommentDetailActivityModel.
 */
package com.torremex.module.nurse.viewmodel

import android.app.Application
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.module.nurse.model.NurseCommentDetailActivityModel

class NurseCommentDetailActivityViewModel(application: Application) :
    ActionViewModel<NurseCommentDetailActivityModel>(application) {



}

/*
 * Holds the wash page's data: a database opened for the current user id, and the selected day's
 * records, which DataActivityWashViewModel fills and reads.
 */
package com.norbetro.noopsychebrush.page.report.wash

import android.app.Application
import com.torremex.library.base.mvvm.BaseBleModel
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.UserDatabase
import com.torremex.library.db.entity.user.WoneRecordEntity

class DataActivityWashModel(application: Application) :
    BaseBleModel(application) {

    val userDatabase = UserDatabase.getInstance(application, UserSession.getUserId())
    var monthRecords: List<WoneRecordEntity>? = null
}

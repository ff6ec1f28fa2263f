/*
 * Holds the week report's data sources: a RequestFlagCache for the current role and the brush
 * record DAO from the current user's database. Both are fixed when the model is built.
 */
package com.norbetro.noopsychebrush.page.report.week

import android.app.Application
import com.torremex.library.base.mvvm.BaseBleModel
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.UserDatabase
import app.dao.BrushRecordDao
import app.store.RequestFlagCache

class CalendarWeekModel(application: Application) : BaseBleModel(application) {
    val weekRepository: RequestFlagCache = RequestFlagCache(UserSession.getRoleId())
    val recordDao: BrushRecordDao = UserDatabase.getInstance(application, UserSession.getUserId()).brushRecordDao()

}

/*
 * Holds the state shared by the medal screens: the PublicDatabase instance, obtained once at
 * construction, and the MineMedalData that MyMedalActivity copies in during initView.
 */
package com.norbetro.noopsychebrush.page.medal

import android.app.Application
import com.torremex.library.base.mvvm.BaseBleModel
import com.torremex.library.db.PublicDatabase
import com.torremex.library.entrys.mine.MineMedalData

class MyMedalModel(application: Application) : BaseBleModel(application) {


    val database:PublicDatabase

    var medalData: MineMedalData? = null

    init {
        database = PublicDatabase.getInstance(application)
    }
}

/*
 * Gives the LED screens a BLE base model plus the local PublicDatabase; publicDatabase returns
 * that same instance.
 */
package com.norbetro.noopsychebrush.page.device.ui.led

import android.app.Application
import com.torremex.library.base.mvvm.BaseBleModel
import com.torremex.library.db.PublicDatabase

class LedModel(application: Application) : BaseBleModel(application) {
    //本地数据存储
    val database: PublicDatabase = PublicDatabase.getInstance(application)

    val publicDatabase: PublicDatabase get() = database

}

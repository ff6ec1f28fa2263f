/*
 * Adds nothing to ActionModel; LogisticsInfoActivity casts to it to reach application.
 */
package com.norbetro.noopsychebrush.page.aftesale

import android.app.Application
import com.torremex.library.base.mvvm.ActionModel

class AfterSaleModel(application: Application) : ActionModel(application) {

}

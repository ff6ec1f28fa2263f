/*
 * Declares the medal screen's view model as an ActionViewModel over MyMedalModel, adding nothing
 * of its own.
 */
package app.medal

import android.app.Application
import com.torremex.library.base.mvvm.ActionViewModel
import com.norbetro.noopsychebrush.page.medal.MyMedalModel

class MyMedalViewModel(application: Application) :
    ActionViewModel<MyMedalModel>(application)

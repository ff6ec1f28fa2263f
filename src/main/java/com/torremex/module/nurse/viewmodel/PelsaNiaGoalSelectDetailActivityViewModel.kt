/*
 * Declares a view model typed to its own model class, adding no members beyond ActionViewModel.
 */
package com.torremex.module.nurse.viewmodel

import android.app.Application
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.module.nurse.model.PelsaNiaGoalSelectDetailActivityModel

class PelsaNiaGoalSelectDetailActivityViewModel(application: Application) :
    ActionViewModel<PelsaNiaGoalSelectDetailActivityModel>(application)

package com.torremex.star

import android.app.Application
import com.torremex.library.base.mvvm.BaseBleModel

/**
 * Adds nothing to BaseBleModel; built with the Application.
 */
class RewardActivityModel(application: Application) : BaseBleModel(application) {

}

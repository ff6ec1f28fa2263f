/*
 * Model for ToRecommendViewModel that adds nothing to BaseBleModel.
 */
package com.torremex.module.plan.page.recommend

import android.app.Application
import com.torremex.library.base.mvvm.BaseBleModel

class ToRecommendModel(app: Application) : BaseBleModel(app) {

}

/*
 * Page state for custom plans: a layout type that starts at 3, and the keyword that the fragment
 * passes to its adapter as selectedId.
 */
package com.torremex.module.plan.page.custom

import android.app.Application
import com.torremex.library.base.mvvm.BaseBleModel

class CustomModel constructor(application: Application?) : BaseBleModel(application!!) {
    var layoutType = 3
    var keyword: String? = ""
}

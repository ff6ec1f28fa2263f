package com.norbetro.noopsychebrush.page.theme

import app.common.AppHelpers
import app.plan.adapter.CollectInfoAdapter
import com.torremex.library.base.mvvm.BaseBleModel

/**
 * Mode 0 ignores the string and reports through the view model's BLE model. Other modes store the
 * string as answer number index. The string may be null (DelTheme answers without data).
 */
class ResultCallback(private val index: Int, private val mode: Int, private val target: Any): (String?) -> Unit {
    override fun invoke(it: String?) {
        when (mode) {
            0 -> {
                val bleModel: BaseBleModel = (target as DeviceThemeViewModel).actionModel
                AppHelpers.postEvent(index, bleModel, "delete_image_result")
            }
            else -> {
                (target as CollectInfoAdapter).answers[index] = it
            }
        }

    }
}

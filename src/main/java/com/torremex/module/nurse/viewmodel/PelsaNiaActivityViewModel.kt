/*
 * On back, runs the base handling first. Unless the tap is a fast click, it then reads the current
 * name from the scheme DAO and opens that value in the web module when it is an http URL.
 */
package com.torremex.module.nurse.viewmodel

import android.app.Application
import android.text.TextUtils
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.module.nurse.model.PelsaNiaActivityModel
import common.AppContext
import db.scheme.StringSplitter

class PelsaNiaActivityViewModel(application: Application) : ActionViewModel<PelsaNiaActivityModel>(application) {

    override fun postBackEvent() {
        super.postBackEvent()

        if (AppContext.isFastClick()) {
            return
        }

        val url = actionModel.helper.localStore.pelsaNiaDao().getCurrentName()
        // The prefix check also accepts https, and any other value opens nothing.
        if (url != null && !TextUtils.isEmpty(url) && url.startsWith("http")) {
            StringSplitter.navigate(
                "/module_web/Web", "title",
                "护理方案", "webUrl", url
            )
        }
    }
}

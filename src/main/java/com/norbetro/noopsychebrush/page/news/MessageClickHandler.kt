/*
 * Opens the "/module_web/Web" route for a tapped message, passing its title and url, unless the
 * url is null or empty.
 */
package com.norbetro.noopsychebrush.page.news

import android.text.TextUtils
import android.view.View
import db.scheme.StringSplitter

class MessageClickHandler : MineNewsMessageAdapter.OnItemClickListener {
    override fun onItemClick(view: View, title: String?, url: String?) {
        if (TextUtils.isEmpty(url)) return
        StringSplitter.navigate("/module_web/Web", "title", title, "webUrl", url)
    }
}

package com.torremex.library.umeng

import androidx.test.core.app.ApplicationProvider
import app.store.AppStatusCache
import app.store.LoginStateCache
import com.norbetro.noopsychebrush.TorremexApplication
import com.umeng.message.PushAgent
import com.umeng.message.entity.UMessage
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A clicked push whose link cannot open yet is kept for the main screen. */
@RunWith(RobolectricTestRunner::class)
class PushClickTest {

    private fun custom(payload: String) = UMessage(JSONObject().put("custom", payload))

    @Test
    fun clickedLinkIsKeptWhileNotLoggedIn() {
        val app = ApplicationProvider.getApplicationContext<TorremexApplication>()
        // the consent path registers Umeng's click handler
        app.initAfterPrivacyAgreement()
        val handler = PushAgent.getInstance(app).notificationClickHandler
        LoginStateCache.getInstance().setLoginState(1)
        val kv = AppStatusCache.getInstance().kv

        handler.dealWithCustomAction(app, custom(JSONObject().put("linkUrl", "ocleanh5://shop/a").toString()))
        assertEquals("ocleanh5://shop/a", kv.getString("app_push_url", ""))

        // "url" wins over "linkUrl", and the newer link replaces the kept one
        handler.dealWithCustomAction(app, custom(JSONObject().put("url", "ocleanapp://set").put("linkUrl", "ocleanh5://shop/b").toString()))
        assertEquals("ocleanapp://set", kv.getString("app_push_url", ""))

        // a payload that is not JSON, or without a link, keeps what was there
        handler.dealWithCustomAction(app, custom("not json"))
        handler.dealWithCustomAction(app, custom("{}"))
        assertEquals("ocleanapp://set", kv.getString("app_push_url", ""))
    }
}

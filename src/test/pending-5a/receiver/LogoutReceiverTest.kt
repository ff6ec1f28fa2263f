package com.torremex.library.base.receiver

import android.content.ComponentName
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.store.LoginStateCache
import com.norbetro.noopsychebrush.TorremexApplication
import com.torremex.library.base.logout.LogoutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The server's logout broadcast opens the logout page, which ends the session. */
@RunWith(RobolectricTestRunner::class)
class LogoutReceiverTest {

    private fun logoutBroadcast(app: TorremexApplication, msg: String) {
        app.sendBroadcast(Intent(LogoutReceiver.ACTION_LOGOUT).putExtra("msg", msg)
            .setComponent(ComponentName(app.packageName, LogoutReceiver::class.java.name)))
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun forcedLogoutOpensTheLogoutPage() {
        val app = ApplicationProvider.getApplicationContext<TorremexApplication>()
        // not logged in: nothing opens
        LoginStateCache.getInstance().setLoginState(1)
        logoutBroadcast(app, "signed in elsewhere")
        assertNull(shadowOf(app).nextStartedActivity)

        LoginStateCache.getInstance().setLoginState(2)
        logoutBroadcast(app, "signed in elsewhere")
        val started = shadowOf(app).nextStartedActivity
        assertEquals(LogoutActivity::class.java.name, started.component!!.className)

        val page = Robolectric.buildActivity(LogoutActivity::class.java, started).setup().get()
        assertEquals("signed in elsewhere", page.binding.tvDialogContent.text.toString())
        assertEquals(1, LoginStateCache.getInstance().loginState)
    }
}

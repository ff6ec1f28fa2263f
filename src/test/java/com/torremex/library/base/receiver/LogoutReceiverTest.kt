/*
 * Covers both ways the logout page can be opened, plus the page itself. A broadcast aimed straight
 * at LogoutReceiver opens LogoutActivity only at login state 2, and the page gets the broadcast's
 * msg. LogoutActivity, opened directly, shows msg, sets login state 1 as it opens and finishes
 * when its right button is clicked. A view model request answered with code 4012 opens the page
 * with the answer's message. Each test reads started activities through the shadow application,
 * whose nextStartedActivity takes one intent off its queue.
 */
package com.torremex.library.base.receiver

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.network.RetrofitManager
import app.store.LoginStateCache
import com.norbetro.noopsychebrush.TorremexApplication
import com.torremex.library.base.logout.LogoutActivity
import com.torremex.library.base.mvvm.ActionModel
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.network.bean.ResponseEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The server's logout broadcast opens the logout page while the user is logged in. */
@RunWith(RobolectricTestRunner::class)
class LogoutReceiverTest {

    /**
     * The intent names LogoutReceiver as its component, so it is delivered to that receiver;
     * idling the main looper delivers it before the caller checks for a started activity.
     */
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
        // A null result means no activity was started while the login state was 1.
        assertNull(shadowOf(app).nextStartedActivity)

        LoginStateCache.getInstance().setLoginState(2)
        logoutBroadcast(app, "signed in elsewhere")
        val started = shadowOf(app).nextStartedActivity
        // The class is compared by name, as a string, against the component of the started intent.
        assertEquals("com.torremex.library.base.logout.LogoutActivity", started.component!!.className)
        assertEquals("signed in elsewhere", started.getStringExtra("msg"))
    }

    @Test
    fun theLogoutPageShowsWhyEndsTheSessionAndItsButtonClosesIt() {
        val app = ApplicationProvider.getApplicationContext<TorremexApplication>()
        LoginStateCache.getInstance().setLoginState(2)
        val intent = Intent(app, LogoutActivity::class.java).putExtra("msg", "signed in elsewhere")
        // Building the activity with this intent gives the page msg through its own intent, as the
        // receiver would.
        val page = Robolectric.buildActivity(LogoutActivity::class.java, intent).setup().get()
        assertEquals("signed in elsewhere", page.binding.tvDialogContent.text.toString())
        // the session is over as soon as the page opens
        assertEquals(1, LoginStateCache.getInstance().loginState)

        // The right button is expected to finish the page once the main looper has run the click's
        // work.
        page.binding.btnDialogRight.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(page.isFinishing)
    }

    /**
     * A concrete view model type built from the application, used only to call
     * registerLogoutReceiver.
     */
    class SessionViewModel(application: Application) : ActionViewModel<ActionModel>(application)

    @Test
    fun requestAnsweredWithALogoutCodeOpensTheLogoutPage() {
        val app = ApplicationProvider.getApplicationContext<TorremexApplication>()
        LoginStateCache.getInstance().setLoginState(2)
        // the manager is made once a process; Robolectric makes a new application for each test
        RetrofitManager.instance = RetrofitManager(app)
        /**
         * The request lambda returns an answer with code 4012 and the message "token expired" and
         * makes no network call, so the test does not depend on a server.
         */
        SessionViewModel(app).registerLogoutReceiver<Any>({ ResponseEntity(false, 4012, "token expired") }, false)
        // launchHttp runs the request on IO and posts the logout to the main looper
        var started: Intent? = null
        /**
         * Polls for up to 5000 ms, sleeping 10 ms on each pass and idling the main looper, because
         * the start comes from work done on another thread; if nothing starts before the deadline,
         * started!! below throws and the test fails.
         */
        val deadline = System.currentTimeMillis() + 5000
        while (started == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
            started = shadowOf(app).nextStartedActivity
        }
        assertEquals("com.torremex.library.base.logout.LogoutActivity", started!!.component!!.className)
        assertEquals("token expired", started.getStringExtra("msg"))
    }
}

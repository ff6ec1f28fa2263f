package com.norbetro.noopsychebrush.page.ad

import android.os.Looper
import app.store.LoginStateCache
import com.norbetro.noopsychebrush.page.login.activity.LoginActivity
import com.norbetro.noopsychebrush.page.routeFromThisApp
import com.norbetro.noopsychebrush.page.seed
import com.norbetro.noopsychebrush.page.waitUntil
import com.torremex.library.db.PublicDatabase
import com.torremex.library.db.entity.publicc.AdvertisingEntity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import java.time.Duration

/** The start advert: the server's 5 s advert counts down in seconds on the skip button, and Skip goes on to the login. */
@RunWith(RobolectricTestRunner::class)
class AdvertisingActivityTest {

    @Test
    fun theAdvertCountsDownInSecondsAndSkipGoesOnToTheLogin() {
        // The returned application's shadow records the login start read at the end; the helper
        // makes ARouter start from this application rather than from an earlier test's.
        val app = routeFromThisApp()
        // Set before the page is built, so whatever the page reads of the login cache while it
        // starts is 0.
        LoginStateCache.getInstance().loginState = 0
        // playTime "5" is the first count the button shows: "Skip 5s", then " 4s" one second
        // later.
        server.seed("SetStartAdvert", """{"advList":[{"id":"a1","advType":"1","advLink":"http://127.0.0.1:1/a.png","playTime":"5"}]}""")
        val activity = Robolectric.buildActivity(AdvertisingActivity::class.java).setup().get()
        waitUntil { activity.binding.btnSkip.text.endsWith("s") }
        assertEquals(activity.getString(com.norbetro.noopsychebrush.R.string.base_text_skip) + " 5s", activity.binding.btnSkip.text.toString())
        // Advances the paused main looper's clock by one second, running the countdown's next
        // tick, so 5 becomes 4.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(true, activity.binding.btnSkip.text.endsWith(" 4s"))

        // the tap target around the counting button is as high as the button
        assertEquals(activity.binding.btnSkip.height, activity.binding.rlSkip.height)
        // The click goes to rlSkip, the wrapper, not to btnSkip itself.
        activity.binding.rlSkip.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Empties the advert table of the public database so this test's advert does not stay for
        // the other test.
        PublicDatabase.getInstance(app).habitDao().deleteAll()
    }

    @Test
    fun aNewAdvertReplacesTheOneStoredAtAnEarlierStart() {
        val adverts = PublicDatabase.getInstance(routeFromThisApp()).habitDao()
        LoginStateCache.getInstance().loginState = 0
        // Advert "9" stands for one saved at an earlier start.
        adverts.insert(AdvertisingEntity().apply { id = "9" })
        server.seed("SetStartAdvert", """{"advList":[{"id":"10","advType":"1","playTime":"5"}]}""")
        try {
            Robolectric.buildActivity(AdvertisingActivity::class.java).setup()
            // The new advert is saved in the background, so the looper runs until a lookup by "10"
            // finds it.
            waitUntil { adverts.findByName("10") != null }
            // the next start shows the stored advert that sorts first
            assertEquals("10", adverts.findFirst()!!.id)
        } finally {
            // In finally, so both adverts are removed even when the assertion fails.
            adverts.deleteAll()
        }
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Runs before any test of the class seeds it, and stops after the last one.
            server = BackendServer.start(BackendServer.DEFAULT_PORT)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = server.stop()
    }
}

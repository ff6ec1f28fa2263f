/*
 * Exercises FeedbackActivity against a stub BackendServer that is shared by every test in the
 * class. open() seeds two problem types and waits until the type list has drawn both rows. The
 * tests then pick a row, fill the text fields and press submit. One test reads what the server
 * stored for the post; the other counts AddFeedback calls before and after to show that a missing
 * type shows a toast and posts nothing.
 */
package com.norbetro.noopsychebrush.page.feedback

import android.view.View
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.page.seed
import com.norbetro.noopsychebrush.page.waitUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer

/** Sending feedback: the server's problem types are offered; the chosen type and the text are posted and the page closes. */
@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {

    private fun open(): FeedbackActivity {
        server.seed("SetFeedbackTypes", """[{"id":"t1","title":"App"},{"id":"t2","title":"Brush"}]""")
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        // The rows come from an asynchronous fetch, so clicking before both children exist would
        // find no view at that index.
        waitUntil { activity.binding.rvOpinionsTypes.childCount == 2 }
        return activity
    }

    @Test
    fun theChosenTypeAndTextArePostedAndThePageCloses() {
        val activity = open()
        // Index 1 is the second seeded type, so the post must carry its id t2.
        activity.binding.rvOpinionsTypes.getChildAt(1).performClick()
        activity.binding.etOpinionsConetnt.setText("It rattles")
        activity.binding.etOpinionsNumber.setText("ann@example.org")
        activity.findViewById<View>(R.id.btn_submit)!!.performClick()
        waitUntil { activity.isFinishing }

        assertTrue(activity.isFinishing)
        val sent = server.stored("Feedback").asJsonArray.last().asJsonObject
        assertEquals("t2", sent.get("typeId").asString)
        assertEquals("It rattles", sent.get("info").asString)
        assertEquals("ann@example.org", sent.get("contact").asString)
    }

    @Test
    fun withoutATypeNothingIsPosted() {
        val activity = open()
        // The count is taken rather than assumed to be zero, because the server lives for the
        // whole class and may already hold the other test's post.
        val before = server.calls().count { it.endsWith("/AddFeedback") }
        activity.binding.etOpinionsConetnt.setText("It rattles")
        activity.findViewById<View>(R.id.btn_submit)!!.performClick()
        // The condition never holds, so this only runs the looper for 500 ms, which gives a
        // wrongly sent request time to arrive before the count is compared.
        waitUntil(500) { false }

        assertEquals(activity.getString(com.torremex.library.resource.R.string.mine_feedback_Toast_typeNull), ShadowToast.getTextOfLatestToast())
        assertEquals(before, server.calls().count { it.endsWith("/AddFeedback") })
        assertFalse(activity.isFinishing)
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = BackendServer.start(BackendServer.DEFAULT_PORT)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = server.stop()
    }
}

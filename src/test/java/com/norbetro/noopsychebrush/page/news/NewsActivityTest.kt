/*
 * Starts one shared stub backend for the class and opens the news screen twice under Robolectric.
 * The first pass seeds an empty message list and the second seeds two messages. Each pass waits on
 * the screen's view model or adapter before it checks whether the no-data layout shows. It then
 * destroys its activity before the next seed, so the second screen fetches the new answer.
 */
package com.norbetro.noopsychebrush.page.news

import android.view.View
import com.norbetro.noopsychebrush.page.seed
import com.norbetro.noopsychebrush.page.waitUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/** The message list shows its no-data text while the server has no message, and hides it once messages come. */
@RunWith(RobolectricTestRunner::class)
class NewsActivityTest {

    @Test
    fun theNoDataTextShowsUntilMessagesCome() {
        server.seed("SetAppMessageList", """{"pageTotal":0,"messageList":[]}""")
        val emptyPage = Robolectric.buildActivity(NewsActivity::class.java).setup()
        val empty = emptyPage.get()
        // waitUntil keeps polling until the view model has taken the empty answer, so the
        // visibility check never reads the layout's state from before the load.
        waitUntil { empty.viewModel.totalCount == 0 }
        assertEquals(View.VISIBLE, empty.binding.layoutNoData.visibility)
        emptyPage.destroy()

        server.seed("SetAppMessageList", """{"pageTotal":2,"messageList":[{"messageId":1,"title":"Welcome"},{"messageId":2,"title":"New plan"}]}""")
        val shown = Robolectric.buildActivity(NewsActivity::class.java).setup()
        val page = shown.get()
        waitUntil { page.adapter.itemCount == 2 }
        assertEquals(2, page.adapter.itemCount)
        assertEquals(View.GONE, page.binding.layoutNoData.visibility)
        shown.destroy()
    }

    companion object {
        /**
         * Assigned in startBackend before any test runs and shared by every test in the class.
         * stopBackend stops it after the last test.
         */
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

/*
 * Runs the mine view model against a mock server that answers requests in the order responses were
 * queued. It records every value posted on two event-bus keys. One test checks what reaches the
 * page, and in what order, for a good answer and a failed one. The other reads the progress values
 * built from the grade stored in the tab cache.
 */
package com.norbetro.noopsychebrush.page.mine

import app.network.RetrofitManager
import cache.mine.MineTabCache
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torremex.library.entrys.mine.MineMedalData
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The mine page gets its medals from the server and stops refreshing either way; its progress comes from the stored grade. */
@RunWith(RobolectricTestRunner::class)
class MineViewModelTest {
    private val server = MockWebServer()
    private val events = mutableListOf<Pair<String, Any?>>()
    private lateinit var viewModel: MineViewModel

    @Before
    fun setUp() {
        server.start()
        RetrofitManager.config!!.baseUrl = server.url("/").toString()
        for (key in listOf("mine_medal", "loading_finish")) {
            // observeForever needs no lifecycle owner, so events are recorded without any screen.
            // Each entry keeps the key and the posted value.
            LiveEventBus.get<Any?>(key).observeForever { events += key to it }
        }
        viewModel = MineViewModel(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Idles the main looper so bus deliveries run, and sleeps so the network thread can answer. It
     * stops at the first loading_finish or after ten seconds.
     */
    private fun waitForFinish() {
        val until = System.currentTimeMillis() + 10_000
        while (events.none { it.first == "loading_finish" } && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    @Test
    fun medalsReachThePageAndAFailureStillEndsTheRefresh() {
        server.enqueue(MockResponse().setBody("""{"state":true,"code":200,"msg":"ok","data":{"medal":{"title":"Gold","itemCount":3}}}"""))
        viewModel.mineData()
        waitForFinish()
        assertEquals("Gold", viewModel.medalData?.title)
        assertEquals(listOf("mine_medal", "loading_finish"), events.map { it.first })
        assertEquals(3, (events[0].second as MineMedalData).itemCount)

        // Cleared so the second call is judged by its own events only.
        events.clear()
        server.enqueue(MockResponse().setBody("""{"state":false,"code":500,"msg":"busy"}"""))
        viewModel.mineData()
        waitForFinish()
        // A failed answer posts no medals but still ends the refresh, posting true.
        assertEquals(listOf<Pair<String, Any?>>("loading_finish" to true), events)
    }

    @Test
    fun progressIsTheStoredShareOfTheGrade() {
        val store = MineTabCache.InstanceHolder.getInstance().store
        store.putInt("num", 2)
        store.putInt("deno", 3)
        viewModel.refreshUserInfo()
        assertEquals("2/3", viewModel.medalProgress.get())
        // 2 of 3 gives 66, so the percent drops the fraction rather than rounding up to 67.
        assertEquals(66, viewModel.progressPercent.get())

        // A zero denominator must give 0 rather than an error.
        store.putInt("deno", 0)
        viewModel.refreshUserInfo()
        assertEquals(0, viewModel.progressPercent.get())
    }
}

/*
 * Points the app's Retrofit client at a local MockWebServer, observes two LiveEventBus channels
 * the view model posts to, and drives loadNextPage directly. Each queued MockResponse answers the
 * next request in turn. The local waitUntil pumps the main looper so that posted events reach
 * pages and ends. After the calls, takeRequest replays the recorded request bodies in send order
 * to check the pageIndex each one carried.
 */
package com.norbetro.noopsychebrush.page.news

import app.network.RetrofitManager
import com.google.gson.JsonParser
import com.jeremyliao.liveeventbus.LiveEventBus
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

/** The message list pages through the server ten at a time, stops at the total, and asks again for a page that failed. */
@RunWith(RobolectricTestRunner::class)
class NewsViewModelTest {
    private val server = MockWebServer()
    private val pages = mutableListOf<Int>()
    /**
     * Collects every value posted on "new_refresh_state". The paging test expects exactly one
     * value, true, once the total is reached.
     */
    private val ends = mutableListOf<Any?>()
    private lateinit var viewModel: NewsViewModel

    @Before
    fun setUp() {
        server.start()
        RetrofitManager.config!!.baseUrl = server.url("/").toString()
        // Each page posted on "new_messages" is recorded only by its size, so pages reads like
        // [10, 2].
        LiveEventBus.get<Any?>("new_messages").observeForever { pages += (it as List<*>).size }
        LiveEventBus.get<Any?>("new_refresh_state").observeForever { ends += it }
        viewModel = NewsViewModel(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Builds a successful answer with pageTotal set to total and count empty message objects. For
     * example, page(12, 2) lists "{},{}".
     */
    private fun page(total: Int, count: Int) = MockResponse().setBody(
        """{"state":true,"code":200,"msg":"ok","data":{"pageTotal":$total,"messageList":[${List(count) { "{}" }.joinToString(",")}]}}"""
    )

    /**
     * Polls for at most ten seconds and idles the main looper between checks, so events posted
     * from the network thread reach the observers. On timeout it returns silently and leaves the
     * failure to the asserts that follow.
     */
    private fun waitUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    /**
     * takeRequest blocks until the next recorded request arrives, so successive calls return the
     * requests in the order they were sent.
     */
    private fun sentPageIndex() =
        JsonParser.parseString(server.takeRequest().body.readUtf8()).asJsonObject.get("pageIndex").asInt

    @Test
    fun pagesUntilTheTotalIsReached() {
        server.enqueue(page(12, 10))
        viewModel.loadNextPage()
        waitUntil { pages.size == 1 }
        server.enqueue(page(12, 2))
        viewModel.loadNextPage()
        waitUntil { pages.size == 2 }

        // The pages so far hold 10 + 2 messages, which matches pageTotal 12. This third call is
        // therefore expected to send nothing, and requestCount stays 2.
        viewModel.loadNextPage()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(10, 2), pages)
        assertEquals(listOf<Any?>(true), ends)
        assertEquals(2, server.requestCount)
        assertEquals(1, sentPageIndex())
        assertEquals(2, sentPageIndex())
    }

    @Test
    fun aFailedPageIsAskedForAgain() {
        server.enqueue(MockResponse().setBody("""{"state":false,"code":500,"msg":"busy"}"""))
        viewModel.loadNextPage()
        // Waits for pageIndex to read 0 after the failed answer. Both recorded requests then carry
        // pageIndex 1, which shows the failed page is the one asked for again.
        waitUntil { viewModel.pageIndex == 0 }
        server.enqueue(page(3, 3))
        viewModel.loadNextPage()
        waitUntil { pages.size == 1 }

        assertEquals(1, sentPageIndex())
        assertEquals(1, sentPageIndex())
        assertEquals(3, viewModel.totalCount)
    }
}

/*
 * Tests that selecting a week in CalendarWeekFragmentViewModel posts its records on the
 * "refersh_calendarweek_data_event2" bus event, and that a past week is fetched from a
 * MockWebServer only once. setUp must run in this order: point RetrofitManager at the server,
 * store user "u7", register the bus observer, then build the view model, so that every post lands
 * in weeks. Each test calls onWeekSelected and then waitForWeeks until the expected number of
 * posts has arrived. It then checks the request count, the body sent, the stored records or the
 * size of the posted list.
 */
package com.norbetro.noopsychebrush.page.report.week

import app.network.RetrofitManager
import app.store.LoginInfoCache
import com.google.gson.JsonParser
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torremex.library.base.utils.CalendarWeekEntity
import com.torremex.library.base.utils.DayEntity
import com.torremex.library.db.UserDatabase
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
import java.util.Calendar

/** A week of the report shows the local records, and fetches a past month's records from the server once. */
@RunWith(RobolectricTestRunner::class)
class CalendarWeekFragmentViewModelTest {
    /**
     * A new server for each test instance; it is started in setUp and shut down in tearDown.
     */
    private val server = MockWebServer()
    /**
     * Every list received from the bus event, in arrival order; its size tells how many posts have
     * happened.
     */
    private val weeks = mutableListOf<List<*>>()
    private lateinit var viewModel: CalendarWeekFragmentViewModel

    @Before
    fun setUp() {
        server.start()
        // Set before the view model exists, so all of its requests reach the mock server.
        RetrofitManager.config!!.baseUrl = server.url("/").toString()
        // "u7" is the user id that the first test expects as groupId and that the second test
        // opens the database under.
        LoginInfoCache.getInstance().kv.encode("userid_app_userid", "u7")
        LoginInfoCache.getInstance().setTagsUsed("u7")
        // observeForever needs no lifecycle owner, and registering here means no post from the
        // view model is missed.
        LiveEventBus.get<Any?>("refersh_calendarweek_data_event2").observeForever { weeks += it as List<*> }
        viewModel = CalendarWeekFragmentViewModel(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Builds a week from its first and last day; its day list holds only those two days.
     */
    private fun week(y1: Int, m1: Int, d1: Int, y2: Int, m2: Int, d2: Int) =
        CalendarWeekEntity(y1, m1, d1, y2, m2, d2, 2, listOf(DayEntity(y1, m1, d1), DayEntity(y2, m2, d2)))

    /**
     * Runs queued main-looper work and sleeps 10 ms per round until n lists have arrived or 10 s
     * pass; a timeout does not fail by itself, so the assertions that follow catch a shortfall.
     */
    private fun waitForWeeks(n: Int) {
        val until = System.currentTimeMillis() + 10_000
        while (weeks.size < n && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    @Test
    fun aPastWeekAcrossTwoMonthsIsFetchedOnce() {
        // Only one response is queued, so a second request would find no prepared answer.
        server.enqueue(MockResponse().setBody("""{"state":true,"code":200,"msg":"ok","data":{"dateArr":[]}}"""))
        // 31 Dec 2023 to 6 Jan 2024 spans two months.
        val week = week(2023, 12, 31, 2024, 1, 6)

        viewModel.onWeekSelected(2, week)
        // The first selection is expected to post twice.
        waitForWeeks(2)
        viewModel.onWeekSelected(2, week)
        // The repeat selection adds one post and no request.
        waitForWeeks(3)

        assertEquals(1, server.requestCount)
        val sent = JsonParser.parseString(server.takeRequest().body.readUtf8()).asJsonObject
        assertEquals("u7", sent.get("groupId").asString)
        // The range covers both whole months: from 2023-12-01, the first day of the start month,
        // to 2024-01-31, the last day of the end month.
        assertEquals("2023-12-01", sent.get("beginTime").asString)
        assertEquals("2024-01-31", sent.get("endTime").asString)
        // The last list has two entries, one for each of the helper's two days.
        assertEquals(2, weeks.last().size)
    }

    @Test
    fun aFetchedRecordWhoseDateCannotBeReadIsNotKept() {
        // r1 has a "yyyy-MM-dd HH:mm:ss" date; r2 has "31/12/2023".
        server.enqueue(MockResponse().setBody("""{"state":true,"code":200,"msg":"ok","data":{"dateArr":[""" +
            """{"id":"r1","appLocalId":"r1","date":"2023-12-31 08:30:00"},{"id":"r2","appLocalId":"r2","date":"31/12/2023"}]}}"""))

        viewModel.onWeekSelected(2, week(2023, 12, 31, 2024, 1, 6))
        waitForWeeks(2)

        val records = UserDatabase.getInstance(RuntimeEnvironment.getApplication(), "u7").brushRecordDao()
        // r1 is stored once and r2 not at all.
        assertEquals(listOf(1, 0), listOf("r1", "r2").map { records.getRecordsByUser(it, "u7").size })
        UserDatabase.closeDatabase()
    }

    @Test
    fun aWeekOfThisMonthIsOnlyReadLocally() {
        val now = Calendar.getInstance()
        val y = now.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so in March it gives 2 and m becomes 3.
        val m = now.get(Calendar.MONTH) + 1
        viewModel.onWeekSelected(2, week(y, m, 1, y, m, 7))
        waitForWeeks(1)

        // No request went out, and the single post is the local one.
        assertEquals(0, server.requestCount)
        assertEquals(1, weeks.size)
    }
}

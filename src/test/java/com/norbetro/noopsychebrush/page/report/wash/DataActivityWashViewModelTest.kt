/*
 * Records every value the view model posts on its list and marker channels into events, in arrival
 * order, and calls the view model directly against its local database. One test stores a single
 * wash on 10 February 2024 and loads that month. Another passes a month answer to
 * ChatCallbackHandler and reads the stored record back. The last loads a month with no stored
 * records.
 */
package com.norbetro.noopsychebrush.page.report.wash

import app.store.LoginInfoCache
import calendarmodel.CalendarDay
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torremex.library.db.entity.record.WoneBrushInfo
import com.torremex.library.db.entity.record.WoneBrushInfoData
import com.torremex.library.db.entity.user.WoneRecordEntity
import com.torremex.library.resource.R
import com.torremex.module.chat.ui.ChatCallbackHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import theme.ColorHelper

/** The wash calendar marks every day of a past month, in one colour where the user washed and another where not. */
@RunWith(RobolectricTestRunner::class)
class DataActivityWashViewModelTest {
    /**
     * Holds key and value pairs in posting order, so in the first test events[0] is the list and
     * events[1] is the marker map.
     */
    private val events = mutableListOf<Pair<String, Any?>>()
    private lateinit var viewModel: DataActivityWashViewModel

    @Before
    fun setUp() {
        // The tag set here is the one the inserted record and the findWoneRecord lookup also use.
        LoginInfoCache.getInstance().setTagsUsed("r1")
        for (key in listOf("wash_list_data", "wash_init_marker")) {
            LiveEventBus.get<Any?>(key).observeForever { events += key to it }
        }
        viewModel = DataActivityWashViewModel(RuntimeEnvironment.getApplication())
    }

    @Test
    fun aPastMonthIsMarkedDayByDay() {
        viewModel.actionModel.userDatabase.userSyncDao()
            .insertWoneRecords(WoneRecordEntity(date = "2024-02-10", userTagId = "r1", deviceKind = 1))

        viewModel.loadMonthMarkers(2024, 2, 10)
        // Idling lets the posted values reach the observers before the asserts read events.
        ShadowLooper.idleMainLooper()

        assertEquals(1, (events[0].second as List<*>).size)
        val markers = (events[1].second as Map<*, *>).values.map { it as CalendarDay }
        // February 2024 has 29 days because it is a leap year, and every day gets a marker.
        assertEquals(29, markers.size)
        val washed = ColorHelper.getInstance().getColor(R.color.bgColor_6666FF)
        // Only day 10 carries the washed colour. The other 28 days carry a different one.
        assertEquals(listOf(10), markers.filter { it.schemeColor == washed }.map { it.day })
        // Checks that the two colours differ. Otherwise the filter above could not tell washed
        // days from unwashed ones.
        assertNotEquals(washed, ColorHelper.getInstance().getColor(R.color.bgColor_red))
    }

    @Test
    fun aSyncedMonthWithoutAServerZoneIsStored() {
        // the answer to the month's request, as the view model hands it on
        ChatCallbackHandler(viewModel, 4, "2024-02-01")(WoneBrushInfoData(dateArr = listOf(WoneBrushInfo(id = "w1", brushTime = "2024-02-10 08:00:00"))))
        assertEquals("08:00:00", viewModel.actionModel.userDatabase.userSyncDao().findWoneRecord("2024-02-10", "r1")?.timer)
    }

    @Test
    fun aMonthWithoutWashingClearsTheListAndMarkers() {
        viewModel.loadMonthMarkers(2023, 7, 1)
        ShadowLooper.idleMainLooper()

        // Both channels receive null, the list first and then the markers, and nothing else is
        // posted.
        assertEquals(listOf<Pair<String, Any?>>("wash_list_data" to null, "wash_init_marker" to null), events)
    }
}

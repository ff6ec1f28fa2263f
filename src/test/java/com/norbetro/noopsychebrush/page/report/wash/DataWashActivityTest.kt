package com.norbetro.noopsychebrush.page.report.wash

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.norbetro.noopsychebrush.TorremexApplication
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.UserDatabase
import com.torremex.library.db.entity.user.WoneRecordEntity
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The water-flosser records page, as the Health tab's wash card opens it, lists this month's washes of the role in use, and opens empty on a month without any. */
@RunWith(RobolectricTestRunner::class)
class DataWashActivityTest {
    @After
    fun tearDown() = UserDatabase.closeDatabase()

    private fun open() = Robolectric.buildActivity(DataWashActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), DataWashActivity::class.java)).setup()

    @Test
    fun thisMonthsWashesAreListedAndAMonthWithoutThemOpensEmpty() {
        val app = ApplicationProvider.getApplicationContext<TorremexApplication>()
        UserSession.setRoleId("r1")
        // Nothing washed this month: the list and the calendar marks are cleared.
        val empty = open()
        ShadowLooper.idleMainLooper()
        assertEquals(0, empty.get().binding.rvBrush.adapter!!.itemCount)
        empty.destroy()

        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        UserDatabase.getInstance(app, UserSession.getUserId()).userSyncDao()
            .insertWoneRecords(WoneRecordEntity(date = today, userTagId = "r1", deviceKind = 1))
        val page = open()
        ShadowLooper.idleMainLooper()
        assertEquals(1, page.get().binding.rvBrush.adapter!!.itemCount)
        page.destroy()
    }
}

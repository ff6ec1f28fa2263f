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

/** The water-flosser records page, as the Health tab's wash card opens it, lists this month's washes of the role in use. */
@RunWith(RobolectricTestRunner::class)
class DataWashActivityTest {
    @After
    fun tearDown() = UserDatabase.closeDatabase()

    @Test
    fun thisMonthsWashesAreListed() {
        val app = ApplicationProvider.getApplicationContext<TorremexApplication>()
        UserSession.setRoleId("r1")
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        UserDatabase.getInstance(app, UserSession.getUserId()).userSyncDao()
            .insertWoneRecords(WoneRecordEntity(date = today, userTagId = "r1", deviceKind = 1))

        val page = Robolectric.buildActivity(DataWashActivity::class.java, Intent(app, DataWashActivity::class.java)).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals(1, page.binding.rvBrush.adapter!!.itemCount)
    }
}

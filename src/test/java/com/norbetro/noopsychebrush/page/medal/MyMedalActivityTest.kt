package com.norbetro.noopsychebrush.page.medal

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.TorremexApplication
import com.norbetro.noopsychebrush.page.medal.share.WelnoVanActivity
import com.torremex.library.db.PublicDatabase
import com.torremex.library.db.entity.publicc.BrushMedalEntity
import com.torremex.library.entrys.mine.MedalItem
import com.torremex.library.entrys.mine.MineMedalData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The medal wall: one tab per medal category of the medal library; a won medal opens its page, which leads to sharing it. */
@RunWith(RobolectricTestRunner::class)
class MyMedalActivityTest {

    private fun medal(id: Int, category: String, title: String) = BrushMedalEntity().apply {
        _id = id; medalId = "m$id"; this.title = title; categoryId = category; categoryTitle = "Category $category"; groupSort = category.length
    }

    @Test
    fun theWallHasATabPerCategoryAndAWonMedalLeadsToSharingIt() {
        val app = ApplicationProvider.getApplicationContext<TorremexApplication>()
        val dao = PublicDatabase.getInstance(app).medalDao()
        dao.deleteAll()
        dao.insert(medal(1, "c1", "First brush"), medal(2, "c1", "Week streak"), medal(3, "c22", "Flosser"))
        val won = MineMedalData(itemCount = 1, item = listOf(MedalItem(medalId = "m2", createTime = "2026-01-05")))
        val intent = Intent(app, MyMedalActivity::class.java).putExtra("medals", won)
        val activity = Robolectric.buildActivity(MyMedalActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()

        assertEquals(2, activity.binding.indicatorTitle.navigator.let { (it as com.torremex.library.widget.magicindicator.buildins.commonnavigator.CommonNavigator).adapter!!.count })
        assertEquals("Week streak", activity.binding.tvMedalTitle.text.toString())
        val decor = activity.window.decorView
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 1080, 1920)
        activity.findViewById<View>(R.id.iv_medal)!!.performClick()

        val wonIntent = shadowOf(activity).nextStartedActivity
        assertEquals(WonMedalActivity::class.java.name, wonIntent.component!!.className)
        val wonPage = Robolectric.buildActivity(WonMedalActivity::class.java, wonIntent).setup().get()
        assertEquals("Week streak", wonPage.binding.tvMedalTitle.text.toString())
        assertTrue(wonPage.binding.tvMedalDate.text.startsWith("2026-01-05"))
        wonPage.binding.tvNext.performClick()
        assertEquals(WelnoVanActivity::class.java.name, shadowOf(wonPage).nextStartedActivity.component!!.className)
    }
}

/*
 * Checks DiagnosisResultActivity under Robolectric against a MockWebServer that each test points
 * RetrofitManager at. The first test fills the public habit table and the user's tag row, lays the
 * window out at 1080 by 2400 so the habit list creates its children, and reads their texts; the
 * finally block removes both rows so later tests start empty. The second queues one diagnosis
 * response, polls the main looper until the page holds it, then checks the request path and that a
 * click on the common plan copies the report's programId into brushPlanId.
 */
package com.norbetro.noopsychebrush.page.diagnosis

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.network.RetrofitManager
import com.norbetro.noopsychebrush.TorremexApplication
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.PublicDatabase
import com.torremex.library.db.UserDatabase
import com.torremex.library.db.entity.publicc.ToothHabitEntity
import com.torremex.library.db.entity.user.UserTagInfoEntity
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The oral check's result page lists the user's mouth habits, takes the server's report, and ticking the brushing plan picks its programme. */
@RunWith(RobolectricTestRunner::class)
class DiagnosisResultActivityTest {
    /**
     * Started when the test instance is built, so its url is ready to become the base URL; it is
     * shut down after each test.
     */
    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theUsersMouthHabitsAreListedByName() {
        RetrofitManager.config!!.baseUrl = server.url("/").toString()
        val app = ApplicationProvider.getApplicationContext<TorremexApplication>()
        val habits = PublicDatabase.getInstance(app).toothHabitDao()
        val tags = UserDatabase.getInstance(app, UserSession.getUserId()).userReportDao()
        habits.insert(
            ToothHabitEntity(sId = 4, title = "Bleeding gums", sortId = 1), ToothHabitEntity(sId = 7, title = "Bad breath", sortId = 2),
            ToothHabitEntity(sId = 9, title = "Sensitive teeth", sortId = 3))
        // mouthType lists the habit sIds 4 and 7, so only the first two of the three habits are
        // expected, in that order.
        tags.insertUserTagInfos(UserTagInfoEntity().apply { tagId = UserSession.getUserId(); mouthType = "4,7" })
        try {
            val page = Robolectric.buildActivity(DiagnosisResultActivity::class.java, Intent(app, DiagnosisResultActivity::class.java)).setup().get()
            val decor = page.window.decorView
            // The decor view is measured and laid out by hand so the list creates its child views
            // before they are counted.
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
            decor.layout(0, 0, 1080, 2400)
            val list = page.binding.listHabit
            assertEquals(listOf("Bleeding gums", "Bad breath"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })
        } finally {
            habits.deleteAll()
            tags.deleteUserTagInfo(UserSession.getUserId())
        }
    }

    @Test
    fun theReportArrivesAndTheTickedPlanIsChosen() {
        RetrofitManager.config!!.baseUrl = server.url("/").toString()
        server.enqueue(MockResponse().setBody("""{"state":true,"code":200,"msg":"ok","data":{"message":"Mild plaque","programId":"p7","pelsaNiaId":"n3"}}"""))
        val app = ApplicationProvider.getApplicationContext<TorremexApplication>()
        val screen = Robolectric.buildActivity(DiagnosisResultActivity::class.java, Intent(app, DiagnosisResultActivity::class.java)).setup()
        val page = screen.get()
        val until = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s: each idle runs callbacks posted to the main looper, and the sleep
        // gives the network call time to finish.
        while (page.diagnosisResult == null && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        // takeRequest returns the first recorded request, the one the page sent for the single
        // queued response.
        assertEquals("/Romap/v1/UserDeviceContoller/NoImgDiagnosis", server.takeRequest().path)
        assertEquals("Mild plaque", page.diagnosisResult!!.message)

        page.binding.llCommonPlan.performClick()
        assertEquals("p7", page.viewModel.brushPlanId.get())
        // Only the common plan was ticked, so pelsaNiaId from the report does not reach
        // nursePlanId.
        assertNull(page.viewModel.nursePlanId.get())
        // Destroying the activity ends it before the server is shut down in tearDown.
        screen.destroy()
    }
}

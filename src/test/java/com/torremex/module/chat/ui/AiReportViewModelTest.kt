/*
 * Checks the AI report history against a local backend server that is started once for the class
 * and seeded by each test before anything asks it. The first test drives AiReportViewModel
 * directly, collecting each list it posts on the event bus and pumping the main looper until each
 * page load has posted. The second starts AiReportActivity, lays its window out, and reads the
 * rows and the intent a tap starts. The third binds the screen's layout by hand to check the
 * title.
 */
package com.torremex.module.chat.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norbetro.noopsychebrush.TorremexApplication
import com.norbetro.noopsychebrush.page.routeFromThisApp
import com.norbetro.noopsychebrush.page.seed
import com.norbetro.noopsychebrush.page.waitUntil
import com.torremex.module.chat.R
import com.torremex.module.chat.databinding.ChatAiReportActivityBindingImpl
import com.torremex.library.network.utils.TokenHelper
import com.torremex.module.web.activity.WebAc
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer

/** The AI report screen's history: the diagnosis records come from the backend ten a page; each row shows its date and state and opens its report. */
@RunWith(RobolectricTestRunner::class)
class AiReportViewModelTest {
    /**
     * Holds one snapshot per list posted under "all_diagnose_record". Each list is copied on
     * arrival, so a later change to the view model's list cannot alter what an earlier load
     * posted.
     */
    private val posted = ArrayList<List<*>>()

    /**
     * Requests one page and returns once one more list has been posted, idling the main looper
     * every 20 ms so the reply's main-thread work runs. After 10 s it returns without failing, and
     * the asserts that follow then report the missing post.
     */
    private fun loadPage(viewModel: AiReportViewModel, page: Int) {
        val before = posted.size
        viewModel.getCategoryList(page)
        val until = System.currentTimeMillis() + 10_000
        while (posted.size == before && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun theHistoryLoadsPageByPageUntilTheTotalIsReached() {
        val app = ApplicationProvider.getApplicationContext<TorremexApplication>()
        TokenHelper.instance = TokenHelper(app)
        val viewModel = AiReportViewModel(app)
        // Registered before any load and with no lifecycle owner, so every post made during the
        // test is caught.
        LiveEventBus.get<Any?>("all_diagnose_record").observeForever(Observer { posted.add(ArrayList(it as List<*>)) })
        // The server holds a page of ten out of twelve records.
        val records = (1..10).joinToString(",") { """{"id":"r$it","inspection_time":"2026-12-0$it","valid":1,"status":1}""" }
        // The same seeded reply answers every request, so page two appends the same ten records
        // again.
        server.seed("SetCategoryList", """{"total":12,"diagnoseResults":[$records]}""")

        loadPage(viewModel, 1)
        assertEquals(10, posted.last().size)
        assertEquals(true, viewModel.hasMore)
        // Twelve records: the second page is the last one.
        loadPage(viewModel, 2)
        // The second load brings the list to 20, past the total of 12, and the view model is then
        // expected to report no more pages.
        assertEquals(20, posted.last().size)
        assertEquals(false, viewModel.hasMore)
        // No third request: the list is posted again as it is.
        loadPage(viewModel, 3)
        assertEquals(20, posted.last().size)
        // There is one post per loadPage call, three in all; the third only repeats the 20 rows.
        assertEquals(3, posted.size)
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    fun theHistoryListsEachReportWithItsDateAndStateAndATapOpensIt() {
        val app = routeFromThisApp()
        TokenHelper.instance = TokenHelper(app)
        server.seed("SetCategoryList", """{"total":2,"diagnoseResults":[
            {"id":"r1","inspection_time":"2026-12-01","valid":1,"status":1,"diagnoseres_img":"http://127.0.0.1:18930/files/r1.png"},
            {"id":"r2","inspection_time":"2026-12-02","valid":1,"status":0,"diagnoseres_img":"http://127.0.0.1:18930/files/r2.png"}]}""")
        val activity = Robolectric.buildActivity(AiReportActivity::class.java).setup().get()
        val list = activity.binding.listRecord
        waitUntil { list.adapter!!.itemCount == 2 }
        // The window is measured and laid out at 1080 by 2400 so the list creates its row views.
        // Before layout, getChildAt would have none to return.
        activity.window.decorView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 2400)
        }
        // Returns a row view's text only when that view is on screen. A hidden view makes takeIf
        // give null, and null.toString() yields "null", so the comparison below fails and shows
        // which field was hidden.
        fun shown(row: Int, id: Int) = list.getChildAt(row).findViewById<TextView>(id)!!.takeIf { it.isShown }?.text.toString()
        // The order is row 0 date, row 0 state, row 1 date, row 1 state. Status 1 is expected to
        // read Finished and status 0 Not finished.
        assertEquals(listOf("Checked: 2026-12-01", "Finished", "Checked: 2026-12-02", "Not finished"),
            (0..1).flatMap { listOf(shown(it, R.id.tv_report_date), shown(it, R.id.tv_state)) })

        list.getChildAt(1).performClick()
        // nextStartedActivity takes the intent the tap on r2 started from the application's
        // shadow; it must open WebAc on that record's diagnoseres_img.
        val report = shadowOf(app).nextStartedActivity
        assertEquals(WebAc::class.java.name, report.component!!.className)
        assertEquals("http://127.0.0.1:18930/files/r2.png", report.getStringExtra("webUrl"))
    }

    @Test
    fun theReportScreensTitleBarShowsTheViewModelsTitle() {
        val app = ApplicationProvider.getApplicationContext<TorremexApplication>()
        // The chat module's binding mapper waits for its screens, so the screen's binding is made here.
        val view = LayoutInflater.from(app).inflate(R.layout.chat_ai_report_activity, null)
        val binding = ChatAiReportActivityBindingImpl(DataBindingUtil.getDefaultComponent(), view)
        val viewModel = AiReportViewModel(app)
        viewModel.setTitle("Diagnosis history")
        binding.setViewModel(viewModel)
        // Bindings are applied lazily; executing them now writes the title into the toolbar before
        // it is read.
        binding.executePendingBindings()
        assertEquals("Diagnosis history", binding.toolbar.tvTitle.text.toString())
    }

    /**
     * One server serves all three tests; JvmStatic lets JUnit see these methods as static.
     */
    companion object {
        private lateinit var server: BackendServer

        /** The records are the server's: each test stores its own. */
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

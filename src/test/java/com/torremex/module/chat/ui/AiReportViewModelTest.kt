package com.torremex.module.chat.ui

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norbetro.noopsychebrush.TorremexApplication
import com.torremex.module.chat.R
import com.torremex.module.chat.databinding.ChatAiReportActivityBindingImpl
import com.torremex.library.network.utils.TokenHelper
import java.net.HttpURLConnection
import java.net.URL
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer

/** The AI report screen's history: the diagnosis records come from the backend ten a page. */
@RunWith(RobolectricTestRunner::class)
class AiReportViewModelTest {
    private val posted = ArrayList<List<*>>()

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
        LiveEventBus.get<Any?>("all_diagnose_record").observeForever(Observer { posted.add(ArrayList(it as List<*>)) })

        loadPage(viewModel, 1)
        assertEquals(10, posted.last().size)
        assertEquals(true, viewModel.hasMore)
        // Twelve records: the second page is the last one.
        loadPage(viewModel, 2)
        assertEquals(20, posted.last().size)
        assertEquals(false, viewModel.hasMore)
        // No third request: the list is posted again as it is.
        loadPage(viewModel, 3)
        assertEquals(20, posted.last().size)
        assertEquals(3, posted.size)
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
        binding.executePendingBindings()
        assertEquals("Diagnosis history", binding.toolbar.tvTitle.text.toString())
    }

    companion object {
        private lateinit var server: BackendServer

        /** The records are the server's: the test stores a page of ten out of twelve. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = BackendServer.start(BackendServer.DEFAULT_PORT)
            val records = (1..10).joinToString(",") {
                """{"id":"r$it","inspection_time":"2026-12-0$it","valid":1,"status":1}"""
            }
            val connection = URL("http://127.0.0.1:${BackendServer.DEFAULT_PORT}/ChatGPT/AiDoctor/v1/DiagnoseResults/SetCategoryList")
                .openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.outputStream.use { it.write("""{"total":12,"diagnoseResults":[$records]}""".toByteArray()) }
            assertEquals(200, connection.responseCode)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = server.stop()
    }
}

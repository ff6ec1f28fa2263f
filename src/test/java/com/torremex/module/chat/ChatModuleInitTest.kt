package com.torremex.module.chat

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.norbetro.noopsychebrush.TorremexApplication
import com.torremex.library.entrys.chat.RobotEntity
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
import preference.PreferenceStore
import stubs.backend.BackendServer

/** When the main screen starts the modules, the chat module fetches the robot list from the backend and keeps each robot. */
@RunWith(RobolectricTestRunner::class)
class ChatModuleInitTest {
    @Test
    fun theRobotListFetchedAtStartIsKept() {
        val app = ApplicationProvider.getApplicationContext<TorremexApplication>()
        // Singletons left by earlier tests in this process point at their applications.
        TokenHelper.instance = TokenHelper(app)
        PreferenceStore.instance = null
        // As the main screen does once it is up: every registered module runs its main phase.
        app.lifecycleConfig.modules.forEach { it.onInitMain(app) }
        val prefs = app.getSharedPreferences("TorremexCare_Robot", Context.MODE_PRIVATE)
        val until = System.currentTimeMillis() + 10_000
        while (prefs.getString("robot_bean_address", "").isNullOrEmpty() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        val gson = Gson()
        assertEquals("k3", gson.fromJson(prefs.getString("robot_bean_k3", ""), RobotEntity::class.java).id)
        assertEquals("ChatGPT/cr", gson.fromJson(prefs.getString("robot_bean_default", ""), RobotEntity::class.java).robotUrl)
        assertEquals("map", gson.fromJson(prefs.getString("robot_bean_address", ""), RobotEntity::class.java).id)
    }

    companion object {
        private lateinit var server: BackendServer

        /** The robots are the server's own settings: the test stores them before the app starts. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = BackendServer.start(BackendServer.DEFAULT_PORT)
            val robots = """{"k3Robot":{"id":"k3","robotUrl":"ChatGPT/k3"},
                "crRobot":{"id":"cr","robotUrl":"ChatGPT/cr"},"addressRobot":{"id":"map","robotUrl":"ChatGPT/map"}}"""
            val connection = URL("http://127.0.0.1:${BackendServer.DEFAULT_PORT}/ChatGPT/v5/ChatGpt/SetRobotInfo")
                .openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.outputStream.use { it.write(robots.toByteArray()) }
            assertEquals(200, connection.responseCode)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = server.stop()
    }
}

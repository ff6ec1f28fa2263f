package com.jalrito.lib

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.jalrito.lib.callback.AuthenticationCallback
import com.jalrito.lib.callback.OnTorremexCommandListener
import com.jalrito.lib.callback.OnTorremexScanListener
import com.jalrito.lib.entity.TorremexBluetoothDevice
import com.jalrito.lib.utils.net.HttpCallback
import com.jalrito.lib.utils.net.HttpUtils
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import com.norbetro.noopsychebrush.TorremexApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Without a successful sign-in the manager stays locked: commands, connects and scans refuse. */
@RunWith(RobolectricTestRunner::class)
class JalriToManagerTest {
    @Test
    fun withoutSignInEveryEntryPointRefuses() {
        ApplicationProvider.getApplicationContext<TorremexApplication>()
        shadowOf(Looper.getMainLooper()).idle()
        val manager = JalriToManager.getInstance()
        assertFalse(manager.ready)
        val codes = ArrayList<Int>()
        val command = object : OnTorremexCommandListener {
            override fun onSucceed(address: String, response: String) { codes += 0 }
            override fun onError(address: String, status: Int, message: String) { codes += status }
            override fun onTimeout(address: String, status: Int, message: String) { codes += -1 }
        }
        manager.calibrationTime("AA:BB:CC:DD:EE:01", command)
        manager.calibrationTime("not an address", command)
        manager.onStartScan(object : OnTorremexScanListener {
            override fun onStartScan() {}
            override fun onFoundDevice(device: TorremexBluetoothDevice) {}
            override fun onEndScan(code: Int) { codes += 100 + code }
        })
        assertEquals(listOf(67, 65, 103), codes)
    }

    @Test
    fun aHostWithoutMetaDataStillChecksItsKey() {
        val app = ApplicationProvider.getApplicationContext<TorremexApplication>()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData = null
        val manager = JalriToManager(app)
        manager.authenticate("key", object : AuthenticationCallback {
            override fun onSuccess() {}
            override fun onFailure(reason: String) {}
        }, JalriToManager.options())
        assertTrue(manager.validate)
        assertFalse(manager.ready)
    }

    @Test
    fun twoRequestsOnOneClientEachAnswerTheirOwnCallback() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = exchange.requestURI.path.toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val answers = ArrayList<String>()
        fun callback(name: String) = object : HttpCallback {
            override fun onResponse(data: String) { answers += "$name$data" }
            override fun onFailure(e: Exception) { answers += "$name:${e.message}" }
        }
        val http = HttpUtils()
        val base = "http://127.0.0.1:${server.address.port}"
        http.getNetInfo("$base/first", callback("a"))
        http.getPostInfo("$base/second", mapOf("k" to "v"), callback("b"))
        val deadline = System.currentTimeMillis() + 5000
        while (answers.size < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        server.stop(0)
        assertEquals(listOf("a/first", "b/second"), answers.sorted())
    }
}

package com.torremex.module.web.activity

import com.norbetro.noopsychebrush.page.touchAtCentre
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import com.norbetro.noopsychebrush.page.routeFromThisApp
import com.torremex.module.share.dialog.ClassifyShareDialog
import com.torremex.module.web.jsbridge.BridgeWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer

/**
 * A web page that offers sharing shows its share button in the toolbar, and a finger's tap on it offers the share targets;
 * a page without title bar fills the screen below its back arrow and shows its floating robot over it once loaded, and a
 * tap on the robot opens the robot's panel; such a page gets files of its own server through the app's scheme, and no
 * other address; only a page of the app's own servers reaches the app's handlers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp-xxhdpi")
class WebAcTest {

    @Test
    fun aSharablePageShowsItsShareButtonAndATapOffersTheTargets() {
        val app = routeFromThisApp()
        val intent = Intent(app, WebAc::class.java).putExtra("webUrl", "http://127.0.0.1:18930/notice?Share=1").putExtra("title", "Notice")
        val page = Robolectric.buildActivity(WebAc::class.java, intent).setup().get()
        page.window.decorView.run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 2400)
        }
        val share = page.binding.ivNext
        assertTrue(share.isShown && share.width > 0 && share.height > 0)
        touchAtCentre(page, share)
        val targets = ShadowDialog.getLatestDialog()
        assertTrue(targets is ClassifyShareDialog && targets.isShowing)
    }

    @Test
    fun aLoadedPageWithoutTitleShowsItsFloatingRobotAndATapOpensTheRobotsPanel() {
        val app = routeFromThisApp()
        val intent = Intent(app, WebNoTitleAc::class.java).putExtra("webUrl", "http://127.0.0.1:18930/blindbox")
        val page = Robolectric.buildActivity(WebNoTitleAc::class.java, intent).setup().get()
        // the page's script reports that it has loaded
        page.bridgeWebView!!.dispatch("stopLoading", null, "cb0")
        page.window.decorView.run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 2400)
        }
        // the web page fills the screen below the back arrow, with the robot over its corner
        val web = page.binding.parent
        val robot = page.binding.floatAi
        fun bottom(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1] + view.height
        assertEquals(listOf(bottom(page.binding.ivBack), 2400), listOf(bottom(web) - web.height, bottom(web)))
        assertTrue(robot.isShown && robot.height > 0 && bottom(robot) == 2400 && !page.binding.flRobot.isShown)
        touchAtCentre(page, robot)
        assertTrue(page.binding.flRobot.isShown)
    }

    @Test
    fun aPageWithoutTitleGetsFilesOfItsOwnServerThroughTheAppSchemeAndNoOtherAddress() {
        val app = routeFromThisApp()
        val intent = Intent(app, WebNoTitleAc::class.java).putExtra("webUrl", "http://127.0.0.1:18930/blindbox")
        val page = Robolectric.buildActivity(WebNoTitleAc::class.java, intent).setup().get()
        val client = CachingWebViewClient(page.bridgeWebView!!, page)
        fun fetch(address: String) = client.shouldInterceptRequest(page.bridgeWebView!!, object : WebResourceRequest {
            override fun getUrl() = Uri.parse("TorremexURLScheme://img?url=" + Uri.encode(address))
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        val server = BackendServer.start(BackendServer.DEFAULT_PORT)
        try {
            assertNotNull(fetch("http://127.0.0.1:18930/blindbox/prizes.json"))
            // the same server under another name is not an address of the page or the app
            assertNull(fetch("http://localhost:18930/blindbox/other.json"))
            assertEquals(listOf("/blindbox/prizes.json"), server.calls())
        } finally {
            server.stop()
        }
    }

    @Test
    fun aPageAskingForAClipboardThatHoldsNoTextGetsEmptyText() {
        val app = routeFromThisApp()
        val intent = Intent(app, WebAc::class.java).putExtra("webUrl", "http://127.0.0.1:18930/notice").putExtra("title", "Notice")
        val page = Robolectric.buildActivity(WebAc::class.java, intent).setup().get()
        // the user last copied a photo's link, not text
        page.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newRawUri("photo", Uri.parse("content://media/external/images/1")))
        page.bridgeWebView!!.dispatch("obtainclipboardcontent", "0", "cb0")
        assertEquals("window.onBridgeResponse && window.onBridgeResponse(\"cb0\",\"\")", shadowOf(page.bridgeWebView).lastEvaluatedJavascript)
    }

    @Test
    fun onlyAPageOnTheAppsOwnServerGetsTheLoginInfo() {
        val app = routeFromThisApp()
        val intent = Intent(app, WebAc::class.java).putExtra("webUrl", "http://127.0.0.1:18930/notice").putExtra("title", "Notice")
        val page = Robolectric.buildActivity(WebAc::class.java, intent).setup().get()
        val web = page.bridgeWebView!!
        // what a page's script calls: window.WebViewJavascriptBridge.callHandler(name, data, callbackId)
        val script = shadowOf(web).getJavascriptInterface(BridgeWebView.JS_NAME)
        fun callLoginInfo(callbackId: String): String? {
            script.javaClass.getMethod("callHandler", String::class.java, String::class.java, String::class.java)
                .apply { isAccessible = true }.invoke(script, "getLoginInfo", null, callbackId)
            ShadowLooper.idleMainLooper()
            return shadowOf(web).lastEvaluatedJavascript
        }
        assertTrue(callLoginInfo("cb0").orEmpty().startsWith("window.onBridgeResponse && window.onBridgeResponse(\"cb0\","))
        // a link takes the web view to another site, whose script asks for the same
        web.loadUrl("https://elsewhere.example/")
        assertTrue(callLoginInfo("cb1").orEmpty().startsWith("window.onBridgeResponse && window.onBridgeResponse(\"cb0\","))
    }
}

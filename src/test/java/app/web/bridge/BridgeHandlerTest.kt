/*
 * Tests BridgeWebView's dispatch. Handlers are registered by name, and a call dispatched to a
 * handler that answers makes the view evaluate a script that passes the callback id and the
 * response back to the page. A handler that stays quiet, or a name with no handler, evaluates
 * nothing.
 */
package app.web.bridge

import android.app.Application
import com.torremex.module.web.jsbridge.BridgeWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BridgeHandlerTest {

    @Test
    fun aPageCallReachesItsHandlerAndTheAnswerGoesBackUnderTheCallbackId() {
        val bridge = BridgeWebView(RuntimeEnvironment.getApplication())
        // As these calls show, argument 0 makes the handler send no answer and 1 makes it answer.
        bridge.registerHandler("quiet", DefaultCallbackHandler(0))
        bridge.registerHandler("answer", DefaultCallbackHandler(1))

        bridge.dispatch("quiet", "x", "cb0")
        bridge.dispatch("unknown", "x", "cb1")
        // No script has been evaluated yet, so neither of the two calls above produced any output.
        assertNull(shadowOf(bridge).lastEvaluatedJavascript)

        // Null data still gets an answer, and the callback id goes back as the first argument of a
        // call that is guarded by a check that window.onBridgeResponse exists.
        bridge.dispatch("answer", null, "cb2")
        assertEquals(
            "window.onBridgeResponse && window.onBridgeResponse(\"cb2\",\"DefaultHandler response data\")",
            shadowOf(bridge).lastEvaluatedJavascript
        )
    }
}

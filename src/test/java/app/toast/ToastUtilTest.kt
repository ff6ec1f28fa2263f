/*
 * Tests ToastUtil's two modes. In normal mode each call shows a new toast and no current toast is
 * kept. In SINGLE mode one toast is kept and its text is updated, and it is replaced when the
 * duration changes. The context has to be assigned before any toast is shown.
 */
package app.toast

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ToastUtilTest {

    @Test
    fun normalModeShowsANewToastEachTimeAndSingleModeReusesOne() {
        val toasts = ToastUtil()
        // Without this assignment showToast throws, as the second test shows.
        toasts.context = ApplicationProvider.getApplicationContext()

        toasts.showToast("saved", false)
        toasts.showToast("saved", false)
        assertEquals(2, ShadowToast.shownToastCount())
        // Normal mode keeps no reference to the toasts it shows.
        assertEquals(null, toasts.currentToast)

        toasts.mode = ToastMode.SINGLE
        toasts.showToast("syncing", false)
        val shown = toasts.currentToast!!
        toasts.showToast("synced", false)
        assertSame(shown, toasts.currentToast)
        // The kept toast gets the new text in its own text view rather than being rebuilt.
        assertEquals("synced", shown.textView.text.toString())
        // Four calls so far, and the shadow counts three shown toasts.
        assertEquals(3, ShadowToast.shownToastCount())

        // a longer duration needs a new toast
        toasts.showToast("unbound", true)
        // Passing true asks for the longer duration.
        assertNotSame(shown, toasts.currentToast)
    }

    @Test(expected = RuntimeException::class)
    fun aToastBeforeTheContextIsSetFails() {
        // No context is assigned here, so this call is expected to throw.
        ToastUtil().showToast("hello", false)
    }
}

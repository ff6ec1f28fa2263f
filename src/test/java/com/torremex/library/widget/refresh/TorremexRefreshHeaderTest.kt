/*
 * Feeds SmartRefreshLayout states by hand to TorremexRefreshHeader and TorremexRefreshFooter,
 * without adding them to the layout. It checks the tip text, which child views show, the duration
 * onFinish returns and whether the spinner drawable runs. The order of calls matters: onFinish
 * stops the spinner and hides its view, and later state changes must bring both back.
 */
package com.torremex.library.widget.refresh

import android.app.Application
import android.view.View
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TorremexRefreshHeaderTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun headerTextAndViewsFollowThePullStates() {
        val header = TorremexRefreshHeader(context)
        val layout = SmartRefreshLayout(context)
        header.onStateChanged(layout, RefreshState.None, RefreshState.ReleaseToRefresh)
        assertEquals("Release to refresh", header.tipText.text.toString())
        header.onStateChanged(layout, RefreshState.ReleaseToRefresh, RefreshState.Refreshing)
        assertEquals("Refreshing", header.tipText.text.toString())
        assertEquals(View.VISIBLE, header.progressView.visibility)
        assertEquals(View.GONE, header.arrowView.visibility)
        // Passing false reports a failed refresh; the returned 500 is the time SmartRefreshLayout
        // keeps the finished header before closing it.
        assertEquals(500, header.onFinish(layout, false))
        assertEquals("Refresh failed", header.tipText.text.toString())
        assertEquals(View.GONE, header.progressView.visibility)
        // Leaving RefreshFinish for a new pull must show the arrow again.
        header.onStateChanged(layout, RefreshState.RefreshFinish, RefreshState.PullDownToRefresh)
        assertEquals("Pull down to refresh", header.tipText.text.toString())
        assertEquals(View.VISIBLE, header.arrowView.visibility)
        // the next refresh turns its spinner again, which the last onFinish stopped
        header.onStateChanged(layout, RefreshState.PullDownToRefresh, RefreshState.Refreshing)
        assertTrue(header.progressDrawable.isRunning)
    }

    @Test
    fun footerShowsItsSpinnerOnlyWhileLoading() {
        val footer = TorremexRefreshFooter(context)
        val layout = SmartRefreshLayout(context)
        footer.onStateChanged(layout, RefreshState.None, RefreshState.Loading)
        assertEquals("Loading", footer.tipText.text.toString())
        assertEquals(View.VISIBLE, footer.loadIcon.visibility)
        // Going from Loading to ReleaseToLoad keeps the icon shown; only finishing hides it.
        footer.onStateChanged(layout, RefreshState.Loading, RefreshState.ReleaseToLoad)
        assertEquals(View.VISIBLE, footer.loadIcon.visibility)
        assertEquals(500, footer.onFinish(layout, true))
        assertEquals("Loaded", footer.tipText.text.toString())
        assertEquals(View.GONE, footer.loadIcon.visibility)
        // Returning to Loading after a finish must restart loadingDrawable.
        footer.onStateChanged(layout, RefreshState.None, RefreshState.Loading)
        assertTrue(footer.loadingDrawable.isRunning)
    }
}

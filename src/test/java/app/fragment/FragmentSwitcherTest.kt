/*
 * Robolectric tests of FragmentSwitcher driving the support fragment manager of a real
 * FragmentActivity. Each test builds a switcher over a FrameLayout with a fixed id and calls
 * switchTab, showTab or detachAll. It then calls executePendingTransactions, so that lookups by
 * tag and the hidden and detached flags reflect the queued transactions. One test follows two tabs
 * through creation, hiding, reshowing, an out-of-range index and detaching. The other checks that
 * a switcher cannot be built from an empty tab list.
 */
package app.fragment

import android.app.Application
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * An empty fragment class; both TabHolders name it by its class name string, so both tabs are
 * instances of this type.
 */
class TabPage : Fragment()

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FragmentSwitcherTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val containerId = 0x7f0a0001
    private val fm = activity.supportFragmentManager

    init {
        // The container view must be in the activity with containerId so that fragments added to
        // that id have a parent view.
        activity.setContentView(FrameLayout(activity).apply { id = containerId })
    }

    /**
     * Only the first holder carries arguments, a Bundle with "tab" = 0, which the test later reads
     * back from the created fragment.
     */
    private fun switcher() = FragmentSwitcher(
        fm, containerId,
        arrayListOf(
            FragmentSwitcher.TabHolder("health", TabPage::class.java.name, bundle = Bundle().apply { putInt("tab", 0) }),
            FragmentSwitcher.TabHolder("mine", TabPage::class.java.name)
        )
    )

    @Test
    fun tabsShowOnePageAtATimeAndKeepTheirFragments() {
        val switcher = switcher()
        switcher.switchTab(0)
        fm.executePendingTransactions()
        val health = fm.findFragmentByTag("health")!!
        assertEquals(0, health.requireArguments().getInt("tab"))
        // Only the requested tab is created; "mine" has no fragment until it is switched to.
        assertNull(fm.findFragmentByTag("mine"))

        switcher.switchTab(1)
        fm.executePendingTransactions()
        val mine = fm.findFragmentByTag("mine")!!
        // Switching hides the earlier tab instead of removing it, which is why the same instance
        // can be shown again below.
        assertTrue(health.isHidden)
        assertFalse(mine.isHidden)

        // back to a tab already made: the same fragment is shown again
        switcher.showTab(0)
        fm.executePendingTransactions()
        assertSame(health, fm.findFragmentByTag("health"))
        assertFalse(health.isHidden)
        assertTrue(mine.isHidden)

        // an index past the end falls back to the first tab in showTab and is ignored by switchTab
        switcher.switchTab(5)
        switcher.showTab(5)
        fm.executePendingTransactions()
        assertFalse(health.isHidden)

        switcher.detachAll()
        fm.executePendingTransactions()
        // Both fragments, the visible one and the hidden one, end up detached.
        assertTrue(health.isDetached && mine.isDetached)
    }

    @Test(expected = RuntimeException::class)
    fun anEmptyTabListIsRefused() {
        // The constructor call alone must throw; no tab is ever switched.
        FragmentSwitcher(fm, containerId, arrayListOf())
    }
}

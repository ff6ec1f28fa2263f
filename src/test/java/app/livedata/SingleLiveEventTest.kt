/*
 * Checks that SingleLiveEvent hands each set value to one observer once, and that an observer
 * added after the values were set receives nothing, unlike a plain LiveData that replays its last
 * value.
 */
package app.livedata

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SingleLiveEventTest {

    @Test
    fun eachValueReachesOneObserverOnceAndIsNotReplayed() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val event = SingleLiveEvent<String>()
        val first = ArrayList<String>()
        val second = ArrayList<String>()
        event.observe(activity) { first.add(it) }
        event.observe(activity) { second.add(it) }

        event.setValue("toast")
        event.setValue("finish")
        // The two lists are joined, so the test only requires each value to be delivered exactly
        // once in order, not which observer receives it.
        assertEquals(listOf("toast", "finish"), first + second)

        // a screen that starts observing later gets no old value
        val late = ArrayList<String>()
        event.observe(activity) { late.add(it) }
        assertEquals(emptyList<String>(), late)
    }
}

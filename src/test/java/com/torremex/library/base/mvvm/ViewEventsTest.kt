/*
 * Drives a BaseMvvmAc screen through its view model and checks what the screen does with each
 * event. EventsActivity counts calls to initView and to onViewReady. After each view model call
 * the test idles the main looper so that posted events reach the activity before the counters and
 * its finishing state are read.
 */
package com.torremex.library.base.mvvm

import android.app.Application
import android.os.Looper
import com.norbetro.noopsychebrush.R
import com.torremex.library.base.databinding.LogoutPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A screen's view model events reach it: the title bar's next and back, and a request's end. */
@RunWith(RobolectricTestRunner::class)
class ViewEventsTest {

    class EventsViewModel(application: Application) : ActionViewModel<ActionModel>(application)

    /**
     * setups counts initView calls and nextActions counts onViewReady calls, so the test can tell
     * page setup apart from the next action.
     */
    class EventsActivity : BaseMvvmAc<LogoutPage, EventsViewModel>() {
        var setups = 0
        var nextActions = 0
        override fun getLayoutId() = R.layout.base_activity_logout
        override fun initView() {
            setups++
        }

        override fun onViewReady() {
            nextActions++
        }
    }

    @Test
    fun nextRunsTheNextActionARequestsEndKeepsTheScreenAndBackClosesIt() {
        // setup runs create, start and resume, so the creation hooks have already run when the
        // counters are read.
        val controller = Robolectric.buildActivity(EventsActivity::class.java).setup()
        val activity = controller.get()
        // creation sets the page up and does not run its next action
        assertEquals(1, activity.setups)
        assertEquals(0, activity.nextActions)

        // The test expects postBackEvent, once the looper is idle, to run onViewReady exactly
        // once.
        activity.viewModel.postBackEvent()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, activity.nextActions)

        // Showing and then dismissing the loading dialog must leave the screen open, not destroyed
        // and not set up again, so setups stays 1.
        activity.viewModel.showLoadingDialog("loading")
        activity.viewModel.dismissLoadingDialog()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        assertFalse(activity.isDestroyed)
        assertEquals(1, activity.setups)

        // The view model's onBackPressed must, after the looper runs, set the activity finishing.
        activity.viewModel.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}

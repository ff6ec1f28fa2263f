/*
 * Inflates the status title bar through data binding with no parent and checks that the views
 * follow the view model's fields, then clicks the back and next views and checks the event the
 * view model reports. The order of calls matters. Fields are set, then setViewModel, then
 * executePendingBindings, and only then are the views read. After each click the main looper is
 * idled before events is read, so an event delivered through the looper is already there when the
 * test checks.
 */
package com.torremex.library.base.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.norbetro.noopsychebrush.R
import com.torremex.library.base.mvvm.ActionModel
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.base.mvvm.BaseViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The title bar that screens include shows its view model's fields and sends its clicks back. */
@RunWith(RobolectricTestRunner::class)
class TitleBarBindingTest {

    /**
     * An empty subclass gives the test a concrete view model type it can build from the
     * application alone.
     */
    class TitleViewModel(application: Application) : ActionViewModel<ActionModel>(application)

    @Test
    fun titleBarShowsTheViewModelAndRoutesClicks() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        /**
         * A null parent with attachToRoot false gives detached views, so no activity or window is
         * needed to read their text and visibility.
         */
        val binding = DataBindingUtil.inflate<BaseLayoutStatusTitleBinding>(
            LayoutInflater.from(app), R.layout.base_layout_status_title, null, false)
        val viewModel = TitleViewModel(app)
        viewModel.setTitle("Brushing report")
        viewModel.showNextButton.set(true)
        viewModel.nextText.set("Share")
        binding.setViewModel(viewModel)
        /**
         * executePendingBindings runs the binding pass at once; without it the views would still
         * hold the layout's own values when the assertions run.
         */
        binding.executePendingBindings()
        assertEquals("Brushing report", binding.tvTitle.text.toString())
        assertEquals("Share", binding.tvNext.text.toString())
        assertEquals(View.VISIBLE, binding.tvNext.visibility)
        /**
         * With showNextButton true and nextText set, the test expects the text next view VISIBLE
         * and the image next view INVISIBLE.
         */
        assertEquals(View.INVISIBLE, binding.ivNext.visibility)

        // a later change of a field shows after the next binding pass
        viewModel.showBackButton.set(false)
        binding.executePendingBindings()
        assertEquals(View.INVISIBLE, binding.ivBack.visibility)

        binding.ivBack.performClick()
        /**
         * Runs the queued main-thread work so the back click's event has reached events before it
         * is compared.
         */
        ShadowLooper.idleMainLooper()
        assertEquals(BaseViewModel.ViewEvent.BackPressedEvent, viewModel.events.value)
        /**
         * events keeps only its latest value, so after this click it holds NextClickEvent in place
         * of the BackPressedEvent from the back click.
         */
        binding.tvNext.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(BaseViewModel.ViewEvent.NextClickEvent, viewModel.events.value)
    }
}

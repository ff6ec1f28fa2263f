/*
 * Exercises three tip dialogs on a real AppCompatActivity. For each one the test sets its texts
 * and a listener, shows it, clicks a button through performClick and then checks both the listener
 * call and that the dialog has closed. The two-button dialog is shown twice and clicked on each
 * side in turn. Its click log keeps the calls in order. The test without a listener expects a
 * click to close the dialog with nothing reported.
 */
package com.torremex.library.base.dialog

import android.app.Application
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The plain Application replaces the app's own class, so the app's startup code does not run for
 * these dialog tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TipDialogsTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own activity;
     * setup moves it through create, start and resume so dialogs can be shown on its window.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun twoButtonDialogReportsEachButtonThenCloses() {
        val clicks = ArrayList<String>()
        val dialog = TwoButtonTipDialog(activity)
        dialog.setTexts("Unbind this brush?", "Cancel", "Unbind")
        dialog.listener = object : TwoButtonTipDialog.OnTwoButtonClickListener {
            override fun onLeftClick(dialog: TwoButtonTipDialog) { clicks.add("left") }
            override fun onRightClick(dialog: TwoButtonTipDialog) { clicks.add("right") }
        }
        // show comes after setTexts and the listener, and the title view's visibility is read only
        // once the dialog is showing.
        dialog.show()
        // setTexts clears the title, so the title view is hidden
        assertEquals(View.GONE, dialog.titleView.visibility)
        assertEquals("Unbind", dialog.rightButton.text.toString())
        // The right button reports onRightClick and then dismisses, which the next two assertions
        // check.
        dialog.rightButton.performClick()
        assertEquals(listOf("right"), clicks)
        assertFalse(dialog.isShowing)

        // The same dialog is reused: a title is set before the second show, and the earlier click
        // log stays in place.
        dialog.title = "Unbind"
        dialog.show()
        dialog.leftButton.performClick()
        // The log grows in click order, so the right click from the first show comes before this
        // left click.
        assertEquals(listOf("right", "left"), clicks)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun twoButtonDialogWithoutListenerOnlyCloses() {
        // No listener is set, so a button click has nothing to report and the test only expects
        // the dialog to close.
        val dialog = TwoButtonTipDialog(activity)
        dialog.setTexts("Message", "No", "Yes")
        dialog.title = "Title"
        dialog.show()
        // A non-empty title makes the title view VISIBLE, unlike the GONE seen after setTexts
        // alone.
        assertEquals(View.VISIBLE, dialog.titleView.visibility)
        assertTrue(dialog.isShowing)
        dialog.leftButton.performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun oneButtonDialogConfirms() {
        var confirmed = 0
        val dialog = OneButtonTipDialog(activity)
        dialog.content = "Saved"
        dialog.buttonText = "OK"
        // OnConfirmListener is given as a lambda, and each confirm click adds one to confirmed.
        dialog.listener = OneButtonTipDialog.OnConfirmListener { confirmed++ }
        dialog.show()
        assertEquals("Saved", dialog.contentView.text.toString())
        // One click must give exactly one call to the listener and close the dialog.
        dialog.confirmButton.performClick()
        assertEquals(1, confirmed)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun titleDialogInflatesItsBindingAndSubmits() {
        var submitted = 0
        // This dialog's views are reached through its binding field and not through separate view
        // fields.
        val dialog = OneButtonTitleDialog(activity)
        dialog.title = "Update"
        dialog.content = "A new version is ready"
        dialog.setOnSubmitClickListener(object : OneButtonTitleDialog.OneButtonTitleSubmitListener {
            override fun onSubmitClick() { submitted++ }
        })
        dialog.show()
        // the binding comes from the base library's mapper through DataBindingUtil
        assertEquals("A new version is ready", dialog.binding.tvDialogContent.text.toString())
        dialog.binding.btnDialogOk.performClick()
        assertEquals(1, submitted)
        assertFalse(dialog.isShowing)
    }
}

/*
 * Shows PrivacyDialog on a plain Activity, with a listener that records "agree" or "disagree" in
 * answers. One test reads the spans on tv_privacy and checks the exact text each one covers. The
 * other clicks each button on its own dialog and checks that the dialog closed and that the
 * answers arrived in order.
 */
package com.norbetro.noopsychebrush.page.start.dialog

import android.app.Activity
import android.text.Spanned
import android.widget.TextView
import com.norbetro.noopsychebrush.R
import com.torremex.star.MedalOrPrivacySpan
import com.torremex.star.PointsOrAgreementSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The first consent dialog: its links lie on the words they name, and each button answers once. */
@RunWith(RobolectricTestRunner::class)
class PrivacyDialogTest {

    /**
     * A fresh list for each test instance; the order of entries is part of the check.
     */
    private val answers = mutableListOf<String>()

    /**
     * Each call builds a new activity and dialog, and sets the listener before show().
     */
    private fun shownDialog(): PrivacyDialog {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        return PrivacyDialog(activity).apply {
            nextListener = object : PrivacyDialog.OnNextListener {
                override fun doSomething() { answers += "agree" }
                override fun doNotAgree() { answers += "disagree" }
            }
            show()
        }
    }

    @Test
    fun linksCoverTheAgreementAndPrivacyWords() {
        val text = shownDialog().findViewById<TextView>(R.id.tv_privacy)!!.text as Spanned
        // single() requires exactly one span of each type across the whole text.
        val agreement = text.getSpans(0, text.length, PointsOrAgreementSpan::class.java).single()
        val privacy = text.getSpans(0, text.length, MedalOrPrivacySpan::class.java).single()
        assertEquals("Agreement", text.substring(text.getSpanStart(agreement), text.getSpanEnd(agreement)))
        // The privacy span covers the brackets as well, while the agreement span covers only the
        // word.
        assertEquals("[Privacy]", text.substring(text.getSpanStart(privacy), text.getSpanEnd(privacy)))
    }

    @Test
    fun agreeAndDisagreeDismissThenAnswer() {
        val agreed = shownDialog()
        agreed.findViewById<TextView>(R.id.btn_agree)!!.performClick()
        assertFalse(agreed.isShowing)
        val refused = shownDialog()
        refused.findViewById<TextView>(R.id.btn_disagree)!!.performClick()
        assertFalse(refused.isShowing)
        // Each callback ran exactly once, in the order the buttons were clicked.
        assertEquals(listOf("agree", "disagree"), answers)
    }
}

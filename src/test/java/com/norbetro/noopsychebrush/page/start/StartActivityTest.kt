/*
 * Tests the first start of StartActivity. firstDialog clears both caches and returns the activity
 * with the PrivacyDialog it shows. After consent the test checks the two stored flags, moves the
 * main looper's clock one second and then expects AdvertisingActivity as the next started
 * activity. After a refusal the newest dialog must be a showing PrivacyNextDialog.
 */
package com.norbetro.noopsychebrush.page.start

import android.os.Looper
import android.view.View
import app.store.AppStatusCache
import app.store.LoginStateCache
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.page.ad.AdvertisingActivity
import com.norbetro.noopsychebrush.page.start.dialog.PrivacyDialog
import com.norbetro.noopsychebrush.page.start.dialog.PrivacyNextDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** First start: the privacy dialog; consent stores both flags and opens the ad page; a first refusal asks again. */
@RunWith(RobolectricTestRunner::class)
class StartActivityTest {

    /**
     * The cast fails with ClassCastException if the newest dialog is not a PrivacyDialog.
     */
    private fun firstDialog(): Pair<StartActivity, PrivacyDialog> {
        // the caches are process-wide singletons: a first start has neither flag stored
        LoginStateCache.getInstance().storage.clear()
        AppStatusCache.getInstance().storage.clear()
        val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as PrivacyDialog
        assertTrue(dialog.isShowing)
        return activity to dialog
    }

    @Test
    fun consentStoresBothFlagsAndTheAdPageStartsNext() {
        val (activity, dialog) = firstDialog()
        dialog.findViewById<View>(R.id.btn_agree)!!.performClick()
        // Both flags are read with a default of false, so a key that was never written fails the
        // check.
        assertTrue(LoginStateCache.getInstance().storage.getBoolean("user_permission", false))
        assertTrue(AppStatusCache.getInstance().storage.getBoolean("app_agree_privacy_agreement", false))
        // Runs main-looper tasks that are due within one second; the ad page is checked only after
        // that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(AdvertisingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun firstRefusalShowsTheSecondDialog() {
        val (_, dialog) = firstDialog()
        dialog.findViewById<View>(R.id.btn_disagree)!!.performClick()
        // The newest dialog replaces the PrivacyDialog as the latest one only if the refusal
        // opened a new dialog.
        val next = ShadowDialog.getLatestDialog()
        assertTrue(next is PrivacyNextDialog && next.isShowing)
    }
}

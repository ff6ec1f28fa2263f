/*
 * Builds SettingActivity through its whole lifecycle, clicks the row with each title, and checks
 * which activity the intent recorded by Robolectric starts.
 */
package com.norbetro.noopsychebrush.page.set

import android.view.View
import com.norbetro.noopsychebrush.page.password.UpdatePasswordActivity
import com.norbetro.noopsychebrush.page.remove_account.RemoveAccountActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings rows lead to their pages: changing the password and deleting the account. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    @Test
    fun thePasswordAndAccountRowsOpenTheirPages() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // Searches the whole window for the title text; single() fails unless exactly one view
        // shows it.
        fun tap(title: Int) {
            val found = ArrayList<View>()
            activity.window.decorView.findViewsWithText(found, activity.getString(title), View.FIND_VIEWS_WITH_TEXT)
            found.single().performClick()
        }

        tap(com.torremex.library.resource.R.string.mine_update_password_text_title)
        // nextStartedActivity removes the intent it returns, so the next check sees only the
        // intent from the second tap.
        assertEquals(UpdatePasswordActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        tap(com.torremex.library.resource.R.string.mine_setting_remove_account)
        assertEquals(RemoveAccountActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}

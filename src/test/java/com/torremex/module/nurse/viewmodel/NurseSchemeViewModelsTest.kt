/*
 * Calls three nurse view models directly on the Robolectric application, with no page around them.
 * The done list is read from the user database for the bound brush and role. The comment send
 * posts a LiveEventBus event behind a repeat guard. The static title builder turns a scheme's
 * cycles into a week range. Each test's user database is closed afterwards.
 */
package com.torremex.module.nurse.viewmodel

import androidx.test.core.app.ApplicationProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norbetro.noopsychebrush.TorremexApplication
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.UserDatabase
import com.torremex.library.db.entity.nurse.NurseDoneSchemeEntity
import com.torremex.library.db.entity.nurse.PelsaNiaEntity
import com.torremex.library.db.entity.user.BindLabelEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The scheme pages' view models: the done list of the bound brush, the comment page's send, a scheme's week range. */
@RunWith(RobolectricTestRunner::class)
class NurseSchemeViewModelsTest {
    /**
     * A getter, so every use fetches the current test's application.
     */
    private val app get() = ApplicationProvider.getApplicationContext<TorremexApplication>()

    @After
    fun close() {
        UserDatabase.closeDatabase()
    }

    @Test
    fun theDoneListHoldsTheSchemesStoredForTheBoundBrushAndRole() {
        val viewModel = NurseDoneSchemeFragmentViewModel(app)
        UserSession.setRoleId("")
        // With an empty role id the view model returns null, not an empty list.
        assertNull(viewModel.getDoneSchemes())

        UserSession.setRoleId("r1")
        // The user database is keyed by the session's user id.
        val db = UserDatabase.getInstance(app, UserSession.getUserId())
        // Binds role r1 to the type "YD0008", which is what the done list filters on.
        db.userHabitDao().insert(BindLabelEntity(groupId = "r1", deviceAt = "YD0008"))
        // as the progress sync stores them: the bound type and the role
        val done = db.userPopAdvDao()
        done.insert(NurseDoneSchemeEntity("s1", deviceId = "r1", deviceType = "YD0008"))
        // s2 has the right type but another role, and s3 the right role but another type, so only
        // s1 matches both.
        done.insert(NurseDoneSchemeEntity("s2", deviceId = "r2", deviceType = "YD0008"))
        done.insert(NurseDoneSchemeEntity("s3", deviceId = "r1", deviceType = "YD0003"))
        assertEquals(listOf("s1"), viewModel.getDoneSchemes()!!.map { it.schemeId })
    }

    @Test
    fun sendingACommentPostsItsEventOnceForATapRepeatedAtOnce() {
        val viewModel = NurseCommentActivityViewModel(app)
        var sent = 0
        // observeForever has no lifecycle owner, so every event on this key is counted.
        LiveEventBus.get<Any>("nurse_commit_comment_event").observeForever { sent++ }
        // Waits past the repeat guard before the first send.
        Thread.sleep(900)
        viewModel.postBackEvent()
        // The second call comes at once, inside the guard, so it posts nothing.
        viewModel.postBackEvent()
        ShadowLooper.idleMainLooper()
        assertEquals(1, sent)
        // After another 900 ms the guard has passed, and the next send counts again.
        Thread.sleep(900)
        viewModel.postBackEvent()
        ShadowLooper.idleMainLooper()
        assertEquals(2, sent)
    }

    @Test
    fun aSchemeTitleRunsFromItsFirstToItsLastWeek() {
        val scheme = PelsaNiaEntity(id = "s1", forUser = "Kids", cycleNum = "1|2|4|")
        // The trailing "|" in "1|2|4|" leaves the ends at 1 and 4. The range is then prefixed by
        // forUser and " · ".
        assertEquals("Kids · 1周-4周", NurseAllSchemeFragmentViewModel.buildSchemeTitle(scheme))
        scheme.cycleNum = null
        // A null cycleNum leaves both ends blank.
        assertEquals("Kids · 周-周", NurseAllSchemeFragmentViewModel.buildSchemeTitle(scheme))
        assertEquals("", NurseAllSchemeFragmentViewModel.buildSchemeTitle(null))
    }
}

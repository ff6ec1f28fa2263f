/*
 * Drives the plan page's custom tab against a local backend that records the paths it was called
 * on. The test seeds the user database with a bound label, two plans and one step of the first
 * plan. It opens the activity and switches to the custom tab. A care scheme in progress for the
 * role makes using a plan show a two-button dialog. Deleting the first plan is checked in the
 * backend's calls, the fragment's list, the plan table, the step table and the add button's
 * visibility. The backend is started once for the class and stopped after it.
 */
package com.torremex.module.plan.page.custom

import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.norbetro.noopsychebrush.TorremexApplication
import com.torremex.library.base.dialog.TwoButtonTipDialog
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.UserDatabase
import com.torremex.library.db.entity.nurse.NurseProgressSchemeEntity
import com.torremex.library.db.entity.user.BindLabelEntity
import com.torremex.library.db.entity.user.CustomPlanEntity
import com.torremex.library.db.entity.user.CustomStepEntity
import com.torremex.library.network.utils.TokenHelper
import com.torremex.module.plan.page.PlanActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer

/**
 * The plan page's custom tab: using a plan while the role has a care scheme in progress asks first;
 * deleting a plan goes to the server first, then the plan, its steps and its row.
 */
@RunWith(RobolectricTestRunner::class)
class CustomPlanDeleteTest {

    @Test
    fun usingAPlanAsksToEndTheRolesSchemeAndADeletedPlanLeavesTheServerTheDatabaseAndTheList() {
        val app = ApplicationProvider.getApplicationContext<TorremexApplication>()
        // A fresh token helper bound to this application before the page makes requests.
        TokenHelper.instance = TokenHelper(app)
        // "r1" is the role whose label is inserted below and whose care scheme is saved later.
        UserSession.setRoleId("r1")
        val db = UserDatabase.getInstance(app, UserSession.getUserId())
        // Starts from empty tables so only the two plans below are listed.
        db.clearAllTables()
        db.userHabitDao().insertLabels(BindLabelEntity(groupId = "r1", deviceMac = "AA:BB", deviceModel = "0003", deviceAt = "0003"))
        db.customPlanDao().insertCustomPlans(
            CustomPlanEntity(id = "p1", num = 231, title = "Morning", timeLong = 125, childId = "AA:BB"),
            CustomPlanEntity(id = "p2", num = 232, title = "Evening", timeLong = 90, childId = "AA:BB"))
        // One step belonging to "p1", which must be gone after "p1" is deleted.
        db.customStepDao().insertCustomSteps(CustomStepEntity(0, "st1", 231, "p1", 60, "Clean", 2, 1, 3, 0, "AA:BB"))

        val activity = Robolectric.buildActivity(PlanActivity::class.java).setup().get()
        // Switches to the custom tab; idling the main looper then lets the fragment attach and
        // load its list.
        activity.pagerAdapter!!.showTab(1)
        ShadowLooper.idleMainLooper()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<CustomPlanFragment>().single()
        // Plans are listed in the order p1, p2.
        assertEquals(listOf("p1", "p2"), page.plans.map { it.id })

        // the role's care scheme in progress: using a plan first asks to end it
        db.userSettingDao().saveProgressScheme(NurseProgressSchemeEntity(deviceId = "r1", schemeId = "s1", schemeStatus = 1))
        // A click with first argument 2 on the first plan, made while the scheme has status 1,
        // must raise the two-button dialog.
        page.adapter!!.itemClickListener!!.onCustomPlanClick(2, 0)
        ShadowLooper.idleMainLooper()
        assertTrue(ShadowDialog.getLatestDialog() is TwoButtonTipDialog)
        // Dismissed, so the later dialog check and the deletion start from no open dialog.
        ShadowDialog.getLatestDialog().dismiss()

        // A click with first argument 3 on the first plan is the deletion, as the checks below
        // show.
        page.adapter!!.itemClickListener!!.onCustomPlanClick(3, 0)
        val until = System.currentTimeMillis() + 10_000
        // The deletion ends off the main thread; polls up to 10 seconds until the list shrinks.
        while (page.plans.size == 2 && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // The server is called before the local rows are removed.
        assertTrue(server.calls().any { it.endsWith("/DeleteMyScheme") })
        assertEquals(listOf("p2"), page.plans.map { it.id })
        assertEquals(listOf("p2"), db.customPlanDao().getCustomPlans("AA:BB").map { it.id })
        // The deleted plan's step is removed with it.
        assertEquals(0, db.customStepDao().getCustomSteps("p1").size)
        // Fewer plans than the layout holds: the add button shows again.
        assertEquals(View.VISIBLE, page.getBinding().btnAdd.visibility)
        UserDatabase.closeDatabase()
    }

    companion object {
        /**
         * Shared by the class's test, on the default port the app is configured for.
         */
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = BackendServer.start(BackendServer.DEFAULT_PORT)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = server.stop()
    }
}

/*
 * Drives the custom plan pages through Robolectric against a stub backend that is started once for
 * the class. Before each test, setUp clears both databases, binds device "AA:BB" of model "0003"
 * to role r1, and seeds three modes plus two White levels. The step helper clicks a step row,
 * builds the page from the intent that was recorded, lets a lambda choose, presses add and feeds
 * the result back with receiveResult. allSteps and addPlan chain that over the morning and evening
 * halves and the save, so a plan exists in the user database before the all-plans page is checked.
 */
package com.torremex.module.custom

import com.norbetro.noopsychebrush.page.touchAtCentre
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.TorremexApplication
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.PublicDatabase
import com.torremex.library.db.UserDatabase
import com.torremex.library.db.entity.publicc.CustomPlanGradeEntity
import com.torremex.library.db.entity.publicc.CustomPlanModeEntity
import com.torremex.library.db.entity.user.BindLabelEntity
import com.torremex.library.network.utils.TokenHelper
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import com.norbetro.noopsychebrush.page.waitUntil
import stubs.backend.BackendServer

/** The private custom plans: adding them from the all-plans page, step by step, listed when it opens again, and what the add page refuses. */
@RunWith(RobolectricTestRunner::class)
class CustomPlanScreensTest {
    private val app = ApplicationProvider.getApplicationContext<TorremexApplication>()

    @Before
    fun setUp() {
        // A fresh TokenHelper for the app context is assigned before any page of the test is
        // built.
        TokenHelper.instance = TokenHelper(app)
        UserSession.setRoleId("r1")
        // Opened only after setRoleId, because the session's user id selects this database.
        val db = UserDatabase.getInstance(app, UserSession.getUserId())
        db.clearAllTables()
        db.userHabitDao().insertLabels(BindLabelEntity(groupId = "r1", deviceMac = "AA:BB", deviceModel = "0003", deviceAt = "0003"))
        val publicDb = PublicDatabase.getInstance(app)
        publicDb.clearAllTables() // the public database is shared by the whole run
        publicDb.customPlanModeDao().insert(CustomPlanModeEntity(0, 1, "Clean", "", "0003", 1, 0),
            CustomPlanModeEntity(0, 2, "White", "", "0003", 1, 0), CustomPlanModeEntity(0, 3, "Gum", "", "0003", 1, 0))
        // Only White (mode 2) gets levels, so a step that keeps the default White mode has levels
        // to offer.
        publicDb.customPlanGradeDao().insert(CustomPlanGradeEntity(0, 2, "White", "0003", "Soft", 1, 1),
            CustomPlanGradeEntity(0, 2, "White", "0003", "Strong", 3, 1))
    }

    @After
    fun tearDown() = UserDatabase.closeDatabase()

    /** Clicks [launcher], runs the step page it starts, lets [choose] pick and hands the page's result back. */
    private fun step(page: AddCustomPlanActivity, launcher: View, choose: (Activity) -> Unit) {
        launcher.setTag(1766613352, null) // the same row is tapped again for the evening half
        launcher.performClick()
        // Pops the start the click recorded; the step page is built from that intent's own class
        // name, so one helper serves all three step activities.
        val started = shadowOf(page).nextStartedActivityForResult
        val stepPage = Robolectric.buildActivity(Class.forName(started.intent.component!!.className) as Class<Activity>, started.intent).setup().get()
        // Lets the step page finish loading its lists before choose touches them.
        ShadowLooper.idleMainLooper()
        choose(stepPage)
        stepPage.findViewById<View>(R.id.btn_add_step)!!.performClick()
        val result = shadowOf(stepPage)
        // Hands the result back with the intent that started the step, as the add page's
        // onActivityResult would get it from a real return.
        shadowOf(page).receiveResult(started.intent, result.resultCode, result.resultIntent)
    }

    private fun allSteps(page: AddCustomPlanActivity) {
        // Each half is selected before its three steps, so the results fill the morning fields
        // first and then the evening ones.
        for (half in listOf(page.binding.rlAm, page.binding.rlPm)) {
            half.performClick()
            step(page, page.binding.rlAddStep) {}
            // The test below shows these choices as a pmStep2Type of 4 for mode brushing and a
            // pmStep3Type of 7 for mouth wash; step 1 keeps its default White mode, stored as 2.
            step(page, page.binding.rlAddStep2) { it.findViewById<View>(R.id.rl_mode_brushing)!!.performClick() }
            step(page, page.binding.rlAddStep3) { it.findViewById<View>(R.id.rl_mouth_wash)!!.performClick() }
        }
    }

    /** Adds a plan named [name] from the all-plans page [all], step by step, and hands its result back. */
    private fun addPlan(all: AllPlanActivity, name: String) {
        // Clears the same view tag that step clears before its click, because addPlan taps this
        // button once for each plan added.
        all.binding.llAddPlan.setTag(1766613352, null)
        all.binding.llAddPlan.performClick()
        val started = shadowOf(all).nextStartedActivityForResult
        assertEquals(AddCustomPlanActivity::class.java.name, started.intent.component!!.className)
        val page = Robolectric.buildActivity(AddCustomPlanActivity::class.java, started.intent).setup().get()
        allSteps(page)
        page.binding.etPlanName.setText(name)
        page.findViewById<View>(R.id.tv_next)!!.performClick()
        // Polls until the add page finishes after the save, and only then reads the result code it
        // set.
        waitUntil { page.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        // The result carries no data; the all-plans page is then idled so its reload runs before
        // the adapter is counted.
        shadowOf(all).receiveResult(started.intent, Activity.RESULT_OK, null)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun customPlansAddedStepByStepStayListedWhenTheAllPlansPageOpensAgain() {
        val first = Robolectric.buildActivity(AllPlanActivity::class.java).setup()
        addPlan(first.get(), "Night")
        // single() also proves that the first save stored exactly one private plan for the device.
        val plan = UserDatabase.getInstance(app, UserSession.getUserId()).userRecordDao().getPrivatePlans("AA:BB").single()
        assertEquals("Night", plan.title)
        assertEquals(2, plan.amStep1ModelId)
        assertEquals(4, plan.pmStep2Type)
        assertEquals(7, plan.pmStep3Type)
        assertEquals(1, first.get().binding.vpPlans.adapter!!.count)
        addPlan(first.get(), "Morning")
        first.pause().stop().destroy()

        // the local plans show at once, then the server's list replaces them
        val calls = server.calls().size
        val again = Robolectric.buildActivity(AllPlanActivity::class.java).setup()
        waitUntil { server.calls().drop(calls).any { it.endsWith("/PrivateCustomProjectList") } }
        waitUntil { again.get().planEntities?.size == 2 }
        // Both saved plans come back in the order they were added.
        assertEquals(listOf("Night", "Morning"), again.get().planEntities!!.map { it.title })
        assertEquals(2, again.get().binding.vpPlans.adapter!!.count)
        again.pause().stop().destroy()
    }

    @Test
    fun theAddPageRefusesAPlanWithoutANameOrWithAStepMissing() {
        val page = Robolectric.buildActivity(AddCustomPlanActivity::class.java).setup().get()
        // Pressing next with no name and no steps shows the add-plan title string as a toast.
        page.findViewById<View>(R.id.tv_next)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(app.getString(R.string.plan_data_custom_add_plan_title), ShadowToast.getTextOfLatestToast())

        // the morning half alone is not a plan: the page explains and stays
        step(page, page.binding.rlAddStep) {}
        page.binding.etPlanName.setText("Night")
        page.findViewById<View>(R.id.tv_next)!!.performClick()
        ShadowLooper.idleMainLooper()
        // The dialog appears and the page does not finish, because only the morning step 1 was
        // given.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(page.isFinishing)

        // a second step needs a mode chosen: its page says so and stays open
        page.binding.rlAddStep2.performClick()
        val started = shadowOf(page).nextStartedActivityForResult
        val step2 = Robolectric.buildActivity(AddCustomStep2Activity::class.java, started.intent).setup().get()
        // The page is built from the recorded intent without receiveResult, and add is pressed
        // with no mode chosen.
        step2.binding.btnAddStep.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(app.getString(R.string.private_plan_choose_mode), ShadowToast.getTextOfLatestToast())
        assertFalse(step2.isFinishing)
        // No PrivateCustom request other than the list request was sent, so nothing was saved.
        assertFalse(server.calls().any { it.contains("PrivateCustom") && !it.endsWith("ProjectList") })
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    fun aStepIsAddedFromItsRowAndOnceChosenShowsOnTheRowThatEditsIt() {
        val page = Robolectric.buildActivity(AddCustomPlanActivity::class.java).setup().get()
        // a new plan offers each step's add row, and no delete; the row of a chosen step waits for it
        assertEquals(View.GONE, page.binding.rlStepAdd.visibility)
        assertEquals(View.GONE, page.binding.btnDeletePlan.visibility)
        touchAtCentre(page, page.binding.rlAddStep)
        val started = shadowOf(page).nextStartedActivityForResult
        assertEquals(AddCustomStepActivity::class.java.name, started.intent.component!!.className)
        // The mode, duration and level are handed back as if chosen; mode 2 is White in the public
        // database.
        shadowOf(page).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putExtra("step1_mode", 2).putExtra("step1_duration", 90).putExtra("step1_level", 3))
        assertEquals(View.GONE, page.binding.rlAddStep.visibility)
        assertEquals("White", page.binding.tvStep1ModeName.text.toString())

        touchAtCentre(page, page.binding.rlStepAdd)
        // The edit row reopens the same step page, and it passes the chosen values under
        // step1ModeId and step1Duration, which are not the result's step1_ keys.
        val edit = shadowOf(page).nextStartedActivityForResult.intent
        assertEquals(AddCustomStepActivity::class.java.name, edit.component!!.className)
        assertEquals(2, edit.getIntExtra("step1ModeId", 0))
        assertEquals(90, edit.getIntExtra("step1Duration", 0))
    }

    companion object {
        /**
         * Shared by every test in the class; the same instance serves from the first test to
         * stopBackend.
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

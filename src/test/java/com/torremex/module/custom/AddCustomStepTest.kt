/*
 * Checks the first and second step pages of a custom plan against seeded data, with no user input
 * beyond the add button. Each test sets role r1 before opening the user database under the
 * session's user id, binds device "AA:BB" of model "0003" to that role, and then empties and fills
 * the public database. Only after that is the step activity built, because its lists come from
 * those rows. The main looper is idled so the loading has finished before the bindings are read.
 * The user database is closed at the end of each test.
 */
package com.torremex.module.custom

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.norbetro.noopsychebrush.TorremexApplication
import com.norbetro.noopsychebrush.page.touchAtCentre
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.PublicDatabase
import com.torremex.library.db.UserDatabase
import com.torremex.library.db.entity.publicc.CustomPlanGradeEntity
import com.torremex.library.db.entity.publicc.CustomPlanModeEntity
import com.torremex.library.db.entity.user.BindLabelEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ui.binding.items

/** A custom plan's first step: the brush's modes and the chosen mode's levels to pick from, handed back on "add"; a list of one entry offers that entry, on either step's page. */
@RunWith(RobolectricTestRunner::class)
class AddCustomStepTest {

    @Test
    fun theStepPageListsTheBrushsModesAndReturnsTheChosenOne() {
        val app = ApplicationProvider.getApplicationContext<TorremexApplication>()
        // The role must be set first: getUserId picks the user database that the label goes into.
        UserSession.setRoleId("r1")
        val userDb = UserDatabase.getInstance(app, UserSession.getUserId())
        userDb.clearAllTables()
        userDb.userHabitDao().insertLabels(BindLabelEntity(groupId = "r1", deviceMac = "AA:BB", deviceModel = "0003", deviceAt = "0003"))
        val db = PublicDatabase.getInstance(app)
        db.clearAllTables() // the public database is shared by the whole run
        // The fourth mode belongs to device "0005", so the expected list below holds only the
        // three "0003" modes.
        db.customPlanModeDao().insert(
            CustomPlanModeEntity(0, 1, "Clean", "", "0003", 1, 0),
            CustomPlanModeEntity(0, 2, "White", "", "0003", 1, 0),
            CustomPlanModeEntity(0, 3, "Gum", "", "0003", 1, 0),
            CustomPlanModeEntity(0, 4, "Other brush", "", "0005", 1, 0))
        // Only White (mode 2) has two levels, with values 1 and 3. Clean's single level has value
        // 5.
        db.customPlanGradeDao().insert(
            CustomPlanGradeEntity(0, 2, "White", "0003", "Soft", 1, 1),
            CustomPlanGradeEntity(0, 2, "White", "0003", "Strong", 3, 1),
            CustomPlanGradeEntity(0, 1, "Clean", "0003", "Soft", 5, 1))

        // Built only after both databases are filled, since the page reads its modes and levels as
        // it starts.
        val controller = Robolectric.buildActivity(AddCustomStepActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        val activity = controller.get()
        // Three modes and two levels of the middle one, each list padded with an empty item at both ends.
        assertEquals(listOf("", "Clean", "White", "Gum", ""), activity.getBinding().listMode.items!!.map { (it as? CustomPlanModeEntity)?.title ?: "" })
        assertEquals(listOf("", "Soft", "Strong", ""), activity.getBinding().listLevel.items!!.map { (it as? CustomPlanGradeEntity)?.text ?: "" })

        // "Add step" is a button a finger can hit, and a touch on it hands the step back
        touchAtCentre(activity, activity.getBinding().btnAddStep)
        // 48 dp in pixels: at density 3 the button must be at least 144 px tall.
        assertTrue(activity.getBinding().btnAddStep.height >= 48 * app.resources.displayMetrics.density)
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // With nothing chosen, the result is the entry at index 2 of each padded list: White, mode
        // 2, and Strong, level value 3.
        assertEquals(2, result.resultIntent.getIntExtra("step1_mode", 0))
        assertEquals(3, result.resultIntent.getIntExtra("step1_level", 0))
        // No duration was picked, and the result still carries 60.
        assertEquals(60, result.resultIntent.getIntExtra("step1_duration", 0))
        UserDatabase.closeDatabase()
    }

    /**
     * With a single mode and a single level, the padded lists hold one real entry each, and that
     * entry is returned without any wheel being moved.
     */
    @Test
    fun aBrushWithOneModeOfOneLevelGetsThemAsTheStepsChoice() {
        val app = ApplicationProvider.getApplicationContext<TorremexApplication>()
        UserSession.setRoleId("r1")
        val userDb = UserDatabase.getInstance(app, UserSession.getUserId())
        userDb.clearAllTables()
        userDb.userHabitDao().insertLabels(BindLabelEntity(groupId = "r1", deviceMac = "AA:BB", deviceModel = "0003", deviceAt = "0003"))
        val db = PublicDatabase.getInstance(app)
        db.clearAllTables()
        db.customPlanModeDao().insert(CustomPlanModeEntity(0, 1, "Clean", "", "0003", 1, 0))
        db.customPlanGradeDao().insert(CustomPlanGradeEntity(0, 1, "Clean", "0003", "Soft", 5, 1))

        val activity = Robolectric.buildActivity(AddCustomStepActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // A plain click suffices here; the first test covers the touch-sized button.
        activity.getBinding().btnAddStep.performClick()
        val result = shadowOf(activity).resultIntent
        assertEquals(1, result.getIntExtra("step1_mode", 0))
        assertEquals(5, result.getIntExtra("step1_level", 0))

        // The second step's clean mode defaults the same way.
        val intent = Intent(app, AddCustomStep2Activity::class.java).putExtra("step2ModeType", 0)
        // Opened directly with step2ModeType 0; it reads the same single Clean mode and level, and
        // it returns them under its own step2 keys.
        val step2 = Robolectric.buildActivity(AddCustomStep2Activity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        step2.getBinding().btnAddStep.performClick()
        val result2 = shadowOf(step2).resultIntent
        assertEquals(1, result2.getIntExtra("step2_clean_mode", 0))
        assertEquals(5, result2.getIntExtra("step2_clean_level", 0))
        UserDatabase.closeDatabase()
    }
}

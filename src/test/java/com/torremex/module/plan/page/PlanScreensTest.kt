package com.torremex.module.plan.page

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.github.gzuliyujiang.wheelview.widget.WheelView
import androidx.test.core.app.ApplicationProvider
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.TorremexApplication
import com.norbetro.noopsychebrush.page.touchAtCentre
import com.jalrito.lib.device.DeviceType
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.PublicDatabase
import com.torremex.library.db.UserDatabase
import com.torremex.library.db.entity.publicc.CustomPlanGradeEntity
import com.torremex.library.db.entity.publicc.CustomPlanModeEntity
import com.torremex.library.db.entity.user.BindLabelEntity
import com.torremex.library.network.utils.TokenHelper
import com.torremex.module.plan.page.add.AddPlanActivity
import com.torremex.module.plan.page.all.AllPlanActivity
import com.torremex.module.plan.page.custom.CustomPlanFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer

/** The plan screens open with their layouts and do their jobs against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PlanScreensTest {
    private val app = ApplicationProvider.getApplicationContext<TorremexApplication>()

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun thePlanAndAllPlansScreensOpen() {
        val plan = Robolectric.buildActivity(PlanActivity::class.java).setup().get()
        assertNotNull(plan.findViewById<android.view.View>(R.id.plan_indicator_title))
        assertNotNull(plan.findViewById<android.view.View>(R.id.layout_project))
        val all = Robolectric.buildActivity(AllPlanActivity::class.java).setup().get()
        assertNotNull(all.findViewById<android.view.View>(R.id.list_plans))
    }

    /** A brush with one mode of one level, bound to role r1; [deviceAt] is its protocol's model. */
    private fun brushWithOneMode(deviceAt: String = "0003"): UserDatabase {
        TokenHelper.instance = TokenHelper(app)
        UserSession.setRoleId("r1")
        val db = UserDatabase.getInstance(app, UserSession.getUserId())
        db.clearAllTables()
        db.userHabitDao().insertLabels(BindLabelEntity(groupId = "r1", deviceMac = "AA:BB", deviceModel = "0003", deviceAt = deviceAt))
        val publicDb = PublicDatabase.getInstance(app)
        publicDb.clearAllTables() // the public database is shared by the whole run
        publicDb.customPlanModeDao().insert(CustomPlanModeEntity(0, 3, "Clean", "", "0003", 1, 0))
        publicDb.customPlanGradeDao().insert(CustomPlanGradeEntity(0, 3, "Clean", "0003", "Soft", 2, 1))
        return db
    }

    /** The custom tab's add button opens the add page; a second step is added, the plan named, saved and kept. */
    @Test
    fun aPlanIsAddedFromTheCustomTab() {
        val db = brushWithOneMode()

        val plans = Robolectric.buildActivity(PlanActivity::class.java).setup().get()
        plans.pagerAdapter!!.showTab(1)
        ShadowLooper.idleMainLooper()
        val tab = plans.supportFragmentManager.fragments.filterIsInstance<CustomPlanFragment>().single()
        touchAtCentre(plans, tab.getBinding().btnAdd!!)
        val intent = shadowOf(plans).nextStartedActivity
        assertEquals(AddPlanActivity::class.java.name, intent.component!!.className)

        val page = Robolectric.buildActivity(AddPlanActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        touchAtCentre(page, page.binding.btnAdd)
        ShadowLooper.idleMainLooper()
        val list = page.binding.listSteps
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        assertEquals(2, list.adapter!!.itemCount)
        page.binding.editPlanName.setText("Morning")
        page.findViewById<View>(R.id.tv_next)!!.performClick()
        waitFor { page.isFinishing }
        assertTrue(page.isFinishing)
        // the plan the server kept comes back with its steps and is kept for the custom tab
        val plan = db.customPlanDao().getCustomPlans("AA:BB").single()
        assertEquals("Morning", plan.title)
        assertEquals(60, plan.timeLong)
        assertEquals(listOf(30, 30), db.customStepDao().getCustomSteps(plan.id!!).map { it.lengthTime })
        UserDatabase.closeDatabase()
    }

    /** A step's time is picked in minutes and seconds: from 5 seconds at 0 minutes up to 4 minutes flat. */
    @Test
    fun aStepsTimeIsPickedBetweenFiveSecondsAndFourMinutes() {
        brushWithOneMode()
        val page = Robolectric.buildActivity(AddPlanActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val list = page.binding.listSteps
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val row = list.getChildAt(0)
        // this brush shows no strength lights
        assertFalse(row.findViewById<View>(R.id.image_level0)!!.isShown)
        fun pick(minute: Int, secondIndex: Int): String {
            touchAtCentre(page, row.findViewById<View>(R.id.layout_timeLong)!!.apply { setTag(R.id.base_view_click_delay_time, null) })
            val dialog = ShadowDialog.getLatestDialog()
            for ((id, value) in listOf(R.id.wheel_minute to minute, R.id.wheel_second to secondIndex)) {
                val wheel = dialog.findViewById<WheelView>(id)!!
                wheel.value = value
                shadowOf(wheel).onValueChangeListener.onValueChange(wheel, 0, value)
            }
            dialog.findViewById<View>(R.id.tvSure)!!.performClick()
            return row.findViewById<TextView>(R.id.tv_step_timelong)!!.text.toString()
        }
        val step = page.viewModel.steps.single()
        assertEquals("2m30s", pick(2, 30))
        assertEquals(150, step.lengthTime)
        // at 0 minutes the seconds start at 5
        assertEquals("5s", pick(0, 0))
        assertEquals(5, step.lengthTime)
        // at 4 minutes no seconds are offered
        assertEquals("4m0s", pick(4, 0))
        assertEquals(240, step.lengthTime)
        UserDatabase.closeDatabase()
    }

    /** A brush whose protocol shows a step's strength as three lights: each drawn in its own colour, and a touch checks one. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aStepsStrengthLightsAreToldApartAndCheckedByTouch() {
        brushWithOneMode(DeviceType.TORREMEX_Y5.deviceName)
        val controller = Robolectric.buildActivity(AddPlanActivity::class.java).setup()
        val page = controller.get()
        ShadowLooper.idleMainLooper()
        touchAtCentre(page, page.binding.btnAdd)
        val lights = listOf(R.id.image_level0, R.id.image_level1, R.id.image_level2)
            .map { page.binding.listSteps.getChildAt(0).findViewById<CompoundButton>(it)!! }
        lights[0].requestRectangleOnScreen(Rect(0, 0, lights[0].width, lights[0].height), true)
        val inset = 2 * page.resources.displayMetrics.density
        /** The window drawn at a phone's size: each light's colour at its centre and on its ring, just inside its edge. */
        fun drawn(): List<Pair<Int, Int>> {
            val window = page.window.decorView
            val picture = Bitmap.createBitmap(1080, 2400, Bitmap.Config.ARGB_8888)
            window.draw(Canvas(picture))
            return lights.map { light ->
                // a check box without a word draws its button at its centre
                val at = IntArray(2).also { light.getLocationInWindow(it) }
                val x = at[0] + light.width / 2
                val y = at[1] + light.height / 2
                picture.getPixel(x, y) to picture.getPixel((x - light.buttonDrawable!!.bounds.width() / 2 + inset).toInt(), y)
            }
        }
        val before = drawn()
        assertEquals(3, before.map { it.first }.toSet().size)
        touchAtCentre(page, lights[2])
        val after = drawn()
        assertTrue(lights[2].isShown && lights[2].isChecked)
        // the touched light keeps its colour and shows its checked ring
        assertEquals(before[2].first, after[2].first)
        assertNotEquals(before[2].second, after[2].second)
        controller.destroy()
        UserDatabase.closeDatabase()
    }

    companion object {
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

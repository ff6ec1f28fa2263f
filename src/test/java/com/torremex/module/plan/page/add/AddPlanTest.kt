/*
 * Checks that the add-plan view model builds, validates and sends a custom plan, that the add page
 * itself saves a plan, and that the model stores a plan with its steps. Each test gets its own
 * local HTTP server, which the app's network layer is pointed at before the view model is built.
 * The public database is seeded with one mode and one grade for model "K3". The user database is
 * seeded with a bound label whose mac "AA:BB" ends up in the sent body. The view-model tests that
 * send a plan wait for the close event. That event is posted only after the queued success reply
 * has been handled.
 */
package com.torremex.module.plan.page.add

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.network.RetrofitManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.TorremexApplication
import com.torremex.library.base.mvvm.BaseViewModel
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.PublicDatabase
import com.torremex.library.db.UserDatabase
import com.torremex.library.db.entity.publicc.CustomPlanGradeEntity
import com.torremex.library.db.entity.publicc.CustomPlanModeEntity
import com.torremex.library.db.entity.user.BindLabelEntity
import com.torremex.library.db.entity.user.CustomStepEntity
import com.torremex.library.entrys.user.CustomSchemeData
import com.torremex.library.entrys.user.CustomStep
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Adding and editing a custom plan through the add page's view model, against a local server. */
@RunWith(RobolectricTestRunner::class)
class AddPlanTest {
    /**
     * The application under test, from which the view models, the model and both databases are
     * built.
     */
    private val app = ApplicationProvider.getApplicationContext<TorremexApplication>()
    /**
     * A new server per test instance, started in setUp and shut down in tearDown.
     */
    private val server = MockWebServer()

    @Before
    fun setUp() {
        // The server must be started before its url is read on the next lines.
        server.start()
        // A fresh network manager per test, so the base url set next applies to this test's server
        // and its port.
        RetrofitManager.instance = RetrofitManager(app)
        RetrofitManager.config!!.baseUrl = server.url("/").toString()
        // The role id chooses the bound label; "r1" matches the groupId inserted below, whose mac
        // "AA:BB" is sent as deviceMac.
        UserSession.setRoleId("r1")
        val userDb = UserDatabase.getInstance(app, UserSession.getUserId())
        userDb.clearAllTables() // a saved plan is kept there
        // Bind role "r1" to a "K3" device, the model whose mode and grade are inserted below.
        userDb.userHabitDao().insertLabels(BindLabelEntity(groupId = "r1", deviceMac = "AA:BB", deviceModel = "K3"))
        val db = PublicDatabase.getInstance(app)
        db.clearAllTables() // the public database is shared by the whole run
        // One mode for "K3" with id 3 and title "Clean"; the tests expect it as the default step's
        // customId and as the sent mode 3.
        db.customPlanModeDao().insert(CustomPlanModeEntity(0, 3, "Clean", "", "K3", 1, 0))
        // Its grade, whose text "Soft " keeps a trailing space, so text plus mode title reads
        // "Soft Clean"; the tests expect gear 2 from this row.
        db.customPlanGradeDao().insert(CustomPlanGradeEntity(0, 3, "Clean", "K3", "Soft ", 2, 1))
    }

    @After
    fun tearDown() {
        server.shutdown()
        // Closes the user database, so the next test's getInstance opens it again.
        UserDatabase.closeDatabase()
    }

    /** Waits until the page is told to close, which happens once the server has accepted the plan. */
    private fun backPressed(vm: AddPlanViewModel) {
        var closed = false
        // Forever observers need no lifecycle owner, so a plain view model can be watched.
        vm.events.observeForever { if (it == BaseViewModel.ViewEvent.BackPressedEvent) closed = true }
        // Polls for at most 5 seconds; the reply arrives off the main thread and its handling is
        // posted back to it.
        val deadline = System.currentTimeMillis() + 5000
        while (!closed && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            // Runs the main-thread tasks posted so far, which delivers the event to the observer.
            ShadowLooper.idleMainLooper()
        }
        assertTrue(closed)
    }

    @Test
    fun newPlanStartsWithTheFirstModeAndIsSentWithItsSteps() {
        // The single queued reply reports success; without it takeRequest would still see the
        // request, but the close event would not follow.
        server.enqueue(MockResponse().setBody("""{"state":true,"code":200,"msg":"ok","data":{"id":"p9"}}"""))
        val vm = AddPlanViewModel(app)
        // Builds the default step from the seeded mode and grade.
        vm.loadPlanData()
        // the default step: first mode, its first grade, 30 seconds
        val step = vm.steps.single()
        assertEquals(3, step.customId)
        assertEquals(2, step.gears)
        assertEquals(30, step.lengthTime)

        vm.title2.set("Morning")
        // Sent as the string "2", as the body check below shows.
        vm.toastType = 2
        vm.postBackEvent()

        // Blocks up to 5 seconds for the request; the !! fails the test if none came.
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/Romap/v1/UserDeviceContoller/AddMyScheme", request.path)
        val body = JSONObject(request.body.readUtf8())
        assertEquals("Morning", body.getString("title"))
        assertEquals("2", body.getString("toastType"))
        assertEquals("AA:BB", body.getString("deviceMac"))
        // "<grade text><mode title>,length,gear,sort,mode"; the last separator is dropped
        assertEquals("Soft Clean,30,2,0,3", body.getString("step"))
        // A close event after the send shows that the success reply was handled.
        backPressed(vm)
    }

    @Test
    fun editedPlanPairsTheStoredStepIdsByPositionAndNewStepsSendZero() {
        server.enqueue(MockResponse().setBody("""{"state":true,"code":200,"msg":"ok","data":{"id":"p9"}}"""))
        val vm = AddPlanViewModel(app)
        // loadPlanData is not called here, so the modes it would load are set by hand.
        vm.actionModel.modes = PublicDatabase.getInstance(app).customPlanModeDao().listByDeviceType("K3")
        // Edit mode 1 with a plan id makes the send go to UpdateMyScheme, with "p9" as the body's
        // id.
        vm.editMode = 1
        vm.plan = com.torremex.library.db.entity.user.CustomPlanEntity(id = "p9")
        val stored = CustomStepEntity().apply { id = "s1"; customId = 3; gears = 2; lengthTime = 60; sortId = 0 }
        // The stored step is listed in selectedSteps, which pairs its id "s1" with position 0.
        vm.actionModel.selectedSteps.add(stored)
        vm.steps.add(stored)
        // A new step has no id, so it is sent with id "0".
        vm.steps.add(CustomStepEntity().apply { customId = 3; gears = 2; lengthTime = 90; sortId = 1 })
        vm.title2.set("Evening")
        vm.postBackEvent()

        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/Romap/v1/UserDeviceContoller/UpdateMyScheme", request.path)
        val body = JSONObject(request.body.readUtf8())
        assertEquals("p9", body.getString("id"))
        // Steps are joined by "|": "s1,Soft Clean,60,2,0,3" is id, grade text plus mode title,
        // length 60, gear 2, sort 0, mode 3; then "0,...,90,2,1,3" for the new step.
        assertEquals("s1,Soft Clean,60,2,0,3|0,Soft Clean,90,2,1,3", body.getString("step"))
        backPressed(vm)
    }

    @Test
    fun anEditedVoicePlanSavedFromItsPageStaysVoice() {
        server.enqueue(MockResponse().setBody("""{"state":true,"code":200,"msg":"ok","data":{"id":"p9"}}"""))
        // Type 1 opens the page on an existing plan whose toastType is 2.
        val intent = Intent(app, AddPlanActivity::class.java).putExtra("type", 1)
            .putExtra("CustomPlan", com.torremex.library.db.entity.user.CustomPlanEntity(id = "p9", title = "Night", toastType = 2))
        val page = Robolectric.buildActivity(AddPlanActivity::class.java, intent).setup().get()
        // The next button saves the plan; the body must keep toastType "2".
        page.findViewById<View>(R.id.tv_next)!!.performClick()
        val body = JSONObject(server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8())
        assertEquals("2", body.getString("toastType"))
    }

    @Test
    fun aStepAddedOnThePageToAModeWithoutGradesGetsGearZero() {
        // With no grades left for the mode, the added step has no grade to take its gear from.
        PublicDatabase.getInstance(app).customPlanGradeDao().deleteAll()
        val page = Robolectric.buildActivity(AddPlanActivity::class.java).setup().get()
        page.binding.btnAdd.performClick()
        assertEquals(0, page.viewModel.steps.single().gears)
    }

    @Test
    fun blankTitleIsRefusedWithAPromptAndNothingIsSent() {
        var toast: String? = null
        // Prompts go through the "main_toast" bus, not through Android's toast.
        LiveEventBus.get<String>("main_toast").observeForever { toast = it }
        val vm = AddPlanViewModel(app)
        // A title of spaces counts as blank.
        vm.title2.set("   ")
        vm.postBackEvent()
        // Delivers the posted prompt to the observer before the checks.
        ShadowLooper.idleMainLooper()

        assertEquals(app.getString(R.string.plan_data_custom_add_plan_title), toast)
        // The refusal happens before any request is made.
        assertEquals(0, server.requestCount)
    }

    @Test
    fun savedPlanLastsAsLongAsItsStepsTogether() {
        val model = AddPlanModel(app)
        // Two steps of 30 and 45 seconds under plan "p1".
        val scheme = CustomSchemeData(id = "p1", num = 4, title = "Night",
            step = listOf(CustomStep(id = "a", parentId = "p1", lengthTime = 30), CustomStep(id = "b", parentId = "p1", lengthTime = 45)))
        model.saveScheme(scheme)
        // saving again replaces the plan and its steps rather than adding to them
        model.saveScheme(scheme)

        val db = UserDatabase.getInstance(app, UserSession.getUserId())
        // The plan is found under the bound mac "AA:BB", and single() fails if the second save
        // added a duplicate.
        val plan = db.customPlanDao().getCustomPlans("AA:BB").single()
        // 75 = 30 + 45, the sum of the steps' lengths.
        assertEquals(75, plan.timeLong)
        assertEquals(listOf(30, 45), db.customStepDao().getCustomSteps("p1").map { it.lengthTime })
    }
}

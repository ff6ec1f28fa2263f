/*
 * Checks the habit questionnaire's view model: answers are validated by position before anything
 * is sent, and complete answers go to the server and into the user database. Each test points the
 * network layer at a fresh local server and collects prompts from the "main_toast" bus. Answers
 * are a map from question position to string. The stored result is read back through the user
 * report and habit daos. The last test calls the save action directly with a reply, without the
 * server.
 */
package com.torremex.module.plan.page.tag

import androidx.test.core.app.ApplicationProvider
import app.network.RetrofitManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.TorremexApplication
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.UserDatabase
import com.torremex.library.db.entity.user.BindLabelEntity
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The habit questionnaire: every answer is asked for in turn, then the tags are sent and kept. */
@RunWith(RobolectricTestRunner::class)
class QuestionnaireTest {
    private val app = ApplicationProvider.getApplicationContext<TorremexApplication>()
    private val server = MockWebServer()
    /**
     * Every prompt posted during the test, in order.
     */
    private val toasts = ArrayList<String>()

    @Before
    fun setUp() {
        server.start()
        RetrofitManager.instance = RetrofitManager(app)
        RetrofitManager.config!!.baseUrl = server.url("/").toString()
        // Forever observers need no lifecycle owner.
        LiveEventBus.get<String>("main_toast").observeForever { toasts.add(it) }
    }

    @After
    fun tearDown() {
        server.shutdown()
        UserDatabase.closeDatabase()
    }

    // name, sex, birthday, mouth types, tooth types, brushing method, tools, operation, tooth colour
    private fun answers() = hashMapOf(0 to "Ann", 1 to "2", 2 to "2015-03-04", 3 to "1,2", 4 to "5",
        5 to "1", 6 to "7", 7 to "1", 8 to "3")

    @Test
    fun theFirstMissingAnswerIsAskedForAndNothingIsSent() {
        val vm = UserTagInfoViewModel(app)
        // With the birthday missing, the birthday prompt is the only one.
        vm.submitPersonalTags("g1", answers().apply { remove(2) }, false)
        // Answers 5 (blank) and 8 (removed) are missing; only the prompt for 5 comes, so the first
        // missing position is the one asked for, and a blank answer counts as missing.
        vm.submitPersonalTags("g1", answers().apply { remove(8); put(5, "") }, false)
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(app.getString(R.string.plan_collect_info_birthday),
            app.getString(R.string.plan_collect_info_brush_usage)), toasts)
        // Neither incomplete submission reached the server.
        assertEquals(0, server.requestCount)
    }

    @Test
    fun completeAnswersAreSentThenKeptForTheTagAndTheUser() {
        // The label bound to "g1" must take the name from the answers.
        UserDatabase.getInstance(app, UserSession.getUserId()).userHabitDao()
            .insertLabels(BindLabelEntity(groupId = "g1", groupName = "New brush", deviceMac = "AA:BB"))
        // A success reply for the one request that follows.
        server.enqueue(MockResponse().setBody("""{"state":true,"code":200,"msg":"ok","data":"saved"}"""))
        val vm = UserTagInfoViewModel(app)
        // Answer 7 "0" is the operation answer and is sent as false.
        vm.submitPersonalTags("g1", answers().apply { put(7, "0") }, true)

        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/Romap/v1/UserDeviceContoller/SetPersonalTags", request.path)
        val body = JSONObject(request.body.readUtf8())
        assertEquals("Ann", body.getString("tagName"))
        assertEquals(2, body.getInt("sex"))
        assertEquals("1,2", body.getString("mouthTypeIds"))
        assertEquals("5", body.getString("toothTypeIds"))
        assertFalse(body.getBoolean("isUseOperation"))
        // Answer 8 "3" is sent as mouthColor and kept as toothColor, as checked below.
        assertEquals(3, body.getInt("mouthColor"))

        val db = UserDatabase.getInstance(app, UserSession.getUserId())
        val deadline = System.currentTimeMillis() + 5000
        // The tag is written after the reply is handled; polls up to 5 seconds.
        while (db.userReportDao().getUserTagInfo("g1") == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
        val tag = db.userReportDao().getUserTagInfo("g1")!!
        assertEquals("Ann", tag.tagName)
        assertEquals("1,2", tag.mouthType)
        assertEquals("5", tag.toothType)
        assertEquals(3, tag.toothColor)
        assertFalse(tag.isUseOperation)
        // a tag bound by scanning takes the name given here
        assertEquals("Ann", db.userHabitDao().findLabelByCode("g1")!!.groupName)
        // The birthday is also kept under the user's own id.
        assertEquals("2015-03-04", db.userReportDao().getUserTagInfo(UserSession.getUserId())!!.birthDay)
    }

    @Test
    fun theRecommendationAnswersAreKeptInTheirOwnColumns() {
        val vm = UserTagInfoViewModel(app)
        // name, birthday, mouth types, tooth types, sex, brushing method, tools, tooth colour, mac, operation
        UserTagSaveAction(vm, "u1", "2015-03-04", "1,2", "5", "2", "1", "7", "3", "AA:BB", "1", false)("Saved")
        ShadowLooper.idleMainLooper()

        // The tag is kept under "u1", the id given to the action.
        val tag = vm.userDatabase.userReportDao().getUserTagInfo("u1")!!
        assertEquals("2015-03-04", tag.birthDay)
        assertEquals("1,2", tag.mouthType)
        assertEquals("5", tag.toothType)
        assertEquals(2, tag.sex)
        // The brushing answer "1" becomes useEBrush 1.
        assertEquals(1, tag.useEBrush)
        assertEquals("7", tag.useTools)
        assertEquals(3, tag.toothColor)
    }
}

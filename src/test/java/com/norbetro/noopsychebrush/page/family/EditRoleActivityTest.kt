/*
 * Tests EditRoleActivity against a MockWebServer whose dispatcher records each request as its last
 * path segment and body and answers every action with a success envelope, giving MergeTags and
 * GetUserTags their own data. setUp also stores two labels, g1 with a device MAC and g2 without,
 * so the page splits them into its bound and unbound lists. Tests tap rows obtained through row,
 * which lays a list out by hand, then wait on the user database until the change lands and read
 * the sent JSON with sent.
 */
package com.norbetro.noopsychebrush.page.family

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.network.RetrofitManager
import app.store.HistoryRoleCache
import com.google.gson.JsonParser
import com.norbetro.noopsychebrush.R
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.UserDatabase
import com.torremex.library.db.entity.user.BindLabelEntity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.CopyOnWriteArrayList

/** The family roles page: roles with and without a brush are listed apart, renamed, deleted and merged. */
@RunWith(RobolectricTestRunner::class)
class EditRoleActivityTest {
    /**
     * The dispatcher is set in setUp before start, so every request is answered by it.
     */
    private val server = MockWebServer()
    /**
     * Copy-on-write because the dispatcher adds from MockWebServer's own thread while the test
     * reads.
     */
    private val requests = CopyOnWriteArrayList<Pair<String, String>>()
    /**
     * A getter, so the database and DAO are looked up again on every use rather than kept across
     * tests.
     */
    private val labels get() = UserDatabase.getInstance(RuntimeEnvironment.getApplication(), UserSession.getUserId()).userHabitDao()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The action is the last path segment, so a path ending in /SetTagName records
                // SetTagName.
                val action = request.path!!.substringAfterLast('/')
                requests += action to request.body.readUtf8()
                val data = when (action) {
                    "MergeTags" -> """{"groupId":"g1"}"""
                    "GetUserTags" -> """[{"groupId":"g1","groupName":"Dad","deviceKind":1,"device":{"mac":"aa:bb"}}]"""
                    else -> "\"\""
                }
                return MockResponse().setBody("""{"state":true,"code":200,"msg":"ok","data":$data}""")
            }
        }
        server.start()
        // Points Retrofit at this server for every call the page makes.
        RetrofitManager.config!!.baseUrl = server.url("/").toString()
        // g1 carries a MAC and g2 none, which decides the bound and unbound lists.
        labels.insertLabels(BindLabelEntity(groupId = "g1", groupName = "Dad", deviceMac = "AA:BB"),
            BindLabelEntity(groupId = "g2", groupName = "Kid"))
    }

    @After
    fun tearDown() {
        server.shutdown()
        UserDatabase.closeDatabase()
    }

    /**
     * Polls for up to 10 s, idling the main looper between 10 ms sleeps, and returns quietly on
     * timeout so the following assertion reports the failure.
     */
    private fun waitUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    /** The list's first row, laid out and bound (the window gives the lists no height here). */
    private fun RecyclerView.row(): View {
        // Two passes: after the first measure and layout the pending UI tasks are run, and the
        // second pass lays out the rows they produced.
        for (pass in 1..2) {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
            if (pass == 1) ShadowLooper.runUiThreadTasksIncludingDelayedTasks()
        }
        return getChildAt(0)
    }

    /**
     * Parses the body of the first recorded request for action; it throws NoSuchElementException
     * if none was sent.
     */
    private fun sent(action: String) = JsonParser.parseString(requests.first { it.first == action }.second).asJsonObject

    @Test
    fun aRoleWithoutABrushIsListedApartAndRenamed() {
        val activity = Robolectric.buildActivity(EditRoleActivity::class.java).setup().get()
        // Only g1 has a MAC, so the bound list holds one item.
        assertEquals(1, activity.binding.listBindDevice.adapter!!.itemCount)
        val row = activity.binding.listUnboundDevice.row()
        assertEquals("Kid", row.findViewById<TextView>(R.id.tv_nick_name)!!.text.toString())

        row.findViewById<View>(R.id.iv_head)!!.performClick()
        // The rename dialog is the latest one shown after the tap on the head.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edit_nickName)!!.setText("Tom")
        dialog.findViewById<View>(R.id.btn_dialog_right)!!.performClick()
        waitUntil { labels.findLabelByCode("g2")?.groupName == "Tom" }

        assertEquals("g2", sent("SetTagName").get("groupId").asString)
        assertEquals("Tom", labels.findLabelByCode("g2")?.groupName)
        // the name is offered again the next time a role is renamed
        assertEquals(listOf("Tom"), HistoryRoleCache.instance!!.getHistoryRoles())
    }

    @Test
    fun aRoleWithoutABrushIsDeletedAfterConfirmation() {
        val activity = Robolectric.buildActivity(EditRoleActivity::class.java).setup().get()
        activity.binding.listUnboundDevice.row().findViewById<View>(R.id.iv_delete)!!.performClick()
        // The delete goes through only after this dialog button is pressed.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_dialog_lift)!!.performClick()
        waitUntil { labels.findLabelByCode("g2") == null }

        assertEquals("g2", sent("DeleteTag").get("groupId").asString)
        // With g2 gone, getUnsyncedLabels holds only g1.
        assertEquals(listOf("g1"), labels.getUnsyncedLabels().map { it.groupId })
    }

    @Test
    fun aRoleMergedIntoTheOneWithABrushLeavesTheServersRoles() {
        val activity = Robolectric.buildActivity(EditRoleActivity::class.java).setup().get()
        activity.binding.listBindDevice.row().findViewById<View>(R.id.ll_selected)!!.performClick()
        activity.binding.listUnboundDevice.row().findViewById<View>(R.id.ll_selected)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Ticking tv_role chooses which role is kept; the last test shows that confirming without
        // it sends nothing.
        dialog.findViewById<View>(R.id.tv_role)!!.performClick()
        dialog.findViewById<View>(R.id.btn_dialog_right)!!.performClick()
        waitUntil { labels.findLabelByCode("g2") == null }

        // the role kept is the one ticked: the other one is merged into it
        assertEquals("g2", sent("MergeTags").get("groupId").asString)
        assertEquals("g1", sent("MergeTags").get("newGroupId").asString)
        assertEquals(listOf("g1"), labels.getUnsyncedLabels().map { it.groupId })
        // The unbound list empties only after the page reloads the server's roles, which list g1
        // alone.
        waitUntil { activity.binding.listUnboundDevice.adapter!!.itemCount == 0 }
        assertEquals(0, activity.binding.listUnboundDevice.adapter!!.itemCount)
    }

    @Test
    fun aMergeConfirmedWithNeitherRoleTickedKeepsTheDialogAndSendsNothing() {
        val activity = Robolectric.buildActivity(EditRoleActivity::class.java).setup().get()
        activity.binding.listBindDevice.row().findViewById<View>(R.id.ll_selected)!!.performClick()
        activity.binding.listUnboundDevice.row().findViewById<View>(R.id.ll_selected)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Confirmed with no role ticked in the dialog.
        dialog.findViewById<View>(R.id.btn_dialog_right)!!.performClick()
        // One idle runs anything the click posted before the dialog and requests are checked.
        ShadowLooper.idleMainLooper()

        assertTrue(dialog.isShowing)
        assertTrue(requests.none { it.first == "MergeTags" })
    }
}

/*
 * Tests FamilySpaceActivity against a MockWebServer that logs each request by action name and
 * answers GetFamilySpace with one member, Ann, and GetFamilyScanInvite with an empty list.
 * openNameEditor builds the page, waits for both the list and the member count, lays the list out,
 * switches to edit mode from the row and opens the rename dialog, which each test then fills. A
 * valid name must produce one SetFamilySpaceName and a second GetFamilySpace; a two-letter name
 * must send nothing.
 */
package com.norbetro.noopsychebrush.page.family

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import app.network.RetrofitManager
import com.google.gson.JsonParser
import com.norbetro.noopsychebrush.R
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.CopyOnWriteArrayList

/** The family space page: its head counts the members; in edit mode a member's name is changed from its row, and the space is loaded again. */
@RunWith(RobolectricTestRunner::class)
class FamilySpaceActivityTest {
    private val server = MockWebServer()
    private val requests = CopyOnWriteArrayList<Pair<String, String>>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val action = request.path!!.substringAfterLast('/')
                // Recorded from MockWebServer's own thread, hence the copy-on-write list.
                requests += action to request.body.readUtf8()
                val data = when (action) {
                    "GetFamilySpace" -> """{"isGroupLead":true,"isInvit":false,"family":[{"id":"m1","nickName":"Ann","isWhereMe":true}]}"""
                    "GetFamilyScanInvite" -> "[]"
                    else -> "\"\""
                }
                // Every action gets the same success envelope around its data.
                return MockResponse().setBody("""{"state":true,"code":200,"msg":"ok","data":$data}""")
            }
        }
        server.start()
        RetrofitManager.config!!.baseUrl = server.url("/").toString()
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * millis sets how long to poll; a done that never returns true turns this into a plain wait of
     * that length.
     */
    private fun waitUntil(millis: Long = 10_000, done: () -> Boolean) {
        val until = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    /**
     * Counts how many recorded requests carry this action.
     */
    private fun calls(action: String) = requests.count { it.first == action }

    private fun openNameEditor(): android.app.Dialog {
        val activity = Robolectric.buildActivity(FamilySpaceActivity::class.java).setup().get()
        val list = activity.binding.listMember
        // the head counts the members the space answered; the list and the head are filled apart
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 && activity.binding.tvMemberNum.text.startsWith("1") }
        assertEquals("1 members in the family space", activity.binding.tvMemberNum.text.toString())
        // The list is measured and laid out by hand so row 0 exists to be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // the row's edit label turns the list to edit mode, where the pencil renames the member
        list.getChildAt(0).findViewById<View>(R.id.tv_edit)!!.performClick()
        assertTrue(activity.isEditMode)
        // Only in edit mode does the row's pencil open the rename dialog.
        list.getChildAt(0).findViewById<ImageView>(R.id.iv_edit)!!.performClick()
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun aMemberRenamedFromItsRowIsSentAndTheSpaceReloads() {
        val dialog = openNameEditor()
        dialog.findViewById<EditText>(R.id.edit_nickName)!!.setText("Grandpa")
        dialog.findViewById<View>(R.id.btn_submit)!!.performClick()
        // Two GetFamilySpace calls: the first on opening, the second the reload after the rename.
        waitUntil { calls("GetFamilySpace") == 2 }

        val sent = JsonParser.parseString(requests.first { it.first == "SetFamilySpaceName" }.second).asJsonObject
        assertEquals("m1", sent.get("familyId").asString)
        assertEquals("Grandpa", sent.get("familyName").asString)
        // Exactly two, so the rename caused one reload and no more.
        assertEquals(2, calls("GetFamilySpace"))
    }

    @Test
    fun aNameShorterThanFourCharactersIsRefusedWithoutARequest() {
        val dialog = openNameEditor()
        dialog.findViewById<EditText>(R.id.edit_nickName)!!.setText("Al")
        dialog.findViewById<View>(R.id.btn_submit)!!.performClick()
        // Waits a full second with nothing to meet, giving any request time to arrive before the
        // count is checked.
        waitUntil(1_000) { false }

        // Names under four characters never reach the server.
        assertEquals(0, calls("SetFamilySpaceName"))
    }
}

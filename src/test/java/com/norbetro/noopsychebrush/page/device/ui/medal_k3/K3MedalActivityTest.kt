/*
 * Tests the K3 medal wall and a medal's own page. Each wall test seeds a medal list on the local
 * BackendServer, opens K3MedalActivity and polls until the outer list or the adapter's medals show
 * the seeded kinds. It then checks what is stored, the order within a kind's grid, the level tabs
 * and the page a tapped medal opens. The MedalInfoActivity tests pass a K3MedalEntity as the
 * k3Medal extra and follow its sync and listen buttons. ThrottleState.lastClickTime is zeroed
 * before each click, and each test closes the user database itself.
 */
package com.norbetro.noopsychebrush.page.device.ui.medal_k3

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.jalrito.lib.JalriToManager
import com.jalrito.lib.entity.ConnectedDeviceInfo
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.DeviceDialogChangeMusicTipBinding
import com.norbetro.noopsychebrush.databinding.DeviceDialogSyncMusicTipBinding
import com.norbetro.noopsychebrush.page.device.adapter.K3MedalsAdapter
import com.norbetro.noopsychebrush.page.device.ui.wifi.AddNetActivity
import com.torremex.library.base.utils.ThrottleState
import com.torremex.library.db.entity.medal.K3MedalEntity
import com.norbetro.noopsychebrush.page.device.ui.bindBrush
import com.norbetro.noopsychebrush.page.device.ui.seed
import com.norbetro.noopsychebrush.page.device.ui.waitFor
import com.torremex.library.db.UserDatabase
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import ui.dialog.BindingDialog
import stubs.backend.BackendServer

/** The medal wall shows the medals the server lists for the bound brush, grouped by kind. */
@RunWith(RobolectricTestRunner::class)
class K3MedalActivityTest {

    /**
     * The adapter's medals is nullable; the tests read each entry as a pair whose second is one
     * kind's medal list.
     */
    private fun medals(activity: K3MedalActivity) = (activity.binding.listMedal.adapter as K3MedalsAdapter).medals

    @Test
    fun theServersMedalsAreStoredAndShownByKind() {
        bindBrush("AA:BB:CC:DD:EE:61", "0008")
        // One medal's JSON; its name and level name are built from the id and level.
        fun medal(id: Int, sort: String, level: Int, have: Boolean) =
            """{"medalId":$id,"medalName":"M$id","sortId":"$sort","levelId":$level,"isHave":$have,"levelName":"L$level"}"""
        // Two kinds: Mornings with medals 1 (owned) and 2, and Streaks with medal 3 (owned).
        server.seed("SetMedalList", """[{"sortId":"1","sortName":"Mornings","infoList":[${medal(1, "1", 1, true)},${medal(2, "1", 2, false)}]},
            {"sortId":"2","sortName":"Streaks","infoList":[${medal(3, "2", 1, true)}]}]""")
        val activity = Robolectric.buildActivity(K3MedalActivity::class.java).setup().get()
        // Waits for both the copy stored in the user database and the adapter's two kinds, so
        // storing and showing are each checked.
        assertTrue(waitFor { activity.viewModel.database.userMedalDao().getAll().isNotEmpty() && medals(activity)?.size == 2 })
        // Keyed by the kind name of each group's first medal.
        val groups = medals(activity)!!.associate { it.second[0].sortName to it }
        assertEquals(setOf("Mornings", "Streaks"), groups.keys)
        // The Streaks pair, holding one owned medal, carries 1 as its first.
        assertEquals(1, groups["Streaks"]!!.first)
        assertEquals(setOf(1, 2), groups["Mornings"]!!.second.map { it.medalId }.toSet())
        assertTrue(server.calls().any { it.endsWith("/GetMedalList") })
        UserDatabase.closeDatabase()
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    fun aKindOfFourShowsItsFirstThreeInItsGridAndATapOpensAnOwnedMedal() {
        bindBrush("AA:BB:CC:DD:EE:63", "0008")
        fun medal(id: Int, level: Int, have: Boolean) =
            """{"medalId":$id,"medalName":"M$id","sortId":"3","levelId":$level,"isHave":$have,"levelName":"L$level"}"""
        // Medals 11 and 13 are owned at levels 1 and 3; medals 12 and 14 are not owned, at levels
        // 2 and 4.
        server.seed("SetMedalList", """[{"sortId":"3","sortName":"Evenings","infoList":[${medal(11, 1, true)},${medal(12, 2, false)},
            ${medal(13, 3, true)},${medal(14, 4, false)}]}]""")
        val activity = Robolectric.buildActivity(K3MedalActivity::class.java).setup().get()
        val kinds = activity.binding.listMedal
        // One kind gives one row in the outer list.
        assertTrue(waitFor { kinds.childCount == 1 })
        val grid = kinds.getChildAt(0).findViewById<RecyclerView>(R.id.list_medals)!!
        // owned medals first, each by its level from the highest
        assertEquals(listOf("M13", "M11", "M14"),
            (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.tv_medal_name)!!.text.toString() })

        // Zeroed before each click the test relies on, so the time of an earlier click cannot hold
        // this one back.
        ThrottleState.lastClickTime = 0L
        // Child 1 is M11, which opens MedalInfoActivity for a result with the medal as the k3Medal
        // extra.
        grid.getChildAt(1).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MedalInfoActivity::class.java.name, started.intent.component!!.className)
        assertEquals(11, (started.intent.getSerializableExtra("k3Medal") as K3MedalEntity).medalId)
        UserDatabase.closeDatabase()
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    fun theLevelTabsShowTheirNamesAndATapShowsThatLevelsMedals() {
        bindBrush("AA:BB:CC:DD:EE:64", "0008")
        fun medal(id: Int, level: Int) =
            """{"medalId":$id,"medalName":"M$id","sortId":"4","levelId":$level,"isHave":true,"levelName":"L$level"}"""
        // Two owned medals at levels 1 and 2 give one tab for all plus one per level name.
        server.seed("SetMedalList", """[{"sortId":"4","sortName":"Noons","infoList":[${medal(21, 1)},${medal(22, 2)}]}]""")
        val activity = Robolectric.buildActivity(K3MedalActivity::class.java).setup().get()
        val tabs = activity.binding.listMedalType
        assertTrue(waitFor { tabs.childCount == 3 })
        fun names() = (0 until tabs.childCount).map { tabs.getChildAt(it).findViewById<TextView>(R.id.tv_medal_name)!!.text.toString() }
        // The all tab must come first, and the level tabs are sorted before comparing, so their
        // own order is not tested.
        assertEquals(listOf("全部", "L1", "L2"), listOf(names()[0]) + names().drop(1).sorted())
        // the tabs take one row of the phone's page, the medals the rest
        assertEquals(tabs.getChildAt(0).height, tabs.height)

        ThrottleState.lastClickTime = 0L
        // Choosing L2 leaves only medal 22 among the shown medals.
        tabs.getChildAt(names().indexOf("L2")).performClick()
        assertEquals(listOf(22), medals(activity)!!.flatMap { it.second }.map { it.medalId })
        UserDatabase.closeDatabase()
    }

    @Test
    fun aMedalsMusicThatTheBrushCantTakeOverWifiLeadsToTheWifiSetUp() {
        val mac = "AA:BB:CC:DD:EE:62"
        bindBrush(mac, "0008")
        JalriToManager.getInstance().bleCore.connectedDevices[mac] = ConnectedDeviceInfo().apply { isConnected = true }
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // ARouter keeps the application it was first started with; point it at this test's one.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
        val medal = K3MedalEntity().apply { medalId = 7; medalName = "Early bird"; isHave = 1 }
        // The medal travels as a Serializable extra under k3Medal, the key the wall uses when a
        // medal is tapped.
        val activity = Robolectric.buildActivity(MedalInfoActivity::class.java,
            Intent(app, MedalInfoActivity::class.java).putExtra("k3Medal", medal)).setup().get()
        ThrottleState.lastClickTime = 0L
        // Sync opens the change-music tip, and its action button leads on to the Wi-Fi check.
        activity.binding.btnSync.performClick()
        ThrottleState.lastClickTime = 0L
        @Suppress("UNCHECKED_CAST")
        (ShadowDialog.getLatestDialog() as BindingDialog<DeviceDialogChangeMusicTipBinding>).binding.ivAction.performClick()
        ShadowLooper.idleMainLooper()
        // The brush's Wi-Fi check is refused (no licence here), so the page offers the Wi-Fi
        // set-up, which opens for the bound brush.
        @Suppress("UNCHECKED_CAST")
        (ShadowDialog.getLatestDialog() as BindingDialog<DeviceDialogSyncMusicTipBinding>).binding.ivAction.performClick()
        // The set-up page is started from the application context, so its intent is recorded on
        // the application's shadow, not the activity's.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(AddNetActivity::class.java.name, started.component!!.className)
        // The set-up page gets the bound brush's MAC and model as extras.
        assertEquals(mac, started.getStringExtra("mac"))
        assertEquals("0008", started.getStringExtra("deviceType"))
        JalriToManager.getInstance().bleCore.connectedDevices.clear()
        UserDatabase.closeDatabase()
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    fun aMedalsMusicThatPlaysShowsItsMarkInPlaceOfListen() {
        bindBrush("AA:BB:CC:DD:EE:65", "0008")
        val url = "http://127.0.0.1:1/owl.mp3"
        // The shadow plays only sources it has info for; this one lasts 1000 ms and prepares with
        // no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(1000, 0))
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val medal = K3MedalEntity().apply { medalId = 8; medalName = "Night owl"; isHave = 1; medalMusicUrl = url }
        val activity = Robolectric.buildActivity(MedalInfoActivity::class.java,
            Intent(app, MedalInfoActivity::class.java).putExtra("k3Medal", medal)).setup().get()
        ThrottleState.lastClickTime = 0L
        // Listen starts the medal's music, and idling lets it prepare and start.
        activity.binding.btnPlaying.performClick()
        ShadowLooper.idleMainLooper()
        // 1080 by 2400 px is the 360 by 800 dp screen at factor 3, and layout gives the mark a
        // size to check.
        activity.window.decorView.run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 2400)
        }
        val mark = activity.binding.rlMusicPlaying
        assertTrue(mark.isShown && mark.width > 0 && mark.height > 0)
        // The listen label is gone while the playing mark shows.
        assertEquals(View.GONE, activity.binding.tvMusicPlaying.visibility)
        UserDatabase.closeDatabase()
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startBackend() { server = BackendServer.start(BackendServer.DEFAULT_PORT) }

        @AfterClass @JvmStatic
        fun stopBackend() = server.stop()
    }
}

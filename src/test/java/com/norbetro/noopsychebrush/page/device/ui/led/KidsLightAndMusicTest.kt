/*
 * Tests the kids' brush pages for LED light shows and music. The light-show test seeds groups and
 * shows into the public database, and another test seeds them on the local BackendServer. The
 * music tests seed a track library on the server and store the brush's track per MAC in
 * BindDeviceCache. The tests drive the pages by clicking view holders of RecyclerViews laid out by
 * laidOut. They check tabs, selections, confirm dialogs, refusal toasts and a media preview. close
 * clears the shared connected map and the user database after each test, and the server runs once
 * for the whole class.
 */
package com.norbetro.noopsychebrush.page.device.ui.led

import androidx.test.core.app.ApplicationProvider
import androidx.recyclerview.widget.RecyclerView
import app.store.BindDeviceCache
import com.jalrito.lib.JalriToManager
import com.jalrito.lib.entity.ConnectedDeviceInfo
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.TorremexApplication
import com.norbetro.noopsychebrush.page.device.ui.bindBrush
import com.norbetro.noopsychebrush.page.device.ui.seed
import com.norbetro.noopsychebrush.page.device.ui.waitFor
import com.norbetro.noopsychebrush.page.touchAtCentre
import com.norbetro.noopsychebrush.page.device.ui.music.ChooseMusicActivity
import com.torremex.library.base.dialog.TwoButtonTipDialog
import com.torremex.library.db.PublicDatabase
import com.torremex.library.db.UserDatabase
import com.torremex.library.db.entity.publicc.LedEntity
import com.torremex.library.db.entity.publicc.LedTitleEntity
import android.media.MediaPlayer
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer

/** The kids' brush: its LED light shows and its music, from the libraries the app keeps. */
@RunWith(RobolectricTestRunner::class)
class KidsLightAndMusicTest {
    /**
     * A getter, so each read gives the application of the test that is running.
     */
    private val app get() = ApplicationProvider.getApplicationContext<TorremexApplication>()
    /**
     * Every test binds this same MAC, which close then clears from the connected map.
     */
    private val mac = "AA:BB:CC:DD:EE:81"

    @After
    fun close() {
        JalriToManager.getInstance().bleCore.connectedDevices.clear()
        UserDatabase.closeDatabase()
    }

    /**
     * measure(0, 0) passes unspecified specs, and layout then fixes 1080 by 1920 px bounds, so the
     * RecyclerView creates the view holders that findViewHolderForAdapterPosition returns.
     */
    private fun RecyclerView.laidOut() = apply { measure(0, 0); layout(0, 0, 1080, 1920) }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    fun aChosenLightShowGoesToTheBrushWhichTheUnlicensedLibraryRefuses() {
        bindBrush(mac, "0008")
        val db = PublicDatabase.getInstance(app)
        // Two stored groups whose titles should become the tabs in this order.
        db.recordDao().insertAll(arrayListOf(LedTitleEntity(1, "Stars", 1, ""), LedTitleEntity(2, "Waves", 2, "")))
        // Group 1 holds two shows sorted 1 and 2, and group 2 holds one, so the first grid should
        // have two items.
        db.ledDao().insertAll(arrayListOf(
            LedEntity(1, title = "Twinkle", pNum = 1, myNum = 11, sort = 1, ledCode = "01,FF"),
            LedEntity(2, title = "Blink", pNum = 1, myNum = 12, sort = 2, ledCode = "02,0F"),
            LedEntity(3, title = "Swell", pNum = 2, myNum = 21, sort = 1, ledCode = "03,F0")))
        JalriToManager.getInstance().bleCore.connectedDevices[mac] = ConnectedDeviceInfo().apply { isConnected = true }
        val activity = Robolectric.buildActivity(ChooseLedActivity::class.java).setup().get()
        // Lets the stored groups load and the tabs build before they are read.
        ShadowLooper.idleMainLooper()
        // One tab per stored group, the first group's shows in its grid.
        assertEquals(listOf("Stars", "Waves"), activity.ledItems.map { it.tag })
        // Only the first tab's list fragment exists here.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<LedListFragment>().single()
        val grid = page.binding.listLed.laidOut()
        assertEquals(2, grid.adapter!!.itemCount)

        // Position 1 is Blink, sort 2 in group 1, whose myNum is 12.
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(activity.viewModel.selected.get()!!)
        // Sync, touched at a phone's size, stands at a finger's height (48 dp at xxhdpi).
        touchAtCentre(activity, activity.binding.btnSync)
        // 48 dp at xxhdpi's factor of 3 is 144 px.
        assertTrue(activity.binding.btnSync.height >= 144)
        // Sync asks first, and the dialog's right button sends the chosen show.
        val confirm = ShadowDialog.getLatestDialog() as TwoButtonTipDialog
        confirm.findViewById<android.view.View>(R.id.btn_dialog_right)!!.performClick()
        ShadowLooper.idleMainLooper()
        // The second show of group 1 was asked for; the library, with no licence, refuses it.
        assertEquals(12, activity.viewModel.myNum)
        assertEquals(activity.getString(R.string.base_toast_synchronous_failure), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theMusicPageListsTheStoredTracksWithTheBrushsTrackChecked() {
        bindBrush(mac, "0008")
        seedMusicLibrary()
        (BindDeviceCache.instance ?: BindDeviceCache().also { BindDeviceCache.instance = it }).kv.putInt("child_music_num$mac", 6)
        val activity = Robolectric.buildActivity(ChooseMusicActivity::class.java).setup().get()
        // The list fills once the server's library is fetched, in the library's sort order.
        assertTrue(waitFor { activity.musicList.map { it.title } == listOf("Sunny day", "Bubbles") })
        assertEquals(1, activity.musicAdapter!!.selectedPosition)
    }

    @Test
    fun theServersLightShowGroupsBecomeThePagesTabs() {
        bindBrush(mac, "0008")
        // Emptying the groups table leaves the page nothing stored, so it must use the server's
        // answer.
        PublicDatabase.getInstance(app).recordDao().deleteAll()
        // Fireflies has no shows but is still expected to get a tab.
        server.seed("SetSafetyLedLight", """{"version":2,"ledList":[
            {"title":"Rainbow","num":3,"remark":"","ledLight":[{"title":"Arc","pNum":3,"myNum":31,"sort":1,"ledCode":"01,FF"}]},
            {"title":"Fireflies","num":4,"remark":"","ledLight":[]}]}""")
        val activity = Robolectric.buildActivity(ChooseLedActivity::class.java).setup().get()
        // Nothing was stored before: the tabs come from the server's answer once it is stored.
        assertTrue(waitFor { activity.ledItems.size == 2 })
        assertEquals(listOf("Rainbow", "Fireflies"), activity.ledItems.map { it.tag })
        // Two tabs exist, yet only one list fragment has been made.
        assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<LedListFragment>().size)
        activity.finish()
    }

    /** The kids' music library as the server answers it. */
    private fun seedMusicLibrary(bubblesUrl: String = "") = server.seed("SetSafetyMusicLib", """{"version":1,"musicList":[
        {"num":5,"title":"Sunny day","sort":1},{"num":6,"title":"Bubbles","fileUrl":"$bubblesUrl","sort":2}]}""")

    @Test
    fun theVoiceRandomAndSyncControlsGoToTheBrushWhichTheUnlicensedLibraryRefuses() {
        bindBrush(mac, "0008")
        seedMusicLibrary()
        JalriToManager.getInstance().bleCore.connectedDevices[mac] = ConnectedDeviceInfo().apply { isConnected = true }
        val activity = Robolectric.buildActivity(ChooseMusicActivity::class.java).setup().get()
        // Both the page's list and the view model's must hold the two tracks before the controls
        // are tried.
        assertTrue(waitFor { activity.musicList.size == 2 && activity.viewModel.musicList?.size == 2 })
        val failed = activity.getString(R.string.base_toast_synchronous_failure)
        // The toasts are reset before each control, so the asserted toast comes from that
        // control's own refused send.
        for (control in listOf(activity.binding.openLay, activity.binding.openRandomModel)) {
            ShadowToast.reset()
            control.performClick()
            ShadowLooper.idleMainLooper()
            assertEquals(failed, ShadowToast.getTextOfLatestToast())
        }

        // Position 0 is Sunny day, track 5.
        activity.binding.listMusic.laidOut().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        activity.binding.btnSync.performClick()
        val confirm = ShadowDialog.getLatestDialog() as TwoButtonTipDialog
        // Sync asks first, with the music sync tip as its text.
        assertEquals(activity.getString(R.string.device_music_tongbu_tip), confirm.content)
        ShadowToast.reset()
        confirm.findViewById<android.view.View>(R.id.btn_dialog_right)!!.performClick()
        ShadowLooper.idleMainLooper()
        // The chosen track number is kept in the view model even though the brush refused it.
        assertEquals(5, activity.viewModel.selectedMusicNum)
        assertEquals(failed, ShadowToast.getTextOfLatestToast())
        activity.finish()
    }

    @Test
    fun aTappedTrackPlaysItsPreview() {
        bindBrush(mac, "0008")
        val url = "http://127.0.0.1:18930/files/bubbles.mp3"
        // The media player shadow plays only sources it has info for; this one lasts 1000 ms and
        // prepares with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(1000, 0))
        seedMusicLibrary(url)
        val activity = Robolectric.buildActivity(ChooseMusicActivity::class.java).setup().get()
        assertTrue(waitFor { activity.musicList.size == 2 })
        val list = activity.binding.listMusic.laidOut()
        // Position 1 is Bubbles, the track whose fileUrl is this source.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        val player: MediaPlayer = activity.viewModel.player!!.player
        assertEquals(DataSource.toDataSource(url), shadowOf(player).dataSource)
        assertTrue(player.isPlaying)
        // playingMusicMum holds the number of the track being previewed.
        assertEquals(6, activity.musicAdapter!!.playingMusicMum)
        // The preview's end clears the play mark.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(-1, activity.musicAdapter!!.playingMusicMum)
        activity.finish()
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startBackend() { server = BackendServer.start(BackendServer.DEFAULT_PORT) }

        @AfterClass @JvmStatic
        fun stopBackend() = server.stop()
    }
}

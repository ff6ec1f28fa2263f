/*
 * Drives the firmware-check screen under Robolectric against a local stub backend that the
 * companion object starts once and that all tests in the class share. Each test binds a brush,
 * seeds the stub's "SetNewHardware" answer, clicks the screen's first RoundButton and polls the
 * view model with waitFor until the asynchronous answer lands. checkedWithNewerFirmware reaches
 * the check screen from the device info page's firmware row, as a user would. It records each
 * activity it builds in screens, so disconnect can tear them down along with the connected-device
 * map and the database. The last test checks that a FirmwareData survives a Java serialization
 * round trip.
 */
package com.norbetro.noopsychebrush.page.device.ui.ota.check

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.store.BindDeviceCache
import com.jalrito.lib.JalriToManager
import com.jalrito.lib.entity.ConnectedDeviceInfo
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.page.device.ui.info.DeviceInfoActivity
import com.norbetro.noopsychebrush.page.device.ui.ota.upload.OtaUploadActivity
import com.norbetro.noopsychebrush.page.device.ui.bindBrush
import com.norbetro.noopsychebrush.page.device.ui.seed
import com.norbetro.noopsychebrush.page.device.ui.waitFor
import com.norbetro.noopsychebrush.page.touchAtCentre
import com.torremex.library.db.UserDatabase
import com.torremex.library.base.dialog.OneButtonTipDialog
import com.torremex.library.widget.round.RoundButton
import com.torremex.library.widget.round.RoundRelativeLayout
import com.torremex.module.device.activity.ota.download.OtaDownloadActivity
import com.torremex.library.entrys.device.FirmwareData
import com.torremex.library.entrys.device.FirmwareVersion
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer

/** The firmware check of the bound brush asks the server for a newer firmware, shows it and leads on to its download. */
@RunWith(RobolectricTestRunner::class)
class OtaCheckActivityTest {

    /**
     * Depth-first search that checks a parent before its children and visits children in index
     * order. It returns the first RoundButton found, or null when the tree holds none, so the
     * tests rely on the wanted button being the first one in that order.
     */
    private fun button(view: View): RoundButton? = when (view) {
        is RoundButton -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { button(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun theCheckShowsANewerFirmwareOnlyWhenTheServerHasOne() {
        bindBrush("AA:BB:CC:DD:EE:51", "0002")
        val activity = Robolectric.buildActivity(OtaCheckActivity::class.java).setup().get()
        activity.binding.executePendingBindings()
        // The `!!` fails the test at once if the layout holds no RoundButton.
        val check = button(activity.binding.root)!!
        assertEquals(activity.getString(R.string.device_dfu_text_check), check.text.toString())
        val model = activity.viewModel

        // A null newHardWare is the no-update answer. newVersion is expected to stay false, so the
        // wait ends on the progress bar hiding rather than on a change of newVersion.
        server.seed("SetNewHardware", """{"newHardWare":null,"isAppDown":false}""")
        check.performClick()
        assertTrue(waitFor { model.progressBarVisible.get() == false })
        assertFalse(model.newVersion.get()!!)

        // The same button is clicked again after this seed. The test expects the model to show the
        // answer's hardVer and upInfo.
        server.seed("SetNewHardware", """{"newHardWare":{"id":3,"hardVer":"1.0.3.0","upInfo":"Faster sync"},"isAppDown":false}""")
        check.performClick()
        assertTrue(waitFor { model.newVersion.get() == true })
        assertEquals("1.0.3.0", model.tvVersion.get())
        assertEquals("Faster sync", model.tvFirmwareMsg.get())
        UserDatabase.closeDatabase()
    }

    /**
     * Flattens the tree in pre-order: the view itself, then each child's subtree in index order.
     */
    private fun allViews(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else emptyList()

    /**
     * Keeps only the views of runtime type T; reified so T can be checked at runtime.
     */
    private inline fun <reified T : View> views(view: View): List<T> = allViews(view).filterIsInstance<T>()

    private fun checkedWithNewerFirmware(mac: String, deviceType: String): OtaCheckActivity {
        // The connection recorded the brush's model, as it does when the brush connects.
        JalriToManager.getInstance().bleCore.connectedDevices[mac] = ConnectedDeviceInfo().apply { isConnected = true }
        // The key is "bind_device_type" followed by the MAC. It is written before the info page is
        // built, so that page reads this type.
        BindDeviceCache.getInstance().kv.putString("bind_device_type$mac", "0002")
        val info = Robolectric.buildActivity(DeviceInfoActivity::class.java).setup().also { screens += it }.get()
        // single throws unless exactly one TextView carries the firmware title, so a missing or
        // duplicated row fails here.
        views<TextView>(info.binding.root).single { it.text.toString() == info.getString(R.string.device_dfu_text_title) }.performClick()
        // The check screen gets the very intent the info page started, with whatever extras that
        // page put in it.
        val check = Robolectric.buildActivity(OtaCheckActivity::class.java, shadowOf(info).nextStartedActivity).setup().also { screens += it }.get()
        // Seeded after the screen's setup, so the answer is already waiting when the click below
        // sends the request.
        server.seed("SetNewHardware", """{"newHardWare":{"id":4,"hardVer":"1.0.4.0","upInfo":"Quieter","path":"fw/brush-104.bin","size":"1 MB"},"deviceType":"$deviceType","isAppDown":false}""")
        button(check.binding.root)!!.performClick()
        assertTrue(waitFor { check.viewModel.newVersion.get() == true })
        // A finger on the new firmware's row, at a phone's size.
        touchAtCentre(check, views<RoundRelativeLayout>(check.binding.root).first())
        return check
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    fun theNewerFirmwaresRowLeadsToItsDownloadWhichHandsTheFileToTheUpgrade() {
        val mac = "AA:BB:CC:DD:EE:52"
        bindBrush(mac, "0002")
        val check = checkedWithNewerFirmware(mac, "0002")
        // nextStartedActivity removes the intent from the queue, so a second read would return
        // null.
        val intent = shadowOf(check).nextStartedActivity
        assertEquals(OtaDownloadActivity::class.java.name, intent.component!!.className)

        val download = Robolectric.buildActivity(OtaDownloadActivity::class.java, intent).setup().also { screens += it }.get()
        // The label is a fixed prefix followed by the hardVer from the stub's answer.
        assertEquals("版本号：1.0.4.0", download.binding.tvVersion.text.toString())
        views<Button>(download.binding.root).single { it.text.toString() == "Download" }.performClick()
        // The download finishes asynchronously. peekNextStartedActivity leaves the intent queued,
        // so the next line can take it.
        assertTrue(waitFor { shadowOf(download).peekNextStartedActivity() != null })
        val upgrade = shadowOf(download).nextStartedActivity
        assertEquals(OtaUploadActivity::class.java.name, upgrade.component!!.className)
        assertEquals("1.0.4.0", upgrade.getStringExtra("version"))
        // The path extra must name an existing file, which the download step wrote.
        assertTrue(File(upgrade.getStringExtra("path")!!).isFile)
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    fun aFirmwareForAnotherModelIsNotDownloaded() {
        val mac = "AA:BB:CC:DD:EE:53"
        bindBrush(mac, "0002")
        // "0005" differs from the bound brush's "0002".
        val check = checkedWithNewerFirmware(mac, "0005")
        // Null means the touch on the row started no activity.
        assertNull(shadowOf(check).nextStartedActivity)
        assertEquals(check.getString(R.string.device_dfu_text_data_not_compatible),
            (ShadowDialog.getLatestDialog() as OneButtonTipDialog).contentView.text.toString())
    }

    @Test
    fun aFirmwareAnswerWithANewerVersionSerializes() {
        // assertEquals compares with equals, so the deserialized copy must equal the original by
        // content, not by identity.
        val answer = FirmwareData(FirmwareVersion(4, "1.0.4.0", "1", "fw/brush-104.bin", "Quieter", "Update", "1 MB"), null, "AA:BB:CC:DD:EE:54", "0002", false)
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(answer) }
        assertEquals(answer, ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).readObject())
    }

    /**
     * Holds every controller built through checkedWithNewerFirmware, so disconnect can end each
     * one's lifecycle.
     */
    private val screens = ArrayList<ActivityController<*>>()

    @After
    fun disconnect() {
        // Pause, stop, destroy follows the lifecycle order, so each screen's teardown runs before
        // the shared state below is cleared.
        screens.forEach { it.pause().stop().destroy() }
        JalriToManager.getInstance().bleCore.connectedDevices.clear()
        UserDatabase.closeDatabase()
    }

    companion object {
        /**
         * Set in startBackend before any test runs and shared by all of them; each test reseeds
         * the answers it needs.
         */
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startBackend() { server = BackendServer.start(BackendServer.DEFAULT_PORT) }

        @AfterClass @JvmStatic
        fun stopBackend() = server.stop()
    }
}

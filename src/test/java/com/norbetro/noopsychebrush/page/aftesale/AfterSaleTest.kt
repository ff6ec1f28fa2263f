package com.norbetro.noopsychebrush.page.aftesale

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.norbetro.noopsychebrush.TorremexApplication
import com.norbetro.noopsychebrush.page.seed
import com.norbetro.noopsychebrush.page.waitUntil
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.UserDatabase
import com.torremex.library.db.entity.user.BindLabelEntity
import com.torremex.library.entrys.address.AddressData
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
import stubs.backend.BackendServer

/**
 * After-sales: the list shows the server's applications and leads to a new one; a repair is applied for with a bound
 * device and a type; its logistics are sent from their pages' buttons.
 */
@RunWith(RobolectricTestRunner::class)
class AfterSaleTest {

    /**
     * Typed as the app's own application class.
     */
    private fun app() = ApplicationProvider.getApplicationContext<TorremexApplication>()

    /**
     * Rows exist only once the list is measured and laid out, so it is laid out at 1080x1920
     * first; row indexes the laid-out children.
     */
    private fun clickRow(list: RecyclerView, row: Int) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(row).performClick()
    }

    @Test
    fun theListShowsTheServersApplicationsAndOpensANewOne() {
        server.seed("SetMaintainsAndConfig", """{"list":[{"id":5,"status":4,"title":"Repair","mac":"AA:BB","dateTime":"2026-01-02"}]}""")
        val activity = Robolectric.buildActivity(AfterApplicationListActivity::class.java).setup().get()
        // The list arrives asynchronously, so the looper runs until the adapter shows the one
        // seeded application.
        waitUntil { activity.adapter!!.itemCount == 1 }

        // With one item, the no-data layout is hidden.
        assertEquals(View.GONE, activity.binding.layoutNodata.visibility)
        assertEquals("AA:BB", activity.maintenanceList!!.single().mac)
        activity.binding.btnAfterApplication.performClick()
        assertEquals(AddAfterSaleActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    fun anEmptyListShowsItsNoDataTextAndTheApplyButtonAtAFingersSize() {
        server.seed("SetMaintainsAndConfig", """{"list":[]}""")
        val activity = Robolectric.buildActivity(AfterApplicationListActivity::class.java).setup().get()
        waitUntil { activity.maintenanceList != null }
        activity.window.decorView.run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 2400)
        }
        assertTrue(activity.binding.layoutNodata.isShown && activity.binding.layoutNodata.height > 0)
        // 48 dp at xxhdpi (density 3) is 144 px.
        assertTrue(activity.binding.btnAfterApplication.height >= 48 * activity.resources.displayMetrics.density)
    }

    @Test
    fun aRepairIsAppliedForWithTheChosenDeviceAndTypeAndThePageCloses() {
        val app = ApplicationProvider.getApplicationContext<TorremexApplication>()
        // The database is opened for the session's user id, the same user the page is expected to
        // read its devices for.
        val db = UserDatabase.getInstance(app, UserSession.getUserId())
        // Cleared so the device list holds only the one device inserted next.
        db.clearAllTables()
        db.userHabitDao().insertLabels(BindLabelEntity(groupId = "r1", deviceMac = "AA:BB", deviceName = "Brush"))
        server.seed("SetMaintenanceTypes", """{"version":0,"list":[{"id":"m1","title":"Repair"}]}""")

        val activity = Robolectric.buildActivity(AddAfterSaleActivity::class.java).setup().get()
        // Both the types and the devices load asynchronously, so the looper runs until each list
        // has an entry.
        waitUntil { activity.maintenanceTypes.isNotEmpty() && activity.devices.isNotEmpty() }
        activity.binding.layoutChoosedevice.performClick()
        // Tapping the device field shows the device list.
        assertEquals(View.VISIBLE, activity.binding.rfDevices.visibility)
        clickRow(activity.binding.listDevices, 0)
        activity.binding.layoutChoosemaintenance.performClick()
        clickRow(activity.binding.listMaintenance, 0)
        activity.binding.failure.setText("Does not charge")
        activity.binding.btnAfterApplication.performClick()
        waitUntil { activity.isFinishing }

        assertTrue(activity.isFinishing)
        val sent = server.stored("Maintenance").asJsonArray.last().asJsonObject
        assertEquals("AA:BB", sent.get("deviceId").asString)
        // The reason sent is the chosen type's title.
        assertEquals("Repair", sent.get("reason").asString)
        assertEquals("Does not charge", sent.get("explain").asString)
        // Closed so the next test opens the user database again.
        UserDatabase.closeDatabase()
    }

    @Test
    fun theLogisticsAreSentWithTheChosenAddressAndThePagesClose() {
        val info = Robolectric.buildActivity(LogisticsInfoActivity::class.java,
            Intent(app(), LogisticsInfoActivity::class.java).putExtra("maintenanceId", 5)).setup().get()
        info.binding.btnAfterApplication.performClick()
        // The intent that opened the form is kept so the form's result can be returned to this
        // page later.
        val formIntent = shadowOf(info).nextStartedActivity
        val form = Robolectric.buildActivity(AddAfterSaleLogisticsActivity::class.java, formIntent).setup().get()
        form.binding.editCompany.setText("SF Express")
        form.binding.editNumber.setText("SF100")
        form.binding.layoutChooseAddress.performClick()
        val chooser = shadowOf(form).nextStartedActivity
        assertTrue(chooser.getBooleanExtra("pageStatus", false))
        // Delivers the chooser's answer with the code 65541 and the chosen address under
        // "AddressInfo".
        shadowOf(form).receiveResult(chooser, 65541,
            Intent().putExtra("AddressInfo", AddressData(shipTo = "Ann", cellPhone = "13812345678", address = "1 Lake Road")))
        form.binding.btnAfterApplication.performClick()
        waitUntil { form.isFinishing }

        // single() also checks that the form posted exactly once.
        val sent = server.posted("AddLogistics").single().asJsonObject
        // The int extra 5 is expected back as the string "5"; sender and phone come from the
        // chosen address.
        assertEquals(listOf("5", "SF Express", "SF100", "Ann", "13812345678"),
            listOf("id", "company", "orderNumber", "sender", "myPhone").map { sent.get(it).asString })
        // closing the form with 801 closes the information page too
        shadowOf(info).receiveResult(formIntent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        // Delivering the form's own result code and intent is enough to finish the information
        // page.
        assertTrue(info.isFinishing)
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Started before the class's tests and stopped after them; each test seeds what it
            // needs.
            server = BackendServer.start(BackendServer.DEFAULT_PORT)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = server.stop()
    }
}

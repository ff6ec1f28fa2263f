package com.norbetro.noopsychebrush.page.address

import android.app.Application
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.store.AddressCache
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.torremex.library.entrys.address.AddressData
import com.google.gson.Gson
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.page.seed
import com.norbetro.noopsychebrush.page.touchAtCentre
import com.norbetro.noopsychebrush.page.waitUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Choosing the region of an address: the picker shows the cached address file from the address's own region;
 * an address is added, edited and deleted from the page's own controls; the address list, which leads to the
 * page, shows its rows and Add button below its title bar on a phone's screen.
 */
@RunWith(RobolectricTestRunner::class)
class EditAddressActivityTest {

    /**
     * Depth-first, each parent before its children, so dialogs' and pages' widgets can be found by
     * type.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Guangdong has one city with one county, and Zhejiang has one city with two counties. So
     * Zhejiang/Hangzhou/Xihu sits at wheel positions 1, 0, 1, and Gongshu at 1, 0, 0.
     */
    private fun cacheRegions() {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "address.json")
        file.writeText(
            """[{"code":"44","name":"Guangdong","cityList":[{"code":"4403","name":"Shenzhen","countyList":[{"code":"440305","name":"Nanshan"}]}]},
               {"code":"33","name":"Zhejiang","cityList":[{"code":"3301","name":"Hangzhou","countyList":
                 [{"code":"330105","name":"Gongshu"},{"code":"330106","name":"Xihu"}]}]}]"""
        )
        // Stores the file's absolute path in the address cache's key-value store, the place the
        // picker takes its regions from.
        AddressCache.getInstance().kv.encode("address_local_path", file.absolutePath)
    }

    /** Opens the region picker from the page's region field, waits for its wheels and confirms what they show. */
    private fun pickRegion(activity: EditAddressActivity): List<Int> {
        activity.binding.editRegion.performClick()
        val picker = ShadowDialog.getLatestDialog()
        val wheels = views(picker.window!!.decorView).filterIsInstance<WheelView>()
        // The wheels fill after the dialog opens, so the looper runs for up to 5 s until the
        // county wheel (index 2) has a maxValue above 0.
        waitUntil(5_000) { wheels[2].maxValue > 0 }
        // The positions are read before confirming, so they are where the dialog opened.
        val shown = wheels.map { it.currentPosition }
        // single() fails unless the dialog holds exactly one Button.
        views(picker.window!!.decorView).filterIsInstance<Button>().single().performClick()
        return shown
    }

    /**
     * Finds the one Button whose text equals text; single throws if there is none or more than
     * one.
     */
    private fun tap(activity: EditAddressActivity, text: String) =
        views(activity.window.decorView).filterIsInstance<Button>().single { it.text == text }.performClick()

    @Test
    fun theRegionPickedFillsTheRegionField() {
        cacheRegions()
        // No regionId is given, so the 330106 asserted below can only come from the picker's
        // county code for Xihu.
        val address = AddressData(shippingId = "7", regionLocation = "Zhejiang Hangzhou Xihu")
        val intent = Intent(RuntimeEnvironment.getApplication(), EditAddressActivity::class.java)
            .putExtra("address", address).putExtra("isEdit", true)
        val activity = Robolectric.buildActivity(EditAddressActivity::class.java, intent).setup().get()

        // Zhejiang is the second province, Hangzhou its only city and Xihu its second county.
        assertEquals(listOf(1, 0, 1), pickRegion(activity))
        assertEquals("Zhejiang Hangzhou Xihu", activity.binding.editRegion.text.toString())
        assertEquals("330106", activity.regionId)
    }

    @Test
    fun anAddressIsAddedEditedAndDeletedFromThePagesControls() {
        cacheRegions()
        val app = RuntimeEnvironment.getApplication()
        // Built without extras, so the page adds a new address.
        val adding = Robolectric.buildActivity(EditAddressActivity::class.java).setup().get()
        adding.binding.editConsign.setText("Ann")
        adding.binding.editPhone.setText("13812345678")
        adding.binding.editDetailedAddress.setText("1 Lake Road")
        // Saved with every field filled except the region.
        tap(adding, "Save")
        // the region is missing: nothing is sent
        assertTrue(server.posted("AddShippingAddress").isEmpty())
        // With no region to start from, the picker opens at its first entries: Guangdong Shenzhen
        // Nanshan, as asserted below.
        pickRegion(adding)
        tap(adding, "Save")
        // The page finishes only after the save has been answered, so the looper runs until then.
        waitUntil { adding.isFinishing }
        fun kept() = server.stored("ShippingAddress").asJsonArray
        assertEquals("Guangdong Shenzhen Nanshan", kept().single().asJsonObject.get("regionLocation").asString)

        val address = Gson().fromJson(kept().single(), AddressData::class.java)
        fun editPage() = Robolectric.buildActivity(EditAddressActivity::class.java,
            Intent(app, EditAddressActivity::class.java).putExtra("address", address).putExtra("isEdit", true)).setup().get()
        val editing = editPage()
        editing.binding.editConsign.setText("Bob")
        // One click on the default row is expected to make the stored isDefault "true".
        editing.binding.layoutDefault.performClick()
        tap(editing, "Save")
        waitUntil { editing.isFinishing }
        assertEquals(listOf("Bob", "true"), kept().single().asJsonObject.let { listOf(it.get("shipTo").asString, it.get("isDefault").asString) })

        val deleting = editPage()
        tap(deleting, "Delete")
        waitUntil { deleting.isFinishing }
        assertEquals(0, kept().size())
    }

    @Test
    fun aLocationThatDoesNotComeEndsTheSearchWithAMessage() {
        val app = RuntimeEnvironment.getApplication()
        val page = Robolectric.buildActivity(EditAddressActivity::class.java).setup()
        // With the permissions granted, the tap starts the search without a permission prompt.
        shadowOf(app).grantPermissions(*page.get().LOCATION_PERMISSIONS)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        page.get().findViewById<View>(R.id.layout_local)!!.performClick()
        // no location arrives: after the six seconds' wait the user is told so
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS)
        assertEquals(app.getString(R.string.base_get_location_error), ShadowToast.getTextOfLatestToast())
        page.destroy()
    }

    /** Answers every lookup of a location with one address in Shenzhen. */
    @Implements(Geocoder::class)
    class ShenzhenGeocoder {
        /**
         * Replaces only the listener form of getFromLocation and answers at once, on the calling
         * thread.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) =
            listener.onGeocode(listOf(Address(Locale.CHINA).apply {
                // Area, locality and sub-locality join into "Guangdong Shenzhen Nanshan";
                // featureName is expected in the detailed address field.
                adminArea = "Guangdong"; locality = "Shenzhen"; subLocality = "Nanshan"; featureName = "1 Sea Road"
            }))
    }

    @Test
    @Config(shadows = [ShenzhenGeocoder::class])
    fun aFoundLocationFillsTheRegionAndTheDetailedAddress() {
        val app = RuntimeEnvironment.getApplication()
        val page = Robolectric.buildActivity(EditAddressActivity::class.java).setup()
        shadowOf(app).grantPermissions(*page.get().LOCATION_PERMISSIONS)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // the search asks the location manager of the view model's application
        val manager = shadowOf(page.get().viewModel.getApplication<Application>().getSystemService(LocationManager::class.java))
        manager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        page.get().findViewById<View>(R.id.layout_local)!!.performClick()
        // The coordinates are not used by the shadow geocoder, which gives the same answer for any
        // location.
        val found = Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 22.5; longitude = 113.9 }
        // the location is offered until the page has asked for it and filled in the answer
        waitUntil { manager.simulateLocation(found); page.get().binding.editDetailedAddress.text.toString() == "1 Sea Road" }
        assertEquals("Guangdong Shenzhen Nanshan", page.get().binding.editRegion.text.toString())
        page.destroy()
    }

    @Test
    fun anEditedAddressIsSentWithTheCodeOfItsNewRegion() {
        cacheRegions()
        // One stored address in Xihu, code 330106, for the picker to open at.
        server.seed("SetShippingAddress", """{"shippingId":"e1","shipTo":"Ann","cellPhone":"13812345678","address":"1 Lake Road","regionId":"330106","regionLocation":"Zhejiang Hangzhou Xihu"}""")
        val address = Gson().fromJson(server.stored("ShippingAddress").asJsonArray.single(), AddressData::class.java)
        val editing = Robolectric.buildActivity(EditAddressActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), EditAddressActivity::class.java).putExtra("address", address).putExtra("isEdit", true)).setup().get()
        // the region field opens the picker at Xihu; the user turns its county wheel to Gongshu
        editing.binding.editRegion.performClick()
        val picker = ShadowDialog.getLatestDialog()
        val wheels = views(picker.window!!.decorView).filterIsInstance<WheelView>()
        waitUntil(5_000) { wheels[2].maxValue > 0 }
        // County index 0 is Gongshu, whose code in the cached file is 330105.
        wheels[2].value = 0
        views(picker.window!!.decorView).filterIsInstance<Button>().single().performClick()
        tap(editing, "Save")
        waitUntil { editing.isFinishing }
        val kept = server.stored("ShippingAddress").asJsonArray.single().asJsonObject
        server.seed("DeleteShippingAddress", """{"shippingId":"e1"}""")
        assertEquals("Zhejiang Hangzhou Gongshu", kept.get("regionLocation").asString)
        assertEquals("330105", kept.get("regionId").asString)
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    fun theAddressListShowsItsRowsAndAddButtonBelowTheTitleBar() {
        // Seeded in order a1, a2; the assertion below expects the second row to carry a2.
        for (id in listOf("a1", "a2")) server.seed("SetShippingAddress", """{"shippingId":"$id","shipTo":"Ann","regionLocation":"Zhejiang Hangzhou Xihu"}""")
        val list = Robolectric.buildActivity(AddressManagerActivity::class.java).setup().get()
        val rows = list.binding.listAddress
        waitUntil { rows.adapter!!.itemCount == 2 }
        // the other tests count what the stand-in keeps: the list's two go again once shown
        for (id in listOf("a1", "a2")) server.seed("DeleteShippingAddress", """{"shippingId":"$id"}""")
        fun top(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }[1]
        val bar = list.binding.titleBar.root
        // 48 dp at xxhdpi (density 3) is 144 px.
        assertEquals((48 * list.resources.displayMetrics.density).toInt(), bar.height)
        assertEquals(2, rows.childCount)
        for (view in (0 until rows.childCount).map(rows::getChildAt) + list.binding.btnAdd) {
            // Each row and the Add button has a height, begins at or below the bar's bottom and
            // ends within the 2400 px screen height (800 dp × 3).
            assertTrue(view.height > 0 && top(view) >= top(bar) + bar.height && top(view) + view.height <= 2400)
        }
        // a touch on the second row's edit area opens that address's edit page
        touchAtCentre(list, rows.getChildAt(1).findViewById<View>(R.id.layout_edit)!!)
        // The touch, not a direct click, must start the edit page through the window's normal
        // dispatch.
        val edit = shadowOf(list).nextStartedActivity
        assertEquals(EditAddressActivity::class.java.name, edit.component!!.className)
        assertEquals("a2", edit.getParcelableExtra<AddressData>("address")!!.shippingId)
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

/*
 * Runs the clinic finder fragment, obtained through ARouter, inside a bare FragmentActivity
 * against a local BackendServer started once for the class. The test seeds the address robot in
 * shared preferences and the server's answers, grants location permission, feeds a simulated
 * location and waits for the chat to show each reply. It checks the posted longitude, the listed
 * clinics with their distances, a typed question's answer and the size of the photo button. Order
 * matters: the robot and answers are in place before the fragment starts, and the location is
 * simulated only after the looper has run that start.
 */
package com.torremex.module.chat.ui

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.norbetro.noopsychebrush.TorremexApplication
import com.norbetro.noopsychebrush.page.seed
import com.norbetro.noopsychebrush.page.waitUntil
import com.torremex.library.network.utils.TokenHelper
import com.torremex.module.chat.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import preference.PreferenceStore
import stubs.backend.BackendServer

/**
 * The clinic finder: once the user is located, the clinics near them are listed, each with a button
 * to navigate there; a question's answer with clinics is listed the same way.
 */
@RunWith(RobolectricTestRunner::class)
class AiAddressFragmentTest {
    @Test
    fun theClinicsNearTheUserAreListedWithANavigateButton() {
        val app = ApplicationProvider.getApplicationContext<TorremexApplication>()
        // Resetting these singletons makes them rebuild against this test's application rather
        // than one left by an earlier test.
        TokenHelper.instance = TokenHelper(app)
        PreferenceStore.instance = null
        // commit is synchronous, so the robot entry is stored before the fragment reads it.
        app.getSharedPreferences("TorremexCare_Robot", Context.MODE_PRIVATE).edit()
            .putString("robot_bean_address", """{"id":"map","robotUrl":"ChatGPT/Map"}""").commit()
        // the second clinic's place is not known
        val clinics = """[{"name":"Smile Clinic","address":"1 Main St","latitude":"22.25","longitude":"113.5"},
            {"name":"Harbour Dental","address":"4 Pier Rd","latitude":"","longitude":""},
            {"name":"Bright Teeth","address":"9 Bay Rd","latitude":"22.27","longitude":"113.52"}]"""
        // The second clinic has empty coordinates, so its row is expected to show no distance.
        server.seed("SetNewChatGetAddRessInfo", """{"isOpenLaAndlo":true,"isCXQuest":false,"ydWord":"Three clinics near you","addressInfos":$clinics}""")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = app.getSystemService(LocationManager::class.java)!!
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)

        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val page = ARouter.getInstance().build("/module_chat/AiAddress").navigation() as AiAddressFragment
        screen.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page as Fragment).commitNow()
        ShadowLooper.idleMainLooper()
        // From here, each clinic is 0.01 degrees off in both latitude and longitude: about 1.11 km
        // north–south and 1.03 km east–west at this latitude. That gives roughly 1.5 km, shown as
        // "1.5km".
        shadowOf(locations).simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 22.26; longitude = 113.51 })
        waitUntil { page.adapter.items.any { it.message == "Three clinics near you" } }
        // The location request must post the simulated longitude as the string "113.51".
        assertEquals("113.51", server.posted("NewChatGetAddRessInfo").single().asJsonObject.get("longitude").asString)
        assertEquals(
            listOf("Smile Clinic" to "1.5km", "Harbour Dental" to "", "Bright Teeth" to "1.5km"),
            clinicRows(page.recyclerView).map { it.first to it.third }
        )

        // A typed question whose answer names clinics lists them too.
        server.seed("SetMap", """{"isOpenLaAndlo":true,"isCXQuest":false,"ydWord":"One clinic","addressInfos":[{"name":"City Dental","address":"2 Hill St"}]}""")
        waitUntil(850) { false } // the send button takes one tap in 800 ms
        page.inputEditText.setText("a clinic open now")
        page.sendButton.performClick()
        waitUntil { page.adapter.items.any { it.message == "One clinic" } }
        assertEquals(listOf("Smile Clinic", "Harbour Dental", "Bright Teeth", "City Dental"), clinicRows(page.recyclerView).map { it.first })
        // Every clinic row, old and new, carries the same Navigate button text.
        assertEquals(setOf("Navigate"), clinicRows(page.recyclerView).map { it.second }.toSet())
        // the emptied input offers a photo instead, by a button a finger can hit
        screen.get().window.decorView.run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 2400)
        }
        val photo = page.switchButton
        // 48 dp is Android's usual minimum touch target, converted to px with the display density.
        assertTrue(photo.isShown && photo.width >= 48 * app.resources.displayMetrics.density && photo.height >= 48 * app.resources.displayMetrics.density)
        screen.destroy()
    }

    /** The clinics that the chat's rows show: each one's name, its button's word and its distance. */
    private fun clinicRows(chat: RecyclerView): List<Triple<String, String, String>> {
        // The chat gets 4000 px and each inner list 2000 px so every row is laid out and becomes a
        // child; a RecyclerView holds children only for rows within its bounds.
        chat.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        chat.layout(0, 0, 1080, 4000)
        val rows = mutableListOf<Triple<String, String, String>>()
        for (i in 0 until chat.childCount) {
            // Chat rows without a clinic list are plain messages and are skipped.
            val list = chat.getChildAt(i).findViewById<RecyclerView>(R.id.list_question) ?: continue
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 2000)
            for (j in 0 until list.childCount) {
                val row = list.getChildAt(j)
                rows += Triple(row.findViewById<TextView>(R.id.tv_name)!!.text.toString(), row.findViewById<Button>(R.id.btnReport)!!.text.toString(),
                    row.findViewById<TextView>(R.id.tv_distance)!!.text.toString())
            }
        }
        return rows
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // One server serves every test in the class on the default port, and stopBackend frees
            // that port after the class.
            server = BackendServer.start(BackendServer.DEFAULT_PORT)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = server.stop()
    }
}

/*
 * Calls HospitalNavigator directly with a recommended hospital, a dynamic proxy as the chat page
 * and a list of map apps, then reads the intent Robolectric recorded as started. Picking index 1
 * from Baidu and Gaode must start the Amap package with a route URI. A hospital whose longitude is
 * null starts nothing and clears the input.
 */
package com.torremex.module.chat.ai

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.torremex.module.chat.entity.HospitalAddress
import com.torremex.module.chat.util.MapNavigation.MapApp
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The hospital the AI chat recommends opens in the map app the user picks, with a driving route. */
@RunWith(RobolectricTestRunner::class)
class HospitalNavigatorTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private var inputCleared = false

    /** The chat page: only clearInput is expected of it here. */
    private val page = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AiRecordView::class.java)) { _, method, _ ->
        if (method.name == "clearInput") inputCleared = true
        null
    } as AiRecordView

    @Test
    fun thePickedMapAppGetsADrivingRouteToTheHospital() {
        // The last two arguments are read as longitude, then latitude: 121.5 appears as dlon and
        // 31.2 as dlat.
        val hospital = HospitalAddress("Dental Clinic", "1 Road", null, "121.5", "31.2")
        // Index 1 selects GAODE from the array; the label is passed alongside it.
        HospitalNavigator(hospital, page, app, arrayOf(MapApp.BAIDU, MapApp.GAODE)).invoke(1, "Amap")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("com.autonavi.minimap", intent.`package`)
        val uri = intent.data.toString()
        assertTrue(uri, uri.startsWith("amapuri://route/plan/") && uri.contains("dlat=31.2") && uri.contains("dlon=121.5") && uri.endsWith("&t=0"))
    }

    @Test
    fun aHospitalWithoutCoordinatesOpensNothingAndClearsTheInput() {
        val hospital = HospitalAddress("Dental Clinic", "1 Road", null, null, "31.2")
        HospitalNavigator(hospital, page, app, arrayOf(MapApp.OTHER)).invoke(0, "Other")
        // A null coordinate must stop navigation before any intent is started.
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(inputCleared)
    }
}

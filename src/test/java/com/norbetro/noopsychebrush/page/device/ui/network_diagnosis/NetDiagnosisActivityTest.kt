package com.norbetro.noopsychebrush.page.device.ui.network_diagnosis

import android.view.View
import androidx.navigation.Navigation
import com.norbetro.noopsychebrush.R
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The Wi-Fi diagnosis of a brush that is not connected ends at the Bluetooth result, and only that one shows. */
@RunWith(RobolectricTestRunner::class)
class NetDiagnosisActivityTest {
    @Test
    fun withoutAConnectedBrushTheDiagnosisEndsAtTheBluetoothResult() {
        val activity = Robolectric.buildActivity(NetDiagnosisActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btn_start)!!.performClick()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(R.id.diagnosis_end, Navigation.findNavController(activity, R.id.net_diagnosis).currentDestination!!.id)
        val end = activity.supportFragmentManager.findFragmentById(R.id.net_diagnosis)!!
            .childFragmentManager.primaryNavigationFragment as NetDiagnosisEndFra
        assertEquals(View.VISIBLE, end.binding.layoutResultDisconnectBluetooth.llRoot.visibility)
        assertEquals(View.GONE, end.binding.layoutResultNormal.llRoot.visibility)
    }
}

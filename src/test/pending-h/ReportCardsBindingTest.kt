package com.norbetro.noopsychebrush.databinding

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.norbetro.noopsychebrush.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Pages made of included cards: the app's mapper binds each card their layouts include (a missing
 * include left the card null and the page crashed as it was bound).
 */
@RunWith(RobolectricTestRunner::class)
class ReportCardsBindingTest {
    @Test
    fun reportAndDiagnosisPagesBindEveryCardTheyInclude() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val day = DataBindingUtil.inflate<ReportDayFragmentBinding>(inflater, R.layout.report_day_fragment, null, false)
        assertNotNull(day.layoutOverPulling)
        assertNotNull(day.layoutMouthHealth.layoutDoctorGuidance)
        val month = DataBindingUtil.inflate<ReportMonthFragmentBinding>(inflater, R.layout.report_month_fragment, null, false)
        assertNotNull(month.layoutCleanLiness)
        val end = DataBindingUtil.inflate<NetDiagnosisEndPage>(inflater, R.layout.device_diagnosis_end, null, false)
        assertNotNull(end.layoutResultDisconnectWifi)
    }
}

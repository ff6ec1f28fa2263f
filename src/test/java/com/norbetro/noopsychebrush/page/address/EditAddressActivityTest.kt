package com.norbetro.noopsychebrush.page.address

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.store.AddressCache
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.torremex.library.entrys.address.AddressData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** Choosing the region of an address: the picker shows the cached address file from the address's own region. */
@RunWith(RobolectricTestRunner::class)
class EditAddressActivityTest {

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun theRegionPickedFillsTheRegionField() {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "address.json")
        file.writeText(
            """[{"code":"44","name":"Guangdong","cityList":[{"code":"4403","name":"Shenzhen","countyList":[{"code":"440305","name":"Nanshan"}]}]},
               {"code":"33","name":"Zhejiang","cityList":[{"code":"3301","name":"Hangzhou","countyList":
                 [{"code":"330105","name":"Gongshu"},{"code":"330106","name":"Xihu"}]}]}]"""
        )
        AddressCache.getInstance().kv.encode("address_local_path", file.absolutePath)
        val address = AddressData(shippingId = "7", regionLocation = "Zhejiang Hangzhou Xihu")
        val intent = Intent(RuntimeEnvironment.getApplication(), EditAddressActivity::class.java)
            .putExtra("address", address).putExtra("isEdit", true)
        val activity = Robolectric.buildActivity(EditAddressActivity::class.java, intent).setup().get()

        activity.toChooseAddress(null)
        val picker = ShadowDialog.getLatestDialog()
        val wheels = views(picker.window!!.decorView).filterIsInstance<WheelView>()
        val until = System.currentTimeMillis() + 5_000
        while (wheels[2].maxValue == 0 && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertEquals(listOf(1, 0, 1), wheels.map { it.currentPosition })
        views(picker.window!!.decorView).filterIsInstance<Button>().single().performClick()

        assertEquals("Zhejiang Hangzhou Xihu", activity.binding.editRegion.text.toString())
        assertEquals("330106", activity.regionId)
    }
}

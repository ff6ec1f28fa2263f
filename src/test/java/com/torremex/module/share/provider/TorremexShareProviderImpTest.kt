/*
 * Opens the share dialog twice, once with saving off and once with it on, and collects each tapped
 * target through one listener into one list.
 */
package com.torremex.module.share.provider

import android.view.View
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.page.address.EditAddressActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import share.ItemClickListener
import share.ShareCategory
import share.ShareScene
import share.ShareType

/** A classified share offers its targets, saving only when asked, and hands the one tapped to the listener. */
@RunWith(RobolectricTestRunner::class)
class TorremexShareProviderImpTest {

    @Test
    fun theTappedTargetReachesTheListener() {
        val activity = Robolectric.buildActivity(EditAddressActivity::class.java).setup().get()
        val chosen = mutableListOf<ShareType?>()
        val listener = object : ItemClickListener {
            override fun onItemClick(view: View, item: ShareType?) { chosen += item }
        }
        val provider = TorremexShareProviderImp()

        provider.share(activity, ShareCategory.CLASSIFY, ShareScene.web, false, listener)
        val withoutSave = ShadowDialog.getLatestDialog()
        // Without saving, the save target is hidden.
        assertEquals(View.GONE, withoutSave.findViewById<View>(R.id.layout_save)!!.visibility)
        withoutSave.findViewById<View>(R.id.layout_wx)!!.performClick()
        // A tapped target closes the dialog.
        assertFalse(withoutSave.isShowing)

        provider.share(activity, ShareCategory.CLASSIFY, ShareScene.goods, true, listener)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.layout_save)!!.performClick()
        // Both taps reached the listener, in order.
        assertEquals(listOf(ShareType.TYPE_WX, ShareType.TYPE_DOWNLOAD), chosen)
    }
}

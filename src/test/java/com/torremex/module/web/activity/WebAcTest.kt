package com.torremex.module.web.activity

import com.norbetro.noopsychebrush.page.touchAtCentre
import android.content.Intent
import android.view.View
import com.norbetro.noopsychebrush.page.routeFromThisApp
import com.torremex.module.share.dialog.ClassifyShareDialog
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A web page that offers sharing shows its share button in the toolbar, and a finger's tap on it offers the share targets. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp-xxhdpi")
class WebAcTest {

    @Test
    fun aSharablePageShowsItsShareButtonAndATapOffersTheTargets() {
        val app = routeFromThisApp()
        val intent = Intent(app, WebAc::class.java).putExtra("webUrl", "http://127.0.0.1:18930/notice?Share=1").putExtra("title", "Notice")
        val page = Robolectric.buildActivity(WebAc::class.java, intent).setup().get()
        page.window.decorView.run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 2400)
        }
        val share = page.binding.ivNext
        assertTrue(share.isShown && share.width > 0 && share.height > 0)
        touchAtCentre(page, share)
        val targets = ShadowDialog.getLatestDialog()
        assertTrue(targets is ClassifyShareDialog && targets.isShowing)
    }
}

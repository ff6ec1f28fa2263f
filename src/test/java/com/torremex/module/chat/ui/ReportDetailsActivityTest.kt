package com.torremex.module.chat.ui

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.norbetro.noopsychebrush.page.waitUntil
import com.torremex.library.base.utils.ThrottleState
import com.torremex.library.imagepreview.GPreviewActivity
import com.torremex.module.chat.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.torremex.library.imagepreview.enitity.ImageThumbInfo
import java.io.File

/** A report's pictures, one a row: each shows at a fixed size, and a tap opens it in the preview. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp-xxhdpi")
class ReportDetailsActivityTest {

    @Test
    fun eachReportPictureShowsInItsRowAndATapOpensItsPreview() {
        val app = RuntimeEnvironment.getApplication()
        val pictures = listOf("page1", "page2").map { name ->
            File(app.cacheDir, "$name.png").apply {
                outputStream().use { Bitmap.createBitmap(100, 500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            }.path
        }
        val intent = Intent(app, ReportDetailsActivity::class.java).putExtra("report_url", pictures.joinToString("*"))
        val page = Robolectric.buildActivity(ReportDetailsActivity::class.java, intent).setup().get()
        fun layOut() = page.window.decorView.run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 2400)
            // as a drawn frame does, which lets a picture learn its size and load
            viewTreeObserver.dispatchOnPreDraw()
        }
        layOut()
        val rows = page.binding.listRecord
        val images = (0 until 2).map { rows.getChildAt(it).findViewById<ImageView>(R.id.iv_report_image)!! }
        waitUntil { images.all { it.drawable != null } }
        layOut()
        // a tall report page takes less than a third of the screen, and the next one shows below it
        assertTrue(images.all { it.drawable != null && it.width > 0 && it.height in 1 until 800 })
        ThrottleState.lastClickTime = 0L
        rows.getChildAt(1).performClick()
        val preview = shadowOf(page).nextStartedActivity
        assertEquals(GPreviewActivity::class.java.name, preview.component!!.className)
        assertEquals(pictures[1], preview.getParcelableArrayListExtra<ImageThumbInfo>("imagePaths")!!.single().getUrl())
    }
}

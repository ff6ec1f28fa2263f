/*
 * Starts GPreviewActivity under Robolectric with two image paths, a start position and an
 * indicator type, then checks which page the pager shows and what the indicator label says. The
 * number indicator reads "page/total", counting from one, and follows later page changes, while
 * the dot indicator hides that label.
 */
package com.torremex.library.imagepreview

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import preview.IndicatorType
import com.torremex.library.imagepreview.enitity.ImageThumbInfo

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GPreviewActivityTest {

    /**
     * Position 1 counts from zero, so the pager opens on the second of the two paths and the label
     * reads 2/2.
     */
    private fun open(type: IndicatorType): GPreviewActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), GPreviewActivity::class.java)
            .putParcelableArrayListExtra("imagePaths", arrayListOf(ImageThumbInfo("/sdcard/a.png"), ImageThumbInfo("/sdcard/b.png")))
            .putExtra("position", 1)
            .putExtra("type", type)
        return Robolectric.buildActivity(GPreviewActivity::class.java, intent).setup().get()
    }

    @Test
    fun opensAtTheTappedPictureAndCountsThePages() {
        val activity = open(IndicatorType.Number)
        assertEquals(1, activity.viewPager.currentItem)
        assertEquals("2/2", activity.ltAddDot.text.toString())
        // Setting the page directly must update both the label and currentPosition, expected as
        // 1/2 and 0.
        activity.viewPager.currentItem = 0
        assertEquals("1/2", activity.ltAddDot.text.toString())
        assertEquals(0, activity.currentPosition)
    }

    @Test
    fun theDotIndicatorHidesTheCount() {
        assertEquals(View.GONE, open(IndicatorType.Dot).ltAddDot.visibility)
    }
}

/*
 * Only page selection acts; the scroll callbacks are left empty.
 */
package app.preview

import androidx.viewpager.widget.ViewPager
import com.torremex.library.imagepreview.GPreviewActivity
import com.torremex.library.imagepreview.R

class PreviewPageListener(@JvmField val activity: GPreviewActivity) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Position is zero-based; selecting the third of five pages passes 3 and 5 to the count
        // string; thumbInfos must already be set.
        activity.ltAddDot.text = activity.getString(
            R.string.string_count,
            position + 1,
            activity.thumbInfos!!.size
        )
        // Stores the position so later code, such as the layout listener, uses the selected item.
        activity.currentPosition = position
        activity.viewPager.setCurrentItem(position, true)
    }

}

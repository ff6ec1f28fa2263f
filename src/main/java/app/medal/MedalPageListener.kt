/*
 * Binds the medal for each newly selected ViewPager page into MyMedalActivity; the scroll
 * callbacks do nothing.
 */
package app.medal

import androidx.viewpager.widget.ViewPager
import com.norbetro.noopsychebrush.page.medal.MyMedalActivity

internal class MedalPageListener(
    private val activity: MyMedalActivity,
) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        val data = activity.medalData ?: return
        // If medal data is present but its item list is null, this throws.
        val list = data.item!!
        // A position at or past the list end, such as 3 with three items, binds nothing instead of
        // throwing.
        if (list.size <= position) {
            return
        }
        val item = list[position]
        activity.bindMedalInfo(item)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}

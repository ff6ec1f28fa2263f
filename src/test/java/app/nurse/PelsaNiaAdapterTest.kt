/*
 * Robolectric tests of how PelsaNiaAdapter binds one scheme to a banner page. Data goes in through
 * setData. A holder is created on a FrameLayout parent with view type 0 and bound by position. Its
 * TextViews are then read by id. The tests pin how cycleNum becomes the week range in the
 * subtitle, including missing and empty values. They also check that the points text and icon are
 * hidden when pointCount is 0.
 */
package app.nurse

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.TorremexApplication
import com.torremex.library.db.entity.nurse.PelsaNiaEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A recommended scheme on the banner: title, users and weeks, medals, and points only when it gives any. */
@RunWith(RobolectricTestRunner::class)
class PelsaNiaAdapterTest {

    @Test
    fun aBannerPageShowsTheSchemeAndHidesPointsItDoesNotGive() {
        val app = ApplicationProvider.getApplicationContext<TorremexApplication>()
        val adapter = PelsaNiaAdapter()
        // cycleNum "2|3|6|" is expected as "2周-6周": the first and last numbers are shown, the
        // middle 3 is dropped and the trailing separator adds nothing.
        adapter.setData(listOf(
            PelsaNiaEntity(id = "s1", title = "Gum care", forUser = "Adults", cycleNum = "2|3|6|", medalCount = 2, pointCount = 30),
            PelsaNiaEntity(id = "s2", title = "Braces", forUser = "Teens", pointCount = 0)))
        val parent = FrameLayout(app)

        val first = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(first, 0)
        fun text(id: Int) = first.itemView.findViewById<TextView>(id)!!.text.toString()
        assertEquals("Gum care", text(R.id.tv_title))
        // The subtitle is forUser, then " · ", then the week range.
        assertEquals("Adults · 2周-6周", text(R.id.tv_sub_title))
        assertEquals("勋章2", text(R.id.tv_medal))
        assertEquals("30积分", text(R.id.tv_points))

        val second = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(second, 1)
        // The second scheme passes no cycleNum, and its subtitle keeps only the units with no
        // numbers.
        assertEquals("Teens · 周-周", second.itemView.findViewById<TextView>(R.id.tv_sub_title)!!.text.toString())
        // With pointCount 0, both the points text and its icon are GONE, not merely empty.
        assertEquals(View.GONE, second.itemView.findViewById<View>(R.id.tv_points)!!.visibility)
        assertEquals(View.GONE, second.itemView.findViewById<View>(R.id.iv_points)!!.visibility)
    }

    @Test
    fun aSchemeWithAnEmptyWeekRangeShowsNoWeeks() {
        val adapter = PelsaNiaAdapter()
        // An empty cycleNum yields the same number-free range as an omitted one, rather than an
        // exception.
        adapter.setData(listOf(PelsaNiaEntity(id = "s3", title = "Whitening", forUser = "Adults", cycleNum = "")))
        val holder = adapter.onCreateViewHolder(FrameLayout(ApplicationProvider.getApplicationContext<TorremexApplication>()), 0)
        adapter.onBindViewHolder(holder, 0)
        assertEquals("Adults · 周-周", holder.itemView.findViewById<TextView>(R.id.tv_sub_title)!!.text.toString())
    }
}

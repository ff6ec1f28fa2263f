/*
 * Drives ShopListAdapter under Robolectric. Each test parses a modules JSON string with
 * ShopModuleParser and fills the adapter with the result. It then attaches the adapter to a
 * two-column staggered RecyclerView set as the activity's content, and idles the main looper so
 * rows are bound before the assertions run. Taps on content rows land in the opened list through
 * the click listener. The countdown test takes over its SharedScheduler task by cancelling the
 * timer and calling tick itself.
 */
package shop.list

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.countdown.SharedScheduler
import app.shop.ShopModuleParser
import com.torremex.module.mall.R
import com.torremex.module.mall.entity.ShopInfoEntity
import com.zhpan.bannerview.BannerViewPager
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The shop page: the modules the server sends, parsed as the mall's view model does, shown by the shop list. */
@RunWith(RobolectricTestRunner::class)
class ShopListAdapterTest {
    /**
     * Built and set up once per test instance; its lifecycle goes to each adapter, and
     * setContentView in show replaces its content.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * Links of tapped items in tap order; a tap on a null item records null.
     */
    private val opened = ArrayList<String?>()

    /**
     * The width is set as containerWidth before items are added; the default 0 serves tests where
     * row height is not checked.
     */
    private fun show(modules: String, width: Int = 0): RecyclerView {
        val adapter = ShopListAdapter(false, activity.lifecycle)
        adapter.containerWidth = width
        adapter.items.addAll(ShopModuleParser.parseModules(modules))
        adapter.setOnContentClickListener(object : ShopListAdapter.OnContentClickListener {
            override fun onContentClick(item: ShopInfoEntity?) {
                opened.add(item?.link)
            }
        })
        val list = RecyclerView(activity)
        list.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        list.adapter = adapter
        activity.setContentView(list)
        // Idling the main looper runs the pending layout pass, so findViewHolderForAdapterPosition
        // finds bound holders as soon as show returns.
        shadowOf(Looper.getMainLooper()).idle()
        return list
    }

    @Test
    fun theShopPageShowsItsModulesAndOpensTheTappedOne() {
        val list = show("""{"LModules":[
            {"type":9,"id":"banner","content":{"ratio":0.5,"dataset":[{"link":"shop/a"},{"link":"shop/b"}]}},
            {"type":4,"id":"goods","content":{"goodslist":[{"title":"Brush head","price":"39.9","link":"shop/head"}]}}]}""")
        // Two modules and the footer.
        assertEquals(3, list.adapter!!.itemCount)
        // Position 1 is the goods module, after the banner at 0; the footer is at 2.
        val goods = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Brush head", goods.findViewById<TextView>(R.id.tv_goods_title)!!.text.toString())
        assertEquals("39.9", goods.findViewById<TextView>(R.id.tv_goods_price)!!.text.toString())
        goods.performClick()

        // The banner module's row view is the BannerViewPager itself.
        val banner = list.findViewHolderForAdapterPosition(0)!!.itemView as BannerViewPager<*>
        assertEquals(2, banner.adapter!!.itemCount)
        // The pages sit in the RecyclerView that is the inner view pager's first child; its first
        // child is the first page, whose link is shop/a.
        val pages = banner.viewPager.getChildAt(0) as RecyclerView
        pages.getChildAt(0).performClick()
        // The order follows the taps: the goods row first, then the banner page.
        assertEquals(listOf("shop/head", "shop/a"), opened)
    }

    @Test
    fun aSaleThatHasNotStartedCountsDownToItsStartAndThenThroughItsRun() {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val now = System.currentTimeMillis()
        // The start is one hour ahead and the end two hours after that, written in the pattern the
        // module JSON carries.
        val start = format.format(Date(now + 3_600_000))
        val end = format.format(Date(now + 3_600_000 + 7_200_000))
        // A unique id keeps this task apart from tasks that earlier tests left in the shared
        // scheduler, where it is found by name below.
        val id = "sale-" + System.nanoTime()
        val list = show("""{"LModules":[{"type":26,"id":"$id","content":{"dataset":[
            {"starttime":"$start","endtime":"$end","activestyle":2}]}}]}""")
        val scheduler = SharedScheduler.shared!!
        // The test ticks the countdown itself.
        scheduler.timer!!.cancel()
        val task = scheduler.tasks!!.first { it.name == id }
        // The task holds 1 while the sale has not started; it holds 2 once the start has passed,
        // as asserted further down.
        assertEquals(1, task.state)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        fun shown() = listOf(R.id.tv_hour_1, R.id.tv_hour_2, R.id.tv_minute_1, R.id.tv_minute_2)
            .joinToString("") { row.findViewById<TextView>(it)!!.text.toString() }

        // With 3600 seconds left, one tick leaves 3599 seconds, which shows as 00 hours 59
        // minutes.
        task.remaining = 3_600
        task.tick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("0059", shown())

        // At the start the sale runs for its two hours.
        task.remaining = 0
        // With nothing left, the first tick moves the task to state 2 with the run's 7200 seconds,
        // and the second takes one off: 7199 seconds shows as 01 hours 59 minutes.
        task.tick()
        task.tick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, task.state)
        assertEquals(7_199, task.remaining)
        assertEquals("0159", shown())
    }

    @Test
    fun aCountdownRowIsAsTallAsTheListWidthTimesItsRatio() {
        // A fixed start and end are enough here, since only the row height is checked; 1080 is
        // passed as containerWidth.
        val list = show("""{"LModules":[{"type":26,"id":"sale-${System.nanoTime()}","content":{"dataset":[
            {"starttime":"2020-01-01 10:00:00","endtime":"2020-01-01 12:00:00","ratio":0.25}]}}]}""", 1080)
        // The list width 1080 times the ratio 0.25 gives 270 pixels.
        assertEquals(270, list.findViewHolderForAdapterPosition(0)!!.itemView.layoutParams.height)
    }
}

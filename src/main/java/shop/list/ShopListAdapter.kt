/*
 * Turns a list of shop rows into a RecyclerView on a staggered grid. It shows full-width banner,
 * window, five-image, countdown and task rows, goods cells placed side by side, and one footer row
 * after the last item. getItemViewType reads each row's type field, and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder casts the row to its entity class and fills the
 * holder, deriving most row heights from containerWidth and the row's ratio. Countdown rows
 * register tasks with one process-wide SharedScheduler that the first adapter creates and ticks
 * every second, while submit appends rows and the load-more methods change only the footer text.
 */
package shop.list

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.util.CommonHelpers
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import common.AppContext
import app.countdown.CountdownTask
import app.countdown.SchedulerTick
import app.countdown.SharedScheduler
import app.mall.holder.BannerViewHolder
import app.mall.holder.CountdownForwarder
import app.mall.holder.CountdownViewHolder
import app.mall.holder.EmptyViewHolder
import app.mall.holder.FiveItemViewHolder
import app.mall.holder.GoodsViewHolder
import app.mall.holder.ShopWindowFourHolder
import app.mall.holder.ShopWindowSixHolder
import app.mall.holder.TaskViewHolder
import com.torremex.module.mall.R
import com.norbetro.noopsychebrush.R as AppR
import com.torremex.module.mall.databinding.MallFiveItem
import com.torremex.module.mall.entity.BannerType
import com.torremex.module.mall.entity.BaseShopType
import com.torremex.module.mall.entity.DownTimerType
import com.torremex.module.mall.entity.FiveImageType
import com.torremex.module.mall.entity.GoodsInfoType
import com.torremex.module.mall.entity.ShopInfoEntity
import com.torremex.module.mall.entity.ShopTaskType
import com.torremex.module.mall.entity.WindowType
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Timer
import kotlin.math.min
import app.util.TimeUtils
import listener.BannerItemClickListener
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Holds the row list and the footer state. useBlackpic picks between each entry's blackpic and pic
 * image, and lifecycle is handed to banner holders when they are created so their carousel can be
 * tied to it.
 */
public class ShopListAdapter(
    var useBlackpic: Boolean, // 图片是否使用深色模式
    val lifecycle: Lifecycle
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows in display order: row i is shown at adapter position i, and position items.size is
     * always the footer. In this class only submit adds to it, and it only appends.
     */
    val items = ArrayList<BaseShopType>()

    /**
     * Grows by the number of rows each submit appends. It counts every BaseShopType kept after
     * filtering, whatever that row's type.
     */
    var shopCount = 0
    /**
     * Changed only while goods cells are bound, and it feeds the left or right padding choice in
     * onBindViewHolder.
     */
    var firstGoodsIndex = 0 // 记录第一个商品的索引

    /**
     * 倒计时管理器
     */
    val countdownManager: SharedScheduler?

    var containerWidth = 0 // 列表容器宽度，用于设置元素高度
    /**
     * Read at bind time and stored in each content holder, so a new value reaches a row only when
     * that row is bound again.
     */
    var contentClickListener: ShopListAdapter.OnContentClickListener? = null

    /**
     * The scheduler lives in SharedScheduler.shared, so all adapter instances share one timer and
     * one task list. Only the first construction builds it, and later adapters just pick up the
     * reference.
     */
    init {
        // 首次使用时创建共享的倒计时管理器，每秒触发一次
        if (SharedScheduler.shared == null) {
            val scheduler = SharedScheduler()
            SharedScheduler.shared = scheduler
            // The task list is assigned before the timer is scheduled, so it is already in place
            // when the first tick runs or a countdown row adds a task.
            scheduler.tasks = ArrayList()
            // Timer(true) runs on a daemon thread, so it does not keep the process alive. The tick
            // task first runs after 1000 ms and then every 1000 ms.
            scheduler.timer = Timer(true)
            scheduler.timerTask = SchedulerTick(scheduler)
            val timer = scheduler.timer
            timer!!.schedule(scheduler.timerTask, 1000L, 1000L)
        }
        // Every adapter gets the same scheduler object, so countdown tasks added through one list
        // stay in the shared list for the next.
        countdownManager = SharedScheduler.shared
    }

    /**
     * 列表末尾固定多一个底部 ViewHolder，所以要 +1
     */
    override fun getItemCount(): Int {
        // An empty list still gives a count of 1, so the footer always shows. Example: 12 rows
        // give 13 positions, with the footer at position 12.
        return items.size + 1
    }

    /**
     * 一个简单的实现获取当前 position 的 item id 方法
     */
    override fun getItemId(position: Int): Long {
        // Ids are the positions themselves, so a row's id changes when rows are inserted before
        // it.
        return position.toLong()
    }

    /**
     * Types come straight from each row's type field and must match a case in onCreateViewHolder.
     * Types with no case get the footer layout.
     */
    override fun getItemViewType(position: Int): Int {
        // With an empty list, position 0 is the only position and answers 1000.
        if (items.size > 0 && position < items.size) {
            return items[position].type
        }
        // Reached for position items.size, the footer; onCreateViewHolder maps 1000 to the footer
        // layout.
        return 1000 // 底部视图
    }

    /**
     * Picks the branch by holder class and casts items[position] to the entity that class expects,
     * so a row whose type field does not match its entity class throws a ClassCastException. All
     * content branches except the countdown branch end by handing contentClickListener to the
     * holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BannerViewHolder) {
            val type = items[position] as BannerType
            // 设置元素高度
            val ratio = type.ratio
            val measureWidth: Int = containerWidth
            // Height is containerWidth times ratio. If either is 0 or less, the row keeps the
            // height from its layout. Example: a width of 1080 and a ratio of 0.5 give 540 px.
            if (ratio > 0 && measureWidth > 0) {
                val viewGroup: ViewGroup.LayoutParams = holder.itemView.layoutParams
                viewGroup.height = (measureWidth * ratio).toInt()
                holder.itemView.setLayoutParams(viewGroup)
            }
            // 设置用于轮播的所有图片数据
            holder.items = type.dataset
            val list = holder.items
            // 设置轮播图属性
            val pageMargin = CommonHelpers.dpToPx(4f)
            val bannerView = holder.bannerView
            bannerView.setIndicatorSliderGap(pageMargin)
            val bannerLifecycle = holder.lifecycle
            // The holder's lifecycle is added as an observer target for the banner and also passed
            // to it, which ties the carousel to that lifecycle.
            bannerLifecycle.addObserver(bannerView)
            bannerView.setLifecycleRegistry(bannerLifecycle)
            // A new ShopSlideAdapter is made on each bind, using the useBlackpic value the holder
            // received at creation, not the adapter's current field.
            bannerView.adapter = ShopSlideAdapter(holder.useBlackpic)
            bannerView.setIndicatorStyle(0)
            val indicatorWidth = CommonHelpers.dpToPx(8f)
            bannerView.setIndicatorHeight(indicatorWidth)
            val margin = CommonHelpers.dpToPx(8f)
            val largeMargin = CommonHelpers.dpToPx(24f)
            bannerView.setIndicatorSliderWidth(margin, largeMargin)
            val pagerAdapter = bannerView.adapter
            // The item click listener is attached only when the banner returns a non-null adapter
            // after the assignment above.
            if (pagerAdapter != null) {
                pagerAdapter.itemClickListener = BannerItemClickListener(bannerView, 1, holder)
            }
            // 创建 Banner
            bannerView.create(list)
            holder.listener = contentClickListener
        } else if (holder is ShopWindowFourHolder) {
            val type = items[position] as WindowType
            // 设置元素高度
            val ratio = type.ratio
            val measureWidth: Int = containerWidth
            if (ratio > 0 && measureWidth > 0) {
                val viewGroup: ViewGroup.LayoutParams = holder.itemView.layoutParams
                viewGroup.height = (measureWidth * ratio).toInt()
                holder.itemView.setLayoutParams(viewGroup)
            }
            // The number of entries decides how many of the four windows are visible, filled in
            // order from window1. Entries past the fourth are ignored.
            val st4: List<ShopInfoEntity>? = type.dataset
            val isBlackPic = useBlackpic
            holder.items = st4
            val iv4 = holder.window4
            val iv3 = holder.window3
            val iv2 = holder.window2
            val iv1 = holder.window1
            var url: String?
            if (st4 == null || st4.size == 0) {
                iv4.setVisibility(View.INVISIBLE)
                iv3.setVisibility(View.INVISIBLE)
                iv2.setVisibility(View.INVISIBLE)
                iv1.setVisibility(View.INVISIBLE)
            } else if (st4.size == 1) {
                iv4.setVisibility(View.INVISIBLE)
                iv3.setVisibility(View.INVISIBLE)
                iv2.setVisibility(View.INVISIBLE)
                iv1.setVisibility(View.VISIBLE)
                // Each window uses blackpic only when useBlackpic is on and blackpic is non-empty;
                // otherwise it uses pic. If the chosen URL is null, no image load is started for
                // that window.
                if (isBlackPic && !TextUtils.isEmpty(st4[0].blackpic)) {
                    url = st4[0].blackpic
                    if (null != url) {
                        AppContext.loadImage(iv1, url)
                    }
                } else {
                    url = st4[0].pic
                    if (null != url) {
                        AppContext.loadImage(iv1, url)
                    }
                }
            } else if (st4.size == 2) {
                iv4.setVisibility(View.INVISIBLE)
                iv3.setVisibility(View.INVISIBLE)
                iv2.setVisibility(View.VISIBLE)
                iv1.setVisibility(View.VISIBLE)
                if (isBlackPic && !TextUtils.isEmpty(st4[0].blackpic)) {
                    url = st4.get(0).blackpic
                    if (null != url) {
                        AppContext.loadImage(iv1, url)
                    }
                } else {
                    url = st4.get(0).pic
                    if (null != url) {
                        AppContext.loadImage(iv1, url)
                    }
                }
                if (isBlackPic && !TextUtils.isEmpty(st4.get(1).blackpic)) {
                    url = st4.get(1).blackpic
                    if (null != url) {
                        AppContext.loadImage(iv2, url)
                    }
                } else {
                    url = st4.get(1).pic
                    if (null != url) {
                        AppContext.loadImage(iv2, url)
                    }
                }
            } else if (st4.size == 3) {
                iv4.setVisibility(View.INVISIBLE)
                iv3.setVisibility(View.VISIBLE)
                iv2.setVisibility(View.VISIBLE)
                iv1.setVisibility(View.VISIBLE)
                if (isBlackPic && !TextUtils.isEmpty(st4.get(0).blackpic)) {
                    url = st4.get(0).blackpic
                    if (null != url) {
                        AppContext.loadImage(iv1, url)
                    }
                } else {
                    url = st4.get(0).pic
                    if (null != url) {
                        AppContext.loadImage(iv1, url)
                    }
                }
                if (isBlackPic && !TextUtils.isEmpty(st4.get(1).blackpic)) {
                    url = st4.get(1).blackpic
                    if (null != url) {
                        AppContext.loadImage(iv2, url)
                    }
                } else {
                    url = st4.get(1).pic
                    if (null != url) {
                        AppContext.loadImage(iv2, url)
                    }
                }
                if (isBlackPic && !TextUtils.isEmpty(st4.get(2).blackpic)) {
                    url = st4.get(2).blackpic
                    if (null != url) {
                        AppContext.loadImage(iv3, url)
                    }
                } else {
                    url = st4.get(2).pic
                    if (null != url) {
                        AppContext.loadImage(iv3, url)
                    }
                }
            } else {
                iv4.setVisibility(View.VISIBLE)
                iv3.setVisibility(View.VISIBLE)
                iv2.setVisibility(View.VISIBLE)
                iv1.setVisibility(View.VISIBLE)
                if (isBlackPic && !TextUtils.isEmpty(st4.get(0).blackpic)) {
                    url = st4.get(0).blackpic
                    if (null != url) {
                        AppContext.loadImage(iv1, url)
                    }
                } else {
                    url = st4.get(0).pic
                    if (null != url) {
                        AppContext.loadImage(iv1, url)
                    }
                }
                if (isBlackPic && !TextUtils.isEmpty(st4.get(1).blackpic)) {
                    url = st4.get(1).blackpic
                    if (null != url) {
                        AppContext.loadImage(iv2, url)
                    }
                } else {
                    url = st4.get(1).pic
                    if (null != url) {
                        AppContext.loadImage(iv2, url)
                    }
                }
                if (isBlackPic && !TextUtils.isEmpty(st4.get(2).blackpic)) {
                    url = st4.get(2).blackpic
                    if (null != url) {
                        AppContext.loadImage(iv3, url)
                    }
                } else {
                    url = st4.get(2).pic
                    if (null != url) {
                        AppContext.loadImage(iv3, url)
                    }
                }
                if (isBlackPic && !TextUtils.isEmpty(st4.get(3).blackpic)) {
                    url = st4.get(3).blackpic
                    if (null != url) {
                        AppContext.loadImage(iv4, url)
                    }
                } else {
                    url = st4.get(3).pic
                    if (null != url) {
                        AppContext.loadImage(iv4, url)
                    }
                }
            }
            holder.listener = contentClickListener
        } else if (holder is ShopWindowSixHolder) {
            val type = items[position] as WindowType
            // 设置元素高度
            val ratio = type.ratio
            val measureWidth: Int = containerWidth
            if (ratio > 0 && measureWidth > 0) {
                val viewGroup: ViewGroup.LayoutParams = holder.itemView.layoutParams
                viewGroup.height = (measureWidth * ratio).toInt()
                holder.itemView.setLayoutParams(viewGroup)
            }
            // Uses the same scheme as the four-window row, over six windows: the entry count sets
            // how many windows from window1 up are visible, and each prefers a non-empty blackpic
            // when useBlackpic is on.
            val st4: List<ShopInfoEntity>? = type.dataset
            val isBlackPic = useBlackpic
            holder.items = st4
            val iv6 = holder.window6
            val iv5 = holder.window5
            val iv4 = holder.window4
            val iv3 = holder.window3
            val iv2 = holder.window2
            val iv1 = holder.window1
            var url: String?
            if (st4 == null || st4.size == 0) {
                iv6.setVisibility(View.INVISIBLE)
                iv5.setVisibility(View.INVISIBLE)
                iv4.setVisibility(View.INVISIBLE)
                iv3.setVisibility(View.INVISIBLE)
                iv2.setVisibility(View.INVISIBLE)
                iv1.setVisibility(View.INVISIBLE)
            } else if (st4.size == 1) {
                iv6.setVisibility(View.INVISIBLE)
                iv5.setVisibility(View.INVISIBLE)
                iv4.setVisibility(View.INVISIBLE)
                iv3.setVisibility(View.INVISIBLE)
                iv2.setVisibility(View.INVISIBLE)
                iv1.setVisibility(View.VISIBLE)
                if (isBlackPic && !TextUtils.isEmpty(st4[0].blackpic)) {
                    url = st4[0].blackpic
                    if (null != url) {
                        AppContext.loadImage(iv1, url)
                    }
                } else {
                    url = st4[0].pic
                    if (null != url) {
                        AppContext.loadImage(iv1, url)
                    }
                }
            } else if (st4.size == 2) {
                iv6.setVisibility(View.INVISIBLE)
                iv5.setVisibility(View.INVISIBLE)
                iv4.setVisibility(View.INVISIBLE)
                iv3.setVisibility(View.INVISIBLE)
                iv2.setVisibility(View.VISIBLE)
                iv1.setVisibility(View.VISIBLE)
                if (isBlackPic && !TextUtils.isEmpty(st4[0].blackpic)) {
                    url = st4[0].blackpic
                    if (null != url) {
                        AppContext.loadImage(iv1, url)
                    }
                } else {
                    url = st4[0].pic
                    if (null != url) {
                        AppContext.loadImage(iv1, url)
                    }
                }
                if (isBlackPic && !TextUtils.isEmpty(st4.get(1).blackpic)) {
                    url = st4.get(1).blackpic
                    if (null != url) {
                        AppContext.loadImage(iv2, url)
                    }
                } else {
                    url = st4.get(1).pic
                    if (null != url) {
                        AppContext.loadImage(iv2, url)
                    }
                }
            } else if (st4.size == 3) {
                iv6.setVisibility(View.INVISIBLE)
                iv5.setVisibility(View.INVISIBLE)
                iv4.setVisibility(View.INVISIBLE)
                iv3.setVisibility(View.VISIBLE)
                iv2.setVisibility(View.VISIBLE)
                iv1.setVisibility(View.VISIBLE)
                if (isBlackPic && !TextUtils.isEmpty(st4.get(0).blackpic)) {
                    url = st4.get(0).blackpic
                    if (null != url) {
                        AppContext.loadImage(iv1, url)
                    }
                } else {
                    url = st4.get(0).pic
                    if (null != url) {
                        AppContext.loadImage(iv1, url)
                    }
                }
                if (isBlackPic && !TextUtils.isEmpty(st4.get(1).blackpic)) {
                    url = st4.get(1).blackpic
                    if (null != url) {
                        AppContext.loadImage(iv2, url)
                    }
                } else {
                    url = st4.get(1).pic
                    if (null != url) {
                        AppContext.loadImage(iv2, url)
                    }
                }
                if (isBlackPic && !TextUtils.isEmpty(st4.get(2).blackpic)) {
                    url = st4.get(2).blackpic
                    if (null != url) {
                        AppContext.loadImage(iv3, url)
                    }
                } else {
                    url = st4.get(2).pic
                    if (null != url) {
                        AppContext.loadImage(iv3, url)
                    }
                }
            } else if (st4.size == 4) {
                iv6.setVisibility(View.INVISIBLE)
                iv5.setVisibility(View.INVISIBLE)
                iv4.setVisibility(View.VISIBLE)
                iv3.setVisibility(View.VISIBLE)
                iv2.setVisibility(View.VISIBLE)
                iv1.setVisibility(View.VISIBLE)
                if (isBlackPic && !TextUtils.isEmpty(st4.get(0).blackpic)) {
                    url = st4.get(0).blackpic
                    if (null != url) {
                        AppContext.loadImage(iv1, url)
                    }
                } else {
                    url = st4.get(0).pic
                    if (null != url) {
                        AppContext.loadImage(iv1, url)
                    }
                }
                if (isBlackPic && !TextUtils.isEmpty(st4.get(1).blackpic)) {
                    url = st4.get(1).blackpic
                    if (null != url) {
                        AppContext.loadImage(iv2, url)
                    }
                } else {
                    url = st4.get(1).pic
                    if (null != url) {
                        AppContext.loadImage(iv2, url)
                    }
                }
                if (isBlackPic && !TextUtils.isEmpty(st4.get(2).blackpic)) {
                    url = st4.get(2).blackpic
                    if (null != url) {
                        AppContext.loadImage(iv3, url)
                    }
                } else {
                    url = st4.get(2).pic
                    if (null != url) {
                        AppContext.loadImage(iv3, url)
                    }
                }
                if (isBlackPic && !TextUtils.isEmpty(st4.get(3).blackpic)) {
                    url = st4.get(3).blackpic
                    if (null != url) {
                        AppContext.loadImage(iv4, url)
                    }
                } else {
                    url = st4.get(3).pic
                    if (null != url) {
                        AppContext.loadImage(iv4, url)
                    }
                }
            } else if (st4.size == 5) {
                iv6.setVisibility(View.INVISIBLE)
                iv5.setVisibility(View.VISIBLE)
                iv4.setVisibility(View.VISIBLE)
                iv3.setVisibility(View.VISIBLE)
                iv2.setVisibility(View.VISIBLE)
                iv1.setVisibility(View.VISIBLE)
                if (isBlackPic && !TextUtils.isEmpty(st4.get(0).blackpic)) {
                    url = st4.get(0).blackpic
                    if (null != url) {
                        AppContext.loadImage(iv1, url)
                    }
                } else {
                    url = st4.get(0).pic
                    if (null != url) {
                        AppContext.loadImage(iv1, url)
                    }
                }
                if (isBlackPic && !TextUtils.isEmpty(st4.get(1).blackpic)) {
                    url = st4.get(1).blackpic
                    if (null != url) {
                        AppContext.loadImage(iv2, url)
                    }
                } else {
                    url = st4.get(1).pic
                    if (null != url) {
                        AppContext.loadImage(iv2, url)
                    }
                }
                if (isBlackPic && !TextUtils.isEmpty(st4.get(2).blackpic)) {
                    url = st4.get(2).blackpic
                    if (null != url) {
                        AppContext.loadImage(iv3, url)
                    }
                } else {
                    url = st4.get(2).pic
                    if (null != url) {
                        AppContext.loadImage(iv3, url)
                    }
                }
                if (isBlackPic && !TextUtils.isEmpty(st4.get(3).blackpic)) {
                    url = st4.get(3).blackpic
                    if (null != url) {
                        AppContext.loadImage(iv4, url)
                    }
                } else {
                    url = st4.get(3).pic
                    if (null != url) {
                        AppContext.loadImage(iv4, url)
                    }
                }
                if (isBlackPic && !TextUtils.isEmpty(st4.get(4).blackpic)) {
                    url = st4.get(4).blackpic
                    if (null != url) {
                        AppContext.loadImage(iv5, url)
                    }
                } else {
                    url = st4.get(4).pic
                    if (null != url) {
                        AppContext.loadImage(iv5, url)
                    }
                }
            } else if (st4.size >= 6) {
                iv6.setVisibility(View.VISIBLE)
                iv5.setVisibility(View.VISIBLE)
                iv4.setVisibility(View.VISIBLE)
                iv3.setVisibility(View.VISIBLE)
                iv2.setVisibility(View.VISIBLE)
                iv1.setVisibility(View.VISIBLE)
                if (isBlackPic && !TextUtils.isEmpty(st4.get(0).blackpic)) {
                    url = st4.get(0).blackpic
                    if (null != url) {
                        AppContext.loadImage(iv1, url)
                    }
                } else {
                    url = st4.get(0).pic
                    if (null != url) {
                        AppContext.loadImage(iv1, url)
                    }
                }
                if (isBlackPic && !TextUtils.isEmpty(st4.get(1).blackpic)) {
                    url = st4.get(1).blackpic
                    if (null != url) {
                        AppContext.loadImage(iv2, url)
                    }
                } else {
                    url = st4.get(1).pic
                    if (null != url) {
                        AppContext.loadImage(iv2, url)
                    }
                }
                if (isBlackPic && !TextUtils.isEmpty(st4.get(2).blackpic)) {
                    url = st4.get(2).blackpic
                    if (null != url) {
                        AppContext.loadImage(iv3, url)
                    }
                } else {
                    url = st4.get(2).pic
                    if (null != url) {
                        AppContext.loadImage(iv3, url)
                    }
                }
                if (isBlackPic && !TextUtils.isEmpty(st4.get(3).blackpic)) {
                    url = st4.get(3).blackpic
                    if (null != url) {
                        AppContext.loadImage(iv4, url)
                    }
                } else {
                    url = st4.get(3).pic
                    if (null != url) {
                        AppContext.loadImage(iv4, url)
                    }
                }
                if (isBlackPic && !TextUtils.isEmpty(st4.get(4).blackpic)) {
                    url = st4.get(4).blackpic
                    if (null != url) {
                        AppContext.loadImage(iv5, url)
                    }
                } else {
                    url = st4.get(4).pic
                    if (null != url) {
                        AppContext.loadImage(iv5, url)
                    }
                }
                if (isBlackPic && !TextUtils.isEmpty(st4.get(5).blackpic)) {
                    url = st4.get(5).blackpic
                    if (null != url) {
                        AppContext.loadImage(iv6, url)
                    }
                } else {
                    url = st4.get(5).pic
                    if (null != url) {
                        AppContext.loadImage(iv6, url)
                    }
                }
            }
            holder.listener = contentClickListener
        } else if (holder is FiveItemViewHolder) {
            val type = items[position] as FiveImageType
            // 设置元素高度
            val ratio = type.ratio
            // dataset must be non-null here. The height is divided by the entry count: a ratio of
            // 1.0, a width of 1000 and five entries give 200 px. With no entries, the height is
            // left alone.
            val size = type.dataset!!.size
            val measureWidth = containerWidth
            if (ratio > 0 && measureWidth > 0 && size > 0) {
                val viewGroup: ViewGroup.LayoutParams = holder.itemView.layoutParams
                viewGroup.height = (ratio * measureWidth / size).toInt()
                holder.itemView.setLayoutParams(viewGroup)
            }
            val st: List<ShopInfoEntity> = type.dataset!!
            val isBlackPic = useBlackpic
            holder.items = st
            val count = st.size
            val binding: MallFiveItem = holder.binding
            var url: String?
            binding.size = count
            if (st.isNotEmpty()) {
                // Unlike the window rows, this row uses blackpic whenever useBlackpic is on, even
                // if blackpic is empty, and does not fall back to pic. A null URL skips the load.
                url = if (isBlackPic) st[0].blackpic else st[0].pic
                url?.let {
                    AppContext.loadImage(binding.ivShopFive1, it)
                }
            }
            if (st.size > 1) {
                url = if (isBlackPic) st.get(1).blackpic else st.get(1).pic
                url?.let {
                    AppContext.loadImage(binding.ivShopFive2, it)
                }
            }
            if (st.size > 2) {
                url = if (isBlackPic) st.get(2).blackpic else st.get(2).pic
                url?.let {
                    AppContext.loadImage(binding.ivShopFive3, it)
                }
            }
            if (st.size > 3) {
                url = if (isBlackPic) st.get(3).blackpic else st.get(3).pic
                url?.let {
                    AppContext.loadImage(binding.ivShopFive4, it)
                }
            }
            if (st.size > 4) {
                url = if (isBlackPic) st.get(4).blackpic else st.get(4).pic
                url?.let {
                    AppContext.loadImage(binding.ivShopFive5, it)
                }
            }
            holder.listener = contentClickListener
        } else if (holder is CountdownViewHolder) {
            val type = items[position] as DownTimerType
            // 设置元素高度
            val viewType = type.style
            val ratio = type.ratio
            val measureWidth: Int = containerWidth
            // The style toggles sit inside the size check, so with a width or ratio of 0 or less
            // the style layouts keep whatever visibility they had. Style 2 shows layoutStyle2,
            // style 0 shows layoutStyle0, and any other style hides both.
            if (ratio > 0 && measureWidth > 0) {
                holder.layoutStyle2.setVisibility(if (viewType == 2) View.VISIBLE else View.GONE)
                holder.layoutStyle0.setVisibility(if (viewType == 0) View.VISIBLE else View.GONE)
                val viewGroup: ViewGroup.LayoutParams = holder.itemView.layoutParams
                // As in the other rows, the height derives from containerWidth.
                viewGroup.height = (measureWidth * ratio).toInt()
                holder.itemView.setLayoutParams(viewGroup)
            }
            // 开始倒计时
            val taskManager = countdownManager!!
            val isBlackPic = useBlackpic
            val name = type.id!!
            val startStr = type.startTime!!
            val endStr = type.endTime!!
            // A new forwarder wraps this holder on each bind. Tasks are keyed by the row id, so a
            // row that is bound again finds its existing task.
            val time = CountdownForwarder(holder)
            var task: CountdownTask? = null
            val tasks = taskManager.tasks
            if (tasks != null && tasks.size > 0) {
                task = tasks.firstOrNull { TextUtils.equals(name, it.name) }
            }
            // An existing task keeps its timing state and only receives the new forwarder, so
            // rebinding or scrolling does not restart the countdown.
            if (task != null) {
                task.setListener(time)
            } else {
                task = CountdownTask()
                task.name = name
                task.setMListener(time)
                task.state = 1
                task.active = true
                // SimpleDateFormat reads both strings in the device's default time zone, and the
                // times are kept as whole seconds since the epoch.
                val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val now = Date().time / 1000
                var startTime = 0L
                var endTime = 0L
                // If either string fails to parse, its value stays at 0. With the end at 0, or
                // with both at 0, the next step gives status 0, so the task is marked state 4.
                try {
                    startTime = dateFormat.parse(startStr).time / 1000
                    endTime = dateFormat.parse(endStr).time / 1000
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                // Status is 0 when the end is not after the start, 1 before the start, 2 between
                // start and end, and 3 after the end. Example: a start 60 s from now and an end
                // 3660 s from now give 1.
                val status =
                    if (endTime <= startTime) 0 else if (now < startTime) 1 else if (now < endTime) 2 else 3
                when (status) {
                    1 -> {
                        // 未开始
                        task.state = 1
                        // duration and remaining both take the value TimeUtils.secondsUntil gives
                        // for the start string, while period holds the whole running length.
                        task.duration = TimeUtils.secondsUntil(startStr)
                        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        var period = 0L
                        try {
                            val date: Date = format.parse(startStr)
                            val date1: Date = format.parse(endStr)
                            // The running period, end minus start in seconds: a start of 10:00:00
                            // and an end of 12:00:00 on the same day give 7200.
                            period = (date1.time - date.time) / 1000
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                        task.period = period
                        task.remaining = task.duration
                    }
                    2 -> {
                        // 进行中
                        task.state = 2
                        // For a running task, duration is 0, and period and remaining both take
                        // the value TimeUtils.secondsUntil gives for the end string.
                        task.period = TimeUtils.secondsUntil(endStr)
                        task.duration = 0
                        task.remaining = task.period
                    }
                    3 -> {
                        // 已结束
                        task.state = 3
                        task.duration = 0
                        task.period = 0
                        task.remaining = task.duration
                    }
                    0 -> {
                        // 时间错误，开始时间>=结束时间
                        task.state = 4
                        task.duration = 0
                        task.period = 0
                        task.remaining = task.duration
                    }
                }
                // The task is added to the shared list only after all its fields are set, and that
                // list outlives this adapter.
                taskManager.tasks!!.add(task)
            }
            // 设置样式
            val textColor = type.textColor
            // textColor must be a string Color.parseColor accepts, such as #RRGGBB or #AARRGGBB. A
            // null or empty value leaves the text colors as they are, and all ten labels of both
            // styles get the same color.
            if (!TextUtils.isEmpty(textColor)) {
                holder.titleInfo.setTextColor(Color.parseColor(textColor))
                holder.titleInfo0.setTextColor(Color.parseColor(textColor))
                holder.dayTitle.setTextColor(Color.parseColor(textColor))
                holder.dayTitle0.setTextColor(Color.parseColor(textColor))
                holder.hourTitle.setTextColor(Color.parseColor(textColor))
                holder.hourTitle0.setTextColor(Color.parseColor(textColor))
                holder.minuteTitle.setTextColor(Color.parseColor(textColor))
                holder.minuteTitle0.setTextColor(Color.parseColor(textColor))
                holder.secondTitle.setTextColor(Color.parseColor(textColor))
                holder.secondTitle0.setTextColor(Color.parseColor(textColor))
            }
            // The background prefers a non-empty blackpic when useBlackpic is on and falls back to
            // pic otherwise; a null URL starts no load.
            var url = if (isBlackPic && !TextUtils.isEmpty(type.blackpic)) type.blackpic else type.pic
            if (null != url) {
                AppContext.loadImage(holder.timeBackground, url)
            }
        } else if (holder is GoodsViewHolder) {
            // 判断当前索引是否最小
            firstGoodsIndex =
                if (firstGoodsIndex == 0) position else min(firstGoodsIndex, position)
            // firstGoodsIndex, set just above, is the smallest goods position bound so far. While
            // it is still 0, it takes whatever position is being bound.
            val type = items[position] as GoodsInfoType
            val isBlackPic = useBlackpic
            // The parity of the offset alternates the padding side: even offsets get 10 dp on the
            // left and odd ones on the right. Example: with the first goods cell at position 3,
            // position 3 is padded on the left and position 4 on the right.
            val offset = position - firstGoodsIndex
            val padding: Int =
                AutoSizeUtils.dp2px(holder.itemView.context, 10f)
            val isEven = offset % 2 == 0
            val paddingLeft =
                if (isEven) padding else 0
            val paddingRight =
                if (isEven) 0 else padding
            holder.root.setPadding(paddingLeft, 0, paddingRight, 0)
            // A non-null dataset must have at least one entry, and only its first entry is bound.
            // The item!! below requires dataset to be non-null.
            if (type.dataset != null) {
                val st = type.dataset!!
                holder.item = st[0]
            } else {
                holder.item = null
            }
            holder.title.text = type.title
            holder.price.text = type.price
            val item = holder.item!!
            // The image choice matches the other rows: a non-empty blackpic when useBlackpic is
            // on, otherwise pic.
            val url = if (isBlackPic && !TextUtils.isEmpty(item.blackpic)) item.blackpic else item.pic
            if (null != url) {
                AppContext.loadImage(holder.picture, url)
            }
            holder.listener = contentClickListener
        } else if (holder is EmptyViewHolder && position == items.size) {
            (holder.itemView as TextView).setText(
                when {
                    // Only the footer position gets text; EmptyViewHolders made for unknown types
                    // keep their inflated layout. A failed load wins over load-more, so after
                    // loadError the error text shows even while loadMoreEnabled is true. With
                    // neither flag set, the end text shows.
                    loadFailed -> AppR.string.shop_footer_error
                    loadMoreEnabled -> AppR.string.shop_footer_more
                    else -> AppR.string.shop_footer_end
                }
            )
        } else if (holder is TaskViewHolder) {
            // dataset must be non-null with at least one entry. Its first entry becomes the
            // holder's shopInfo, and the whole row is kept as taskType.
            val type = items[position] as ShopTaskType
            holder.taskType = type
            val st = type.dataset!!
            holder.shopInfo = st[0]
            holder.taskTitle.text = type.title
            holder.taskSubhead.text = type.subtitle
            holder.actionButton.text = type.btnText
            holder.listener = contentClickListener
        }
    }

    /**
     * The second parameter receives the view type from getItemViewType, despite its name. Every
     * layout is inflated with the parent and attachToRoot false, so its layout params come from
     * the RecyclerView's layout manager. The casts to StaggeredGridLayoutManager.LayoutParams hold
     * only while the list uses a StaggeredGridLayoutManager.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val context = viewGroup.context
        val inflater = LayoutInflater.from(context)
        when (position) {
            8 -> {
                // Five-image rows are inflated through data binding, and their holder wraps the
                // binding; the other types inflate a plain view.
                val binding = DataBindingUtil.inflate<MallFiveItem>(
                    inflater,
                    R.layout.item_shop_five,
                    viewGroup,
                    false,
                    null
                )
                val params = binding.root.getLayoutParams() as StaggeredGridLayoutManager.LayoutParams
                // Full span makes the row cover every column of the staggered grid.
                params.setFullSpan(true)
                binding.root.setLayoutParams(params)
                return FiveItemViewHolder(binding)
            }
            9 -> {
                val view = inflater.inflate(R.layout.item_shop_banner, viewGroup, false)
                val params = view.getLayoutParams() as StaggeredGridLayoutManager.LayoutParams
                params.setFullSpan(true)
                view.setLayoutParams(params)
                return BannerViewHolder(view, useBlackpic, lifecycle)
            }
            20 -> {
                val view = inflater.inflate(R.layout.item_shop_window_1, viewGroup, false)
                val params = view.getLayoutParams() as StaggeredGridLayoutManager.LayoutParams
                params.setFullSpan(true)
                view.setLayoutParams(params)
                return ShopWindowFourHolder(view)
            }
            26 -> {
                val countdownView = inflater.inflate(R.layout.item_shop_down_timer, viewGroup, false)
                val params = countdownView.getLayoutParams() as StaggeredGridLayoutManager.LayoutParams
                params.setFullSpan(true)
                countdownView.setLayoutParams(params)
                return CountdownViewHolder(countdownView)
            }
            27 -> {
                val view = inflater.inflate(R.layout.item_shop_window_2, viewGroup, false)
                val params = view.getLayoutParams() as StaggeredGridLayoutManager.LayoutParams
                params.setFullSpan(true)
                view.setLayoutParams(params)
                return ShopWindowSixHolder(view)
            }
            36 -> {
                val taskView = inflater.inflate(R.layout.item_shop_task, viewGroup, false)
                val params4 = taskView.getLayoutParams() as StaggeredGridLayoutManager.LayoutParams
                params4.setFullSpan(true)
                taskView.setLayoutParams(params4)
                return TaskViewHolder(taskView)
            }
            // Goods cells do not set full span, so each takes one column and they sit side by
            // side.
            4 -> {
                val ivView = inflater.inflate(R.layout.item_shop_goods, viewGroup, false)
                return GoodsViewHolder(ivView)
            }
            1000 -> {
                val bottomView = inflater.inflate(R.layout.item_shop_bottom, viewGroup, false)
                val params5 = bottomView.getLayoutParams() as StaggeredGridLayoutManager.LayoutParams
                params5.setFullSpan(true)
                bottomView.setLayoutParams(params5)
                return EmptyViewHolder(bottomView)
            }
        }
        // Types with no case above fall back to the footer layout, which the bind step leaves
        // untouched because their position is not items.size.
        val view = inflater.inflate(R.layout.item_shop_bottom, viewGroup, false)
        val params6 = view.getLayoutParams() as StaggeredGridLayoutManager.LayoutParams
        params6.setFullSpan(true)
        view.setLayoutParams(params6)
        return EmptyViewHolder(view)
    }

    /**
     * Footer state: whether more goods may be asked for, and whether the last batch failed. The
     * footer row shows it.
     */
    var loadMoreEnabled = false
    /**
     * submit resets both flags: loadMoreEnabled to the batch's hasMore and loadFailed to false.
     */
    var loadFailed = false

    /**
     * Appends the shop rows of a goods batch after the rows shown; entries that are no shop row are
     * skipped. shopCount counts the goods rows added.
     */
    fun submit(data: List<*>, hasMore: Boolean) {
        // Entries that are not BaseShopType are dropped, so ten entries of which eight are shop
        // rows append eight. Rows are appended and never replaced, so repeated calls make the list
        // longer.
        val rows = data.filterIsInstance<BaseShopType>()
        items.addAll(rows)
        shopCount += rows.size
        loadMoreEnabled = hasMore
        loadFailed = false
        // Every row is rebound, footer included, so the footer text follows the flags just set.
        notifyDataSetChanged()
    }

    /**
     * Turns on load-more and clears an earlier failure, so the footer shows the load-more text.
     */
    fun loadMoreEnable() = setFooter(true, false)

    /**
     * Clears both flags, so the footer shows the end text.
     */
    fun loadMoreDisable() = setFooter(false, false)

    /**
     * Keeps the current load-more flag and marks the failure, which then takes priority in the
     * footer text.
     */
    fun loadError() = setFooter(loadMoreEnabled, true)

    private fun setFooter(more: Boolean, failed: Boolean) {
        loadMoreEnabled = more
        loadFailed = failed
        // Only the footer row is refreshed, at position items.size.
        notifyItemChanged(items.size)
    }

    /**
     * Holders receive the listener on their next bind, and rows already bound keep the listener
     * they had.
     */
    fun setOnContentClickListener(listener: OnContentClickListener?) {
        contentClickListener = listener
    }

    /**
     * Given to each content holder on bind; the item passed to onContentClick may be null.
     */
    public interface OnContentClickListener {
        fun onContentClick(item: ShopInfoEntity?)
    }
}

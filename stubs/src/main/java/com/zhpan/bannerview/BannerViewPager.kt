package com.zhpan.bannerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import banner.BannerCallback

/**
 * Stand-in for BannerViewPager (com.zhpan.bannerview is not served): a ViewPager2 that pages
 * through its adapter's items, turns to the next page every [interval] ms while playing (back to
 * the first after the last), pauses and resumes with the lifecycle it observes, and draws the
 * page indicator, one slider a page, the current one wider, centred at the bottom.
 */
open class BannerViewPager<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), DefaultLifecycleObserver {

    /** Called with the item's position in the list and the page's view. */
    interface OnPageClickListener {
        fun onPageClick(position: Int, clickedView: View)
    }

    val viewPager = ViewPager2(context)

    var adapter: BannerCallback<T>? = null

    var interval = 3000L

    var isPlaying = false
        private set

    private var lifecycleRegistry: Lifecycle? = null

    private var indicatorStyle = 0
    private var sliderGap = 0
    private var sliderHeight = 0
    private var normalSliderWidth = 0
    private var checkedSliderWidth = 0
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val turnPage = object : Runnable {
        override fun run() {
            val count = adapter?.itemCount ?: 0
            if (count > 1) {
                viewPager.currentItem = (viewPager.currentItem + 1) % count
                postDelayed(this, interval)
            }
        }
    }

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = invalidate()
        })
        setWillNotDraw(false)
    }

    /** Plays while the lifecycle is resumed. */
    fun setLifecycleRegistry(lifecycle: Lifecycle) {
        lifecycleRegistry?.removeObserver(this)
        lifecycleRegistry = lifecycle
        lifecycle.addObserver(this)
    }

    /** 0 draws round-ended sliders, any other style square ones. */
    fun setIndicatorStyle(style: Int) {
        indicatorStyle = style
    }

    fun setIndicatorSliderGap(gap: Int) {
        sliderGap = gap
    }

    fun setIndicatorHeight(height: Int) {
        sliderHeight = height
    }

    fun setIndicatorSliderWidth(normalWidth: Int, checkedWidth: Int) {
        normalSliderWidth = normalWidth
        checkedSliderWidth = checkedWidth
    }

    /** Shows the items from the first page and plays when there is more than one. */
    fun create(data: List<T>?) {
        val pageAdapter = adapter ?: throw NullPointerException("You must set adapter for BannerViewPager")
        pageAdapter.setData(data)
        viewPager.adapter = pageAdapter
        viewPager.setCurrentItem(0, false)
        invalidate()
        startPlay()
    }

    fun startPlay() {
        stopPlay()
        if ((adapter?.itemCount ?: 0) > 1) {
            isPlaying = true
            postDelayed(turnPage, interval)
        }
    }

    fun stopPlay() {
        isPlaying = false
        removeCallbacks(turnPage)
    }

    override fun onResume(owner: LifecycleOwner) = startPlay()

    override fun onPause(owner: LifecycleOwner) = stopPlay()

    override fun onDestroy(owner: LifecycleOwner) {
        stopPlay()
        owner.lifecycle.removeObserver(this)
    }

    override fun onDetachedFromWindow() {
        stopPlay()
        super.onDetachedFromWindow()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val count = adapter?.itemCount ?: 0
        if (count < 2 || sliderHeight <= 0) return
        val current = viewPager.currentItem
        val total = checkedSliderWidth + normalSliderWidth * (count - 1) + sliderGap * (count - 1)
        var left = (width - total) / 2f
        val top = height - sliderHeight * 2f
        val radius = if (indicatorStyle == 0) sliderHeight / 2f else 0f
        for (page in 0 until count) {
            val sliderWidth = if (page == current) checkedSliderWidth else normalSliderWidth
            indicatorPaint.color = if (page == current) Color.WHITE else Color.argb(128, 255, 255, 255)
            canvas.drawRoundRect(RectF(left, top, left + sliderWidth, top + sliderHeight), radius, radius, indicatorPaint)
            left += sliderWidth + sliderGap
        }
    }
}

/*
 * A RelativeLayout that shows a dental cast with four corner images and lets the user switch each
 * one on or off by tapping its quadrant. onMeasure splits the view into four quadrant rectangles
 * and a central rectangle, and onTouchEvent uses them to pick the image to flip. Each image's tag
 * (1 shown, 0 hidden) is copied into statusHashMap, which is passed to the listener after every
 * tap. setInitStatusData sets tags and visibility from a map, and the constructor calls it so that
 * all four images start hidden.
 */
package com.torremex.module.nurse.widget

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.norbetro.noopsychebrush.R

open class DentalCastView : RelativeLayout {

    /**
     * These are rebuilt on every measure pass; the view must be measured before onTouchEvent reads
     * these lateinit rectangles.
     */
    lateinit var topLeftRect: RectF
    lateinit var bottomLeftRect: RectF
    lateinit var topRightRect: RectF
    lateinit var bottomRightRect: RectF
    lateinit var centerRect: RectF

    /**
     * tag 为 1 时显示，为 0 时隐藏
     */
    private var ivLeftTop: ImageView
    private var ivLeftBottom: ImageView
    private var ivRightTop: ImageView
    private var ivRightBottom: ImageView

    private var touchEnabled = true
    /**
     * Keys run clockwise from the top left: 0 left-top, 1 right-top, 2 right-bottom, 3
     * left-bottom; values are 1 for shown and 0 for hidden.
     */
    private val statusHashMap = HashMap<Int, Int>()

    /**
     * Inflating with this view as the parent attaches the layout's children here; it runs as a
     * property initializer, so it is ready before the constructor body calls findViewById.
     */
    val contentView: View = LayoutInflater.from(context).inflate(R.layout.nurse_widget_dental_cast, this)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // 牙模上的四个图片控件
        ivLeftBottom = contentView.findViewById<ImageView>(R.id.iv_left_bottom)!!
        ivLeftTop = contentView.findViewById<ImageView>(R.id.iv_left_top)!!
        ivRightBottom = contentView.findViewById<ImageView>(R.id.iv_right_bottom)!!
        ivRightTop = contentView.findViewById<ImageView>(R.id.iv_right_top)!!

        // Seeding all four keys lets the !! lookups in setInitStatusData succeed and gives every
        // image an Int tag, which toggleImage casts.
        statusHashMap.clear()
        statusHashMap[0] = 0
        statusHashMap[1] = 0
        statusHashMap[2] = 0
        statusHashMap[3] = 0
        setInitStatusData(statusHashMap)
    }

    /**
     * Any tag other than 1 counts as hidden, so it becomes shown. All four tags are then copied
     * back, and the listener gets the view's own map rather than a copy.
     */
    private fun toggleImage(ivContain: ImageView) {
        val bgState: Int = ivContain.tag as Int
        if (bgState == 1) {
            ivContain.visibility = View.GONE
            ivContain.tag = 0
        } else {
            ivContain.visibility = View.VISIBLE
            ivContain.tag = 1
        }
        this.statusHashMap[0] = ivLeftTop.tag as Int
        this.statusHashMap[1] = ivRightTop.tag as Int
        this.statusHashMap[2] = ivRightBottom.tag as Int
        this.statusHashMap[3] = ivLeftBottom.tag as Int
        statusListener?.onStatusChanged(this.statusHashMap)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val newHeight = measuredHeight
        val newWidth = measuredWidth
        // Integer halves, for example 400x200 gives topLeft (0,0,200,100) and centerRect
        // (100,50,300,150); a width of 401 still splits at 200.
        topLeftRect = RectF(0F, 0F, (newWidth / 2).toFloat(), (newHeight / 2).toFloat())
        bottomLeftRect = RectF(0F, (newHeight / 2).toFloat(), (newWidth / 2).toFloat(), newHeight.toFloat())
        topRightRect = RectF((newWidth / 2).toFloat(), 0F, newWidth.toFloat(), (newHeight / 2).toFloat())
        bottomRightRect = RectF((newWidth / 2).toFloat(), (newHeight / 2).toFloat(), newWidth.toFloat(), newHeight.toFloat())
        centerRect = RectF((newWidth / 4).toFloat(), (newHeight / 4).toFloat(), (newWidth * 3 / 4).toFloat(), (newHeight * 3 / 4).toFloat())
    }

    /**
     * Returning true for every event while enabled keeps ACTION_DOWN consumed, so the later
     * ACTION_UP reaches this view; when disabled, false lets events pass through.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!touchEnabled) {
            return false
        }
        if (event.action == MotionEvent.ACTION_UP) {
            val xP = event.x
            val yP = event.y
            // A tap in the center is ignored, so on 400x200 the point (150,80) toggles nothing
            // while (50,30) toggles the top-left image; RectF.contains excludes the right and
            // bottom edges, so x=200 falls to the right quadrants.
            if (!centerRect.contains(xP, yP)) {
                if (topLeftRect.contains(xP, yP)) {
                    toggleImage(ivLeftTop)
                } else if (bottomLeftRect.contains(xP, yP)) {
                    toggleImage(ivLeftBottom)
                } else if (topRightRect.contains(xP, yP)) {
                    toggleImage(ivRightTop)
                } else if (bottomRightRect.contains(xP, yP)) {
                    toggleImage(ivRightBottom)
                }
            }
        }
        return true
    }

    /**
     * Entries are merged into the existing map, so keys it leaves out keep their old values;
     * afterwards 0 hides an image and any other value shows it. This does not notify the listener.
     */
    fun setInitStatusData(statusMap: HashMap<Int, Int>) {
        for (entry in statusMap.entries) {
            this.statusHashMap[entry.key] = entry.value
        }

        ivLeftTop.tag = this.statusHashMap[0]
        ivRightTop.tag = this.statusHashMap[1]
        ivRightBottom.tag = this.statusHashMap[2]
        ivLeftBottom.tag = this.statusHashMap[3]

        ivLeftTop.visibility = if (this.statusHashMap[0]!! == 0) View.GONE else View.VISIBLE
        ivRightTop.visibility = if (this.statusHashMap[1]!! == 0) View.GONE else View.VISIBLE
        ivRightBottom.visibility = if (this.statusHashMap[2]!! == 0) View.GONE else View.VISIBLE
        ivLeftBottom.visibility = if (this.statusHashMap[3]!! == 0) View.GONE else View.VISIBLE
    }

    private var statusListener: OnChangeStatusListener? = null
    /**
     * Passing null removes the listener; only a tap triggers onStatusChanged.
     */
    fun setOnChangeStatusListener(listener: OnChangeStatusListener?) {
        this.statusListener = listener
    }
    interface OnChangeStatusListener {
        fun onStatusChanged(statusMap: HashMap<Int, Int>)
    }

    fun setTouchEnable(enable: Boolean) {
        this.touchEnabled = enable
    }
}

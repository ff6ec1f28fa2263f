/*
 * Draws a bar chart of fractional values, one column per slot, with a labelled horizontal
 * reference line, day titles under the baseline and, for the selected column, a highlight strip
 * plus a box above it showing the value as a percentage. onMeasure sets plotBounds and onDraw sets
 * columnStep. hitColumn reads both, so hit tests only work after the view has been measured and
 * drawn once. onTouchEvent turns taps and drags into a selectedIndex change and a redraw.
 * Horizontal drags and flings ask the parent not to intercept the touch stream.
 */
package com.cyrivo.baselibrary.widget.chart;

import util.ViewFinder;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.norbetro.noopsychebrush.R;

/**
 * 周数据图形
 *
 */
public class WeekDataChart extends View implements GestureDetector.OnGestureListener {
    /**
     * textPaint serves both the right-aligned standard label and the centered day titles, so
     * onDraw sets its alignment before each use. checkPaint is recolored twice in every draw.
     */
    public Paint textPaint, //刻度文字画笔
            columnPaint,        //柱体画笔
            checkPaint,         //标记画笔
            valuePaint,         //标记文字画笔
            standardPaint;      //标准线画笔

    /**
     * Colors are read from XML attributes in the constructor, with the default* fields as
     * fallbacks. zeroValueColor is never read from attributes and is used only for the dots of
     * zero values.
     */
    public int textColor,              //刻度文字颜色
            columnColor,        //柱体颜色
            valueTextColor,     //标记值颜色
            standardColor,      //标准线颜色
            zeroValueColor = Color.parseColor("#707070"),     //值为0时颜色
            checkColumnColor,   //标记柱体颜色
            defaultTextColor = Color.parseColor("#707070"),
            defaultColumnColor = Color.parseColor("#FF6363"),
            defaultValueTextColor = Color.WHITE,
            defaultStandardColor = Color.parseColor("#EEEEEE"),
            defaultCheckColumnColor = Color.parseColor("#FFE6E6");

    /**
     * Both constructor branches overwrite all six of these with pixel dimensions, so these
     * literals never reach drawing.
     */
    public float textSize = 11,              //字体大小
            columnWidth = 3,            //柱体宽度
            checkViewWidth = 1,         //标记区域宽
            textFrameWidth = 40,        //标记值文本区域宽度
            textFrameHeight = 24,       //标记值文本区域高度
            standardWidth = 4;          //标准线宽度


    /**
     * Rebuilt on each onMeasure as the view area minus padding. It stays null until the first
     * measure, and onDraw and hitColumn both dereference it.
     */
    public RectF plotBounds;           //内容区域
    public int columnCount = 7;        //柱体数量
    /**
     * Computed in onDraw and divided by in hitColumn, so hit tests use the width from the last
     * draw.
     */
    public float columnStep;           //柱体间距

    public GestureDetector gestureDetector;
    public CharSequence[] weekTitles = new CharSequence[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    /**
     * Fractions of the drawing height: 1 reaches y1 and 0 sits on the baseline. The label shows
     * value*100, so 0.85 is shown as "85%".
     */
    public float[] values = new float[]{0, 0, 0, 0, 0, 0, 0};
    public String standardTitle = "70%";
    public float standardValue = 0.7f;
    /**
     * -1 means no highlight. onDraw also skips any index outside values.
     */
    public int selectedIndex = -1;
    /**
     * pressed is true only when the gesture began inside plotBounds. scrolled is set by any
     * ACTION_MOVE and blocks tap selection on ACTION_UP.
     */
    public boolean pressed = false, scrolled = false;

    /**
     * Saved on ACTION_DOWN, then used for the tap hit test on ACTION_UP and to measure drag
     * direction on ACTION_MOVE.
     */
    public float touchDownX, touchDownY;

    public WeekDataChart(Context context) {
        this(context, null);
    }

    public WeekDataChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeekDataChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.WeekDataChart);
            textColor = ta.getColor(R.styleable.WeekDataChart_textColor, defaultTextColor);
            columnColor = ta.getColor(R.styleable.WeekDataChart_columnColor, defaultColumnColor);
            valueTextColor = ta.getColor(R.styleable.WeekDataChart_valueTextColor, defaultValueTextColor);
            standardColor = ta.getColor(R.styleable.WeekDataChart_standardColor, defaultStandardColor);
            checkColumnColor = ta.getColor(R.styleable.WeekDataChart_checkColumnColor, defaultCheckColumnColor);
            // getString yields null when the attribute is absent; the empty check below catches
            // that case.
            standardTitle = ta.getString(R.styleable.WeekDataChart_standardTitle);
            standardValue = ta.getFloat(R.styleable.WeekDataChart_standardValue, 0.7f);
            textSize = ta.getDimension(R.styleable.WeekDataChart_textSize, ViewFinder.spToPx(context, 12));
            columnWidth = ta.getDimension(R.styleable.WeekDataChart_columnWidth, dpToPx(6));
            checkViewWidth = ta.getDimension(R.styleable.WeekDataChart_checkViewWidth, dpToPx(36));
            textFrameWidth = ta.getDimension(R.styleable.WeekDataChart_textFrameWidth, dpToPx(36));
            textFrameHeight = ta.getDimension(R.styleable.WeekDataChart_textFrameHeight, dpToPx(20));
            standardWidth = ta.getDimension(R.styleable.WeekDataChart_standardWidth, dpToPx(4));
            CharSequence[] titles = ta.getTextArray(R.styleable.WeekDataChart_weeksTitle);
            // 未配置时保留默认标题
            if (titles != null) {
                weekTitles = titles;
            }
            ta.recycle();
        } else {
            textColor = defaultTextColor;
            columnColor = defaultColumnColor;
            valueTextColor = defaultValueTextColor;
            standardColor = defaultStandardColor;
            checkColumnColor = defaultCheckColumnColor;
            textSize = ViewFinder.spToPx(context, 12);
            columnWidth = dpToPx(6);
            checkViewWidth = dpToPx(36);
            textFrameWidth = dpToPx(36);
            textFrameHeight = dpToPx(20);
            standardWidth = dpToPx(4);
        }
        // The fallback resets title and value together, so a custom standardValue given without a
        // standardTitle is replaced by 0.7.
        if (TextUtils.isEmpty(standardTitle)) {
            standardTitle = "70%";
            standardValue = 0.7f;
        }
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        columnPaint = new Paint();
        columnPaint.setAntiAlias(true);
        columnPaint.setColor(columnColor);
        // With round caps each bar's ends are rounded and reach half a columnWidth past the end
        // points passed to drawLine.
        columnPaint.setStrokeCap(Paint.Cap.ROUND);
        columnPaint.setStrokeWidth(columnWidth);
        checkPaint = new Paint();
        checkPaint.setAntiAlias(true);
        checkPaint.setColor(columnColor);
        checkPaint.setStrokeWidth(checkViewWidth);
        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        valuePaint.setColor(valueTextColor);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTextSize(textSize);
        standardPaint = new Paint();
        standardPaint.setAntiAlias(true);
        standardPaint.setColor(standardColor);
        standardPaint.setStrokeCap(Paint.Cap.ROUND);
        standardPaint.setStrokeWidth(standardWidth);
        // Fed only from onTouchEvent; of its callbacks, only onFling does anything here.
        gestureDetector = new GestureDetector(this);
    }

    public final float dpToPx(int dp) {
        return ViewFinder.dpToPx(getContext(), dp);
    }

    /**
     * Columns start 35dp right of plotBounds.left, which matches onDraw's x0 (30dp) plus its 5dp
     * offset. The hit area begins below the label box. The index is the truncated offset divided
     * by columnStep: with 35dp = 105px and a step of 90px, touchX 300 gives 195 / 90 = 2.16, so
     * column 2. Because the right edge is excluded and columnStep divides the same width by
     * columnCount, the index stays below columnCount. Touches outside the area return -1.
     */
    public final int hitColumn(float touchX, float touchY) {
        final float columnLeft = plotBounds.left + dpToPx(35);
        final float columnRight = plotBounds.right;
        final float columnTop = plotBounds.top + textFrameHeight;
        final float columnBottom = plotBounds.bottom;

        if ((touchX > columnLeft && touchX < columnRight) &&
                (touchY > columnTop && touchY < columnBottom)) {
            return (int) ((touchX - columnLeft) / columnStep);
        } else {
            return -1;
        }
    }

    /**
     * 设置数值
     *
     * @param values float值数组
     */
    public final void setValues(float[] values) {
        // Null is stored as an empty array, so onDraw draws no bars and rejects every
        // selectedIndex.
        this.values = values != null ? values : new float[0];
        if (values != null && values.length > 0) {
            float minValue = values[0];
            for (float value : values) {
                if (value > 0 && value < minValue) {
                    minValue = value;
                }
            }
        }
        // postInvalidate may be called from any thread; the redraw happens later on the UI thread.
        postInvalidate();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        plotBounds = new RectF(
                getPaddingLeft(),
                getPaddingTop(),
                getMeasuredWidth() - getPaddingRight(),
                getMeasuredHeight() - getPaddingBottom());
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // x0/y0 mark the left edge and baseline. y1 is the top of the bar area, 10dp below the
        // label box.
        float x0 = plotBounds.left + dpToPx(30);
        float x1 = plotBounds.right;
        float y1 = plotBounds.top + dpToPx(10) + textFrameHeight;
        float y0 = plotBounds.bottom - dpToPx(30);

        textPaint.setTextAlign(Paint.Align.RIGHT);
        String text = standardTitle;
        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        int textHeight = bounds.height();
        // Maps a fraction onto the bar height, leaving 5dp of headroom. With y0 = 300, y1 = 50 and
        // 5dp = 10px, the span is 240, so 0.7 gives 300 - 168 = 132.
        float standardY = (y0 - (y0 - y1 - dpToPx(5)) * standardValue);

        canvas.drawLine(x0, standardY, x1 - dpToPx(10), standardY, standardPaint);
        // drawText takes a baseline. Adding half the text height (integer division, so 15 becomes
        // 7) roughly centers the label on the line.
        canvas.drawText(standardTitle, x0 - dpToPx(7), standardY + textHeight / 2, textPaint);

        // Example: with x0 = 90, x1 = 1080 and 5dp = 15, the step is (1080 - 90 - 15) / 7 = 139.3.
        columnStep = (x1 - x0 - dpToPx(5)) / columnCount;


        if (selectedIndex >= 0 && selectedIndex < values.length) {
            float value = values[selectedIndex];
            // Column center: the left edge plus the 5dp offset, half a step, then one step per
            // index. It is the same formula used for titles and bars.
            float checkX = x0 + dpToPx(5) + columnStep / 2f + columnStep * selectedIndex;

            checkPaint.setColor(checkColumnColor);
            // The strip runs from 5dp below the label box down to the bottom of plotBounds. It is
            // drawn before the bars, so it stays behind them.
            RectF rect1 = new RectF(
                    checkX - checkViewWidth / 2f,
                    plotBounds.top + dpToPx(5) + textFrameHeight,
                    checkX + checkViewWidth / 2f,
                    plotBounds.bottom);
            // The corner radius is one sixth of checkViewWidth; the label box reuses it.
            canvas.drawRoundRect(rect1, checkViewWidth / 6, checkViewWidth / 6, checkPaint);

            checkPaint.setColor(columnColor);
            RectF rect0 = new RectF(
                    checkX - textFrameWidth / 2f,
                    plotBounds.top,
                    checkX + textFrameWidth / 2f,
                    plotBounds.top + textFrameHeight);
            canvas.drawRoundRect(rect0, checkViewWidth / 6, checkViewWidth / 6, checkPaint);

            // %.0f rounds to a whole number, so 0.456 becomes "46%".
            String valueStr = String.format("%.0f", value * 100) + "%";
            Rect rect = new Rect();
            valuePaint.getTextBounds(valueStr, 0, valueStr.length(), rect);
            // The baseline sits half the text height below the box's middle, which centers the
            // text vertically.
            canvas.drawText(valueStr, checkX, plotBounds.top + textFrameHeight / 2f + rect.height() / 2, valuePaint);
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < weekTitles.length; i++) {
            float checkX = x0 + dpToPx(5) + columnStep / 2f + columnStep * i;
            // The title count follows weekTitles.length and does not depend on values. Titles sit
            // 8dp plus the standard label's height below the baseline.
            canvas.drawText(weekTitles[i].toString(), checkX, y0 + dpToPx(8) + textHeight, textPaint);
        }

        // These recompute the same positions set at the top of onDraw.
        x0 = plotBounds.left + dpToPx(30);
        y1 = plotBounds.top + dpToPx(10) + textFrameHeight;
        y0 = plotBounds.bottom - dpToPx(30);
        for (int i = 0; i < values.length; i++) {
            float columnX = x0 + dpToPx(5) + columnStep / 2f + columnStep * i;
            // Values are not clamped: above 1 they rise past y1, and negative values extend below
            // the baseline.
            float columnY = (y0 - (y0 - y1 - dpToPx(5)) * values[i]);

            // Only an exact zero draws a dot of diameter columnWidth on the baseline instead of a
            // bar.
            if (values[i] == 0) {
                columnPaint.setColor(zeroValueColor);
                canvas.drawCircle(columnX, y0, columnWidth / 2f, columnPaint);
            } else {
                columnPaint.setColor(columnColor);
                canvas.drawLine(columnX, y0, columnX, columnY, columnPaint);
            }
        }
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        float oldX = e1.getX();
        float oldY = e1.getY();
        float newX = e2.getX();
        float newY = e2.getY();
        // A fling counts only past 120px. Horizontal checks run first, so a diagonal fling that
        // passes one keeps the parent from intercepting. A vertical fling lets the parent
        // intercept again.
        if (oldX - newX > 120 && Math.abs(velocityX) > 0) {
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (newX - oldX > 120 && Math.abs(velocityX) > 0) {
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (oldY - newY > 120 && Math.abs(velocityY) > 0) {
            getParent().requestDisallowInterceptTouchEvent(false);
        } else if (newY - oldY > 120 && Math.abs(velocityY) > 0) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        // Returning false leaves the fling unconsumed. The result is unused, since onTouchEvent
        // ignores the detector's return value.
        return false;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        // onTouchEvent returns true on its own, so this false does not stop the view from
        // receiving the rest of the gesture.
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                scrolled = false;
                // The bounds are exclusive, so a press exactly on the padding edge does not count
                // as pressed.
                boolean hit = touchDownX > plotBounds.left &&
                        touchDownX < plotBounds.right &&
                        touchDownY > plotBounds.top &&
                        touchDownY < plotBounds.bottom;
                pressed = hit;
                break;
            case MotionEvent.ACTION_UP:
                pressed = false;
                // A tap selects using the down position, and only when no move event arrived.
                // Re-tapping the selected column skips the redraw.
                if (!scrolled) {
                    int index = hitColumn(touchDownX, touchDownY);
                    if (index >= 0) {
                        if (selectedIndex != index) {
                            selectedIndex = index;
                            this.postInvalidate();
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                scrolled = true;
                // A move past the touch slop that is more across than down keeps the drag here.
                float across = Math.abs(event.getX() - touchDownX);
                if (across > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                        && across > Math.abs(event.getY() - touchDownY)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Drag selection follows the finger only for gestures that began inside
                // plotBounds.
                if (pressed) {
                    int index = hitColumn(event.getX(),event.getY());
                    if (index >= 0) {
                        if (selectedIndex != index) {
                            selectedIndex = index;
                            this.postInvalidate();
                        }
                    }
                }
                break;
        }
        // The detector sees every event after this view's own state has been updated.
        gestureDetector.onTouchEvent(event);
        // Always returning true keeps the MOVE and UP events coming to this view.
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent e) {

    }

    /**
     * Scroll distance is ignored; drag selection is handled in the ACTION_MOVE branch.
     */
    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent e) {

    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return false;
    }
}

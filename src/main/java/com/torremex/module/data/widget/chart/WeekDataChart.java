/*
 * Draws a bar chart with one value per weekday, each a fraction of the plot height, plus a
 * horizontal reference line with its label, and lets the user pick a day by tapping or dragging.
 * Colors, sizes and titles come from styled XML attributes or from dp defaults, and the
 * constructor builds one Paint per drawn element. onMeasure stores the padded bounds and onDraw
 * derives columnSpacing from them. indexAt maps a touch point back to a column using that spacing,
 * so a measure and a draw must happen before touches select anything. onTouchEvent updates
 * selectedIndex and redraws, and the selected day gets a highlight band and a percent label above
 * it.
 */
package com.torremex.module.data.widget.chart;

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

import util.DensityUtils;

public class WeekDataChart extends View implements GestureDetector.OnGestureListener {
    /**
     * Set in the constructor, either from XML attributes or from the defaults below.
     */
    public int textColor, columnColor, valueTextColor, standardColor, checkColumnColor;
    public int defaultTextColor = Color.parseColor("#707070");
    public int defaultColumnColor = Color.parseColor("#FF6363");
    public int defaultValueTextColor = Color.WHITE;
    public int defaultStandardColor = Color.parseColor("#EEEEEE");
    public int defaultCheckColumnColor = Color.parseColor("#FFE6E6");
    // 值为0时的颜色
    public int zeroValueColor = Color.parseColor("#707070");

    /**
     * These initial sizes are placeholders: both constructor branches overwrite all six with pixel
     * values.
     */
    public float textSize = 11;
    public float columnWidth = 3;
    public float columnSpacing;
    public float checkViewWidth = 1;
    public float textFrameWidth = 40;
    public float textFrameHeight = 24;
    public float standardWidth = 4;


    /**
     * Divides the drawable width into equal column slots, so the layout always has this many slots
     * even if values or weekTitles differ in length.
     */
    public int dayCount = 7;

    public CharSequence[] weekTitles = {"周日", "周一", "周二", "周三", "周四", "周五", "周六",};
    /**
     * Each entry is a fraction of the plot height: 0.7 reaches the reference line at its default,
     * and 1 reaches the top of the plot.
     */
    public float[] values = new float[]{0, 0, 0, 0, 0, 0, 0};
    public String standardTitle = "70%";
    public float standardValue = 0.7f;

    /**
     * -1 means nothing is selected, so onDraw skips the highlight band and label.
     */
    public int selectedIndex = -1;
    /**
     * Null until the first onMeasure; onDraw and indexAt dereference it.
     */
    public RectF bounds;

    /**
     * True only while a gesture that began inside bounds is in progress, so drags that start
     * outside never change the selection.
     */
    public boolean pressed = false;
    public float downX;
    public float downY;
    public Paint textPaint = new Paint();
    public Paint columnPaint = new Paint();
    public Paint checkPaint = new Paint();
    public Paint valuePaint = new Paint();
    public Paint standardPaint = new Paint();
    public GestureDetector gestureDetector;


    public WeekDataChart(Context context) {
        this(context, null);
    }


    public WeekDataChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeekDataChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.data_WeekDataChart);
            textColor = array.getColor(R.styleable.data_WeekDataChart_data_textColor, defaultTextColor);
            columnColor = array.getColor(R.styleable.data_WeekDataChart_data_columnColor, defaultColumnColor);
            valueTextColor = array.getColor(R.styleable.data_WeekDataChart_data_valueTextColor, defaultValueTextColor);
            standardColor = array.getColor(R.styleable.data_WeekDataChart_data_standardColor, defaultStandardColor);
            checkColumnColor = array.getColor(R.styleable.data_WeekDataChart_data_checkColumnColor, defaultCheckColumnColor);
            // getString returns null when the attribute is absent, and the empty check below then
            // resets both title and value.
            standardTitle = array.getString(R.styleable.data_WeekDataChart_data_standardTitle);
            standardValue = array.getFloat(R.styleable.data_WeekDataChart_data_standardValue, 0.7f);

            textSize = array.getDimension(R.styleable.data_WeekDataChart_data_textSize, DensityUtils.sp2px(context, 12f));
            columnWidth = array.getDimension(R.styleable.data_WeekDataChart_data_columnWidth, dpToPx(6));
            checkViewWidth = array.getDimension(R.styleable.data_WeekDataChart_data_checkViewWidth, dpToPx(36));
            textFrameWidth = array.getDimension(R.styleable.data_WeekDataChart_data_textFrameWidth, dpToPx(36));
            textFrameHeight = array.getDimension(R.styleable.data_WeekDataChart_data_textFrameHeight, dpToPx(20));
            standardWidth = array.getDimension(R.styleable.data_WeekDataChart_data_standardWidth, dpToPx(4));

            if (array.hasValue(R.styleable.data_WeekDataChart_data_weeksTitle)) {
                weekTitles = array.getTextArray(R.styleable.data_WeekDataChart_data_weeksTitle);
            }
            array.recycle();
        } else {
            textColor = defaultTextColor;
            columnColor = defaultColumnColor;
            valueTextColor = defaultValueTextColor;
            standardColor = defaultStandardColor;
            checkColumnColor = defaultCheckColumnColor;
            textSize = DensityUtils.sp2px(context, 12f);
            columnWidth = dpToPx(6);
            checkViewWidth = dpToPx(36);
            textFrameWidth = dpToPx(36);
            textFrameHeight = dpToPx(20);
            standardWidth = dpToPx(4);
        }
        // The title and value are reset together, so a standardValue given in XML without a
        // standardTitle is replaced by 0.7.
        if (TextUtils.isEmpty(standardTitle)) {
            standardTitle = "70%";
            standardValue = 0.7f;
        }
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);

        columnPaint.setAntiAlias(true);
        columnPaint.setColor(columnColor);
        columnPaint.setStrokeCap(Paint.Cap.ROUND);
        columnPaint.setStrokeWidth(columnWidth);

        checkPaint.setAntiAlias(true);
        checkPaint.setColor(columnColor);
        checkPaint.setStrokeWidth(checkViewWidth);

        valuePaint.setAntiAlias(true);
        valuePaint.setColor(valueTextColor);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTextSize(textSize);

        standardPaint.setAntiAlias(true);
        standardPaint.setColor(standardColor);
        standardPaint.setStrokeCap(Paint.Cap.ROUND);
        standardPaint.setStrokeWidth(standardWidth);

        gestureDetector = new GestureDetector(this);
    }


    public final float dpToPx(int value) {
        return DensityUtils.dp2px(getContext(), value);
    }


    /**
     * Uses 35dp as the left edge: onDraw starts slots at 30dp plus 5dp. For example, with bounds
     * 0..310dp the spacing is (310-30-5)/7 ≈ 39.3dp, and x = 54.6dp gives (54.6-35)/39.3 = 0.
     * Relies on columnSpacing from the last onDraw and on x < right to keep the index below
     * dayCount.
     */
    public final int indexAt(float x, float y) {
        float left = bounds.left + dpToPx(35);
        float right = bounds.right;
        float bottom = bounds.bottom;
        float top = bounds.top + textFrameHeight;
        if (x > left && x < right && y > top && y < bottom) {
            int index = (int) ((x - left) / columnSpacing);
            return index;
        } else {
            return -1;
        }
    }


    /**
     * A null array becomes empty, so onDraw draws no columns and no highlight.
     */
    public final void setValues(float[] values) {
        this.values = values != null ? values : new float[0];
        float minValue = 0;
        if (values != null && values.length > 0) {
            minValue = values[0];
            for (float value : values) {
                if (value > 0 && value < minValue) {
                    minValue = value;
                }
            }
        }

        postInvalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Plot area: 30dp on the left for the reference label, 30dp at the bottom for the weekday
        // titles, and textFrameHeight plus 10dp on top for the value label.
        float left = bounds.left + dpToPx(30);
        float right = bounds.right;
        float top = bounds.top + dpToPx(10) + textFrameHeight;
        float bottom = bounds.bottom - dpToPx(30);
        // RIGHT alignment makes the reference label end 7dp left of where the line starts.
        textPaint.setTextAlign(Paint.Align.RIGHT);
        Rect rect = new Rect();
        textPaint.getTextBounds(standardTitle, 0, standardTitle.length(), rect);
        // The height of the reference title is reused below to place the weekday titles.
        int textHeight = rect.height();

        float height = bottom - top - dpToPx(5);
        // Uses the same formula as columnTop below, so a value equal to standardValue ends exactly
        // on the reference line.
        float tempY = bottom - height * standardValue;
        canvas.drawLine(left, tempY, right - dpToPx(10), tempY, standardPaint);
        canvas.drawText(standardTitle, left - dpToPx(7), tempY + textHeight / 2, textPaint);

        columnSpacing = (right - left - dpToPx(5)) / dayCount;

        // The upper bound guards against a selection made before setValues supplied a shorter
        // array.
        if (selectedIndex >= 0 && selectedIndex < values.length) {
            float value = values[selectedIndex];
            float tempX = left + dpToPx(5) + columnSpacing / 2 + columnSpacing * selectedIndex;
            // checkPaint is recolored twice: first the pale band that runs the full column height,
            // then the label frame in the column color.
            checkPaint.setColor(checkColumnColor);
            canvas.drawRoundRect(new RectF(
                    tempX - checkViewWidth / 2,
                    bounds.top + dpToPx(5) + textFrameHeight,
                    tempX + checkViewWidth / 2,
                    bounds.bottom),
                    checkViewWidth / 6,
                    checkViewWidth / 6,
                    checkPaint);

            checkPaint.setColor(columnColor);
            canvas.drawRoundRect(new RectF(tempX - textFrameWidth / 2,
                    bounds.top,
                    tempX + textFrameWidth / 2,
                    bounds.top + textFrameHeight),
                    checkViewWidth / 6,
                    checkViewWidth / 6,
                    checkPaint);

            // Shows the fraction as a whole percent, for example 0.456 becomes "46%".
            String valueText = String.format("%.0f", value * 100f) + "%";
            Rect valueRect = new Rect();
            valuePaint.getTextBounds(valueText, 0, valueText.length(), valueRect);
            canvas.drawText(valueText, tempX, bounds.top + textFrameHeight / 2 + valueRect.height() / 2, valuePaint);
        }
        // Switched to CENTER so each title sits under the center of its slot, at the same x as its
        // column.
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int index = 0; index < weekTitles.length; index++) {
            float tempX = left + dpToPx(5) + columnSpacing / 2 + columnSpacing * index;
            canvas.drawText(weekTitles[index].toString(),
                    tempX,
                    bottom + dpToPx(8) + textHeight,
                    textPaint);
        }

        left = bounds.left + dpToPx(30);
        right = bounds.right;
        top = bounds.top + dpToPx(10) + textFrameHeight;
        bottom = bounds.bottom - dpToPx(30);
        // Columns are drawn last so they sit on top of the reference line and the highlight band.
        for (int index = 0; index < values.length; index++) {
            float tempX = left + dpToPx(5) + columnSpacing / 2 + columnSpacing * index;
            float value = values[index];
            float columnTop = bottom - (bottom - top - dpToPx(5)) * value;
            // A zero value would make a zero-length line, so a dot in zeroValueColor marks the day
            // instead.
            if (value == 0) {
                columnPaint.setColor(zeroValueColor);
                canvas.drawCircle(tempX, bottom, columnWidth / 2, columnPaint);
            } else {
                columnPaint.setColor(columnColor);
                canvas.drawLine(tempX, bottom, tempX, columnTop, columnPaint);
            }
        }

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Padding is subtracted here so all drawing and hit testing stay within the padded area.
        bounds = new RectF(getPaddingLeft(),
                getPaddingTop(),
                getMeasuredWidth() - getPaddingRight(),
                getMeasuredHeight() - getPaddingBottom());
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent e) {

    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    /**
     * Any ACTION_MOVE, even one within the touch slop, sets this and skips the tap selection at
     * ACTION_UP.
     */
    public boolean moved = false;

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                moved = false;
                // Selection on move only happens when the gesture began inside the padded bounds.
                pressed = downX > bounds.left
                        && downX < bounds.right
                        && downY > bounds.top
                        && downY < bounds.bottom;
                break;
            case MotionEvent.ACTION_MOVE:
                moved = true;
                // A move past the touch slop that is more across than down keeps the drag here.
                float across = Math.abs(event.getX() - downX);
                if (across > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                        && across > Math.abs(event.getY() - downY)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (pressed) {
                    int index = indexAt(event.getX(), event.getY());
                    if (index >= 0 && selectedIndex != index) {
                        selectedIndex = index;
                        postInvalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                pressed = false;
                // A tap selects the column under the down point; a drag has already selected
                // columns as it moved.
                if (!moved) {
                    int index = indexAt(downX, downY);
                    if (index >= 0 && selectedIndex != index) {
                        selectedIndex = index;
                        postInvalidate();
                    }
                }
                break;
        }
        gestureDetector.onTouchEvent(event);
        // Returning true keeps the MOVE and UP events coming to this view after DOWN.
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent e) {

    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        //触摸点坐标
        float ev_x = e1.getX();
        float mv_x = e2.getX();
        float ev_y = e1.getY();
        float mv_y = e2.getY();
        // A horizontal fling of more than 120 pixels stops the parent from intercepting; a
        // vertical one of the same size lets it intercept again.
        if ((ev_x - mv_x) > 120 && Math.abs(velocityX) > 0) {
            //向左滑动
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if ((mv_x - ev_x) > 120 && Math.abs(velocityX) > 0) {
            //向右滑动
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if ((ev_y - mv_y) > 120 && Math.abs(velocityY) > 0) {
            //向上滑动
            getParent().requestDisallowInterceptTouchEvent(false);
        } else if ((mv_y - ev_y) > 120 && Math.abs(velocityY) > 0) {
            //向下滑动
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }
}

/*
 * Draws a month of per-day values as a vertical bar chart between a top line, a bottom line and a
 * marked standard line, and lets the user pick one day by tapping or dragging. setData stores the
 * values, finds the smallest positive one and asks for a redraw. onMeasure sets plotRect from the
 * padding, and onDraw lays out the axes, derives barSpacing and paints each bar plus a callout for
 * the picked day. onTouchEvent maps touch positions to a day through indexAt, which reads the
 * plotRect and barSpacing left by the last measure and draw. Each value is a fraction of the chart
 * height, where 1 reaches the top line.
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
 * Of the gesture callbacks only onFling does anything; onTouchEvent does the picking itself and
 * passes every event to gestureDetector afterwards.
 */
public class MonthDataChart extends View implements GestureDetector.OnGestureListener {
    /**
     * 这里定义吧啦默认值
     */
    public int defaultTextColor = Color.parseColor("#707070");
    public int defaultColumnColor = Color.parseColor("#FF6363");
    public int defaultCheckTextColor = Color.WHITE;
    public int defaultBorderColor = Color.parseColor("#EEEEEE");
    public int defaultZeroColumnColor = Color.parseColor("#707070");
    public int defaultLoweColumnColor = Color.parseColor("#DF1D2F");
    public float baseTextSize = 11.0f;
    public float baseColumnWidth = 3.0f;
    public float checkLineWidth = 1.0f;
    public float checkTextFrameWidth = 40f;
    public float checkTextFrameHeight = 24f;
    public float borderLineWidth = 1.0f;
    public float standardLineWidth = 4.0f;

    /**
     * Number of bars, and the number printed under the last bar; setData keeps it equal to
     * values.length, or 0 for null.
     */
    public int dataCount = 31;
    public float values[] = { 0.0f,0.0f,0.0f,0.0f,0.0f,0.0f,0.0f,0.0f,0.0f,0.0f,
            0.0f,0.0f,0.0f,0.0f,0.0f,0.0f,0.0f,0.0f,0.0f,0.0f,
            0.0f,0.0f,0.0f,0.0f,0.0f,0.0f,0.0f,0.0f,0.0f,0.0f,
            0.0f};
    /**
     * Smallest value above zero as found by setData; bars equal to it are drawn in
     * loweColumnColor.
     */
    public float minPositiveValue;

    /**
     * Read by onDraw only to format the callout: 2 shows the value as minutes and seconds,
     * anything else as a percentage.
     */
    public int  chartType = 1;//1 使用了  2 使用时长

    public String maxYAxisTitle = "100%";
    public String minYAxisTitle = "0";
    public String standardYAxisTitle = "70%";
    /**
     * Height of the standard line as a fraction measured up from the bottom line; 0.7 puts it 70%
     * of the way up.
     */
    public float  standardSite = 0.7f;

    public int baseTextColor;
    public int columnColor;
    public int loweColumnColor;
    public int zeroColumnColor;

    public int checkTextColor;
    public int borderLineColor;
    public int standardLineColor;

    /**
     * Set on ACTION_DOWN when the press lands inside plotRect; drags move the selection only while
     * this is true.
     */
    public boolean touching = false;
    /**
     * Gap between adjacent bars in pixels, recomputed on each onDraw and reused by indexAt.
     */
    public float barSpacing;
    public float touchDownX,touchDownY;
    public RectF plotRect;
    /**
     * Index of the day whose callout is drawn, or -1 for none; setData resets it.
     */
    public int checkedIndex = -1;
    public Paint textPaint = new Paint();
    public Paint columnPaint = new Paint();
    public Paint checkPaint = new Paint();
    public Paint checkTextPaint = new Paint();
    public Paint borderPaint = new Paint();
    public Paint standardPaint = new Paint();

    public GestureDetector gestureDetector;

    /**
     * Becomes true when an ACTION_MOVE follows the last ACTION_DOWN, so ACTION_UP treats the
     * gesture as a drag rather than a tap.
     */
    public boolean scrolled = false;

    public MonthDataChart(Context context) {
        this(context,null);
    }

    public MonthDataChart(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MonthDataChart(Context context, AttributeSet attrs,
                            int defStyle) {
        super(context, attrs, defStyle);
        // With XML attributes each value falls back to its default; without them the defaults are
        // set directly, so the field initialisers above are replaced in both branches. Text size
        // defaults to 12sp, and widths and frame sizes are given in dp.
        if(attrs != null){
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MonthDataChart);
            baseTextColor = a.getColor(R.styleable.MonthDataChart_baseTextColor,defaultTextColor);
            columnColor = a.getColor(R.styleable.MonthDataChart_baseColumnColor, defaultColumnColor);
            loweColumnColor = a.getColor(R.styleable.MonthDataChart_baseLoweColumnColor, defaultLoweColumnColor);
            zeroColumnColor = a.getColor(R.styleable.MonthDataChart_baseZeroColumnColor, defaultZeroColumnColor);
            checkTextColor = a.getColor(R.styleable.MonthDataChart_checkTextColor,defaultCheckTextColor);
            borderLineColor = a.getColor(R.styleable.MonthDataChart_borderLineColor,defaultBorderColor);
            standardLineColor = a.getColor(R.styleable.MonthDataChart_standardLineColor,defaultBorderColor);
            // The three title lookups can come back empty when the attribute is absent; the empty
            // checks below put default titles in their place.
            minYAxisTitle = a.getString(R.styleable.MonthDataChart_minYAxisTitle);
            maxYAxisTitle = a.getString(R.styleable.MonthDataChart_maxYAxisTitle);
            standardYAxisTitle = a.getString(R.styleable.MonthDataChart_standardYAxisTitle);
            standardSite = a.getFloat(R.styleable.MonthDataChart_standardSite,0.7f);
            baseTextSize = a.getDimension(R.styleable.MonthDataChart_baseTextSize,ViewFinder.spToPx(context,12));
            baseColumnWidth = a.getDimension(R.styleable.MonthDataChart_baseColumnWidth,toPx(3));
            checkLineWidth = a.getDimension(R.styleable.MonthDataChart_checkLineWidth,toPx(1));
            checkTextFrameWidth = a.getDimension(R.styleable.MonthDataChart_checkTextFrameWidth,toPx(40));
            checkTextFrameHeight = a.getDimension(R.styleable.MonthDataChart_checkTextFrameHeight,toPx(24));
            borderLineWidth = a.getDimension(R.styleable.MonthDataChart_borderLineWidth,toPx(1));
            standardLineWidth = a.getDimension(R.styleable.MonthDataChart_standardLineWidth,toPx(4));
            chartType = a.getInt(R.styleable.MonthDataChart_chartType,1);
            a.recycle();
        }else {
            baseTextColor = defaultTextColor;
            columnColor = defaultColumnColor;
            loweColumnColor = defaultLoweColumnColor;
            zeroColumnColor = defaultZeroColumnColor;
            checkTextColor = defaultCheckTextColor;
            borderLineColor = defaultBorderColor;
            standardLineColor = defaultBorderColor;
            baseTextSize = ViewFinder.spToPx(context,12);
            baseColumnWidth = toPx(3);
            checkLineWidth = toPx(1);
            checkTextFrameWidth = toPx(40);
            checkTextFrameHeight = toPx(24);
            borderLineWidth = toPx(1);
            standardLineWidth = toPx(4);
            chartType = 1;
        }

        if (TextUtils.isEmpty(minYAxisTitle)) {
            minYAxisTitle = "0";
        }
        if (TextUtils.isEmpty(maxYAxisTitle)) {
            maxYAxisTitle = "100%";
        }
        // A missing standard title also resets standardSite, so the default label and the line
        // position stay paired at 70%.
        if (TextUtils.isEmpty(standardYAxisTitle)) {
            standardYAxisTitle = "70%";
            standardSite = 0.7f;
        }

        textPaint.setAntiAlias(true);
        textPaint.setColor(baseTextColor);
        textPaint.setTextSize(baseTextSize);

        columnPaint.setAntiAlias(true);
        columnPaint.setColor(columnColor);
        columnPaint.setStrokeCap(Paint.Cap.ROUND);
        columnPaint.setStrokeWidth(baseColumnWidth);

        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderLineColor);
        borderPaint.setStrokeWidth(borderLineWidth);

        checkPaint.setAntiAlias(true);
        // The callout paint starts in the column colour; onDraw recolours it to match the picked
        // bar.
        checkPaint.setColor(columnColor);
        checkPaint.setStrokeWidth(checkLineWidth);

        checkTextPaint.setAntiAlias(true);
        checkTextPaint.setColor(checkTextColor);
        checkTextPaint.setTextAlign(Paint.Align.CENTER);
        checkTextPaint.setTextSize(baseTextSize);

        standardPaint.setAntiAlias(true);
        standardPaint.setColor(standardLineColor);
        standardPaint.setStrokeWidth(standardLineWidth);

        // This view is its own listener, so of the gesture callbacks only onFling has an effect.
        gestureDetector = new GestureDetector(this);
    }

    /**
     * Maps a touch point to a bar index, or returns -1 outside the chart area. Bar i is centred at
     * plotRect.left + 60dp + i × step, where step is barSpacing + baseColumnWidth, and xOffset
     * sits half a step left of bar 0, so each bar owns the span from half a step before its centre
     * to half a step after it. Example at density 1 with left 0 and step 10: xOffset is 55, so x =
     * 73 gives 18 / 10 = 1.8, truncated to bar 1 at x 70. onDraw ignores an index past the last
     * value.
     */
    public final int indexAt(float x,float y) {
        final float xStart = plotRect.left + toPx(50);
        final float yStart = plotRect.top + toPx(44);
        final float xEnd = plotRect.right - toPx(15);
        final float yEnd = plotRect.bottom - toPx(22);
        float xOffset = plotRect.left + toPx(60) - (barSpacing + baseColumnWidth) / 2;
        if (x <= xStart || x >= xEnd || y <= yStart || y >= yEnd){
            return -1;
        }
        return (int)((x - xOffset) / (barSpacing + baseColumnWidth));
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

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent e) {

    }

    /**
     * Decides whether the parent may intercept touches. A horizontal swipe of more than 150 pixels
     * with a speed above 10 keeps events in this view, and a vertical one hands them back.
     * Horizontal tests run first, so a diagonal fling that passes both keeps the events. Returns
     * false, so the fling is not consumed.
     */
    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        float x1 = e1.getX();
        float x2 = e2.getX();
        float y1 = e1.getY();
        float y2 = e2.getY();
        if(x1 - x2 > 150 && Math.abs(velocityX) > 10){
            getParent().requestDisallowInterceptTouchEvent(true);
        }else if(x2 - x1 > 150 && Math.abs(velocityX) > 10){
            getParent().requestDisallowInterceptTouchEvent(true);
        }else if(y1 - y2 > 150 && Math.abs(velocityY) > 10){
            getParent().requestDisallowInterceptTouchEvent(false);
        }else if(y2 - y1 > 150 && Math.abs(velocityY) > 10){
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }

    /**
     * Replaces the data and clears the selection. The minimum search starts from values[0] and
     * takes any smaller value above zero: {0.4, 0, 0.2, 0.3} gives 0.2, so the bar at index 2 is
     * drawn in loweColumnColor. Null or empty data leaves the minimum at 0.
     */
    public final void setData(float[] values){
        this.values = values;
        this.dataCount = values == null ? 0 : values.length;
        checkedIndex = -1;

        float mov = 0;
        if (values != null && values.length > 0) {
            mov = values[0];
            for (float f : values) {
                if (f > 0 && f < mov) {
                    mov = f;
                }
            }
        }
        this.minPositiveValue = mov;
        this.postInvalidate();
    }

    /**
     * plotRect is rebuilt on every measure as the view bounds minus padding; onDraw and indexAt
     * both read it.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        plotRect = new RectF(getPaddingLeft(), getPaddingTop(), getMeasuredWidth()-getPaddingRight(), getMeasuredHeight()-getPaddingBottom());
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The chart area is inset 50dp left, 44dp top, 15dp right and 22dp bottom; indexAt repeats
        // these insets, so the two must change together.
        float xStart = plotRect.left + toPx(50);
        float yStart = plotRect.top + toPx(44);
        float xEnd = plotRect.right - toPx(15);
        float yEnd = plotRect.bottom - toPx(22);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        Rect rect = new Rect();
        // The height of "100%" serves as one line height for centring each axis label on its line
        // and for placing the day numbers below the bottom line.
        textPaint.getTextBounds("100%", 0, 4, rect);

        int lineHeight = rect.height();
        //最上方的刻度线
        canvas.drawLine(xStart, yStart, xEnd, yStart, borderPaint);
        canvas.drawText(maxYAxisTitle, xStart - toPx(5), yStart + lineHeight/2, textPaint);
        //坐标右下方划线
        canvas.drawLine(xStart, yEnd, xEnd, yEnd, borderPaint);
        canvas.drawText(minYAxisTitle, xStart - toPx(5), yEnd + lineHeight/2, textPaint);
        //中间划标准线
        float ys = (1.0f - standardSite) * (yEnd - yStart) + yStart;
        canvas.drawLine(xStart, ys, xEnd, ys, standardPaint);
        canvas.drawText(standardYAxisTitle, xStart - toPx(5), ys + lineHeight/2, textPaint);

        // The width left after a 10dp left margin and all bar widths is split among dataCount − 1
        // gaps, with at least 1 so the division never uses zero. At density 1 with a 300-pixel
        // plot: 285 − 50 − 10 = 225, minus 3 × 31 gives 132, and 132 over 30 gives 4.4.
        barSpacing = (xEnd - xStart - toPx(10)) - baseColumnWidth*dataCount;
        barSpacing = barSpacing / Math.max(dataCount - 1, 1);

        // Day numbers sit under fixed indices 0, 4, 9, 14, 19 and 24, plus the last index labelled
        // with dataCount, each centred under its bar.
        textPaint.setTextAlign(Paint.Align.CENTER);
        //这里写几个地方标注下 1 5 10 15 20 25 30或者31
        canvas.drawText("1",xStart+toPx(10), yEnd +toPx(5)+ lineHeight, textPaint);
        canvas.drawText("5",xStart+toPx(10) + (baseColumnWidth +  barSpacing) * 4, yEnd+toPx(5) + lineHeight, textPaint);
        canvas.drawText("10",xStart+toPx(10) + (baseColumnWidth +  barSpacing) * 9, yEnd+toPx(5) + lineHeight, textPaint);
        canvas.drawText("15",xStart+toPx(10) + (baseColumnWidth +  barSpacing) * 14, yEnd+toPx(5) + lineHeight, textPaint);
        canvas.drawText("20",xStart+toPx(10) + (baseColumnWidth +  barSpacing) * 19, yEnd+toPx(5) + lineHeight, textPaint);
        canvas.drawText("25",xStart+toPx(10) + (baseColumnWidth +  barSpacing) * 24, yEnd+toPx(5) + lineHeight, textPaint);
        canvas.drawText(dataCount+"", xStart+toPx(10) + (baseColumnWidth +  barSpacing) * (dataCount - 1), yEnd+toPx(5) + lineHeight, textPaint);

        //根据高度来画出柱子
        xStart = plotRect.left + toPx(50);
        yEnd = plotRect.bottom - toPx(22);
        //画出背景数据

        float height = plotRect.height() - toPx(66);
        float x;
        float y;
        // Each bar rises from yEnd by height × value. height is the plot height minus the 44dp top
        // and 22dp bottom insets, which equals yEnd − yStart, so 1 reaches the top line and 0.5
        // reaches halfway.
        for (int i = 0; values != null && i < values.length; i++) {
            x = xStart + toPx(10) + (baseColumnWidth +  barSpacing) * i;
            y = yEnd - height * values[i];

            // Zero is tested first, so when minPositiveValue is itself 0 a zero value still gets
            // the dot and not the low colour.
            if(values[i] == 0){
                //画一个小点
                columnPaint.setColor(zeroColumnColor);
                canvas.drawCircle(x,yEnd,baseColumnWidth / 2,columnPaint);
            }else if(values[i] == minPositiveValue){
                //画一个红色小吧
                columnPaint.setColor(loweColumnColor);
                canvas.drawLine(x, yEnd, x, y, columnPaint);
            }else {
                columnPaint.setColor(columnColor);
                canvas.drawLine(x, yEnd, x, y, columnPaint);
            }

        }
        // 做拖动或点击呈现的元素
        if (checkedIndex >= 0 && values != null && checkedIndex < values.length) {
            //画上部的值
            float num = values[checkedIndex];
            // The callout for the picked bar is a vertical line from the bottom line to 20dp below
            // the top, topped by a rounded box holding the value. Its colour follows the same
            // zero, lowest and normal rule as the bars.
            xStart = plotRect.left + toPx(50);
            yEnd = plotRect.bottom - toPx(22);

            x = xStart + toPx(10) + (baseColumnWidth +  barSpacing) * checkedIndex;
            y = plotRect.top + toPx(20);
            if(num == 0){
                checkPaint.setColor(zeroColumnColor);
            }else if(num == minPositiveValue){
                checkPaint.setColor(loweColumnColor);
            }else {
                checkPaint.setColor(columnColor);
            }
            canvas.drawLine(x, yEnd, x, y, checkPaint);
            Rect rect1 = new Rect();
            String label ;
            if(chartType == 2){ //使用时长
                // Scales the fraction to seconds: num 0.5 gives s = 90 and the label "1m30s".
                int s = (int)(num * (30 * 6));//num int转成分钟和秒单位
                label = String.format("%dm%ds",s / 60,s%60) + "";
            }else { //使用率
                // Shows the value as a whole-number percent: 0.734 gives "73%".
                label = String.format("%.0f",num * 100) + "%";
            }
            checkTextPaint.getTextBounds(label, 0, label.length(), rect1);
            //圆角矩形
            RectF rectF = new RectF(x - checkTextFrameWidth /2,plotRect.top,x + checkTextFrameWidth /2,plotRect.top + checkTextFrameHeight);
            // The box is centred on the bar and spans checkTextFrameWidth from plotRect.top down
            // by checkTextFrameHeight; its corner radius is one fifth of its width.
            canvas.drawRoundRect(rectF, checkTextFrameWidth /5, checkTextFrameWidth /5, checkPaint);
            // The label is centred horizontally by checkTextPaint's CENTER alignment and
            // vertically by adding half the text height to the middle of the box.
            canvas.drawText(label, x, plotRect.top + (checkTextFrameHeight / 2 + rect1.height() / 2), checkTextPaint);
        }
    }

    /**
     * Always returns true, so the view keeps receiving the move and up events that follow a down.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch(event.getAction()){
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                touching = touchDownX > plotRect.left && touchDownX < plotRect.right
                        && touchDownY > plotRect.top && touchDownY < plotRect.bottom;
                scrolled = false;
                break;
            case MotionEvent.ACTION_MOVE:
                scrolled = true;
                // A move past the touch slop that is more across than down keeps the drag here;
                // a page scroll, which crosses the slop downward first, stays the parent's.
                float across = Math.abs(event.getX() - touchDownX);
                if (across > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                        && across > Math.abs(event.getY() - touchDownY)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // During a drag the selection follows the finger, but only for presses that began
                // inside plotRect; a redraw is posted only when the index changes.
                if (touching) {
                    int index = indexAt(event.getX(), event.getY());
                    if (index >= 0 && checkedIndex != index) {
                        checkedIndex = index;
                        postInvalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                touching = false;
                // A press with no move counts as a tap and selects the bar under the original down
                // point.
                if (!scrolled) {
                    int index = indexAt(touchDownX, touchDownY);
                    if (index >= 0 && checkedIndex != index) {
                        this.checkedIndex = index;
                        postInvalidate();
                    }
                }
        }
        // Called after the switch so that onFling sees every event, including the up that ends a
        // fling.
        gestureDetector.onTouchEvent(event);



        return true;
    }

    /**
     * Delegates to ViewFinder.dpToPx with this view's context; every dp inset in the layout goes
     * through it.
     */
    public final float toPx(int dp){
        return ViewFinder.dpToPx(getContext(),dp);
    }
}

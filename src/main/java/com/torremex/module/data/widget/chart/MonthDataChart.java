/*
 * Draws one bar per value in values between three labelled horizontal guides: maxTitle at the top,
 * minTitle at the baseline and standardTitle at a height derived from standardSite. Columns are
 * numbered 1 to columnCount along the bottom, and the user picks one by tapping or dragging, which
 * shows its value in a rounded label above the plot. The constructor reads styling from XML
 * attributes or defaults and configures the paints, and onMeasure sets chartBounds. onDraw derives
 * columnSpacing from chartBounds, and indexAt reuses that spacing to map a touch back to a column,
 * so a measure and a first draw must come before hit testing gives correct results. setValues
 * replaces the data, caches the smallest positive value for highlighting and clears the selection,
 * while onTouchEvent and onFling work with the parent so horizontal drags stay in the chart.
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

import common.ParamsMapUtil;
import util.DensityUtils;

/**
 * 月度数据柱状图，点击或滑动可查看单日数值。
 */
public class MonthDataChart extends View implements GestureDetector.OnGestureListener {
    /**
     * 文字颜色 #707070
     */
    public int baseTextColor;
    /**
     * Fallback used when the XML attribute is absent or the view is built without attributes; the
     * other default* fields below follow the same pattern.
     */
    public int defaultTextColor = Color.parseColor("#707070");
    /**
     * 柱形颜色 #FF6363
     */
    public int baseColumnColor;
    public int defaultColumnColor = Color.parseColor("#FF6363");
    /**
     * 最小值标识颜色
     */
    public int lowerColumnColor;
    /**
     * 默认最小值标识颜色
     */
    public int defaultLowerColumnColor = Color.parseColor("#DF1D2F");
    /**
     * 零值标识颜色
     */
    public int zeroColumnColor;
    /**
     * 默认零置标识颜色
     */
    public int defaultZeroColumnColor = Color.parseColor("#707070");
    /**
     * 选中时数值信息颜色 #FFFFFF
     */
    public int checkTextColor;
    public int defaultCheckTextColor = Color.parseColor("#FFFFFF");
    /**
     * 边界线颜色 #EEEEEE
     */
    public int borderLineColor;
    /**
     * Shared fallback for both borderLineColor and standardLineColor, so the standard line takes
     * the border colour unless its own attribute is set.
     */
    public int defaultLineColor = Color.parseColor("#EEEEEE");

    /**
     * 默认图标标识线颜色
     */
    public int standardLineColor;

    /**
     * 文字大小
     */
    public float baseTextSize = 11f;
    /**
     * 柱宽 3dp
     */
    public float columnWidth = 3f;
    /**
     * 选中参考线宽 1dp
     */
    public float checkLineWidth = 1f;
    /**
     * 选中框宽 40dp
     */
    public float checkFrameWidth = 40f;
    /**
     * 选中框高 24dp
     */
    public float checkFrameHeight = 24f;
    /**
     * 边界线宽 1dp width
     */
    public float borderLineWidth = 1f;

    /**
     * 标准线宽
     */
    public float standardLineWidth = 4f;

    /**
     * 柱体间距
     */
    public float columnSpacing;

    /**
     * 柱体数量
     */
    public int columnCount = 31;

    /**
     * 数值样例
     */
    public float[] values = {0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,
            0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f};

    /**
     * 图表数值类型 1:百分比 2:时间
     */
    public int chartType = 1;

    /**
     * 最小正值
     */
    public float minPositiveValue;

    /**
     * 最大标识
     */
    public String maxTitle = "100%";
    /**
     * 最小标识
     */
    public String minTitle = "0";

    /**
     * 默认图标位置标志
     */
    public String standardTitle = "70%";
    /**
     * 默认位于坐标轴比例
     */
    public float standardSite = 0.7f;

    /**
     * 未触发选中下的索引值 -1
     */
    public int checkedIndex = -1;

    /**
     * 是否在绘图区点击
     */
    public boolean touchInside = false;

    /**
     * 图表绘制区域
     */
    public RectF chartBounds;

    /**
     * 字符绘制笔
     */
    public Paint textPaint = new Paint();
    /**
     * 柱体绘制笔
     */
    public Paint columnPaint = new Paint();
    /**
     * 选中柱体绘制笔
     */
    public Paint checkedColumnPaint = new Paint();
    /**
     * 选中标签绘制笔
     */
    public Paint checkTextPaint = new Paint();
    /**
     * 边界绘制笔
     */
    public Paint borderPaint = new Paint();

    /**
     * 标准线绘制笔
     */
    public Paint standardPaint = new Paint();

    /**
     * Passing null attributes sends the three-argument constructor down its defaults-only branch.
     */
    public MonthDataChart(Context context) {
        this(context,null);
    }

    /**
     * Delegates to DensityUtils.dp2px with this view's context; every fixed inset in onDraw and
     * indexAt goes through it.
     */
    public final float dpToPx(int dp){
        return DensityUtils.dp2px(getContext(), dp);
    }

    public MonthDataChart(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Each styling field is set by one of two branches: from the data_MonthDataChart attributes
     * with the default fields or dpToPx values as fallbacks, or straight from those defaults when
     * attrs is null. The title strings are normalised afterwards, and every paint is configured
     * once here, so onDraw only changes colours and alignment.
     */
    public MonthDataChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if(attrs != null){
            TypedArray array = context.obtainStyledAttributes(attrs,R.styleable.data_MonthDataChart);
            baseTextColor = array.getColor(R.styleable.data_MonthDataChart_data_baseTextColor,defaultTextColor);
            baseColumnColor = array.getColor(R.styleable.data_MonthDataChart_data_baseColumnColor,defaultColumnColor);
            lowerColumnColor = array.getColor(R.styleable.data_MonthDataChart_data_baseLoweColumnColor,defaultLowerColumnColor);
            zeroColumnColor = array.getColor(R.styleable.data_MonthDataChart_data_baseZeroColumnColor,defaultZeroColumnColor);
            checkTextColor = array.getColor(R.styleable.data_MonthDataChart_data_checkTextColor,defaultCheckTextColor);
            borderLineColor = array.getColor(R.styleable.data_MonthDataChart_data_borderLineColor,defaultLineColor);
            standardLineColor = array.getColor(R.styleable.data_MonthDataChart_data_standardLineColor,defaultLineColor);
            // getString returns null for an absent attribute, which overwrites the field
            // initialisers; the isEmpty checks after this block restore the default titles.
            minTitle = array.getString(R.styleable.data_MonthDataChart_data_minYAxisTitle);
            maxTitle = array.getString(R.styleable.data_MonthDataChart_data_maxYAxisTitle);
            standardTitle = array.getString(R.styleable.data_MonthDataChart_data_standardYAxisTitle);
            // If standardTitle turns out empty below, standardSite is reset to 0.7 as well, so a
            // custom position without a custom title is dropped.
            standardSite = array.getFloat(R.styleable.data_MonthDataChart_data_standardSite,0.7f);
            // Attribute dimensions come back in pixels and the fallbacks go through sp2px and
            // dpToPx, so every size field holds pixels after construction.
            baseTextSize = array.getDimension(R.styleable.data_MonthDataChart_data_baseTextSize, DensityUtils.sp2px(context, 12.0f));
            columnWidth = array.getDimension(R.styleable.data_MonthDataChart_data_baseColumnWidth,dpToPx(3));
            checkLineWidth = array.getDimension(R.styleable.data_MonthDataChart_data_checkLineWidth,dpToPx(1));
            checkFrameWidth = array.getDimension(R.styleable.data_MonthDataChart_data_checkTextFrameWidth,dpToPx(40));
            checkFrameHeight = array.getDimension(R.styleable.data_MonthDataChart_data_checkTextFrameHeight,dpToPx(24));
            borderLineWidth = array.getDimension(R.styleable.data_MonthDataChart_data_borderLineWidth,dpToPx(1));
            standardLineWidth = array.getDimension(R.styleable.data_MonthDataChart_data_standardLineWidth,dpToPx(4));
            // 2 selects the minutes-and-seconds label in onDraw; 1 and any other value give a
            // percentage.
            chartType = array.getInt(R.styleable.data_MonthDataChart_data_chartType,1);
            array.recycle();
        }else{
            baseTextColor = defaultTextColor;
            baseColumnColor = defaultColumnColor;
            lowerColumnColor = defaultLowerColumnColor;
            zeroColumnColor = defaultZeroColumnColor;
            checkTextColor = defaultCheckTextColor;
            // Without attributes the thick standard line and the border lines share one colour.
            standardLineColor = borderLineColor = defaultLineColor;
            baseTextSize = DensityUtils.sp2px(context, 12.0f);
            columnWidth = dpToPx(3);
            checkLineWidth = dpToPx(1);
            checkFrameWidth = dpToPx(40);
            checkFrameHeight = dpToPx(24);
            borderLineWidth = dpToPx(1);
            standardLineWidth = dpToPx(4);
            chartType = 1;
        }
        if(TextUtils.isEmpty(minTitle)){
            minTitle = "0";
        }
        if(TextUtils.isEmpty(maxTitle)){
            maxTitle = "100%";
        }
        if(TextUtils.isEmpty(standardTitle)){
            standardTitle = "70%";
            standardSite = 0.7f;
        }
        //字符绘制笔
        textPaint.setAntiAlias(true);
        //设置字符颜色
        textPaint.setColor(baseTextColor);
        //设置字符大小
        textPaint.setTextSize(baseTextSize);
        //柱体绘制笔
        columnPaint.setAntiAlias(true);
        columnPaint.setColor(baseColumnColor);
        //设置线帽类型为圆角
        columnPaint.setStrokeCap(Paint.Cap.ROUND);
        // With a round cap each bar extends columnWidth/2 beyond both of its ends, and zero values
        // are drawn as circles of that same radius.
        columnPaint.setStrokeWidth(columnWidth);
        //边界绘制笔
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderLineColor);
        borderPaint.setStrokeWidth(borderLineWidth);

        //点选柱形绘制笔
        checkedColumnPaint.setAntiAlias(true);
        // onDraw replaces this colour with the selected value's colour, so it is only a starting
        // value.
        checkedColumnPaint.setColor(baseColumnColor);
        checkedColumnPaint.setStrokeWidth(checkLineWidth);

        //点选数值绘制笔
        checkTextPaint.setAntiAlias(true);
        checkTextPaint.setColor(checkTextColor);
        // Centre alignment lets onDraw pass the selected column's x straight in as the label's x.
        checkTextPaint.setTextAlign(Paint.Align.CENTER);
        checkTextPaint.setTextSize(baseTextSize);

        //默认图标位置绘制笔
        standardPaint.setAntiAlias(true);
        standardPaint.setColor(standardLineColor);
        standardPaint.setStrokeWidth(standardLineWidth);
        // This view is its own listener; of the callbacks, only onFling does any work.
        gestureDetector = new GestureDetector(this);
    }

    /**
     * The point must lie strictly inside the same plot rectangle onDraw uses, with insets of 50dp
     * left, 15dp right, 44dp top and 22dp bottom, or -1 is returned. start sits half a step before
     * the first column's centre, so each column owns a slot one step wide centred on it: with a
     * 10px step, a point 35px past start gives (int) 3.5 = 3. The result is not limited to
     * columnCount, and it relies on the columnSpacing from the last onDraw.
     */
    public final int indexAt(float x,float y){
        float left = chartBounds.left +dpToPx(50);
        float right = chartBounds.right - dpToPx(15);
        float bottom = chartBounds.bottom - dpToPx(22);
        float top = chartBounds.top + dpToPx(44);
        float start = chartBounds.left + dpToPx(60) - (columnSpacing + columnWidth)/2;
        if(x > left && x < right
                && y > top && y < bottom){
            return (int)((x - start)/(columnSpacing + columnWidth));
        }
        return -1;
    }

    /**
     * Values are taken as fractions of the plot height, because onDraw multiplies them by it.
     * columnCount follows the array length (0 for null), the selection is cleared, and
     * postInvalidate queues the redraw.
     */
    public final void setValues(float[] values){
        if(values == null){
            columnCount = 0;
        }else {
            columnCount = values.length;
        }
        this.values = values;
        checkedIndex = -1;
        // Searches for the smallest value above zero. currentValue starts at values[0] and is
        // replaced by the first positive value while it is not positive, then by any smaller
        // positive one: {0, 0.4, 0.2, 0.2} goes 0 → 0.4 → 0.2, and both 0.2 columns later match
        // it. If no value is positive, values[0] is kept.
        float currentValue = 0;
        if(values != null && values.length > 0){
            currentValue = values[0];
            for (float temp: values) {
                if(temp > 0f && (currentValue <= 0f || temp < currentValue)){
                    currentValue = temp;
                }
            }
        }
        // onDraw compares values to this with ==, which matches exactly because the cached number
        // is one of the array's own elements.
        minPositiveValue = currentValue;
        postInvalidate();
    }

    /**
     * Draws in three passes: the guide lines with their titles, then the axis numbers and one bar
     * per value, then the selection marker and value label. It needs chartBounds from onMeasure,
     * and it stores columnSpacing for indexAt to reuse.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //1.先画文字、横线
        float left = chartBounds.left +dpToPx(50);
        float right = chartBounds.right - dpToPx(15);
        float bottom = chartBounds.bottom - dpToPx(22);
        float top = chartBounds.top + dpToPx(44);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        //定义文字rect 测量绘制文字区域 设置为右对齐 直接根据对齐方式来绘制文字即可 不用再区分x、y了
        Rect rect = new Rect();
        // One measurement of "100%" gives the text height used to centre every axis title on its
        // line, whatever the titles actually contain.
        textPaint.getTextBounds("100%",0,4,rect);
        int textHeight = rect.height();
        //画最大值
        canvas.drawLine(left/*x1*/, top/*y1*/, right, top, borderPaint);
        // 给文字留出空间，左移到x, y, 居中显示
        canvas.drawText(maxTitle, left - dpToPx(5), top + textHeight/2, textPaint);
        //最小值
        canvas.drawLine(left/*x1*/, bottom/*y1*/, right, bottom, borderPaint);
        // Adding half the text height to the baseline y puts the title's vertical centre on the
        // line.
        canvas.drawText(minTitle, left - dpToPx(5), bottom + textHeight/2, textPaint);
        //默认位置
        float standardPosition = ParamsMapUtil.interpolate(1F,standardSite,(bottom - top),top);
        canvas.drawLine(left/*x1*/, standardPosition/*y1*/, right, standardPosition, standardPaint);
        canvas.drawText(standardTitle, left - dpToPx(5), standardPosition + textHeight/2, textPaint);
        //2.画柱子
        float width = right - left - dpToPx(10);
        // The spacing fills the remaining width evenly: with a width of 300px, a columnWidth of
        // 6px and 31 columns, (300 - 186) / 30 = 3.8px, so column centres are 9.8px apart.
        // Math.max keeps the divisor at 1 or more when there are 0 or 1 columns.
        columnSpacing = (width - columnWidth * columnCount)/Math.max(columnCount - 1, 1);
        textPaint.setTextAlign(Paint.Align.CENTER);
        left = left + dpToPx(10);
        // Axis numbers go under the fixed indices 0, 4, 9, 14, 19 and 24, plus columnCount under
        // the last index, with the text top about 5dp below the baseline.
        canvas.drawText("1",left,bottom + dpToPx(5) + textHeight,textPaint);
        canvas.drawText("5",left + (columnSpacing + columnWidth)*4,bottom + dpToPx(5) + textHeight,textPaint);
        canvas.drawText("10",left + (columnSpacing + columnWidth)*9,bottom + dpToPx(5) + textHeight,textPaint);
        canvas.drawText("15",left + (columnSpacing + columnWidth)*14,bottom + dpToPx(5) + textHeight,textPaint);
        canvas.drawText("20",left + (columnSpacing + columnWidth)*19,bottom + dpToPx(5) + textHeight,textPaint);
        canvas.drawText("25",left + (columnSpacing + columnWidth)*24,bottom + dpToPx(5) + textHeight,textPaint);
        canvas.drawText(""+columnCount,left + (columnSpacing + columnWidth)*(columnCount -1 ),bottom + dpToPx(5) + textHeight,textPaint);

        // left is restored because the number pass above shifted it by 10dp.
        left = chartBounds.left +dpToPx(50);
        bottom = chartBounds.bottom - dpToPx(22);
        // The top and bottom insets total 66dp, so this equals bottom - top of the plot: a value
        // of 1 reaches the top line and 0.5 stops halfway.
        float height = chartBounds.height() - dpToPx(66);
        //绘制数据柱体
        for(int i = 0;values != null && i < values.length;i++){
            float start = left + dpToPx(10) + (columnSpacing + columnWidth)*i;
            float value = values[i];
            float end = bottom -height*value;
            // A zero value has no length, so it is shown as a dot of the bar's radius on the
            // baseline.
            if(value == 0){
                columnPaint.setColor(zeroColumnColor);
                //离原点半径绘制一个圆
                canvas.drawCircle(start,bottom,columnWidth/2,columnPaint);
            }else if(value == minPositiveValue){
                columnPaint.setColor(lowerColumnColor);
                canvas.drawLine(start,bottom,start,end,columnPaint);
            }else{
                columnPaint.setColor(baseColumnColor);
                canvas.drawLine(start,bottom,start,end,columnPaint);
            }
        }
        //在图表上显示对应浓度
        if(checkedIndex >= 0 && values != null && checkedIndex < values.length){
            float value = values[checkedIndex];
            left = chartBounds.left +dpToPx(50);
            bottom = chartBounds.bottom - dpToPx(22);
            left = left + dpToPx(10);
            float start = left + (columnSpacing + columnWidth)*checkedIndex;
            // The marker line runs from the baseline up to 20dp below the content top, which with
            // the default 24dp frame height ends inside the label frame drawn next.
            top = chartBounds.top + dpToPx(20);
            //XY平面上的原点是左上角，由左上角向右为正x轴，由左上角向下为正y轴
            //bottom 的y坐标等于height+top 所以top是y轴的起始点 更小y值 height <=> bottom -top
            if(value == 0){
                checkedColumnPaint.setColor(zeroColumnColor);
            }else if(value == minPositiveValue){
                checkedColumnPaint.setColor(lowerColumnColor);
            }else{
                checkedColumnPaint.setColor(baseColumnColor);
            }
            canvas.drawLine(start,bottom,start,top,checkedColumnPaint);
            //长度为当前值的占比换算
            String matterValue;
            Rect matterRect = new Rect();
            // The value is scaled by 180 to whole seconds: 0.5 gives 90 seconds, shown as "1m30s",
            // and 1.0 gives "3m0s"; the cast drops fractions of a second.
            if(chartType == 2){
                //时间制
                int seconds = (int) (value * 180);
                int minute = seconds/60;
                seconds = seconds%60;
                matterValue = String.format("%dm%ds",minute,seconds);
            }else{
                //百分占比
                matterValue = String.format("%.0f",value*100) + "%";
            }
            checkTextPaint.getTextBounds(matterValue,0,matterValue.length(),matterRect);
            float textStartY = chartBounds.top;
            //绘制选中端位置变化
            float frameRight = start + checkFrameWidth/2;
            float frameLeft = start -checkFrameWidth/2;
            RectF rectF = new RectF(frameLeft,chartBounds.top,frameRight,chartBounds.top+checkFrameHeight);
            // The corner radius is a fifth of the frame width, 8dp with the default 40dp, and the
            // default fill style of a new Paint fills the frame.
            canvas.drawRoundRect(rectF,checkFrameWidth/5,checkFrameWidth/5,checkedColumnPaint);
            // The baseline sits half the text height below the frame's middle, centring the value
            // vertically.
            canvas.drawText(matterValue,start,textStartY + checkFrameHeight/2 + matterRect.height()/2,checkTextPaint);
        }
    }


    /**
     * chartBounds is the content area inside the padding; onDraw and indexAt derive every
     * coordinate from it.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        chartBounds = new RectF(getPaddingLeft(), getPaddingTop(), getMeasuredWidth() - getPaddingRight(), getMeasuredHeight() - getPaddingBottom());
    }

    /**
     * Returning true keeps later events of the gesture coming to this view. A tap selects on
     * ACTION_UP only when no ACTION_MOVE arrived, while a drag that began inside chartBounds
     * updates the selection as it crosses columns. Every event also goes to gestureDetector for
     * onFling.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action){
            case MotionEvent.ACTION_DOWN:
                //Touch inside the chart and handle event.
                downX = event.getX();
                downY = event.getY();
                float bottom = chartBounds.bottom;
                float top = chartBounds.top;
                float right = chartBounds.right;
                float left = chartBounds.left;
                // This tests the whole content area, not the narrower plot rectangle; indexAt
                // applies the plot limits afterwards.
                touchInside = downX > left && downX < right
                        && downY > top && downY < bottom;
                // Reset for each gesture, because ACTION_UP uses it to tell a tap from a drag.
                moved = false;
                break;
            case MotionEvent.ACTION_UP:
                touchInside = false;
                if(!moved){
                    int index = indexAt(downX,downY);
                    // Only a change of column triggers a redraw; tapping the selected column again
                    // leaves it selected.
                    if(index >= 0 && checkedIndex != index){
                        checkedIndex = index;
                        postInvalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Any move event, however small, turns the gesture into a drag and skips the tap
                // path on ACTION_UP.
                moved = true;
                // A move past the touch slop that is more across than down keeps the drag here;
                // a page scroll, which crosses the slop downward first, stays the parent's.
                float across = Math.abs(event.getX() - downX);
                if (across > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                        && across > Math.abs(event.getY() - downY)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // A point outside the plot gives -1, so the current selection stays.
                if(touchInside){
                    float moveX = event.getX();
                    float moveY = event.getY();
                    int index = indexAt(moveX,moveY);
                    if(index >= 0)  {
                        if(checkedIndex != index){
                            checkedIndex = index;
                            postInvalidate();
                        }
                    }
                }
                break;
        }
        //以下是手势操作
        gestureDetector.onTouchEvent(event);
        return true;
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
     * Horizontal flings are tested first, so a fling that covers more than 150px both across and
     * down counts as horizontal and keeps the parent from intercepting, while a mostly vertical
     * one hands interception back. The thresholds are raw pixels and pixels per second. Returning
     * false leaves the fling unconsumed.
     */
    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        float startX = e1.getX();
        float endX = e2.getX();

        float startY = e1.getY();
        float endY = e2.getY();
        if (startX - endX > 150 && Math.abs(velocityX) > 10) {
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (endX - startX > 150 && Math.abs(velocityX) > 10) {
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (startY - endY > 150 && Math.abs(velocityY) > 10) {
            getParent().requestDisallowInterceptTouchEvent(false);
        } else if (endY - startY > 150 && Math.abs(velocityY) > 10) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }

    /**
     * Point of the last ACTION_DOWN, reused on ACTION_UP for tap selection and on ACTION_MOVE to
     * measure drag direction.
     */
    public float downX;
    public float downY;
    /**
     * Created in the constructor; onTouchEvent feeds it every event.
     */
    public GestureDetector gestureDetector;
    /**
     * Set by any ACTION_MOVE and cleared by ACTION_DOWN.
     */
    public boolean moved = false;

}

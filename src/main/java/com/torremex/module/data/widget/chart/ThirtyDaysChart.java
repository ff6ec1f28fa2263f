/*
 * Draws a static bar chart of the values array, each value a fraction of the plot height, between
 * three horizontal guides: maxTitle at the top, minTitle at the baseline and standardTitle at a
 * height derived from standardPlace. The constructor applies XML attributes over the field
 * initialisers, keeping a default title whenever the attribute text is empty, and configures the
 * paints. onMeasure sets chartBounds, which onDraw needs. Bars are spaced evenly across the width,
 * zero values become dots, and dataTitle is written under the last bar.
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
import android.view.View;

import com.norbetro.noopsychebrush.R;

import common.ParamsMapUtil;
import util.DensityUtils;

public class ThirtyDaysChart extends View {
    /**
     * 轴标注文字色
     */
    public int textColor = Color.parseColor("#999999");

    /**
     * Today文字色
     */
    public int dataTextColor = Color.parseColor("#000000");

    /**
     * 连接线颜色
     */
    public int lineColor = Color.parseColor("#EEEEEE");

    /**
     * 零柱颜色
     */
    public int zeroColumnColor = Color.parseColor("#7B7C7E");

    /**
     * 柱颜色
     */
    public int columnColor = Color.parseColor("#FF6363");

    /**
     * 轴标注文字大小
     */
    public float textSize = 12;

    /**
     * data标注文字大小
     */
    public float dataTextSize = 12;

    /**
     * 柱宽
     */
    public float columnWidth = 3.2f;

    /**
     * 边界线宽度
     */
    public float lineWidth = 1.2f;

    /**
     * 数值样例
     */
    public float[] values = {0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,
            0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f};

    /**
     * 最大标识
     */
    public String maxTitle = "100";
    /**
     * 最小标识
     */
    public String minTitle = "0";
    /**
     * 默认图标位置标志
     */
    public String standardTitle = "50";

    /**
     * 最后一日展示标志
     */
    public String dataTitle = "今天";

    /**
     * 默认位于坐标轴比例
     */
    public float standardPlace = 0.5f;

    /**
     * 绘图边界
     */
    public RectF chartBounds;

    /**
     * 字符绘制笔
     */
    public Paint textPaint = new Paint();
    /**
     * data字符绘制笔
     */
    public Paint dataTextPaint = new Paint();
    /**
     * 柱体绘制笔
     */
    public Paint columnPaint = new Paint();
    /**
     * 边界绘制笔
     */
    public Paint linePaint = new Paint();

    /**
     * Room left of the plot for the right-aligned axis titles, set to 30dp in the constructor.
     */
    public float leftPadding ;

    /**
     * Room below the baseline for the dataTitle label, set to 20dp in the constructor.
     */
    public float bottomPadding;

    /**
     * Returns the tight text bounds of label as {width, height} in pixels.
     */
    public static int[] measureTextBounds(Paint paint, String label) {
        Rect rect = new Rect();
        paint.getTextBounds(label,0,label.length(),rect);
        return new int[]{rect.width(),rect.height()};
    }

    public ThirtyDaysChart(Context context) {
        this(context,null);
    }

    public ThirtyDaysChart(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    /**
     * Delegates to DensityUtils.dp2px with this view's context; it is used only for the fixed
     * insets.
     */
    public final float dpToPx(int dp){
        return DensityUtils.dp2px(getContext(), dp);
    }

    /**
     * Attributes replace the field initialisers only when present. Without them, textSize and
     * dataTextSize stay at 12 and reach setTextSize as pixels, while attribute dimensions arrive
     * already converted to pixels.
     */
    public ThirtyDaysChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if(attrs != null){
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.data_ThirtyDaysChart);
            textColor = typedArray.getColor(R.styleable.data_ThirtyDaysChart_data_tdc_text_color,textColor);
            dataTextColor = typedArray.getColor(R.styleable.data_ThirtyDaysChart_data_tdc_data_text_color,dataTextColor);
            lineColor = typedArray.getColor(R.styleable.data_ThirtyDaysChart_data_tdc_line_color,lineColor);
            zeroColumnColor = typedArray.getColor(R.styleable.data_ThirtyDaysChart_data_tdc_zero_column_color,zeroColumnColor);
            columnColor = typedArray.getColor(R.styleable.data_ThirtyDaysChart_data_tdc_column_color,columnColor);
            textSize = typedArray.getDimension(R.styleable.data_ThirtyDaysChart_data_tdc_text_size,textSize);
            dataTextSize = typedArray.getDimension(R.styleable.data_ThirtyDaysChart_data_tdc_data_text_size,dataTextSize);
            lineWidth = typedArray.getDimension(R.styleable.data_ThirtyDaysChart_data_tdc_line_width,lineWidth);
            columnWidth = typedArray.getDimension(R.styleable.data_ThirtyDaysChart_data_tdc_column_width,columnWidth);

            // Titles are copied only when non-empty, because getString returns null for an absent
            // attribute and would otherwise erase the defaults.
            String maxTitle_ = typedArray.getString(R.styleable.data_ThirtyDaysChart_data_tdc_max_title);
            if(!TextUtils.isEmpty(maxTitle_)){
                maxTitle = maxTitle_;
            }
            String minTitle_ = typedArray.getString(R.styleable.data_ThirtyDaysChart_data_tdc_min_title);
            if(!TextUtils.isEmpty(minTitle_)){
                minTitle = minTitle_;
            }
            String standardTitle_ = typedArray.getString(R.styleable.data_ThirtyDaysChart_data_tdc_standard_title);
            if(!TextUtils.isEmpty(standardTitle_)){
                standardTitle = standardTitle_;
            }
            String dataTitle_ = typedArray.getString(R.styleable.data_ThirtyDaysChart_data_tdc_data_title);
            if(!TextUtils.isEmpty(dataTitle_)){
                dataTitle = dataTitle_;
            }

            standardPlace = typedArray.getFloat(R.styleable.data_ThirtyDaysChart_data_tdc_standard_place,standardPlace);
            typedArray.recycle();
        }
        //字符绘制笔
        textPaint.setAntiAlias(true);
        //设置字符颜色
        textPaint.setColor(textColor);
        //设置字符大小
        textPaint.setTextSize(textSize);
        //设置对齐方式 - 右对齐
        textPaint.setTextAlign(Paint.Align.RIGHT);

        //data字符绘制笔
        dataTextPaint.setAntiAlias(true);
        dataTextPaint.setColor(dataTextColor);
        dataTextPaint.setTextSize(dataTextSize);
        dataTextPaint.setTextAlign(Paint.Align.CENTER);

        //柱体绘制笔
        columnPaint.setAntiAlias(true);
        columnPaint.setColor(columnColor);
        //设置线帽类型为圆角
        columnPaint.setStrokeCap(Paint.Cap.ROUND);
        // Round caps extend each bar by columnWidth/2 at both ends.
        columnPaint.setStrokeWidth(columnWidth);
        //边界绘制笔
        linePaint.setAntiAlias(true);
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(lineWidth);

        leftPadding = dpToPx(30);
        bottomPadding = dpToPx(20);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //测量 maxText测量即可，其他与其一致
        int[] maxWH = measureTextBounds(textPaint,maxTitle);
        //测量TodayText
        int[] todayWH = measureTextBounds(dataTextPaint,dataTitle);
        // Lowering the top line by half the max title's height lets that title, centred on the
        // line, start at chartBounds.top instead of being clipped. The max title's size also
        // stands in for the other axis titles.
        float startY = chartBounds.top + maxWH[1]*1f/2;
        float startX = chartBounds.left + leftPadding;
        float endX = chartBounds.right;
        float endY = chartBounds.bottom - bottomPadding;
        //绘制最大值、基准线 原理最大最小线都是一样的 均居中
        float end = startX - dpToPx(10);
        //最大值线
        canvas.drawLine(startX,startY,endX,startY,linePaint);
        //绘制最大值文字
        canvas.drawText(maxTitle,end,startY + maxWH[1]*1f/2,textPaint);

        //最小值线
        canvas.drawLine(startX,endY,endX,endY,linePaint);
        //绘制最小值文字
        canvas.drawText(minTitle,end,endY + maxWH[1]*1f/2,textPaint);

        //绘制标准线
        float defaultPlace = ParamsMapUtil.interpolate(1F,standardPlace,(endY-startY),startY);
        // The value ParamsMapUtil.interpolate returns for standardPlace and the plot's height and
        // top is the y of the standard line; all three guides share linePaint.
        canvas.drawLine(startX,defaultPlace,endX,defaultPlace,linePaint);
        //绘制标准线文字
        canvas.drawText(standardTitle,end,defaultPlace + maxWH[1]*1f/2,textPaint);

        //整个绘制区域的水平长度
        float totalWidth = endX - startX;
        //柱形空间间距
        float spacing = totalWidth  /(values.length + 1);

        //绘制柱子
        for(int i = 0;i < values.length;i++){
            // Spacing is totalWidth divided by the count plus one, so 30 values over 310px give
            // 10px steps.
            float scale = values[i];
            // Each bar sits half the max title's width past startX plus i steps: with a 20px-wide
            // "100", bar 0 lands at startX + 10 and bar 29 at startX + 300.
            float start = startX + maxWH[0]*1f/2 + spacing*i;
            // A scale of 1 reaches the max line at startY, 0.5 stops halfway and 0 stays on the
            // baseline.
            float center = endY - scale*(endY-startY);
            // Only the last value gets a label, centred under it with its baseline the data
            // title's height plus 3dp below the baseline.
            if(i == values.length -1){
                //绘制Today
                canvas.drawText(dataTitle,start,endY + todayWH[1]+ dpToPx(3),dataTextPaint);
            }
            // A zero bar has no length, so it is drawn as a dot of the bar's radius, and center
            // equals endY here.
            if(scale == 0f){
                //值为0时 绘制一个点即可
                columnPaint.setColor(zeroColumnColor);
                canvas.drawCircle(start,center,columnWidth/2,columnPaint);
            }else {
                // The colour is set again for every bar because the zero branch changes the shared
                // paint.
                columnPaint.setColor(columnColor);
                //绘制柱子 底部与最小值对齐，所以略过直接对齐最小
                canvas.drawLine(start,center,start,endY,columnPaint);
            }
        }
    }

    /**
     * chartBounds is the content area inside the padding, and onDraw takes every edge from it.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        chartBounds = new RectF(getPaddingLeft(), getPaddingTop(), getMeasuredWidth() - getPaddingRight(), getMeasuredHeight() - getPaddingBottom());
    }
}

/*
 * Draws a 30-column chart of time-of-day dots for recent days. It has three horizontal lines
 * labelled 24:00, 12:00 and 00:00, thirty vertical lines, and up to two dots per column taken from
 * firstSeries and secondSeries. The constructor builds the paints from XML attributes or default
 * colors and rewrites the date labels to a short form. onMeasure stores the padded content rect in
 * bounds, and onDraw measures every chart edge from it. onDraw reads the public series arrays
 * directly on each pass.
 */
package com.cyrivo.baselibrary.widget;

import util.ViewFinder;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.norbetro.noopsychebrush.R;

/**
 * 30天内的时间分布图
 */

public class BrushDistributionView extends View {
    public Paint textPaint;
    public Paint borderPaint;
    public Paint boldLinePaint;
    public Paint checkedCirclePaint;
    public Paint uncheckedCirclePaint;
    public Path arrowPath;
    public Paint arrowPaint;
    public Paint datePaint;

    /**
     * 边框颜色
     */
    public int borderLineColor;

    /**
     * 未选中小圆形的颜色
     */
    public int uncheckedCircleColor;
    /**
     * 默认未选中的小圆颜色
     */
    public int defaultUncheckedCircleColor = Color.parseColor("#999999");
    /**
     * 选中小圆形的颜色
     */
    public int checkedCircleColor;
    /**
     * 默认选中的小圆颜色
     */
    public int defaultCheckedCircleColor = Color.parseColor("#FF6363");
    /**
     * 坐标系需要画的矩形文字的大小，大小是sp
     */
    public float leftTextSize = 11.0F;
    /**
     * 边框的宽度 默认是1dp
     */
    public float borderLineWidth = 1.0F;

    /**
     * 粗线的宽度
     */
    public float boldLineWidth = 4.0F;



    /**
     * 默认的日期文字颜色黑色
     */
    public int defaultDateTextColor = Color.parseColor("#000000");

    /**
     * 左侧文字的默认颜色
     */
    public int defaultLeftTextColor = Color.parseColor("#999999");

    /**
     * 竖线的颜色
     */
    public int defaultBoldLineColor = Color.parseColor("#BABABA");
    /**
     * 边框线的颜色
     */
    public int defaultBorderLineColor = Color.parseColor("#EEEEEE");

    public RectF bounds;

    public float circleRadius = 4.0F;
    /**
     * 底部文字的大小 sp
     */
    public float bottomTextSize = 12.0F;

    /**
     * 左侧矩形文字的颜色
     */
    public int leftTextColor;
    /**
     * 粗线颜色
     */
    public int boldLineColor;
    /**
     * 底部日期文字颜色
     */
    public int dateTextColor;




    /**
     * Holds one value per column, index 0 to 29; -1 means no dot. A value v is plotted at endY -
     * (endY - startY) * v, so 0 sits on the 00:00 line, 0.5 on 12:00 and 1 on 24:00. firstSeries
     * uses the checked color and secondSeries the unchecked one.
     */
    public float[] firstSeries = new float[30];
    public float[] secondSeries = new float[30];

    /**
     * Must hold at least 30 entries, since onDraw reads labels[i] for bold columns up to index 29.
     * The constructor rewrites each entry in place.
     */
    public String[] labels = ViewFinder.getRecentDates();


    public BrushDistributionView(Context context) {
        this(context, null);
    }

    public BrushDistributionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrushDistributionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


        textPaint = new Paint();
        borderPaint = new Paint();
        boldLinePaint = new Paint();

        checkedCirclePaint = new Paint();
        uncheckedCirclePaint = new Paint();

        arrowPath = new Path();

        arrowPaint = new Paint();
        datePaint = new Paint();

        // Starting every entry at -1 leaves the chart without dots until values are assigned.
        for (int i = 0; i < 30; i++) {
            firstSeries[i] = -1;
            secondSeries[i] = -1;
        }


        // Each label is split on '-' and its second and third parts are parsed as integers, which
        // drops leading zeros: parts 03 and 07 become 3.7. A label with fewer than three parts
        // throws here.
        for (int i = 0; i < labels.length; i++) {
            String yyyyMMdd = labels[i];
            String[] tempArray = yyyyMMdd.split("-");
            labels[i] = (Integer.valueOf(tempArray[1]) + "." + Integer.valueOf(tempArray[2]));
        }


        // Without attrs, the colors take their default values and the sizes keep their field
        // defaults.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BrushDistributionView, defStyleAttr, 0);
            leftTextColor = typedArray.getColor(R.styleable.BrushDistributionView_distribution_left_side_text_color, defaultLeftTextColor);
            boldLineColor = typedArray.getColor(R.styleable.BrushDistributionView_distribution_bold_line_color, defaultBoldLineColor);
            dateTextColor = typedArray.getColor(R.styleable.BrushDistributionView_distribution_date_text_color, defaultDateTextColor);

            borderLineColor = typedArray.getColor(R.styleable.BrushDistributionView_distribution_border_line_color, defaultBorderLineColor);
            /**
             * 根据事实情况来确定是否需要给这个颜色赋值 比如 注释了下面两行代码 点就不会画
             */
            uncheckedCircleColor = typedArray.getColor(R.styleable.BrushDistributionView_distribution_unchecked_circle_color, defaultUncheckedCircleColor);
            checkedCircleColor = typedArray.getColor(R.styleable.BrushDistributionView_distribution_checked_circle_color, defaultCheckedCircleColor);

            // When an attribute is absent, sizes fall back to dp/sp conversions here. This differs
            // from the raw field initializers that stay in effect when attrs is null.
            leftTextSize = typedArray.getDimension(R.styleable.BrushDistributionView_distribution_left_side_text_size, ViewFinder.sp2px(getContext(), 12));
            borderLineWidth = typedArray.getDimension(R.styleable.BrushDistributionView_distribution_border_line_width, ViewFinder.dp2px(getContext(), 1f));
            boldLineWidth = typedArray.getDimension(R.styleable.BrushDistributionView_distribution_bold_line_width, ViewFinder.dp2px(getContext(), 1.2f));

            circleRadius = typedArray.getDimension(R.styleable.BrushDistributionView_distribution_checked_circle_radio, ViewFinder.dp2px(getContext(), 2.4f));
            bottomTextSize = typedArray.getDimension(R.styleable.BrushDistributionView_distribution_bottom_side_text_size, ViewFinder.sp2px(getContext(), 12));
            typedArray.getDimension(R.styleable.BrushDistributionView_distribution_unchecked_circle_radio, ViewFinder.dp2px(getContext(), 2.4f));


        } else {
            leftTextColor = defaultLeftTextColor;
            boldLineColor = defaultBoldLineColor;
            dateTextColor = defaultDateTextColor;
            borderLineColor = defaultBorderLineColor;
            uncheckedCircleColor = defaultUncheckedCircleColor;
            checkedCircleColor = defaultCheckedCircleColor;
        }


        // Paints are configured only once, here. Changing a color or size field later has no
        // effect on drawing unless the matching paint is updated too.
        textPaint.setAntiAlias(true);
        textPaint.setColor(leftTextColor);
        textPaint.setTextSize(leftTextSize);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderLineColor);
        borderPaint.setStrokeWidth(borderLineWidth);

        boldLinePaint.setAntiAlias(true);
        boldLinePaint.setColor(boldLineColor);
        boldLinePaint.setStrokeWidth(boldLineWidth);

        checkedCirclePaint.setAntiAlias(true);
        checkedCirclePaint.setColor(checkedCircleColor);
        checkedCirclePaint.setStyle(Paint.Style.FILL);

        uncheckedCirclePaint.setAntiAlias(true);
        uncheckedCirclePaint.setColor(uncheckedCircleColor);
        uncheckedCirclePaint.setStyle(Paint.Style.FILL);

        arrowPaint.setAntiAlias(true);
        // The arrow markers share the bold line color.
        arrowPaint.setColor(boldLineColor);
        arrowPaint.setStyle(Paint.Style.FILL_AND_STROKE);


        datePaint.setAntiAlias(true);
        datePaint.setColor(dateTextColor);
        datePaint.setTextSize(bottomTextSize);

    }


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Stored for onDraw, which derives all chart edges from it, so onDraw relies on a measure
        // pass having run first.
        bounds = new RectF(getPaddingLeft(), getPaddingTop(), getMeasuredWidth() - getPaddingRight(),
                getMeasuredHeight() - getPaddingBottom());
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets the chart area from the content rect: 15dp on the left for the time labels, 18dp
        // on the right, 10dp on top and 30dp at the bottom for the date row.
        float startX = bounds.left + dpToPx(15);
        float endX = bounds.right - dpToPx(18);
        float startY = bounds.top + dpToPx(10);
        float endY = bounds.bottom - dpToPx(30);

        String test = "100%";
        int leftTextHeight = 0;
        // This local Rect shadows the bounds field; the field is only read above this declaration.
        Rect bounds = new Rect();
        textPaint.getTextBounds(test, 0, test.length(), bounds);
        // The height of a sample string centres each time label vertically on its line: half of
        // it, by integer division, is added to the baseline.
        leftTextHeight = bounds.height();


        //画x轴第一条线
        float xAxisLineXWidth = startX + dpToPx(31);
        // Horizontal lines start 31dp right of startX, leaving room for the labels drawn at startX
        // - 5dp.
        canvas.drawLine(xAxisLineXWidth, startY, endX, startY, borderPaint);
        canvas.drawText("24:00", (startX - dpToPx(5)), (startY + leftTextHeight / 2), textPaint);

        //画x轴的第二条线
        float midY = startY + (endY - startY) / 2;
        canvas.drawLine(xAxisLineXWidth, midY, endX, midY, borderPaint);
        canvas.drawText("12:00", startX - dpToPx(5), (midY + leftTextHeight / 2), textPaint);

        //画x轴的第三条线
        canvas.drawLine(xAxisLineXWidth, endY, endX, endY, borderPaint);
        canvas.drawText("00:00", startX - dpToPx(5), (endY + leftTextHeight / 2), textPaint);

        //画中间30条竖线和点
        float lineXPadding = (float) (endX - xAxisLineXWidth - dpToPx(30)) / 29;
        // lineXPadding splits the remaining width, less 30dp, into 29 steps. Each iteration
        // advances by one step before drawing, so column 0 sits one step right of the axis start.
        // For example, a 320px span with 30dp = 60px gives 260 / 29 ≈ 8.97px per step.
        float lineStartX = xAxisLineXWidth;
        for (int i = 0; i < 30; i++) {
            float lineX = lineStartX + lineXPadding;
            lineStartX = lineX;

            // Columns 1, 8, 15, 22 and 29 get a bold line, a small triangle below the bottom line
            // and a date label. The other columns get a thin border-colored line.
            if (i % 7 == 1) {
                canvas.drawLine(lineStartX, startY, lineStartX, endY, boldLinePaint);
                arrowPath.reset();
                arrowPath.moveTo(lineStartX, endY + dpToPx(2));
                arrowPath.lineTo(lineStartX + dpToPx(3), endY + dpToPx(6));
                arrowPath.lineTo(lineStartX - dpToPx(3), endY + dpToPx(6));
                arrowPath.lineTo(lineStartX, endY + dpToPx(2));
                arrowPath.close();
                canvas.drawPath(arrowPath, arrowPaint);
                String text = labels[i];
                // The last column is labelled 今天 instead of its date.
                if (i == 29) {
                    text = "今天";
                }

                Paint dateTextPaint = datePaint;
                Rect textBounds = new Rect();
                dateTextPaint.getTextBounds(text, 0, text.length(), textBounds);
                int textWidth = textBounds.width();

                // Centres the label horizontally on the column and places it 13dp below the bottom
                // line, shifted down by half its height.
                float x = lineStartX - textWidth / 2;
                float y = endY + dpToPx(13);
                Rect labelBounds = new Rect();
                datePaint.getTextBounds(text, 0, text.length(), labelBounds);
                canvas.drawText(text, x, (y + labelBounds.height() / 2), datePaint);


            } else {
                canvas.drawLine(lineStartX, startY, lineStartX, endY, borderPaint);
            }


            //画点
            if (firstSeries[i] > -1) {
                // Only values above -1 draw a dot. Values outside 0 to 1 land beyond the chart
                // lines.
                canvas.drawCircle(lineStartX, endY - (endY - startY) * firstSeries[i], circleRadius, checkedCirclePaint);
            }
            if (secondSeries[i] > -1) {
                canvas.drawCircle(lineStartX, endY - (endY - startY) * secondSeries[i], circleRadius, uncheckedCirclePaint);
            }


        }
    }


    /**
     * Converts whole dp values through ViewFinder.dp2px using this view's context.
     */
    public final float dpToPx(int dp) {
        return ViewFinder.dp2px(getContext(), dp);
    }
}

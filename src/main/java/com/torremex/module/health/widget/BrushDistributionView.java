/*
 * Draws a 30-slot time-of-day dot chart: three horizontal guides labelled 24:00, 12:00 and 00:00
 * from top to bottom, thirty vertical lines, and dots for two value series. The constructor turns
 * XML attributes, or built-in defaults, into paint colours and sizes. An instance initializer
 * prepares the date labels and marks every slot as empty with -1. onMeasure stores the padded
 * content rectangle that onDraw lays everything out in, so drawing depends on a prior measure
 * pass. Callers fill checkedValues and uncheckedValues with fractions of the chart height: 0 sits
 * on the 00:00 line and 1 on the 24:00 line.
 */
package com.torremex.module.health.widget;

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

import util.DensityUtils;

public class BrushDistributionView extends View {
    /**
     * 绘制区域
     */
    public RectF chartBounds;

    //左侧文字颜色
    public int leftSideTextColor, defaultLeftSideTextColor = Color.parseColor("#999999");
    //粗线颜色
    public int boldLineColor, defaultBoldLineColor = Color.parseColor("#BABABA");
    //标识下面日期文字颜色
    public int dateTextColor, defaultDateTextColor = Color.parseColor("#000000");
    //边框线颜色
    public int borderLineColor, defaultBorderLineColor = Color.parseColor("#EEEEEE");
    //未点亮
    public int uncheckedCircleColor, defaultUncheckedCircleColor = Color.parseColor("#999999");
    //点亮
    public int checkedCircleColor, defaultCheckedCircleColor = Color.parseColor("#FF6363");

    //左侧文字画笔
    public Paint textPaint = new Paint();
    //边框线画笔
    public Paint borderPaint = new Paint();
    //厚线画笔
    public Paint boldLinePaint = new Paint();
    //点亮画笔
    public Paint checkedCirclePaint = new Paint();
    //未点亮
    public Paint uncheckedCirclePaint = new Paint();
    //绘制三角尖
    public Path markerPath = new Path();

    public Paint markerPaint = new Paint();

    public Paint datePaint = new Paint();

    //左侧文字大小
    public float leftSideTextSize = 11;
    //边框线线宽
    public float borderLineWidth = 1;
    //厚线宽度
    public float boldLineWidth = 4;
    //圆点半径
    public float checkedCircleRadius = 4;
    //底部日期文字大小
    public float bottomSideTextSize = 12;

    public BrushDistributionView(Context context) {
        this(context, null);
    }

    public BrushDistributionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Index i maps to vertical line i. A value of -1 (or anything not above -1) means no dot.
     * Other values are fractions of the guide span, so 0.5 lands on the 12:00 line.
     */
    public float[] checkedValues = new float[30];


    public float[] uncheckedValues = new float[30];

    /**
     * Labels are read only at the bold-line indices 1, 8, 15, 22 and 29, so this array needs at
     * least 30 entries.
     */
    public String[] dates;

    {
        // Runs after the superclass constructor and before the constructor body below, so the data
        // is ready before any attribute parsing.
        dates = ViewFinder.getRecentDates();
        for(int i=0;i<checkedValues.length;i++){
            checkedValues[i]=-1;
            uncheckedValues[i]=-1;
        }
        for(int i = 0;i<dates.length;i++){
            // Keeps the second and third dash-separated parts as integers, which drops leading
            // zeros: parts "03" and "07" become "3.7".
            String[] s = dates[i].split("-");
            dates[i]=Integer.valueOf(s[1])+"."+Integer.valueOf(s[2]);
        }
    }

    /**
     * The two shorter constructors delegate here, so this is the single place where attributes
     * become paint settings.
     */
    public BrushDistributionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.health_BrushDistributionView, defStyleAttr, 0);
            leftSideTextColor = typedArray.getColor(R.styleable.health_BrushDistributionView_health_distribution_left_side_text_color, defaultLeftSideTextColor);
            boldLineColor = typedArray.getColor(R.styleable.health_BrushDistributionView_health_distribution_bold_line_color, defaultBoldLineColor);
            dateTextColor = typedArray.getColor(R.styleable.health_BrushDistributionView_health_distribution_date_text_color, defaultDateTextColor);
            borderLineColor = typedArray.getColor(R.styleable.health_BrushDistributionView_health_distribution_border_line_color, defaultBorderLineColor);
            uncheckedCircleColor = typedArray.getColor(R.styleable.health_BrushDistributionView_health_distribution_unchecked_circle_color, defaultUncheckedCircleColor);
            checkedCircleColor = typedArray.getColor(R.styleable.health_BrushDistributionView_health_distribution_checked_circle_color, defaultCheckedCircleColor);
            leftSideTextSize = typedArray.getDimension(R.styleable.health_BrushDistributionView_health_distribution_left_side_text_size, DensityUtils.sp2px(context, 12f));
            // The fallback uses the field's current value of 1, read as dp, so the default border
            // is 1dp converted to pixels.
            borderLineWidth = typedArray.getDimension(R.styleable.health_BrushDistributionView_health_distribution_border_line_width, DensityUtils.dp2px(context, borderLineWidth));
            boldLineWidth = typedArray.getDimension(R.styleable.health_BrushDistributionView_health_distribution_bold_line_width, DensityUtils.dp2px(context, 1.2f));
            checkedCircleRadius = typedArray.getDimension(R.styleable.health_BrushDistributionView_health_distribution_checked_circle_radio, DensityUtils.dp2px(context, 2.4f));
            // Same pattern as above: the field's initial 12 is taken as sp for the default.
            bottomSideTextSize = typedArray.getDimension(R.styleable.health_BrushDistributionView_health_distribution_bottom_side_text_size, DensityUtils.sp2px(context, bottomSideTextSize));
            typedArray.getDimension(R.styleable.health_BrushDistributionView_health_distribution_unchecked_circle_radio, DensityUtils.dp2px(context, 2.4f));
        } else {
            // Without attributes only colours are set; the size fields keep their raw initial
            // values, which the paints then use as pixels.
            leftSideTextColor = defaultLeftSideTextColor;
            boldLineColor = defaultBoldLineColor;
            dateTextColor = defaultDateTextColor;
            borderLineColor = defaultBorderLineColor;
            uncheckedCircleColor = defaultUncheckedCircleColor;
            checkedCircleColor = defaultCheckedCircleColor;
        }

        // Paints are configured after both branches so they pick up whichever colours and sizes
        // were chosen.
        textPaint.setAntiAlias(true);
        textPaint.setColor(leftSideTextColor);
        textPaint.setTextSize(leftSideTextSize);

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

        markerPaint.setAntiAlias(true);
        markerPaint.setColor(boldLineColor);
        markerPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        datePaint.setAntiAlias(true);
        datePaint.setColor(dateTextColor);
        datePaint.setTextSize(bottomSideTextSize);

    }

    public final float dpToPx(int dp) {
        return DensityUtils.dp2px(getContext(), dp);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets inside chartBounds: 15dp left and 18dp right, 10dp top, and 30dp at the bottom to
        // hold the triangles and date labels.
        float left = chartBounds.left;
        float startX = left + dpToPx(15);
        float endX = chartBounds.right - dpToPx(18);

        float top = chartBounds.top;
        float startY = top + dpToPx(10);
        float endY = chartBounds.bottom - dpToPx(30);
        // Full height from the 24:00 guide to the 00:00 guide. The middle guide sits at half of
        // it.
        float lineSpace = (endY - startY);

        Rect bounds = new Rect();
        // "100%" is measured only to get a text height for vertically centring the time labels.
        textPaint.getTextBounds("100%", 0, 4, bounds);
        int height = bounds.height();

        float borderLineX, textLineY, textY;
        String borderText;
        // Guides start 31dp right of startX, leaving room for the time labels drawn from startX -
        // 5dp.
        borderLineX = startX + dpToPx(31);
        //第一条边框和文字
        textLineY = startY;
        // height is an int, so height / 2 is integer division; an 11px-tall text shifts the
        // baseline by 5px.
        textY = startY + height / 2;
        borderText = "24:00";
        canvas.drawLine(borderLineX, textLineY, endX, textLineY, borderPaint);
        canvas.drawText(borderText, startX - dpToPx(5), textY, textPaint);

        //第二条边框和文字
        textLineY += lineSpace / 2;
        borderText = "12:00";
        canvas.drawLine(borderLineX, textLineY, endX, textLineY, borderPaint);
        // Each label's baseline moves down by the same distance as its guide line, keeping every
        // label centred on its line.
        canvas.drawText(borderText, startX - dpToPx(5), textY + (textLineY - startY), textPaint);

        //第三条
        textLineY += lineSpace / 2;
        borderText = "00:00";
        canvas.drawLine(borderLineX, textLineY, endX, textLineY, borderPaint);
        canvas.drawText(borderText, startX - dpToPx(5), textY + (textLineY - startY), textPaint);

        //三角尖左右距离
        int a = 3;
        //三角尖高度
        int b = 6;
        int c = 29;
        int d = 30;
        //每次绘制前清空三角路径，避免重复叠加
        markerPath.reset();
        //竖线
        float verticalLineSpace = (endX - borderLineX - dpToPx(30)) / (d-1);
        float indicatorPathX, indicatorPathY, indicatorStartY, indicatorLeftX, indicatorRightX, monthTextY;
        for (int i = 0; i < d; i++) {
            float verticalLineX = borderLineX + (verticalLineSpace * (i + 1));
            // Bold lines fall at i = 1, 8, 15, 22 and 29, one every seven slots. Only these get a
            // marker and a date label; every other slot gets a thin border-coloured line.
            if (i % 7 == 1) {
                canvas.drawLine(verticalLineX, startY, verticalLineX, endY, boldLinePaint);
                indicatorPathX = verticalLineX;
                indicatorPathY = endY + dpToPx(2);
                indicatorLeftX = indicatorPathX;
                indicatorRightX = indicatorPathX + dpToPx(a);

                indicatorPathX = indicatorPathX - dpToPx(a);
                indicatorStartY = endY + dpToPx(b);

                //绘制三角形
                markerPath.moveTo(verticalLineX,indicatorPathY);
                markerPath.lineTo(indicatorRightX,indicatorStartY);
                markerPath.lineTo(indicatorPathX,indicatorStartY);
                markerPath.lineTo(indicatorLeftX, indicatorPathY);
                markerPath.close();
                canvas.drawPath(markerPath,markerPaint);

                String dayText = dates[i];
                // The last slot, index 29, is also a bold slot, so its date is replaced by the
                // fixed today label.
                if (i==c){
                    dayText="今天";
                }
                Rect bounds1 = new Rect();
                datePaint.getTextBounds(dayText, 0, dayText.length(), bounds1);
                // Centres the label on the line, using integer halving of the measured width.
                float dayTextX = verticalLineX - bounds1.width()/2;
                float dayTextY = endY + dpToPx(13);
                Rect boundsAuto = new Rect();
                datePaint.getTextBounds(dayText, 0, dayText.length(), boundsAuto);
                monthTextY = dayTextY+boundsAuto.height()/2;
                canvas.drawText(dayText,dayTextX,monthTextY, datePaint);
            } else {
                canvas.drawLine(verticalLineX, startY, verticalLineX, endY, borderPaint);
            }
            if (checkedValues[i]>-1){
                // The y position is endY minus the fraction times lineSpace; for example, 0.25
                // lands a quarter of the way up from the 00:00 guide.
                canvas.drawCircle(verticalLineX,endY-(checkedValues[i]*lineSpace),checkedCircleRadius,checkedCirclePaint);
            }
            if (uncheckedValues[i] > -1){
                // Unchecked dots are drawn second, so at equal values they cover the checked dot,
                // which has the same radius.
                canvas.drawCircle(verticalLineX,endY-(uncheckedValues[i]*lineSpace),checkedCircleRadius,uncheckedCirclePaint);
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The rectangle excludes padding on every side; onDraw's insets are applied on top of it.
        chartBounds = new RectF(getPaddingLeft(),
                getPaddingTop(),
                getMeasuredWidth() - getPaddingRight(),
                getMeasuredHeight() - getPaddingBottom());
    }
}

/*
 * Draws a bar chart of 30 values between a bottom guide (minTitle) and a top guide (maxTitle),
 * with a middle standard guide whose height comes from standardPlace. The constructor reads
 * colours, sizes and titles from XML attributes into four paints and fixes the left and bottom
 * reserves in pixels. onMeasure stores the padded content rectangle, and onDraw places the guides,
 * the right-aligned axis labels and one column per value inside it. The last column is captioned
 * with dataTitle.
 */
package com.torremex.module.health.widget;

import common.ParamsMapUtil;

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

import util.DensityUtils;

public class ThirtyDaysChart extends View {

    /**
     * 使用dp单位
     */
    public float leftPadding;

    public int textColor = Color.parseColor("#999999"), lineColor = Color.parseColor("#EEEEEE"),
            columnColor = Color.parseColor("#FF6363"), dataTextColor = Color.parseColor("#000000"),
            zeroColumnColor = Color.parseColor("#7B7C7E");
    /**
     * When attributes are missing, these fallback sizes pass through getDimension unchanged and
     * are used as pixels.
     */
    public float textSize = 12.0f, dataTextSize = 12.0f, columnWidth = 3.2f, lineWidth = 1.2f;
    /**
     * One entry per column, read as a fraction of the guide span: 1 reaches the max line and 0
     * draws only a dot on the min line. The column count follows the array's length.
     */
    public float[] values = {0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
            0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,0.0f,0.0f,0.0f,0.0f};
    public String maxTitle = "100", minTitle = "0", standardTitle = "50", dataTitle = "今天";
    //标准色位置
    public float standardPlace = 0.5f;
    public Paint textPaint = new Paint();
    public Paint dataTextPaint = new Paint();
    public Paint columnPaint = new Paint();
    public Paint linePaint = new Paint();
    /**
     * 绘制区域
     */
    public RectF chartBounds;
    /**
     * Set to 20dp in pixels in the constructor. It keeps room below the min line for its label and
     * dataTitle.
     */
    public float bottomPadding;


    public ThirtyDaysChart(Context context) {
        this(context, null);
    }

    public ThirtyDaysChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThirtyDaysChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs,
                    R.styleable.health_ThirtyDaysChart);
            textColor = typedArray.getColor(R.styleable.health_ThirtyDaysChart_health_tdc_text_color, textColor);
            dataTextColor = typedArray.getColor(R.styleable.health_ThirtyDaysChart_health_tdc_data_text_color, dataTextColor);
            lineColor = typedArray.getColor(R.styleable.health_ThirtyDaysChart_health_tdc_line_color, lineColor);
            zeroColumnColor = typedArray.getColor(R.styleable.health_ThirtyDaysChart_health_tdc_zero_column_color, zeroColumnColor);
            columnColor = typedArray.getColor(R.styleable.health_ThirtyDaysChart_health_tdc_column_color, columnColor);
            textSize = typedArray.getDimension(R.styleable.health_ThirtyDaysChart_health_tdc_text_size, textSize);
            dataTextSize = typedArray.getDimension(R.styleable.health_ThirtyDaysChart_health_tdc_data_text_size, dataTextSize);
            lineWidth = typedArray.getDimension(R.styleable.health_ThirtyDaysChart_health_tdc_line_width, lineWidth);
            columnWidth = typedArray.getDimension(R.styleable.health_ThirtyDaysChart_health_tdc_column_width, columnWidth);
            String maxTitleRes = typedArray.getString(R.styleable.health_ThirtyDaysChart_health_tdc_max_title);
            // A title is replaced only when the attribute holds non-empty text; otherwise the
            // field default stays.
            if (!TextUtils.isEmpty(maxTitleRes)) {
                maxTitle = maxTitleRes;
            }
            String minTitleRes = typedArray.getString(R.styleable.health_ThirtyDaysChart_health_tdc_min_title);
            if (!TextUtils.isEmpty(minTitleRes)) {
                minTitle = minTitleRes;
            }
            String standardTitleRes = typedArray.getString(R.styleable.health_ThirtyDaysChart_health_tdc_standard_title);
            if (!TextUtils.isEmpty(standardTitleRes)) {
                standardTitle = standardTitleRes;
            }
            String dataTitleRes = typedArray.getString(R.styleable.health_ThirtyDaysChart_health_tdc_data_title);
            if (!TextUtils.isEmpty(dataTitleRes)) {
                dataTitle = dataTitleRes;
            }
            standardPlace = typedArray.getFloat(R.styleable.health_ThirtyDaysChart_health_tdc_standard_place, standardPlace);
            typedArray.recycle();
        }

        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.RIGHT);//文字右对齐

        dataTextPaint.setAntiAlias(true);
        dataTextPaint.setColor(dataTextColor);
        dataTextPaint.setTextSize(dataTextSize);
        dataTextPaint.setTextAlign(Paint.Align.CENTER);

        columnPaint.setAntiAlias(true);
        columnPaint.setColor(columnColor);
        columnPaint.setStrokeCap(Paint.Cap.ROUND);
        columnPaint.setStrokeWidth(columnWidth);

        linePaint.setAntiAlias(true);
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(lineWidth);

        // Computed after the paints so these reserves are fixed regardless of which attributes
        // were supplied.
        leftPadding = dpToPx(30);
        bottomPadding = dpToPx(20);
    }

    public final float dpToPx(int dp) {
        return DensityUtils.dp2px(getContext(), dp);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Only maxTitle's size is measured, and it drives the offsets for all three axis labels
        // and the column start.
        int[] maxSize = measureTextBounds(textPaint, maxTitle);
        int[] dataTitleSize = measureTextBounds(dataTextPaint, dataTitle);

        float left = chartBounds.left + leftPadding;
        float right = chartBounds.right;
        // The top guide is lowered by half the label height so the max label, centred on it, is
        // not clipped at the top edge.
        float top = chartBounds.top + 1 * 1.0f * maxSize[1] / 2;
        float bottom = chartBounds.bottom - bottomPadding;
        canvas.drawLine(left, top, right, top, linePaint);
        // Labels are right-aligned ending 10dp left of the plot, with their baselines half a text
        // height below each line.
        canvas.drawText(maxTitle, left - dpToPx(10), top + 1 * 1.0f * maxSize[1] / 2, textPaint);

        canvas.drawLine(left, bottom, right, bottom, linePaint);
        canvas.drawText(minTitle, left - dpToPx(10), bottom + 1 * 1.0f * maxSize[1] / 2, textPaint);

        float standardHeight = bottom - top;
        float standardY = ParamsMapUtil.interpolate(1.0f, standardPlace, standardHeight, top);
        canvas.drawLine(left, standardY, right, standardY, linePaint);
        canvas.drawText(standardTitle, left - dpToPx(10), standardY + 1 * 1.0f * maxSize[1] / 2, textPaint);

        // Uses one slot more than there are values: 30 values give 31 steps, leaving a spare step
        // after the last column.
        int valuesCount = values.length + 1;
        float xStep = (right - left) / valuesCount;
        for (int i = 0; i < values.length; i++) {
            float value = values[i];
            // Columns start half the max-label width into the plot and step by xStep from there.
            float columnX = left + 1 * 1.0f * maxSize[0] / 2 + i * xStep;
            // The top is bottom minus the fraction times the guide span; 0.5 reaches halfway
            // between the min and max lines.
            float columnStartY = bottom - value * standardHeight;
            float columnEndY = bottom;
            // Only the final column gets the caption, centred under it 3dp plus one text height
            // below the bottom line.
            if (i == values.length - 1) {
                canvas.drawText(dataTitle, columnX, bottom + dataTitleSize[1] + dpToPx(3), dataTextPaint);
            }
            // An exact zero draws a dot of diameter columnWidth on the bottom line. The shared
            // paint's colour is reset on each column because both branches change it.
            if (value == 0) {
                columnPaint.setColor(zeroColumnColor);
                canvas.drawCircle(columnX, columnStartY,  columnWidth/2,columnPaint);
            }else{
                columnPaint.setColor(columnColor);
                canvas.drawLine(columnX, columnStartY, columnX, columnEndY, columnPaint);
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        chartBounds = new RectF(getPaddingLeft(),
                getPaddingTop(),
                getMeasuredWidth() - getPaddingRight(),
                getMeasuredHeight() - getPaddingBottom());
    }

    /**
     * Returns {width, height} of the text's tight bounding box in pixels.
     */
    public static int[] measureTextBounds(Paint paint, String text) {
        Rect bounds = new Rect();

        paint.getTextBounds(text, 0, text.length(), bounds);
        return new int[]{bounds.width(), bounds.height()};
    }

}

/*
 * Draws thirty daily values as vertical bars against top, bottom and standard lines, and labels
 * only the last bar with dataTitle. The constructor reads styling from XML attributes, onMeasure
 * sets plotRect from the padding, and onDraw derives every position from plotRect, the measured
 * size of maxTitle and the length of values. Each value is a fraction of the height between the
 * bottom and top lines.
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
import android.view.View;

import com.norbetro.noopsychebrush.R;

/**
 * 屏幕使用指标，30天使用率指标
 * Thirty Days Chart
 */
public class ThirtyDaysChart extends View{

	//定义吧啦默认值
	public int lineColor =Color.parseColor("#EEEEEE");
	public int dataTextColor =Color.parseColor("#000000");
	public int textColor =Color.parseColor("#999999");
	public int zeroColumnColor = Color.parseColor("#7B7C7E");
	public int columnColor = Color.parseColor("#FF6363");
	public float textSize = 12;
	public float dataTextSize = 12;
	public float columnWidth = 3.2f;
	public float lineWidth = 1.2f;

	/**
	 * Thirty zeros until replaced; onDraw draws one bar per entry, so the array's length sets both
	 * the bar count and the spacing.
	 */
	public float[] values = { 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
						0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
						0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f};

	public String  maxTitle = "100";
	public String minTitle = "0";
	public String standardTitle = "50";
	public String dataTitle = "今天";

	/**
	 * Left margin for the right-aligned axis labels and bottom margin for dataTitle, both set from
	 * dp in the constructor.
	 */
	public float leftOffset;
	public float bottomOffset;

	
	public float standardSite = 0.5f;

	public Paint textPaint = new Paint();
	public Paint dataTextPaint = new Paint();
	public Paint columnPaint = new Paint();
	public Paint linePaint = new Paint();

	public RectF plotRect;

	/**
	 * Returns the width and height, in pixels, of the text's bounds at that paint's size.
	 */
	public final int[] measureText(Paint paint, String text) {
		Rect rect = new Rect();
		paint.getTextBounds(text, 0, text.length(), rect);
		return new int[] { rect.width(), rect.height() };
	}

	public ThirtyDaysChart(Context context) {
		this(context, null);
	}

	public ThirtyDaysChart(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ThirtyDaysChart(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		// Without attributes the field initialisers are kept as they are. With attributes each one
		// falls back to the current field value, and empty titles keep their defaults.
		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs,R.styleable.ThirtyDaysChart);
			textColor = a.getColor(R.styleable.ThirtyDaysChart_tdc_text_color,textColor);
			dataTextColor = a.getColor(R.styleable.ThirtyDaysChart_tdc_data_text_color,dataTextColor);
			lineColor = a.getColor(R.styleable.ThirtyDaysChart_tdc_line_color,lineColor);
			zeroColumnColor= a.getColor(R.styleable.ThirtyDaysChart_tdc_zero_column_color,zeroColumnColor);

			columnColor = a.getColor(R.styleable.ThirtyDaysChart_tdc_column_color, columnColor);
			textSize = a.getDimension(R.styleable.ThirtyDaysChart_tdc_text_size,textSize);
			dataTextSize = a.getDimension(R.styleable.ThirtyDaysChart_tdc_data_text_size,dataTextSize);
			lineWidth = a.getDimension(R.styleable.ThirtyDaysChart_tdc_line_width,lineWidth);
			columnWidth = a.getDimension(R.styleable.ThirtyDaysChart_tdc_column_width,columnWidth);

			String imax  = a.getString(R.styleable.ThirtyDaysChart_tdc_max_title);
			if (!TextUtils.isEmpty(imax)) {
				maxTitle = imax;
			}
			String imin = a.getString(R.styleable.ThirtyDaysChart_tdc_min_title);
			if (!TextUtils.isEmpty(imin)) {
				minTitle = imin;
			}

			String standard = a.getString(R.styleable.ThirtyDaysChart_tdc_standard_title);
			if (!TextUtils.isEmpty(standard)) {
				standardTitle = standard;
			}

			String idata = a.getString( R.styleable.ThirtyDaysChart_tdc_data_title);
			if (!TextUtils.isEmpty(idata)) {
				dataTitle = idata;
			}

			standardSite = a.getFloat(R.styleable.ThirtyDaysChart_tdc_standard_place,standardSite);
			a.recycle();
		}

		
		textPaint.setAntiAlias(true);
		textPaint.setColor(textColor);
		textPaint.setTextSize(textSize);
		textPaint.setTextAlign(Paint.Align.RIGHT);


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

		leftOffset = toPx(30);
		bottomOffset = toPx(20);
	}


	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		plotRect = new RectF(getPaddingLeft(),
				getPaddingTop(),
				getMeasuredWidth() - getPaddingRight(),
				getMeasuredHeight() - getPaddingBottom());
	}

	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		int[] maxTitleSize = measureText(textPaint, maxTitle);
		int[] dataTitleSize = measureText(dataTextPaint, dataTitle);
		//画数值的头部：上部；中部标准；底部
		float xStart = plotRect.left + leftOffset;
		float xEnd = plotRect.right;
		// The top line sits half a label height below plotRect.top, so the label centred on it
		// stays inside the view.
		float yStart = plotRect.top + maxTitleSize[1] * 1.0f / 2;
		float yEnd = plotRect.bottom - bottomOffset;

		// 上部刻度和线
		canvas.drawLine(xStart, yStart, xEnd, yStart, linePaint);
		canvas.drawText(maxTitle, xStart - toPx( 10), yStart + maxTitleSize[1] * 1.0f / 2, textPaint);

		// 下部刻度和线
		canvas.drawLine(xStart, yEnd, xEnd, yEnd, linePaint);
		canvas.drawText(minTitle, xStart - toPx(10), yEnd + maxTitleSize[1] * 1.0f / 2, textPaint);

		// 中间标准线
		float ys = (1.0f - standardSite) * (yEnd - yStart) + yStart;
		canvas.drawLine(xStart, ys, xEnd, ys, linePaint);
		canvas.drawText(standardTitle, xStart - toPx(10),ys + maxTitleSize[1] * 1.0f / 2,textPaint);

		//画体
		float barSpacing = (xEnd - xStart) / (values.length + 1);
		float x;
		float y;
		for (int i = 0; i < values.length; i++) {
			// Bars start half the maxTitle width to the right of xStart, so the first bar sits
			// inside the left end of the lines.
			x = xStart + (float) maxTitleSize[0] * 1/2 + i * barSpacing;
			y = yEnd - (yEnd - yStart) * values[i];
			if (i == values.length -1) { // 今天
				canvas.drawText( dataTitle, x, yEnd + dataTitleSize[1] + toPx(3), dataTextPaint);
			}

			// A zero value gives y equal to yEnd, so the dot sits on the bottom line; any other
			// value draws a line from y down to yEnd.
			if(values[i] == 0){
                columnPaint.setColor(zeroColumnColor);
				canvas.drawCircle(x,y,columnWidth / 2,columnPaint);
			}else {
                columnPaint.setColor(columnColor);
				canvas.drawLine(x, y, x, yEnd, columnPaint);
			}
		}
	}


	/**
	 * Delegates to ViewFinder.dpToPx with this view's context.
	 */
	public final float  toPx(int dpValue){
		return ViewFinder.dpToPx(getContext(),dpValue);
	}


}

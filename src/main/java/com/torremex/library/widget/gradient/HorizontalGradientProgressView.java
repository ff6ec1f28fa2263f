/*
 * Draws a rounded horizontal bar filled with a three-stop linear gradient, plus a circular thumb
 * whose position tracks currentCount out of maxCount. onSizeChanged stores the size that onDraw
 * uses, and the bar is inset by half the thumb diameter at each end so the thumb centre travels
 * exactly between the bar's ends. The thumb is a white disc with a smaller inner disc, coloured by
 * interpolateColor to follow the gradient at that point. setCurrentCount clamps the value and
 * redraws.
 */
package com.torremex.library.widget.gradient;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.torremex.library.widget.R;

/**
 * 水平渐变进度条
 */
public class HorizontalGradientProgressView extends View {


    /**
     * Stop colours paired by index with gradientPlaces, which holds fractions of the bar length;
     * the thumb colour reads only the middle place and treats the ends as 0 and 1.
     */
    public final int[] gradientColors;
    public final float[] gradientPlaces;

    /**
     * 最大进度
     */
    public int maxCount;
    /**
     * 当前进度
     */
    public int currentCount;

    /**
     * 进度条绘制
     */
    public final Paint progressPaint;
    public final Paint thumbPaint;
    /**
     * 测绘宽度
     */
    public int viewWidth;
    public int viewHeight;
    /**
     * 进度高度的宽度
     */
    public final float progressHeight;
    /**
     * 滑块的高度(滑块是正圆，宽度=高度)
     */
    public final float thumbHeight;

    public HorizontalGradientProgressView(Context context) {
        this(context, null);
    }

    public HorizontalGradientProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalGradientProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        int startColorDefault = Color.parseColor("#FF6364");
        int middleColorDefault = Color.parseColor("#F6C84D");
        int endColorDefault = Color.parseColor("#43D472");

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HorizontalGradientProgressView, defStyleAttr, 0);
        int startColor = typedArray.getColor(R.styleable.HorizontalGradientProgressView_hgpv_progress_start_color, startColorDefault);
        int middleColor = typedArray.getColor(R.styleable.HorizontalGradientProgressView_hgpv_progress_middle_color, middleColorDefault);
        int endColor = typedArray.getColor(R.styleable.HorizontalGradientProgressView_hgpv_progress_end_color, endColorDefault);
        gradientColors = new int[]{startColor, middleColor, endColor};

        float startPlace = typedArray.getFloat(R.styleable.HorizontalGradientProgressView_hgpv_progress_start_place, 0);
        float middlePlace = typedArray.getFloat(R.styleable.HorizontalGradientProgressView_hgpv_progress_middle_place, 0.7f);
        float endPlace = typedArray.getFloat(R.styleable.HorizontalGradientProgressView_hgpv_progress_end_place, 1);
        gradientPlaces = new float[]{startPlace, middlePlace, endPlace};

        // Converts dp to px with rounding: at density 2, 12 * 2 + 0.5 = 24.5, which truncates to
        // 24px.
        int progressHeightDefault = (int) (12 * context.getResources().getDisplayMetrics().density + 0.5f);
        progressHeight = typedArray.getDimension(R.styleable.HorizontalGradientProgressView_hgpv_progress_height, progressHeightDefault);

        int thumbHeightDefault = (int) (26.4f * context.getResources().getDisplayMetrics().density + 0.5f);
        thumbHeight = typedArray.getDimension(R.styleable.HorizontalGradientProgressView_hgpv_thumb_height, thumbHeightDefault);

        maxCount = typedArray.getInteger(R.styleable.HorizontalGradientProgressView_hgpv_progress_max, 100);
        currentCount = typedArray.getInteger(R.styleable.HorizontalGradientProgressView_hgpv_progress_current, 0);

        typedArray.recycle();

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);

        thumbPaint = new Paint();
        thumbPaint.setAntiAlias(true);
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float left = 0;
        // viewHeight / 2 is integer division, so an odd height of 51 centres at 25; with height 80
        // and a 24px bar, top is 28 and bottom is 52.
        float top = (viewHeight / 2) - progressHeight / 2;
        float right = viewWidth;
        float bottom = (viewHeight / 2) + progressHeight / 2;

        // Insets the bar by the thumb radius so a thumb centred on either end stays inside the
        // view: width 400 and thumb 80 give a bar from 40 to 360.
        left = left + thumbHeight / 2;
        right = right - thumbHeight / 2;


        //圆角
        float radius = progressHeight / 2;
        //圆弧
        float radiusThumb = thumbHeight / 2;

        RectF rectF = new RectF(left, top, right, bottom);

        float gradientStart = left;
        float gradientTop = viewHeight / 2;
        float gradientEnd = right;
        float gradientBottom = viewHeight / 2;
        // The same y at both ends makes the gradient horizontal, and it spans exactly from left to
        // right, so the stops line up with fractions of the bar.
        LinearGradient linearGradient = new LinearGradient(gradientStart, gradientTop, gradientEnd, gradientBottom, gradientColors, gradientPlaces, Shader.TileMode.MIRROR);

        // With a shader set, the shader supplies the colour; the opaque black keeps the paint
        // alpha at 255.
        progressPaint.setColor(Color.BLACK);
        progressPaint.setShader(linearGradient);
        canvas.drawRoundRect(rectF, radius, radius, progressPaint);



        // Multiplying by 1.0f forces float division: 35 of 100 gives 0.35.
        float currentPercent = currentCount * 1.0f / maxCount;

        // Maps the fraction onto the inset span: width 400, thumb 80 and 0.35 give 320 * 0.35 + 40
        // = 152, while 0 gives 40 and 1 gives 360, the bar's ends.
        float centerX = (float) (viewWidth - thumbHeight) * currentPercent + (radiusThumb);
        float centerY = (viewHeight / 2);
        thumbPaint.setColor(Color.WHITE);
        // The white disc becomes the thumb's border once the smaller inner disc is drawn over it.
        canvas.drawCircle(centerX, centerY, radiusThumb, thumbPaint);


        float density = getContext().getResources().getDisplayMetrics().density;
        // Shrinking the radius by 2dp leaves a white ring of that width.
        int strokeWidth = (int) (2 * density + 0.5f);
        radiusThumb -= strokeWidth;


        float place = gradientPlaces[1];
        // Interpolates within one of the two gradient segments: with place 0.7, a fraction of 0.35
        // lies 0.5 of the way from colour 0 to colour 1, and 0.85 lies (0.85 - 0.7) / 0.3 = 0.5 of
        // the way from colour 1 to colour 2.
        if (currentPercent < place) {
            thumbPaint.setColor(interpolateColor(currentPercent / place, gradientColors[0], gradientColors[1]));
        } else {
            thumbPaint.setColor(interpolateColor((currentPercent - place) / (1.0f - place), gradientColors[1], gradientColors[2]));
        }

        canvas.drawCircle(centerX, centerY, radiusThumb, thumbPaint);

    }

    /**
     * 动态返回color.argb.一个绘图工具
     *
     * @param percent         百分比/比例  参数2 和参数3 的值
     * @param startColorValue 渐变位置 1 的颜色值
     * @param endColorValue   渐变位置 2 的颜色值
     * @return 两个颜色动态渐变的颜色值
     */
    public static int interpolateColor(float percent, int startColorValue, int endColorValue) {
        int r1 = startColorValue >> 16 & 0xff;
        int g1 = startColorValue >> 8 & 0xff;
        int b1 = startColorValue & 0xff;
        // >> binds tighter than &, and the mask strips the sign bits that the arithmetic shift
        // copies in, so an alpha of 0xFF yields 255 rather than -1.
        int a1 = startColorValue >> 24 & 0xff;

        int r2 = endColorValue >> 16 & 0xff;
        int g2 = endColorValue >> 8 & 0xff;
        int b2 = endColorValue & 0xff;
        int a2 = endColorValue >> 24 & 0xff;

        // Each channel is a linear blend truncated toward zero: red going from 255 to 246 at 0.5
        // gives 250.5, stored as 250.
        int r = (int) (r1 + (r2 - r1) * percent);
        int g = (int) (g1 + (g2 - g1) * percent);
        int b = (int) (b1 + (b2 - b1) * percent);
        int a = (int) (a1 + (a2 - a1) * percent);

        return Color.argb(a, r, g, b);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 获取默认宽高
        int defaultHeight = (int) thumbHeight;
        // The default is a thumbHeight square; EXACTLY takes the given size, AT_MOST caps the
        // default at it, and UNSPECIFIED keeps the default.
        int defaultWidth = defaultHeight;
        // 处理宽度的形状
        int mode, size;
        mode = MeasureSpec.getMode(widthMeasureSpec);
        size = MeasureSpec.getSize(widthMeasureSpec);
        switch (mode) {
            case MeasureSpec.EXACTLY:
                defaultWidth = size;
                break;
            case MeasureSpec.AT_MOST:
                defaultWidth = Math.min(defaultWidth, size);
                break;
            default:
                break;
        }
        // 处理高度的形状
        mode = MeasureSpec.getMode(heightMeasureSpec);
        size = MeasureSpec.getSize(heightMeasureSpec);
        switch (mode) {
            case MeasureSpec.EXACTLY:
                defaultHeight = size;
                break;
            case MeasureSpec.AT_MOST:
                defaultHeight = Math.min(defaultHeight, size);
                break;
            default:
                break;
        }
        setMeasuredDimension(defaultWidth, defaultHeight);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // onDraw reads these fields; until the first layout they are 0.
        this.viewWidth = w;
        this.viewHeight = h;
    }


    /**
     * Does not redraw or touch currentCount; the new maximum shows on the next draw.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setCurrentCount(int currentCount) {
        // Caps only from above: 120 with a maximum of 100 stores 100, while smaller values are
        // kept as given.
        currentCount = Math.min(currentCount, maxCount);
        this.currentCount = currentCount;
        invalidate();
    }
}

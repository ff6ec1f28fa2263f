/*
 * Draws a circular progress gauge: a thin outer ring, a filled inner disc with the current count
 * centred in it, and a gradient arc that starts at the bottom and runs clockwise. The constructor
 * reads styled attributes, falls back to defaults, and prepares the paints. onMeasure picks a
 * default square size. onSizeChanged derives every radius and stroke width from the smaller side.
 * onDraw draws using those values and currentCount/maxCount. setCurrentCount clamps the count and
 * triggers a redraw.
 */
package com.cyrivo.baselibrary.widget.gradient;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.norbetro.noopsychebrush.R;

public class RingGradientProgressView extends View {

    public int defaultRingColor = Color.parseColor("#CCCCCC");
    public int defaultProgressColor = Color.parseColor("#EEEEEE");
    public int defaultStartColor = Color.parseColor("#FF6364");
    public int defaultMiddleColor = Color.parseColor("#F6C84D");
    public int defaultEndColor = Color.parseColor("#43D472");
    public int defaultBackgroundColor = Color.parseColor("#FF6364");
    public int defaultTextColor = Color.parseColor("#FFFFFF");

    public float ringWidth;
    /**
     * Recomputed from ringRadius in onSizeChanged, so values assigned before layout are
     * overwritten.
     */
    public float progressWidth;
    public float ringRadius;
    public float progressRadius;

    public int textColor;
    public float textSize;

    /**
     * onDraw shows currentCount as text and uses currentCount/maxCount as the fraction of the
     * circle to fill.
     */
    public int currentCount;
    public int maxCount;

    public Paint progressPaint;
    public Paint ringPaint;
    public Paint circlePaint;
    public Paint textPaint;
    public int ringColor;
    public int progressColor;
    public int backgroundColor;
    public float innerRadius;

    /**
     * Last size passed to onSizeChanged; onDraw takes the centre point from these.
     */
    public int width;
    public int height;

    /**
     * These two arrays run in parallel as start, middle and end. onDraw reads indices 0 to 2 and
     * uses position 1 as the split point when colouring the end cap.
     */
    public int[] gradientColors;
    public float[] gradientPositions;

    public RingGradientProgressView(Context context) {
        this(context,null);
    }

    public RingGradientProgressView(Context context,AttributeSet attrs) {
        this(context,attrs,0);
    }

    public RingGradientProgressView(Context context,AttributeSet attrs,int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.RingGradientProgressView,defStyleAttr,0);
        ringColor = typedArray.getColor(R.styleable.RingGradientProgressView_rgpv_ring_color,defaultRingColor);
        progressColor = typedArray.getColor(R.styleable.RingGradientProgressView_rgpv_progress_color,defaultProgressColor);
        // The default of 0.6dp is rounded to whole pixels, so at density 2 it gives (int)(1.2 +
        // 0.5) = 1px.
        ringWidth = typedArray.getDimension(R.styleable.RingGradientProgressView_rgpv_ring_width,dpToPx(context,0.6f));
        gradientColors = new int[]{
                typedArray.getColor(R.styleable.RingGradientProgressView_rgpv_progress_start_color,defaultStartColor),
                typedArray.getColor(R.styleable.RingGradientProgressView_rgpv_progress_middle_color,defaultMiddleColor),
                typedArray.getColor(R.styleable.RingGradientProgressView_rgpv_progress_end_color,defaultEndColor)
        };
        gradientPositions = new float[]{
                typedArray.getFloat(R.styleable.RingGradientProgressView_rgpv_progress_start_place,0.0f),
                typedArray.getFloat(R.styleable.RingGradientProgressView_rgpv_progress_middle_place,0.7f),
                typedArray.getFloat(R.styleable.RingGradientProgressView_rgpv_progress_end_place,1.0f)
        };

        backgroundColor = typedArray.getColor(R.styleable.RingGradientProgressView_rgpv_background_color,defaultBackgroundColor);
        textColor = typedArray.getColor(R.styleable.RingGradientProgressView_rgpv_text_color,defaultTextColor);

        // The default is 36.8sp converted to pixels and rounded by the int cast.
        textSize = typedArray.getDimension(R.styleable.RingGradientProgressView_rgpv_text_size,
                (int) (context.getResources().getDisplayMetrics().scaledDensity * 36.8f + 0.5f));

        maxCount = typedArray.getInteger(R.styleable.RingGradientProgressView_rgpv_progress_max,100);
        currentCount = typedArray.getInteger(R.styleable.RingGradientProgressView_rgpv_progress_current,0);

        // Recycled only after every attribute has been read; the values were copied into fields
        // first.
        typedArray.recycle();

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        // Round caps soften the ends of the arc; the separate cap circles drawn in onDraw sit on
        // top of them.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(ringColor);

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);

    }

    // Linearly interpolates each ARGB channel between two colors
    public static int blendColors(float ratio,int fromColor,int toColor) {
        // ratio 0 returns fromColor and ratio 1 returns toColor exactly. Example: ratio 0.5 on red
        // 255 to 246 gives (int)(-4.5 + 255) = 250, because the casts truncate.
        int fromRed = Color.red(fromColor);
        int fromBlue = Color.blue(fromColor);
        int fromGreen = Color.green(fromColor);
        int fromAlpha = Color.alpha(fromColor);
        int toRed = Color.red(toColor);
        int toBlue = Color.blue(toColor);
        int toGreen = Color.green(toColor);
        return Color.argb((int) (ratio * (Color.alpha(toColor) - fromAlpha) + fromAlpha),(int) ((toRed - fromRed) * ratio + fromRed),
                (int) ((toGreen - fromGreen) * ratio + fromGreen),(int) ((toBlue - fromBlue) * ratio + fromBlue));
    }

    @Override
    public final void onMeasure(int widthMeasureSpec,int heightMeasureSpec) {
        // The parent result is replaced by setMeasuredDimension below.
        super.onMeasure(widthMeasureSpec,heightMeasureSpec);
        int defaultSize = dpToPx(getContext(),136f);
        int width = defaultSize;
        int height = defaultSize;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Measure Width
        if(widthMode == MeasureSpec.EXACTLY) {
            // Must be this size
            width = widthSize;
        } else if(widthMode == MeasureSpec.AT_MOST) {
            // Can't be bigger than...
            width = Math.min(defaultSize,widthSize);
        }else {
            // Be whatever you want
            width = defaultSize;
        }

        // Measure Height
        if(heightMode == MeasureSpec.EXACTLY) {
            // Must be this size
            height = heightSize;
        } else if(heightMode == MeasureSpec.AT_MOST) {
            // Same as the width
            height = width;
        }

        // Height is heightSize under EXACTLY, copies width under AT_MOST, and stays at defaultSize
        // when unspecified.
        setMeasuredDimension(width,height);
    }

    @Override
    public final void onSizeChanged(int w,int h,int oldw,int oldh) {
        super.onSizeChanged(w,h,oldw,oldh);
        width = w;
        height = h;
        // Uses the smaller side so the circle fits inside a non-square view.
        int size = Math.min(w,h);

        // Example: 272px square with a 1px ring gives ringRadius 135, progressWidth about 18.25,
        // progressRadius 112.05 and innerRadius about 71.47.
        ringRadius = size * 1.0f / 2 - ringWidth;

        progressWidth = 0.1352f * ringRadius;
        progressRadius = 0.83f * ringRadius;

        innerRadius = 0.5294f * ringRadius;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The centre comes from the full view size, so the circle is centred even when the view is
        // not square.
        float centerX = width * 1.0f / 2;
        float centerY = height * 1.0f / 2;

        ringPaint.setStrokeWidth(ringWidth);
        canvas.drawCircle(centerX,centerY,ringRadius,ringPaint);

        circlePaint.setColor(backgroundColor);
        canvas.drawCircle(centerX,centerY,innerRadius,circlePaint);

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Shifts the baseline so the text's top-to-bottom box is vertically centred on centerY.
        float baseline = centerY + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        canvas.drawText(String.valueOf(currentCount),centerX,baseline,textPaint);

        // Example: 30 of 100 gives 0.3, which is 108 degrees of arc.
        float progress = currentCount * 1.0f / maxCount;
        RectF oval = new RectF(centerX - progressRadius,centerY - progressRadius,centerX + progressRadius,centerY + progressRadius);
        progressPaint.setStrokeWidth(progressWidth);
        // The paint is reused across frames, so the previous gradient must be cleared before the
        // solid track is drawn.
        progressPaint.setShader(null);

        if(progress > 0) {
            progressPaint.setColor(progressColor);
            // A full circle in progressColor serves as the unfilled track beneath the gradient
            // arc.
            canvas.drawArc(oval,0.0f,360.0f,false,progressPaint);

            SweepGradient sweepGradient = new SweepGradient(centerX,centerY,gradientColors,gradientPositions);
            // An opaque colour keeps the shader at full alpha, because the paint's alpha modulates
            // the shader.
            progressPaint.setColor(Color.BLACK);
            progressPaint.setShader(sweepGradient);

            // Rotating 90 degrees moves angle 0 from three o'clock to six o'clock. The arc, the
            // gradient start and both caps computed below are all measured in this rotated frame.
            canvas.rotate(90,centerX,centerY);
            canvas.drawArc(oval,0,progress * 360,false,progressPaint);

            circlePaint.setColor(gradientColors[0]);
            // Dot in the start colour marks the beginning of the arc at the bottom.
            canvas.drawCircle(centerX + progressRadius,centerY,progressWidth / 2,circlePaint);

            // The end point uses the same angle as the sweep, progress * 360 degrees, expressed in
            // radians.
            float endX = (float) (centerX + progressRadius * Math.cos(progress * 2 * Math.PI));
            float endY = (float) (centerY + progressRadius * Math.sin(progress * 2 * Math.PI));
            // Matches the end cap to the gradient under it. Example: progress 0.35 gives ratio
            // 0.35/0.7 = 0.5 between start and middle. Progress 0.85 gives (0.85 - 0.7)/0.3 = 0.5
            // between middle and end.
            if(progress < gradientPositions[1]) {
                circlePaint.setColor(blendColors(progress / gradientPositions[1],gradientColors[0],gradientColors[1]));
            }else {
                circlePaint.setColor(blendColors((progress - gradientPositions[1]) / (1.0f - gradientPositions[1]),gradientColors[1],gradientColors[2]));
            }
            canvas.drawCircle(endX,endY,progressWidth / 2,circlePaint);
            circlePaint.setColor(Color.WHITE);
            // A white centre 1.5dp smaller leaves a coloured rim around the end cap.
            canvas.drawCircle(endX,endY,progressWidth / 2 - dpToPx(getContext(),1.5f),circlePaint);
        }else {
            // A count of zero or below fills the whole track with defaultStartColor rather than
            // the start colour read from the attributes.
            progressPaint.setColor(defaultStartColor);
            canvas.drawArc(oval,0.0f,360.0f,false,progressPaint);
        }

    }

    public void setCurrentCount(int currentCount) {
        // Only the upper bound is enforced; a negative count is stored and drawn through the else
        // branch in onDraw.
        this.currentCount = currentCount > maxCount ? maxCount : currentCount;
        invalidate();
    }

    public void setMaxCount(int maxCount) {
        // Takes effect on the next draw; a currentCount that is already stored is not re-clamped.
        this.maxCount = maxCount;
    }

    public final int dpToPx(Context context,float dp) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

/*
 * Draws a radar display: translucent radial-gradient circles with a sweep-gradient wedge that
 * turns around the centre. onSizeChanged stores the size, and onDraw reads it. With auto play set,
 * the first onDraw schedules a TimerTask on a daemon Timer that calls postInvalidate every
 * frameDelay ms. Each redraw advances rotationAngle by 3 degrees, so 120 frames make one turn in
 * duration ms. Detaching cancels the task and re-arms startPending so the next draw starts it
 * again.
 */
package com.torremex.library.widget.gradient;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.torremex.library.widget.R;

import java.util.Timer;
import java.util.TimerTask;

public class RadarScanView extends View {
    public final Paint radialPaint;
    public final Paint sweepPaint;
    //半径渐变数量, 由25%到100%, 个数相同对应的透明度数组
    public final float[] radialScales = {1.00f, 0.75f, 0.5f, 0.25f};
    /**
     * Paired by index with radialScales. The full-size circle is drawn first at alpha 51, and each
     * smaller one goes on top at 102, 153 and 204, so the centre builds up the densest colour.
     */
    public final float[] radialAlphas = {0.2f, 0.4f, 0.6f, 0.8f};
    //径向渐变颜色, 起点颜色, 终点颜色
    public final int[] gradientColors;
    //扫描线扇形角度
    public final int scanAngle;
    //扫描一圈的时长
    public final int duration;
    //Timer刷新间隔, 一圈刷新120帧, 每帧旋转3度
    public final int frameDelay;
    //竖线扫描渐变, 起点颜色, 过度颜色, 结束颜色
    public final int[] sweepColors;
    //扫描线在竖线扫描渐变中占比
    public final float[] sweepPositions;
    //以12点钟方向为基准, 所以默认270
    public int rotationAngle;
    public int width;
    public int height;
    /**
     * A daemon thread, so it never keeps the process alive. Only tasks are cancelled, which leaves
     * this timer usable for the next schedule.
     */
    public final Timer timer = new Timer(true);
    //当前是否扫描
    public boolean scanning = false;
    //首次绘制时启动扫描任务
    public boolean startPending = false;

    public RadarScanView(Context context) {
        this(context, null);
    }

    public RadarScanView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarScanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        int defaultStartColor = Color.parseColor("#FFFFFF");
        int defaultEndColor = Color.parseColor("#DDDDDD");
        int defaultScanColor = Color.parseColor("#F38E8E");
        int defaultScanAngle = 20;
        int defaultDuration = 3 * 1000;
        int defaultAutoPlay = 0;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadarScanView, defStyleAttr, 0);
        int startColor = typedArray.getColor(R.styleable.RadarScanView_rsv_start_color, defaultStartColor);
        int endColor = typedArray.getColor(R.styleable.RadarScanView_rsv_end_color, defaultEndColor);
        gradientColors = new int[]{startColor, endColor};
        int scanColor = typedArray.getColor(R.styleable.RadarScanView_rsv_scan_color, defaultScanColor);
        sweepColors = new int[]{Color.TRANSPARENT, Color.TRANSPARENT, scanColor};

        scanAngle = typedArray.getInteger(R.styleable.RadarScanView_rsv_scan_angle, defaultScanAngle);
        duration = typedArray.getInteger(R.styleable.RadarScanView_rsv_duration, defaultDuration);
        // The wedge's bright edge sits at gradient angle 0. Rotating by 270 + scanAngle (290 for
        // 20) puts the wedge between 12 o'clock and 20 degrees clockwise of it.
        rotationAngle = typedArray.getInteger(R.styleable.RadarScanView_rsv_start_angle, 270 + scanAngle);
        // With scanAngle 20 the stops are 0, about 0.944 and 1. The gradient stays transparent for
        // 340 degrees, then fades in to the scan colour at 360.
        sweepPositions = new float[]{0, 1f - scanAngle * 1f / 360, 1f};
        startPending = typedArray.getBoolean(R.styleable.RadarScanView_rsv_auto_play, defaultAutoPlay == 1);
        typedArray.recycle();

        radialPaint = new Paint();
        radialPaint.setAntiAlias(true);
        sweepPaint = new Paint();
        sweepPaint.setAntiAlias(true);
        sweepPaint.setStyle(Paint.Style.FILL);

        // 3000 / 120 = 25 ms per frame. A duration under 120 gives 0, and Timer.schedule throws
        // IllegalArgumentException for a non-positive period.
        frameDelay = duration / 120; // 一圈时长 / 帧数(每帧旋转3度)
        // Within this class scanning is set only here, so rotation advances only for views created
        // with auto play.
        if (startPending) scanning = true;
    }

    @Override public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = width * 1f / 2, centerY = height * 1f / 2,
            radiusW = Math.min(width, height) * 1f / 2;
        //绘制中心渐变
        for (int index = 0; index < radialScales.length; index++) {
            //圆半径
            float radius = radiusW * radialScales[index];
            //中心径向渐变
            RadialGradient radialGradient =
                new RadialGradient(centerX, centerY, radius, gradientColors[0], gradientColors[1],
                    Shader.TileMode.CLAMP);
            //显示指定渐变
            radialPaint.setShader(radialGradient);
            //指定透明度
            radialPaint.setAlpha((int) (radialAlphas[index] * 255));
            // 绘制圆
            canvas.drawCircle(centerX, centerY, radius, radialPaint);
        }

        //绘制竖线扫描旋转渐变
        // 1.定义绘制区域
        RectF rect = new RectF(centerX - radiusW, centerY - radiusW, centerX + radiusW,
            centerY + radiusW);//设置一个矩形截取圆形
        // 2.设置渐变颜色
        SweepGradient sweepGradient =
            new SweepGradient(centerX, centerY, sweepColors, sweepPositions);
        // 3.设置绘图画笔
        sweepPaint.setColor(Color.BLACK);
        // The shader supplies the colours; the opaque black only keeps the paint's alpha at full,
        // so the gradient's own transparency shows.
        sweepPaint.setShader(sweepGradient);
        // 4.画布旋转, 默认从3点钟位置开始绘制, 将旋转到12点钟位置绘制>扫描旋转线
        canvas.rotate(rotationAngle, centerX, centerY);//根据rotationAngle旋转画布
        // 5.从3点钟位置顺时针画扇形, 最后绘制结束边缘结束地方>扫描线
        canvas.drawArc(rect, 0, 360, false, sweepPaint);

        //扫描起始位置刷新
        if (scanning) {
            // Advanced after drawing, so the next frame uses the new angle. For example, 359 + 3 =
            // 362 becomes 2.
            rotationAngle += 3;
            if (rotationAngle >= 360) rotationAngle -= 360;
        }
        // Consumed at once so each arming schedules one task. Any leftover task is cancelled
        // first, so two tasks never both drive redraws.
        if (startPending) {
            startPending = false;
            //初始情况下, 等待刷新视图并启动
            if (scanTask != null) {
                scanTask.cancel();
                scanTask = null;
            }
            scanTask = new TimerTask() {
                @Override public void run() {
                    // Runs on the timer thread, so the redraw is queued to the UI thread.
                    postInvalidate();
                }
            };
            timer.schedule(scanTask, 0, frameDelay);
        }
    }

    @Override public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float density = getContext().getResources().getDisplayMetrics().density;
        // 162.8dp in whole pixels, for example 326 px at density 2.
        int defaultSize = (int) (162.8f * density + 0.5f);

        int widthMeasure = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize;
        if (widthMeasure == MeasureSpec.EXACTLY) {
            //match_parent, accurate
            widthSize = MeasureSpec.getSize(widthMeasureSpec);
        } else if (widthMeasure == MeasureSpec.AT_MOST) {
            //wrap_content
            widthSize = Math.min(defaultSize, MeasureSpec.getSize(widthMeasureSpec));
        } else {
            widthSize = defaultSize;
        }

        // A wrap_content height copies widthSize, which keeps the view square.
        int heightMeasure = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize;
        if (heightMeasure == MeasureSpec.EXACTLY) {
            //match_parent, accurate
            heightSize = MeasureSpec.getSize(heightMeasureSpec);
        } else if (heightMeasure == MeasureSpec.AT_MOST) {
            //wrap_content
            heightSize = widthSize;
        } else {
            heightSize = defaultSize;
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    /**
     * Non-null while a repeating redraw is scheduled.
     */
    public TimerTask scanTask;

    @Override public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // onDraw reads only these. They are 0 until the first size change, so everything draws at
        // radius 0.
        width = w;
        height = h;
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (scanTask != null) {
            scanTask.cancel();
            scanTask = null;
            timer.purge();
            // Started again by the next draw once the view is attached again.
            startPending = scanning;
        }
    }
}

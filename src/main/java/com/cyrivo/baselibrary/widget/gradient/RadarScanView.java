/*
 * Animates a radar scan: four concentric radial-gradient discs with a rotating sweep-gradient
 * wedge on top. Each onDraw rotates the canvas by currentAngle, draws the wedge and, when
 * rotating, advances currentAngle by 3 degrees. A daemon Timer calls postInvalidate every
 * refreshInterval milliseconds, so 120 ticks make a full turn in about duration milliseconds. The
 * timer task is scheduled on the first draw while timerPending is set, starting from the auto-play
 * attribute. It is cancelled on detach and re-armed for the next draw.
 */
package com.cyrivo.baselibrary.widget.gradient;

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

import com.norbetro.noopsychebrush.R;

import java.util.Timer;
import java.util.TimerTask;

public class RadarScanView extends View {
    //四个圆圈渐变颜色
    public int startColor = Color.parseColor("#FFFFFF"), endColor = Color.parseColor("#DDDDDD");
    //背景圆圈渐变色
    public int[] gradientColors;
    //四个圆圈的半径比例
    public float[] circleRatios = new float[]{1.0f, 0.75f, 0.5f, 0.25f};
    //四个圆圈的透明度
    public float[] circleAlphas = new float[]{0.2f, 0.4f, 0.6f, 0.8f};
    //背景圆形画笔
    public Paint circlePaint;

    //扫描
    public int currentAngle;
    //扫描颜色、角度、时长
    public int scanColor = Color.parseColor("#F38E8E"), scanAngle, duration;
    /**
     * Transparent from 0 to 1 - scanAngle/360, then fading to the scan color at 1; with scanAngle
     * 20 the stops are 0, 0.944 and 1, so only the last 20° of the sweep are visible.
     */
    public float[] sweepPositions;
    public int[] sweepColors;
    public Paint sweepPaint;
    public int defaultDuration = 3000;
    public int defaultScanAngle = 20;
    /**
     * Decides whether onDraw advances the angle; it is set once, from auto-play, in the
     * constructor.
     */
    public boolean rotating = false;

    /**
     * Milliseconds between timer-driven redraws.
     */
    public int refreshInterval;
    /**
     * When true, the next onDraw schedules a new refresh task.
     */
    public boolean timerPending = false;

    //控件大小
    public int width, height;

    public Timer timer;
    public TimerTask refreshTask;

    public RadarScanView(Context context) {
        this(context, null);
    }

    public RadarScanView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarScanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Daemon timer thread, one per view; detaching only cancels the task, so the same timer is
        // reused after reattach.
        timer = new Timer(true);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RadarScanView, defStyleAttr, 0);
        gradientColors = new int[]{
                a.getColor(R.styleable.RadarScanView_rsv_start_color, startColor),
                a.getColor(R.styleable.RadarScanView_rsv_end_color, endColor),
        };
        // Both leading stops are fully transparent, so the wedge fades in from nothing up to the
        // scan color.
        sweepColors = new int[]{
                0X00000000,
                0X00000000,
                a.getColor(R.styleable.RadarScanView_rsv_scan_color, scanColor),
        };
        scanAngle = a.getInteger(R.styleable.RadarScanView_rsv_scan_angle, defaultScanAngle);
        duration = a.getInteger(R.styleable.RadarScanView_rsv_duration, defaultDuration);
        // The default of 270 + scanAngle rotates the wedge so that its transparent edge points
        // straight up and its bright edge lies scanAngle degrees clockwise from it.
        currentAngle = a.getInteger(R.styleable.RadarScanView_rsv_start_angle, 270 + scanAngle);
        sweepPositions = new float[]{0, 1 - scanAngle * 1.0f / 360, 1};
        // Auto-play sets both timerPending and rotating; when it is false, the wedge is drawn once
        // and stays still.
        timerPending = a.getBoolean(R.styleable.RadarScanView_rsv_auto_play, false);
        a.recycle();

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);

        sweepPaint = new Paint();
        sweepPaint.setAntiAlias(true);
        sweepPaint.setStyle(Paint.Style.FILL);

        // Integer division: 3000 ms gives 25 ms, and 120 ticks of 3° each make 360°.
        // Timer.schedule requires a positive period, so duration must be at least 120.
        refreshInterval = duration / 120;
        rotating = timerPending;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = width * 1f / 2;
        float centerY = height * 1f / 2;

        // The outer disc and the wedge both reach half the shorter side.
        float maxRadius = Math.min(width, height) * 1f / 2;
        //半径比例、透明度
        for (int i = 0; i < circleRatios.length; i++) {
            float makeRadius = circleRatios[i] * maxRadius;
            RadialGradient mShader = new RadialGradient(
                    centerX,
                    centerY,
                    makeRadius,
                    gradientColors[0],
                    gradientColors[1],
                    Shader.TileMode.CLAMP
            );
            circlePaint.setShader(mShader);
            circlePaint.setAlpha((int) (255 * circleAlphas[i]));
            canvas.drawCircle(centerX, centerY, makeRadius, circlePaint);
        }

        //扫描
        RectF progressRect = new RectF(centerX - maxRadius, centerY - maxRadius, centerX + maxRadius, centerY + maxRadius);
        SweepGradient mSweepShader = new SweepGradient(centerX, centerY, sweepColors, sweepPositions);
        // An opaque paint color keeps the sweep gradient's own alpha unscaled.
        sweepPaint.setColor(Color.BLACK);
        sweepPaint.setShader(mSweepShader);
        // The discs are already drawn, so this rotation only turns the wedge.
        canvas.rotate(currentAngle, centerX, centerY);
        // A full 360° filled arc covers the whole disc, and the shader makes only the wedge
        // visible.
        canvas.drawArc(progressRect, 0, 360, false, sweepPaint);
        if (rotating) {
            // Each onDraw advances the angle, including redraws triggered by other invalidations.
            currentAngle += 3;
            // Wraps into 0 to 359; 358 + 3 = 361 becomes 1.
            if (currentAngle >= 360) {
                currentAngle -= 360;
            }
        }

        // Starts the timer once per attach, on the first draw. An earlier task is cancelled first
        // so two never run together. postInvalidate is used because the task runs on the timer
        // thread.
        if (timerPending) {
            // Cleared first so that later draws do not schedule the task again.
            timerPending = false;
            if (refreshTask != null) {
                refreshTask.cancel();
                refreshTask = null;
            }
            refreshTask = new TimerTask() {
                @Override
                public void run() {
                    postInvalidate();
                }
            };
            // No initial delay, then repeats every refreshInterval milliseconds.
            timer.schedule(refreshTask, 0, refreshInterval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stop the repeating redraw; it starts again on the first draw after reattach.
        if (refreshTask != null) {
            refreshTask.cancel();
            refreshTask = null;
            // Re-arms only when a task was running, so a view that was never playing stays still
            // after reattach.
            timerPending = true;
        }
        // Removes cancelled tasks from the timer's queue.
        timer.purge();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A 162.8dp default, rounded to the nearest pixel.
        int defaultSize = (int) (getContext().getResources().getDisplayMetrics().density * 162.8f + 0.5f);
        int width;
        int height;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        } else if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(defaultSize, MeasureSpec.getSize(widthMeasureSpec));
        } else {
            width = defaultSize;
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else if (heightMode == MeasureSpec.AT_MOST) {
            // With AT_MOST, the height copies the width, which keeps the scan circle square.
            height = width;
        } else {
            height = defaultSize;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        // Cached for onDraw; they stay 0 until the first layout.
        height = h;
    }
}

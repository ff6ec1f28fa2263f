/*
 * Draws a circular progress ring: a full gray track circle plus a red arc whose sweep grows with
 * progress out of 100. setProgress clamps its input and then either stores it and redraws at once
 * or starts a one-second decelerating animator from 0. onMeasure keeps the view square, so onDraw
 * can use half the width as both the center and the outer radius.
 */
package com.torremex.library.widget.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * 圆形进度条
 *
 */
public class CircleProgressBar extends View {
    /**
     * One Paint serves both the track and the arc; onDraw sets its color and stroke width again
     * before each shape.
     */
    public final Paint paint;
    // 进度最大值
    public final int max = 100;

    // 进度值
    public int progress = 0;
    // 进度条背景颜色
    public int backColor = Color.parseColor("#EEEEEE");
    // 进度条颜色
    public int progressColor = Color.RED;
    // 进度条背景的宽度
    public int backWidth = 40;
    // 进度条的宽度
    public int progressWidth = 40;
    // 进度条开始的角度
    public float startAngle = 90;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        Paint paint1 = new Paint();
        paint1.setAntiAlias(true);
        paint1.setDither(true);
    }

    public final void setProgress(int progress, boolean animation) {
        // Because max is 100, max * progress / 100 equals progress, and the two clamps keep it
        // within 0 to 100, so 150 becomes 100 and -5 becomes 0.
        int data = ((max * progress) / 100);
        data = data < 0 ? 0 : data;
        data = (data > max ? max : data);
        if (animation) {
            //实现百分比动画
            ValueAnimator progressAnimator = ValueAnimator.ofInt(0, data);
            // This branch does not set progress itself; the animator counts from 0 up to the
            // clamped value and passes each frame to a ProgressUpdateListener built with this bar.
            progressAnimator.addUpdateListener(new ProgressUpdateListener(this));
            progressAnimator.setInterpolator(new DecelerateInterpolator());
            progressAnimator.setDuration(1000);
            progressAnimator.start();
        } else {
            data = data < 0 ? 0 : data;
            data = data > 100 ? 100 : data;
            this.progress = data;
            invalidate();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // height == width
        int circle = getWidth() / 2;
        // backCircle
        // 圆半径  = 圆直径 / 2 - 进度条宽度 / 2
        int radius = circle - backWidth / 2;
        // The radius subtracts half of the wider stroke so the whole ring stays inside the view: a
        // width of 200 with both strokes at 40 gives center 100 and radius 80, which puts the
        // outer edge at 100.
        if (backWidth < progressWidth) {
            radius = circle - progressWidth / 2;
        }
        // 绘制底色圆环
        paint.setColor(backColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(backWidth);
        canvas.drawCircle(circle, circle, radius, paint);
        //绘制进度圆环
        if (this.progress != 0) {
            //RectF用来确定圆弧的外接矩形范围， 创建区间范围
            RectF oval = new RectF(circle - radius, circle - radius, circle + radius, circle + radius);
            paint.setColor(progressColor);
            // 定义线段断电形状为圆头
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(progressWidth);
            // The sweep is 360 * progress / max degrees, so 25 gives 90. A start angle of 90
            // points straight down, because Android angles run clockwise from 3 o'clock.
            canvas.drawArc(oval, startAngle, (float) 360 * this.progress / max * 1.0f, false, paint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Both sizes are read whatever the spec mode, and the smaller one becomes both width and
        // height, giving the square that onDraw assumes.
        int imageWidth = Math.min(width, height);
        setMeasuredDimension(imageWidth, imageWidth);
    }
}

/*
 * Shows a loading spinner: a fixed 100 px square with a translucent full ring and a 60-degree
 * white arc starting at startAngle. An infinitely repeating ValueAnimator is built each time the
 * window becomes visible and is stopped when the window is hidden. Its update listener is given
 * this view.
 */
package com.cyrivo.baselibrary.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import anim.LoadingRingAnimatorListener;
import anim.LoadingRingUpdateListener;

public class LoadingCircularRing extends View{

    public LoadingCircularRing(Context context) {
        this(context, null);
    }

    public LoadingCircularRing(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LoadingCircularRing(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint=new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(8f);
    }

    public int strokeInset;
    public int diameter;

    public float startAngle=0f;
    public Paint paint;
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's measure specs, so the view is always 100 × 100 px whatever its
        // layout parameters.
        setMeasuredDimension(100, 100);
        diameter=getMeasuredWidth();
        // Insets the ring by 5 px so the 8 px stroke, 4 px on each side of the path, stays inside:
        // center 50, radius 45, outer edge at 49.
        strokeInset=5;

    }

    public ValueAnimator animator;

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility==VISIBLE){
            // Stopping any previous animator first keeps only one running after repeated
            // visibility changes.
            stopAnimation();
            animator=ValueAnimator.ofFloat(0,1f);
            animator.setDuration(800);
            animator.setInterpolator(new LinearInterpolator());
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.addUpdateListener(new LoadingRingUpdateListener(this));
            animator.addListener(new LoadingRingAnimatorListener());
            if (!animator.isRunning()){
                animator.start();
            }
        }else{
            stopAnimation();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setColor(Color.parseColor("#88FFFFFF"));
        canvas.drawCircle(diameter / 2, diameter / 2, diameter / 2 - strokeInset, paint);

        paint.setColor(Color.WHITE);
        // The arc sweeps 60 degrees clockwise from startAngle, measured from the 3 o'clock
        // position, so changing startAngle and redrawing turns the arc.
        canvas.drawArc(new RectF(strokeInset, strokeInset, diameter-strokeInset, diameter-strokeInset), startAngle, 60, false, paint);
    }

    //停止动画
    public final void stopAnimation(){
        if (animator!=null){
            clearAnimation();
            // Zeroing the repeat count before cancel and end stops the infinite repeat.
            animator.setRepeatCount(0);
            animator.cancel();
            animator.end();
        }
    }
}

/*
 * Draws a round-capped arc whose start angle follows a repeating one-second animator from 0 to 360
 * degrees. Each animator update stores the angle and invalidates, so draw runs again with the new
 * angle. The stroke width and the ring size are worked out from the bounds on every draw.
 */
package progress;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * Loading spinner of the refresh header and footer: a three-quarter ring that turns once a
 * second while started. Its colour is the paint's colour.
 */
public class SpinnerDrawable extends Drawable implements Animatable {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Linear and repeating forever, so the turn speed stays even and does not stop until stop
     * cancels it.
     */
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);
    public final RectF arc = new RectF();
    public float degrees;

    public SpinnerDrawable() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            degrees = (float) animation.getAnimatedValue();
            invalidateSelf();
        });
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float size = Math.min(bounds.width(), bounds.height());
        float stroke = size / 10f;
        paint.setStrokeWidth(stroke);
        // Inset by a whole stroke, for example: bounds of 100 by 100 give a stroke of 10 and a
        // half of 40, so the ring's outer edge sits 45 from the centre, 5 inside the bounds.
        float half = size / 2f - stroke;
        arc.set(bounds.centerX() - half, bounds.centerY() - half, bounds.centerX() + half, bounds.centerY() + half);
        canvas.drawArc(arc, degrees, 270f, false, paint);
    }

    @Override
    public void start() {
        // Guard so that a second start does not restart the turn from 0 degrees.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

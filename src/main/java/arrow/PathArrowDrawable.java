/*
 * Draws a filled down arrow: a shaft a quarter of the width wide, over a triangular head that runs
 * from 45% of the height down to a tip at the bottom centre. The path is kept in the drawable's
 * own coordinates from (0,0) and shifted to the bounds' corner at draw time, so moving the bounds
 * without resizing them needs no rebuild.
 */
package arrow;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Down-pointing arrow of the refresh header. The path is rebuilt whenever the bounds differ from
 * the size it was built for (arrowWidth by arrowHeight).
 */
public class PathArrowDrawable extends Drawable {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Path path = new Path();
    public int arrowWidth;
    public int arrowHeight;

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        if (width != arrowWidth || height != arrowHeight) {
            // Half the shaft's width, at least 1 px: for 32×40 bounds this is 4, so the shaft
            // spans x 12–20, the head starts at y 18 and the tip sits at (16, 40).
            float shaft = Math.max(1f, width / 8f);
            float cx = width / 2f;
            float headTop = height * 0.45f;
            path.reset();
            path.moveTo(cx - shaft, 0);
            path.lineTo(cx + shaft, 0);
            path.lineTo(cx + shaft, headTop);
            path.lineTo(width, headTop);
            path.lineTo(cx, height);
            path.lineTo(0, headTop);
            path.lineTo(cx - shaft, headTop);
            path.close();
            arrowWidth = width;
            arrowHeight = height;
        }
        canvas.save();
        canvas.translate(bounds.left, bounds.top);
        canvas.drawPath(path, paint);
        canvas.restore();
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

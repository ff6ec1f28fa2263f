/*
 * Keeps eight corner radii, builds a rounded-rect path from them and the view's size, and clips
 * the canvas to that path between beforeDraw and afterDraw. Those two calls must be paired,
 * because afterDraw restores what beforeDraw saved. The stroke is drawn inside the clip before the
 * restore. Every setter rebuilds the path and invalidates the held view.
 */
package round;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.torremex.library.widget.R;

/**
 * Rounds the corners of one view and draws its border. The Round* widgets call beforeDraw and
 * afterDraw around their own drawing; the radii come from the RoundCorner attrs or the setters.
 */
public class RoundHelper {

    /** Corner radii in Path order: top-left, top-right, bottom-right, bottom-left (x and y each). */
    public final float[] radii = new float[8];
    public final Path path = new Path();
    public final RectF bounds = new RectF();
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public View view;
    /**
     * When true, beforeDraw draws into an offscreen layer the size of the bounds instead of only
     * saving the canvas.
     */
    public boolean newLayer;
    public ColorStateList strokeColor;
    public float strokeWidth;

    public void init(Context context, AttributeSet attrs, View view) {
        this.view = view;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundCorner);
        float radius = a.getDimension(R.styleable.RoundCorner_rRadius, 0f);
        // -1 marks a side that is not set, so pick can fall through to the next choice; an
        // explicit 0 still counts as set.
        float top = a.getDimension(R.styleable.RoundCorner_rTopRadius, -1f);
        float bottom = a.getDimension(R.styleable.RoundCorner_rBottomRadius, -1f);
        float left = a.getDimension(R.styleable.RoundCorner_rLeftRadius, -1f);
        float right = a.getDimension(R.styleable.RoundCorner_rRightRadius, -1f);
        // A corner of its own wins over its side, and a side over the common radius.
        setCorner(0, a.getDimension(R.styleable.RoundCorner_rTopLeftRadius, pick(top, left, radius)));
        setCorner(1, a.getDimension(R.styleable.RoundCorner_rTopRightRadius, pick(top, right, radius)));
        setCorner(2, a.getDimension(R.styleable.RoundCorner_rBottomRightRadius, pick(bottom, right, radius)));
        setCorner(3, a.getDimension(R.styleable.RoundCorner_rBottomLeftRadius, pick(bottom, left, radius)));
        strokeWidth = a.getDimension(R.styleable.RoundCorner_rStrokeWidth, 0f);
        strokeColor = a.getColorStateList(R.styleable.RoundCorner_rStrokeColor);
        newLayer = a.getBoolean(R.styleable.RoundCorner_rNewLayer, false);
        a.recycle();
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * A top or bottom side wins over a left or right one. For example, rRadius 8 and rTopRadius 12
     * with no other sides give a top-left of 12 and a bottom-left of 8.
     */
    private static float pick(float side, float otherSide, float radius) {
        return side >= 0 ? side : otherSide >= 0 ? otherSide : radius;
    }

    private void setCorner(int corner, float radius) {
        // Path.addRoundRect reads each corner as an x and y pair, so both get the same radius to
        // keep the corner circular.
        radii[corner * 2] = radius;
        radii[corner * 2 + 1] = radius;
    }

    /**
     * Must run before the first draw; until then the bounds are empty and the path clips
     * everything away.
     */
    public void onSizeChanged(int w, int h) {
        bounds.set(0, 0, w, h);
        updatePath();
    }

    public void updatePath() {
        path.reset();
        path.addRoundRect(bounds, radii, Path.Direction.CW);
    }

    public void beforeDraw(Canvas canvas) {
        if (newLayer) {
            // Both branches push one save entry, which the restore in afterDraw pops.
            canvas.saveLayer(bounds, null);
        } else {
            canvas.save();
        }
        canvas.clipPath(path);
    }

    public void afterDraw(Canvas canvas, int[] drawableState) {
        if (strokeWidth > 0 && strokeColor != null) {
            // The colour follows the drawable state passed in and falls back to the list's default
            // colour for states it does not match.
            strokePaint.setStrokeWidth(strokeWidth * 2);
            strokePaint.setColor(strokeColor.getColorForState(drawableState, strokeColor.getDefaultColor()));
            // The path is clipped, so the inner half of the doubled width is what shows.
            canvas.drawPath(path, strokePaint);
        }
        // The restore comes after the stroke so the stroke is clipped too, and it balances the
        // save or saveLayer of beforeDraw.
        canvas.restore();
    }

    private void changed() {
        // The path is rebuilt from the current bounds, so a setter called before onSizeChanged
        // only takes effect once a size arrives.
        updatePath();
        if (view != null) {
            view.invalidate();
        }
    }

    public void setRadius(float radius) {
        for (int i = 0; i < 4; i++) {
            setCorner(i, radius);
        }
        changed();
    }

    public void setRadiusTop(float radius) {
        setCorner(0, radius);
        setCorner(1, radius);
        changed();
    }

    public void setRadiusBottom(float radius) {
        setCorner(2, radius);
        setCorner(3, radius);
        changed();
    }

    public void setRadiusLeft(float radius) {
        setCorner(0, radius);
        setCorner(3, radius);
        changed();
    }

    public void setRadiusRight(float radius) {
        setCorner(1, radius);
        setCorner(2, radius);
        changed();
    }

    public void setRadiusTopLeft(float radius) {
        setCorner(0, radius);
        changed();
    }

    public void setRadiusTopRight(float radius) {
        setCorner(1, radius);
        changed();
    }

    public void setRadiusBottomRight(float radius) {
        setCorner(2, radius);
        changed();
    }

    public void setRadiusBottomLeft(float radius) {
        setCorner(3, radius);
        changed();
    }

    public void setStrokeColor(int color) {
        // One colour for every state, replacing any state list read from the attrs.
        strokeColor = ColorStateList.valueOf(color);
        changed();
    }

    public void setStrokeWidth(float width) {
        strokeWidth = width;
        changed();
    }
}

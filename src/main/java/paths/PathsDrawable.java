/*
 * The paths are drawn shifted to the bounds' top-left corner, so their own coordinates stay
 * relative to (startX, startY). The size is measured to the paths' far right and bottom edges, not
 * across their span.
 */
package paths;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/**
 * Draws parsed paths filled with one colour. measurePaths sizes the bounds to the paths, starting
 * from (startX, startY).
 */
public class PathsDrawable extends Drawable {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ArrayList<String> pathStrings = new ArrayList<>();
    public ArrayList<Path> sourcePaths = new ArrayList<>();
    /**
     * At first this is the same list object as sourcePaths, so draw shows what measurePaths
     * measured until paths is reassigned.
     */
    public ArrayList<Path> paths = sourcePaths;
    public int showTrace;
    public int showFillColor;
    public int startX;
    public int startY;
    public int pathsWidth;
    public int pathsHeight;

    /** Sets pathsWidth, pathsHeight and the bounds from the union of the paths (null ones skipped). */
    public void measurePaths() {
        RectF union = null;
        RectF box = new RectF();
        for (Path path : sourcePaths) {
            if (path == null) {
                continue;
            }
            path.computeBounds(box, true);
            if (union == null) {
                union = new RectF(box);
            } else {
                union.union(box);
            }
        }
        // The size is the union's right and bottom edges rounded up, not right minus left. Paths
        // from x 10 to 40.2 give a width of 41, which keeps the space before the paths. With no
        // non-null path the size is 0 by 0.
        pathsWidth = union == null ? 0 : (int) Math.ceil(union.right);
        pathsHeight = union == null ? 0 : (int) Math.ceil(union.bottom);
        setBounds(startX, startY, startX + pathsWidth, startY + pathsHeight);
    }

    @Override
    public void draw(Canvas canvas) {
        // Any non-zero showFillColor fills the paths; zero draws only their outlines.
        paint.setStyle(showFillColor != 0 ? Paint.Style.FILL : Paint.Style.STROKE);
        // Saving and restoring keeps the translation from reaching anything drawn later on the
        // same canvas.
        canvas.save();
        canvas.translate(getBounds().left, getBounds().top);
        for (Path path : paths) {
            if (path != null) {
                canvas.drawPath(path, paint);
            }
        }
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

/*
 * Provides geometry helpers over a binary image for finding a rectangle, with a CornerDetector
 * built once from the same image. Points can be pushed outward, stepped toward another point,
 * bounds-checked, or used as the ends of a line whose black/white changes are counted. The two
 * static point helpers never read the image.
 */
package detector;

import com.google.zxing.ResultPoint;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;

import qr.detector.CornerDetector;

/**
 * 一个矩形2D检测
 */
public final class RectangleDetector {

    public final BitMatrix image;
    public final CornerDetector finder;

    public RectangleDetector(BitMatrix image) throws NotFoundException {
        this.image = image;
        finder = new CornerDetector(image);
    }

    /**
     * 将点向远离中心的方向各移动一个像素
     */
    public static ResultPoint expandPoint(ResultPoint point, float centerX, float centerY) {
        // A point exactly on the centre line moves in the positive direction; with centre (10,10),
        // point (5,10) becomes (4,11).
        float newX = point.getX() < centerX ? point.getX() - 1 : point.getX() + 1;
        float newY = point.getY() < centerY ? point.getY() - 1 : point.getY() + 1;
        return new ResultPoint(newX, newY);
    }

    /**
     * 从 a 向 b 移动两点距离的 1/(target+1)
     */
    public static ResultPoint interpolatePoint(ResultPoint a, ResultPoint b, int target) {
        // For a=(0,0), b=(8,4) and target 3 the step is a quarter of the way, giving (2,1).
        float newX = a.getX() + (b.getX() - a.getX()) / (target + 1);
        float newY = a.getY() + (b.getY() - a.getY()) / (target + 1);
        return new ResultPoint(newX, newY);
    }

    public boolean isInside(ResultPoint point) {
        // x may be 0 but y must be above 0, so a point on row 0 is reported as outside.
        return point.getX() >= 0 && point.getX() <= image.getWidth() - 1 && point.getY() > 0 && point.getY() <= image.getHeight() - 1;
    }

    /**
     * 沿两点连线统计黑白切换的次数
     */
    public int countTransitions(ResultPoint a, ResultPoint b) {
        int ax = (int) a.getX();
        int ay = (int) a.getY();
        int bx = (int) b.getX();
        int by = Math.min(image.getHeight() - 1, (int) b.getY());
        // For lines steeper than 45 degrees the axes are swapped so that x advances one pixel per
        // step; every image read swaps them back.
        boolean steep = Math.abs(by - ay) > Math.abs(bx - ax);
        int temp;
        if (steep) {
            temp = ax;
            ax = ay;
            ay = temp;
            temp = bx;
            bx = by;
            by = temp;
        }
        int dx = Math.abs(bx - ax);
        int dy = Math.abs(by - ay);
        // Starting the error at -dx/2 makes y step near the midpoint; with dx=4 and dy=1, y moves
        // after the third pixel is sampled.
        int error = -dx / 2;
        int xstep = ax < bx ? 1 : -1;
        int ystep = ay < by ? 1 : -1;
        int transitions = 0;
        // The start pixel sets the initial colour, so it never counts as a transition; the end
        // pixel is never sampled because the loop stops once x reaches bx.
        boolean inBlack = image.get(steep ? ay : ax, steep ? ax : ay);
        for (int x = ax, y = ay; x != bx; x += xstep) {
            boolean isBlack = image.get(steep ? y : x, steep ? x : y);
            if (isBlack != inBlack) {
                transitions++;
                inBlack = isBlack;
            }
            error += dy;
            if (error > 0) {
                if (y == by) {
                    break;
                }
                y += ystep;
                error -= dx;
            }
        }
        return transitions;
    }
}

package detector;

import com.google.zxing.ResultPoint;
import com.google.zxing.g_2;

import qr.detector.CornerDetector;
import geometry.BitMatrix;

/**
 * 一个矩形2D检测
 */
public final class RectangleDetector {

    public final BitMatrix image;
    public final CornerDetector finder;

    public RectangleDetector(BitMatrix image) throws g_2 {
        this.image = image;
        finder = new CornerDetector(image);
    }

    /**
     * 将点向远离中心的方向各移动一个像素
     */
    public static ResultPoint expandPoint(ResultPoint point, float centerX, float centerY) {
        // A coordinate equal to the center moves in the positive direction, so (5,5) around center
        // (5,5) becomes (6,6).
        float newX = point.x < centerX ? point.x - 1 : point.x + 1;
        float newY = point.y < centerY ? point.y - 1 : point.y + 1;
        return new ResultPoint(newX, newY);
    }

    /**
     * 从 a 向 b 移动两点距离的 1/(target+1)
     */
    public static ResultPoint interpolatePoint(ResultPoint a, ResultPoint b, int target) {
        // For example, a=(0,0), b=(10,20) and target=4 give (2,4).
        float newX = a.x + (b.x - a.x) / (target + 1);
        float newY = a.y + (b.y - a.y) / (target + 1);
        return new ResultPoint(newX, newY);
    }

    public boolean isInside(ResultPoint point) {
        return point.x >= 0 && point.x <= image.width - 1 && point.y > 0 && point.y <= image.height - 1;
    }

    /**
     * 沿两点连线统计黑白切换的次数
     */
    public int countTransitions(ResultPoint a, ResultPoint b) {
        // Bresenham walk along the major axis. Coordinates truncate to int and b.y is clamped to
        // the last row.
        int ax = (int) a.x;
        int ay = (int) a.y;
        int bx = (int) b.x;
        int by = Math.min(image.height - 1, (int) b.y);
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
        int error = -dx / 2;
        int xstep = ax < bx ? 1 : -1;
        int ystep = ay < by ? 1 : -1;
        int transitions = 0;
        // The first pixel sets the starting colour, so it never counts as a transition.
        boolean inBlack = image.get(steep ? ay : ax, steep ? ax : ay);
        // The end pixel on the major axis is never sampled, and equal endpoints return 0.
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

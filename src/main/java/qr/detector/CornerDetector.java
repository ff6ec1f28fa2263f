/*
 * Finds the four corners of a dark shape in a binary image. The constructor fixes a starting box
 * around a point and rejects any box that crosses the image edge. detectCorners pushes each side
 * outward, testing rows and columns with containsBlack, until a full pass moves no side. It then
 * walks short diagonals in from each corner with findBlackPoint and shifts the four hits by one
 * pixel.
 */
package qr.detector;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.detector.MathUtils;

/**
 * Finds the four corners of the region around the image centre by growing a box
 * until every side lies on a white border.
 */
public final class CornerDetector {
    public final BitMatrix image;
    public final int height;
    public final int width;
    /**
     * These are the inclusive starting box edges. detectCorners copies them into locals and never
     * changes the fields, so it can be called again.
     */
    public final int left;
    public final int right;
    public final int top;
    public final int bottom;

    public CornerDetector(BitMatrix image, int initSize, int x, int y) throws NotFoundException {
        this.image = image;
        this.height = image.getHeight();
        this.width = image.getWidth();
        // Example: initSize 10 at (50, 40) gives halfsize 5 and a box from x 45 to 55 and y 35 to
        // 45. That box is 11 pixels wide, so an even initSize yields initSize + 1.
        int halfsize = initSize / 2;
        this.left = x - halfsize;
        this.right = x + halfsize;
        this.top = y - halfsize;
        this.bottom = y + halfsize;
        // The box must lie inside the image, because containsBlack reads edge pixels without
        // checking bounds.
        if (this.top < 0 || this.left < 0 || this.bottom >= this.height || this.right >= this.width) {
            throw NotFoundException.getNotFoundInstance();
        }
    }

    public CornerDetector(BitMatrix image) throws NotFoundException {
        // Defaults to a 10-pixel box at the middle of image width by height.
        this(image, 10, image.getWidth() / 2, image.getHeight() / 2);
    }

    /**
     * Tests a to b inclusive along row `fixed` (horizontal) or column `fixed`, and returns true at
     * the first pixel that is black. If a > b nothing is tested and the result is
     * false.
     */
    public final boolean containsBlack(int a, int b, int fixed, boolean horizontal) {
        BitMatrix image = this.image;

        if (horizontal) {
            for (int x = a; x <= b; x++) {
                if (image.get(x, fixed)) {
                    return true;
                }
            }
        } else {
            for (int y = a; y <= b; y++) {
                if (image.get(fixed, y)) {
                    return true;
                }
            }
        }

        return false;
    }

    public final ResultPoint[] detectCorners() throws NotFoundException {
        // Startup : large square box in center of image
        int left = this.left;
        int right = this.right;
        int top = this.top;
        int bottom = this.bottom;

        boolean sizeExceeded = false;
        boolean foundOnBorder = true;
        boolean foundLeft = false;
        boolean foundRight = false;
        boolean foundTop = false;
        boolean foundBottom = false;

        // Slide left until we cross edge
        // Slide right until we cross edge
        // Slide top until we cross edge
        // Slide bottom until we cross edge
        while (foundOnBorder) {
            foundOnBorder = false;
            boolean scan = true;

            // Each side moves out one column per step. It crosses white until it first meets
            // black, which sets its found flag, then keeps going while its column holds black.
            // Example: right at 55, white columns 55 to 57 and black at 58 and 59, ends with right
            // at 60. On later passes the flag is already set, so a side moves only if growth of
            // the other sides put black on its column.
            while ((scan || !foundRight) && right < width) {
                scan = containsBlack(top, bottom, right, false);
                if (scan) {
                    right++;
                    foundRight = true;
                    foundOnBorder = true;
                } else if (!foundRight) {
                    right++;
                }
            }

            // Reaching the image edge means that side never met a white border, so detection fails
            // rather than reading outside the image.
            if (right >= width) {
                sizeExceeded = true;
                break;
            }

            scan = true;

            while ((scan || !foundBottom) && bottom < height) {
                scan = containsBlack(left, right, bottom, true);
                if (scan) {
                    bottom++;
                    foundBottom = true;
                    foundOnBorder = true;
                } else if (!foundBottom) {
                    bottom++;
                }
            }

            if (bottom >= height) {
                sizeExceeded = true;
                break;
            }

            scan = true;

            while ((scan || !foundLeft) && left >= 0) {
                scan = containsBlack(top, bottom, left, false);
                if (scan) {
                    left--;
                    foundLeft = true;
                    foundOnBorder = true;
                } else if (!foundLeft) {
                    left--;
                }
            }

            if (left < 0) {
                sizeExceeded = true;
                break;
            }

            scan = true;

            while ((scan || !foundTop) && top >= 0) {
                scan = containsBlack(left, right, top, true);
                if (scan) {
                    top--;
                    foundOnBorder = true;
                    foundTop = true;
                } else if (!foundTop) {
                    top--;
                }
            }

            if (top < 0) {
                sizeExceeded = true;
                break;
            }
        }

        if (sizeExceeded) {
            throw NotFoundException.getNotFoundInstance();
        }
        ResultPoint bottomLeft = null;
        int diagonalSize = right - left;

        for (int i = 1; bottomLeft == null && i < diagonalSize; i++) {
            // Diagonal i runs from (left, bottom - i) to (left + i, bottom), cutting across the
            // corner. i grows from 1 until a sample is black, so the hit lies on the shortest
            // diagonal that reaches black.
            bottomLeft = findBlackPoint(left, bottom - i, left + i, bottom);
        }

        if (bottomLeft == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        ResultPoint topLeft = null;

        for (int i = 1; topLeft == null && i < diagonalSize; i++) {
            topLeft = findBlackPoint(left, top + i, left + i, top);
        }

        if (topLeft == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        ResultPoint topRight = null;

        for (int i = 1; topRight == null && i < diagonalSize; i++) {
            topRight = findBlackPoint(right, top + i, right - i, top);
        }

        if (topRight == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        ResultPoint bottomRight = null;

        for (int i = 1; bottomRight == null && i < diagonalSize; i++) {
            bottomRight = findBlackPoint(right, bottom - i, right - i, bottom);
        }

        if (bottomRight == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        float cx1 = bottomRight.getX();
        float cx2 = bottomLeft.getX();
        float cx3 = topRight.getX();
        float cx4 = topLeft.getX();

        float cy1 = bottomRight.getY();
        float cy2 = bottomLeft.getY();
        float cy3 = topRight.getY();
        float cy4 = topLeft.getY();

        // Both arrays are ordered top-left, bottom-left, top-right, bottom-right. The branch only
        // changes the one-pixel offsets, chosen by whether the bottom-right hit lies left of the
        // image's horizontal middle. For example, top-left becomes (x - 1, y + 1) in the first
        // case and (x + 1, y + 1) otherwise.
        return cx1 < this.width / 2.0f ? new ResultPoint[]{new ResultPoint(cx4 - 1.0f, cy4 + 1.0f), new ResultPoint(cx2 + 1.0f, cy2 + 1.0f), new ResultPoint(cx3 - 1.0f, cy3 - 1.0f), new ResultPoint(cx1 + 1.0f, cy1 - 1.0f)} : new ResultPoint[]{new ResultPoint(cx4 + 1.0f, cy4 + 1.0f), new ResultPoint(cx2 + 1.0f, cy2 - 1.0f), new ResultPoint(cx3 - 1.0f, cy3 + 1.0f), new ResultPoint(cx1 - 1.0f, cy1 - 1.0f)};
    }

    /**
     * Samples i = 0 to dx - 1 steps from the start point and returns the first sample that
     * is black, or null if none is.
     */
    public final ResultPoint findBlackPoint(float startPointX, float startPointY, float endPointX, float endPointY) {
        // The rounded segment length is also the sample count, so the end point itself is never
        // tested and a zero length returns null. For (45, 50) to (48, 53), the length 4.24 rounds
        // to 4 and xStep is 0.75, giving x samples 45, 46, 47 and 47.
        int dx = MathUtils.round(MathUtils.distance(startPointX, startPointY, endPointX, endPointY));
        float steps = dx;
        float xStep = (endPointX - startPointX) / steps;
        float yStep = (endPointY - startPointY) / steps;

        for (int i = 0; i < dx; ++i) {
            float step = i;
            int x = MathUtils.round(step * xStep + startPointX);
            int y = MathUtils.round(step * yStep + startPointY);
            if (this.image.get(x, y)) {
                return new ResultPoint(x, y);
            }
        }

        return null;
    }
}

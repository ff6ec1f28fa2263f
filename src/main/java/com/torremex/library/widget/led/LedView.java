/*
 * Draws a countX by countY grid of round LEDs, with lit cells in showPaint and dark cells in
 * hintPaint, and plays a frame animation over it. Animation data arrives as bytes, either
 * directly, from a file, or from a comma-separated hex string, and parseFrames turns it into 0/1
 * grids. onMeasure derives the dot radius and gaps from the view size, and onDraw paints the
 * current frame. Playback follows the clickable state: while clickable, each draw schedules a
 * handler message that advances frameIndex and redraws.
 */
package com.torremex.library.widget.led;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.torremex.library.widget.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class LedView extends View {

    /**
     * Message code for advancing one frame; removeMessages uses it so at most one advance is
     * pending.
     */
    private final static int FRAME_INDEX = 1;

    public int hintColor = Color.parseColor("#DBD8D8");
    public int showColor = Color.parseColor("#6666FF");
    public float pointRadius = 10f;
    public float margin = 10f;
    public float spacingX = 5;
    public float spacingY = 5;
    public int countX = 7;
    public int countY = 9;
    public RectF drawArea;
    public byte[] animationBytes = null;

    public final Paint hintPaint;
    public final Paint showPaint;
    public ArrayList frames;
    /**
     * -1 means no frame is selected, and onDraw then shows an all-dark grid until setClickable
     * chooses a frame.
     */
    public int frameIndex = -1;
    /**
     * Unit is 100 ms, so a header byte of 5 means 500 ms between frames.
     */
    public int frameDelay;
    public boolean loop = false;
    public int frameCount = 1;

    public LedView(Context context) {
        this(context, null);
    }

    public LedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ledimage, defStyleAttr, 0);
        hintColor = attributes.getColor(R.styleable.ledimage_colorHint, hintColor);
        showColor = attributes.getColor(R.styleable.ledimage_colorShow, showColor);
        // This value only lasts until the first measure, because onMeasure recomputes pointRadius
        // from the width.
        pointRadius = attributes.getFloat(R.styleable.ledimage_pointSize, pointRadius);
        countX = attributes.getInt(R.styleable.ledimage_countOfX, countX);
        countY = attributes.getInt(R.styleable.ledimage_countOfY, countY);
        attributes.recycle();
        hintPaint = new Paint();
        hintPaint.setAntiAlias(true);
        hintPaint.setColor(hintColor);
        showPaint = new Paint();
        showPaint.setAntiAlias(true);
        showPaint.setColor(showColor);
    }

    /**
     * Cell centres advance by one diameter plus the spacing; with radius 9 and spacingX 39, column
     * i sits at x = 9 + i*57. The frame must have at least countY rows and countX columns.
     */
    public final void drawFrame(Canvas canvas, int[][] frame) {
        for (int j = 0; j < countY; j++) {
            for (int i = 0; i < countX; i++) {
                float cx = pointRadius + i * ((pointRadius * 2) + spacingX);
                float cy = pointRadius + j * ((pointRadius * 2) + spacingY);
                if (frame[j][i] == 1) {
                    canvas.drawCircle(cx, cy, pointRadius, showPaint);
                } else {
                    canvas.drawCircle(cx, cy, pointRadius, hintPaint);
                }
            }
        }
    }

    // Header: frame count, frame delay (x100 ms), loop flag; frame rows start at offset 16
    public final void parseFrames(byte[] input) {
        // Anything up to 3 bytes has no complete header and clears the animation.
        if (null == input || input.length <= 3) {
            frameCount = 0;
            frameDelay = 0;
            frames = null;
            return;
        }
        // Masking with 0xFF reads each header byte as unsigned, 0 to 255, so up to 255 frames are
        // possible.
        frameCount = 0xFF & input[0];
        frameDelay = 0xFF & input[1];
        loop = (0xFF & input[2]) == 1;
        frames = new ArrayList();
        for (int i = 0; i < frameCount; i++) {
            // Each frame takes countY+1 bytes starting at offset 16; with countY 9, frame 2 starts
            // at 36. The start is clamped so that copyOfRange does not throw past the end.
            final int start = Math.min(16 + (countY + 1) * i, input.length);
            // Bytes past the input's end are zero-filled, so frames the data does not cover come
            // out dark. With 20 bytes and 2 frames, frame 1 starts at min(26,20)=20 and is all
            // zeros.
            final byte[] range = Arrays.copyOfRange(input, start, start + (countY + 1));
            // At least 8 columns are allocated because every row byte unpacks into 8 bits.
            final int[][] frame = new int[countY][Math.max(countX, 8)];
            // At most 9 rows are filled; any rows beyond that stay 0.
            final int length = Math.min(countY, 9);
            if (length > 0) {
                for (int j = 0; j < length; j++) {
                    byte value = range[j];
                    for (int k = 0; k < 8; k++) {
                        // Bit k goes to column k, so the least significant bit is the leftmost
                        // LED; 0x05 lights columns 0 and 2.
                        int bit = (value >> k) & 1;
                        frame[j][k] = bit;
                    }
                }
            }
            frames.add(frame);
        }
        // Keeps frameIndex within the new frame list. The value -1 stays -1, so a new animation
        // does not start by itself.
        frameIndex = Math.min(frameIndex, Math.max(frames.size() - 1, 0));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // drawArea is created in onMeasure, so drawing relies on a measure pass having happened
        // first.
        canvas.translate(drawArea.left, drawArea.top);
        if (frameIndex >= 0 && frames != null && frames.size() > 0) {
            drawFrame(canvas, (int[][]) frames.get(frameIndex));
            if (isClickable()) {
                // Clearing any pending advance before scheduling one keeps redraws from stacking
                // extra messages and speeding up playback.
                animationHandler.removeMessages(FRAME_INDEX);
                animationHandler.sendEmptyMessageDelayed(FRAME_INDEX, frameDelay * 100);
            }
        } else {
            drawFrame(canvas, new int[countY][countX]);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With a measured width of 400 and no padding, margin is 20 and the draw area is 360 wide.
        margin = getMeasuredWidth() / 20;
        drawArea = new RectF(
                getPaddingLeft() + margin,
                getPaddingTop() + margin,
                getMeasuredWidth() - margin - getPaddingRight(),
                getMeasuredHeight() - margin - getPaddingBottom());
        // Continuing the example, the radius is 360/40 = 9.
        pointRadius = drawArea.width() / 40f;
        final float subWidth = drawArea.width() - (countX * pointRadius * 2);
        // The width left after countX diameters is shared among countX-1 gaps: (360 - 7*18)/6 =
        // 39.
        spacingX = subWidth / (countX - 1);
        final float subHeight = drawArea.height() - (countY * pointRadius * 2);
        spacingY = subHeight / (countY - 1);
    }

    public void setAnimationForByte(byte[] input) {
        if (null == input) {
            animationBytes = null;
        } else {
            // Content equal to the current bytes skips reparsing. Otherwise the array is kept by
            // reference, not copied.
            if (Arrays.equals(input, animationBytes)) {
                return;
            }
            this.animationBytes = input;
        }
        parseFrames(animationBytes);
        postInvalidate();
    }

    public void setAnimationForFile(File file) {
        byte[] array;
        try (FileInputStream in = new FileInputStream(file)) {
            // The buffer is sized from available() and filled by a single read call.
            int size = in.available();
            array = new byte[size];
            in.read(array);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        setAnimationForByte(array);
    }

    public void setAnimationForFilePath(String filePath) {
        byte[] buffer;
        try (FileInputStream input = new FileInputStream(filePath)) {
            int length = input.available();
            buffer = new byte[length];
            input.read(buffer);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        setAnimationForByte(buffer);
    }

    public void setAnimationForString(String input) {
        byte[] bytes = null;
        if (!TextUtils.isEmpty(input)) {
            // For example, "03,05,01" gives a header of 3 frames, a 500 ms delay and looping on. A
            // token that is not hex makes parseInt throw NumberFormatException.
            String[] array = input.split(",");
            if (null != array && array.length > 0) {
                bytes = new byte[array.length];
                for (int i = 0; i < array.length; i++) {
                    String bit = array[i].trim();
                    // A cast after the mask keeps only the low 8 bits, so "FF" is stored as the
                    // byte -1.
                    bytes[i] = (byte) (0xFF & Integer.parseInt(bit, 16));
                }
            }
        }
        setAnimationForByte(bytes);
    }

    @Override
    public void setClickable(boolean flag) {
        super.setClickable(flag);
        // Without frames, only the clickable flag itself changes.
        if (null == frames || frames.size() <= 0) {
            return;
        }
        animationHandler.removeMessages(FRAME_INDEX);
        // true restarts the animation from the first frame. false shows the last frame statically,
        // because onDraw schedules advances only while the view is clickable.
        frameIndex = flag ? 0 : frames.size() - 1;
        postInvalidate();
    }

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that constructs the
     * view.
     */
    public final AnimationHandler animationHandler = new AnimationHandler();

    class AnimationHandler extends Handler {
        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only animations with more than one frame advance; each postInvalidate leads to an
            // onDraw that schedules the next step.
            if (msg.what == FRAME_INDEX && frames != null && frames.size() > 1) {
                if (frameIndex < frames.size() - 1) {
                    frameIndex++;
                    postInvalidate();
                } else if (loop) {
                    frameIndex = 0;
                    postInvalidate();
                }
            }
        }
    }
}

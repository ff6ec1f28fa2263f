/*
 * Draws a four-step power selector: a rounded track, groups of one to four rising tick marks, a
 * thumb bitmap over the selected step and that step's label below it. onMeasure stores the padded
 * content rect that onDraw and getLevelAt both measure from. A tap that ends on a new step changes
 * level and, through the listener's presenter, either asks the connected device to switch gear or,
 * when it is not connected, shows the device's gear and requests a connection. Steps 0 to 3
 * correspond to device gears 1 to 4.
 */
package com.cyrivo.baselibrary.widget;

import util.ViewFinder;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.norbetro.noopsychebrush.R;

import ui.SeekbarPresenter;
import ui.GearCommandImpl;

import presenter.GearPresenter;
import presenter.GearSyncCallback;

import contract.GearCommander;

/**
 * Power level seek bar with four levels
 */

public class CustomPowerSeekbar extends View {

    public Paint trackPaint;
    public Paint textPaint;
    public Paint linePaint;

    public RectF bounds;

    /**
     * Declares no methods; onTouchEvent casts the registered listener to SeekbarPresenter to reach
     * the gear presenter.
     */
    public interface OnSeekChangeListener {


    }

    public OnSeekChangeListener listener;

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    public int defaultProgressBgColor = Color.parseColor("#F3EEEE");
    public int progressBgColor;


    public int activeColor = Color.parseColor("#F4BEBE");


    public int textColor = Color.parseColor("#666666");
    public String[] levelLabels = new String[]{"极低", "低", "中", "高"};

    public float bottomMargin = 25;
    public float lineWidth = 4;
    /**
     * Selected step, 0 to 3. It indexes levelLabels and picks the thumb bitmap, so it must stay in
     * that range.
     */
    public int level = 1;


    public CustomPowerSeekbar(Context context) {
        this(context, null);
    }

    public CustomPowerSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomPowerSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint = new Paint();
        textPaint = new Paint();
        linePaint = new Paint();

        // The default color stays in place when attrs is null.
        progressBgColor = defaultProgressBgColor;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomPowerSeekbar);
            progressBgColor = typedArray.getColor(R.styleable.CustomPowerSeekbar_progressBgColor, defaultProgressBgColor);
            typedArray.recycle();
        }


        trackPaint.setAntiAlias(true);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(dpToPx(24));
        trackPaint.setColor(progressBgColor);

        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(dpToPx(lineWidth));
        linePaint.setStrokeCap(Paint.Cap.BUTT);
        linePaint.setColor(activeColor);


        textPaint.setAntiAlias(true);
        textPaint.setStrokeWidth(0);

        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(textColor);
        textPaint.setTextSize(ViewFinder.sp2px(getContext(), 14.4f));
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        MeasureSpec.getSize(widthMeasureSpec);
        MeasureSpec.getSize(heightMeasureSpec);
        bounds = new RectF(getPaddingLeft(), getPaddingTop(), getMeasuredWidth() - getPaddingRight(),
                getMeasuredHeight() - getPaddingBottom());


    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // X positions of each group's first tick, in dp from bounds.left with lineWidth 4: 29,
        // 76.2, 125.4 and 172.6. The subtracted term grows with the group's tick count.
        float level1LineX = bounds.left + dpToPx(18) + dpToPx(13) - dpToPx(lineWidth / 2);
        float level2LineX = bounds.left + dpToPx(18) + dpToPx(25.2f) + dpToPx(26) * 2 - dpToPx(13) - dpToPx(lineWidth + 2);
        float level3LineX = bounds.left + dpToPx(18) + dpToPx(25.2f) * 2 + dpToPx(26) * 3 - dpToPx(13) - dpToPx(lineWidth * 1.5f + 2);
        float level4LineX = bounds.left + dpToPx(18) + dpToPx(25.2f) * 3 + dpToPx(26) * 4 - dpToPx(13) - dpToPx(lineWidth * 2 + 4);

        // Baseline the ticks rise from: half the distance from the top of the view to the bottom
        // margin, plus 7dp.
        float y = ((bounds.bottom - dpToPx(bottomMargin)) / 2) + dpToPx(7);

        // 背景圆角矩形
        canvas.drawRoundRect(new RectF(bounds.left + dpToPx(13), bounds.top + dpToPx(15), bounds.right - dpToPx(13),
                bounds.bottom - dpToPx(bottomMargin) - dpToPx(15)), dpToPx(12), dpToPx(12), trackPaint);

        // Group k holds k + 1 ticks spaced lineWidth + 2 dp apart, which are 9, 11, 13 and 15 dp
        // tall from left to right.
        canvas.drawLine(level1LineX, y - dpToPx(9), level1LineX, y, linePaint);
        canvas.drawLine(level2LineX, y - dpToPx(9), level2LineX, y, linePaint);
        canvas.drawLine(level2LineX + dpToPx(lineWidth + 2), y - dpToPx(11), level2LineX + dpToPx(lineWidth + 2), y, linePaint);
        canvas.drawLine(level3LineX, y - dpToPx(9), level3LineX, y, linePaint);
        canvas.drawLine(level3LineX + dpToPx(lineWidth + 2), y - dpToPx(11), level3LineX + dpToPx(lineWidth + 2), y, linePaint);
        canvas.drawLine(level3LineX + dpToPx(lineWidth + 2) * 2, y - dpToPx(13), level3LineX + dpToPx(lineWidth + 2) * 2, y, linePaint);
        canvas.drawLine(level4LineX, y - dpToPx(9), level4LineX, y, linePaint);
        canvas.drawLine(level4LineX + dpToPx(lineWidth + 2), y - dpToPx(11), level4LineX + dpToPx(lineWidth + 2), y, linePaint);
        canvas.drawLine(level4LineX + dpToPx(lineWidth + 2) * 2, y - dpToPx(13), level4LineX + dpToPx(lineWidth + 2) * 2, y, linePaint);
        canvas.drawLine(level4LineX + dpToPx(lineWidth + 2) * 3, y - dpToPx(15), level4LineX + dpToPx(lineWidth + 2) * 3, y, linePaint);

        // Left edges of the 60dp thumb for steps 0 to 3, in dp from bounds.left: 1, 52.2, 103.4
        // and 154.6, a step of 51.2dp. getLevelAt repeats these formulas, so both must change
        // together to keep taps aligned with the drawn thumb.
        float left = bounds.left + dpToPx(18) + dpToPx(13) - dpToPx(30);
        float right = bounds.left + dpToPx(18) + dpToPx(25.2f) + dpToPx(26) * 2 - dpToPx(13) - dpToPx(30);
        float right1 = bounds.left + dpToPx(18) + dpToPx(25.2f) * 2 + dpToPx(26) * 3 - dpToPx(13) - dpToPx(30);
        float right2 = bounds.left + dpToPx(18) + dpToPx(25.2f) * 3 + dpToPx(26) * 4 - dpToPx(13) - dpToPx(30);
        float top = bounds.top;
        float bottom = bounds.bottom - dpToPx(bottomMargin);

        // Each step has its own thumb image, decoded from resources on every draw.
        Bitmap bitmap = null;
        if (level == 0) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.home_power_thumb1);
        } else if (level == 1) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.home_power_thumb2);
            left = right;
        } else if (level == 2) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.home_power_thumb3);
            left = right1;
        } else if (level == 3) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.home_power_thumb4);
            left = right2;
        }
        // The thumb spans from the top of the content rect down to the bottom margin.
        RectF rect = new RectF(left, top, left + dpToPx(60), bottom);

        canvas.drawBitmap(bitmap, null, rect, trackPaint);

        String str = levelLabels[level];

        // The label is centred 27dp into the thumb, with its baseline half the text height below
        // the thumb bottom, inside the bottom margin.
        float textXFloat = rect.left + dpToPx(27);
        float textYFloat = rect.bottom;
        Rect rect1 = new Rect();
        textPaint.getTextBounds(str, 0, str.length(), rect1);
        int textWidth = rect1.width();
        int textHeight = rect1.height();
        canvas.drawText(str, textXFloat - textWidth / 2, textYFloat + textHeight / 2 , textPaint);

    }


    /**
     * Maps a touch point to a step, returning -1 when y is negative or below the top of the bottom
     * margin. x is tested against the thumb left edges as boundaries, widened by 50dp at each end,
     * and the first matching range wins, so x exactly on a boundary gets the lower step. With
     * bounds.left 0, x at 80dp lies between 52.2dp and 103.4dp and gives 1.
     */
    public final int getLevelAt( int x, int y) {
        float top = bounds.bottom - dpToPx(bottomMargin);
        float left = bounds.left + dpToPx(18) + dpToPx(13) - dpToPx(30);
        float right = bounds.left + dpToPx(18) + dpToPx(25.2f) + dpToPx(26) * 2 - dpToPx(13) - dpToPx(30);
        float right1 = bounds.left + dpToPx(18) + dpToPx(25.2f) * 2 + dpToPx(26) * 3 - dpToPx(13) - dpToPx(30);
        float right2 = bounds.left + dpToPx(18) + dpToPx(25.2f) * 3 + dpToPx(26) * 4 - dpToPx(13) - dpToPx(30);


        if (y > top || y < 0 ) {
            return -1;
        }
        if (x >= dpToPx(-50) && x <= right) {
            return 0;
        } else if (x >= right && x <= right1) {
            return 1;
        } else if (x >= right1 && x <= right2) {
            return 2;
        } else if (x >= right2 && x <= bounds.right + dpToPx(50)) {
            return 3;
        }



        return -1;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getLevelAt((int) event.getX(), (int) event.getY());
                break;

            case MotionEvent.ACTION_UP:
                int levelAt = getLevelAt((int) event.getX(), (int) event.getY());
                if (levelAt >= 0) {
                    // Taps on the already selected step do nothing.
                    if (level != levelAt) {
                        // level changes before the connection check, so the new step is drawn even
                        // while disconnected.
                        level = levelAt;
                        if (listener != null) {

                            // Requires the listener to be a SeekbarPresenter; any other listener
                            // type throws ClassCastException here.
                            GearPresenter presenter = ((SeekbarPresenter) listener).host.gearPresenter;
                            if (!presenter.deviceClient.isConnected(presenter.device.getDeviceId())) {
                                // 未连接时恢复原档位并请求连接
                                GearCommander commander = presenter.commander;
                                // Device gears are 1-based and steps 0-based, hence the minus one
                                // here and levelAt + 1 below.
                                int gear = presenter.device.getGear() - 1;
                                ((GearCommandImpl) commander).showGear(gear);
                                GearCommander connectCommander = presenter.commander;
                                String deviceId = presenter.device.getDeviceId();
                                String deviceName = presenter.device.getDeviceName();
                                ((GearCommandImpl) connectCommander).requestConnect(deviceId, deviceName);
                            } else {
                                // The callback gets the presenter and the chosen step.
                                presenter.deviceClient.syncRunningGears(presenter.device.getDeviceId(), levelAt + 1,
                                        new GearSyncCallback(presenter, levelAt));
                            }

                        }
                        // postInvalidate queues a redraw with the new level.
                        postInvalidate();
                    }
                }

                break;

        }
        // Returning true for every event keeps this view receiving the rest of the gesture,
        // including ACTION_UP.
        return true;
    }

    /**
     * Converts dp to pixels through ViewFinder.dp2px. Fractional values such as 25.2 are accepted.
     */
    public final float dpToPx(float dp) {
        return ViewFinder.dp2px(getContext(), dp);
    }

}

/*
 * Draws a four-level selector and lets the user drag or tap to pick a level. onMeasure builds
 * trackRect from the view size minus padding, and onDraw and onTouchEvent place everything
 * relative to it, so a measure pass must come before drawing or touch handling. Touch handling
 * writes progress and calls the listener when the level changes, and onDraw reads progress to
 * place the red marker, thumb circle and arrow. setProgress changes the level from code without
 * calling the listener.
 */
package com.torremex.library.widget.voice;

import app.util.AppUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.torremex.library.widget.R;

/**
 * 语音播放音量
 */

public class TorremexVoiceSeekbar extends View {

    public final int inactiveColor = Color.parseColor("#9B9B9B");
    public final int activeColor = Color.parseColor("#FF6363");
    public final int smallTickSpacing = 3;
    public final int thumbSize = 8;
    public int scaleNum = 13;
    public final int levelCount = 4;
    public final int tickSize = 25;
    public final int stepWidth = 108;
    /**
     * Selected level index, kept between 0 and levelCount - 1 by touch handling; setProgress
     * stores any value as given.
     */
    public int progress = 0;

    public final Paint tickPaint = new Paint();
    public final Paint indicatorPaint = new Paint();
    public final Paint arrowPaint = new Paint();
    public final Paint thumbPaint = new Paint();
    public final Paint textPaint = new Paint();

    public RectF trackRect;

    // 拖拽状态
    public boolean dragging = false;
    public OnSeekChangeListener listener;

    /**
     * Level captions indexed by level, so the voice_num array needs at least levelCount entries
     * for onDraw to read labels[i].
     */
    public final String[] labels;
    public interface OnSeekChangeListener {
        void onSeekChanged(int index);
    }

    public TorremexVoiceSeekbar(Context context) {
        this(context, null);
    }

    public TorremexVoiceSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TorremexVoiceSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int lineColor = Color.parseColor("#343434");
        labels = context.getResources().getStringArray(R.array.voice_num);

        tickPaint.setAntiAlias(true);
        tickPaint.setColor(inactiveColor);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setStrokeWidth(dpToPx(3));

        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStrokeCap(Paint.Cap.ROUND);
        indicatorPaint.setStrokeWidth(dpToPx(8));

        arrowPaint.setAntiAlias(true);
        arrowPaint.setColor(activeColor);
        arrowPaint.setStyle(Paint.Style.FILL);
        arrowPaint.setStrokeWidth(dpToPx(1));

        thumbPaint.setAntiAlias(true);
        thumbPaint.setColor(activeColor);
        thumbPaint.setStrokeCap(Paint.Cap.ROUND);
        thumbPaint.setStrokeWidth(dpToPx(3));

        textPaint.reset();
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(lineColor);
        textPaint.setStrokeWidth(dpToPx(2));
        textPaint.setTextSize(AppUtils.spToPx(getContext(), 14.0F));
    }


    public final float dpToPx(int dp) {
        return AppUtils.dpToPx(getContext(), dp);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float left = trackRect.left + dpToPx(10);
        // Baseline for ticks and markers, 36 dp above the track bottom; both rise 18 dp from it
        // and captions sit 22 dp below it.
        float yCenter = trackRect.bottom - dpToPx(36);

        // 绘制小刻度
        for (int i = 0; i < scaleNum; i++) {
            // Tick i lands at trackRect.left + 20 dp + i * 28 dp, so ticks 0, 4, 8 and 12 fall on
            // the level markers, and the default 13 ticks span the same 336 dp as the four levels.
            float x = left + dpToPx(10) + i * dpToPx(smallTickSpacing + tickSize);
            canvas.drawLine(x, yCenter, x, yCenter - dpToPx(18), tickPaint);
        }

        // 绘制档位标记与文字
        for (int i = 0; i < levelCount; i++) {
            // Same origin as the ticks with a 112 dp step, for example level 2 at 20 + 224 = 244
            // dp past trackRect.left.
            float textX = left + dpToPx(10) + i * dpToPx(thumbSize/2 + stepWidth);
            float markerTop = yCenter - dpToPx(18);
            boolean isActive = (i == progress);
            indicatorPaint.setColor(isActive ? activeColor : inactiveColor);
            canvas.drawLine(textX, yCenter, textX, markerTop, indicatorPaint);

            // 绘制文字
            canvas.drawText(labels[i], textX, yCenter + dpToPx(22), textPaint);
        }

        float thumbY = trackRect.top + dpToPx(26);
        // Same x formula as the level markers, so the thumb sits above the current level's marker.
        float thumbX = trackRect.left + dpToPx(10) + dpToPx(10) + progress*dpToPx(thumbSize/2+stepWidth);
        canvas.drawCircle(thumbX, thumbY, dpToPx(8), thumbPaint);

        // The arrow tip lands 14.5 dp below the circle centre, 6.5 dp outside the 8 dp radius, and
        // its 14 dp base lies 11 dp above the tip, inside the circle, so the arrow hangs from the
        // thumb.
        thumbY += AppUtils.dpToPx(getContext(), 14.5f);
        Path arrow = new Path();
        arrow.moveTo(thumbX, thumbY);
        arrow.quadTo(thumbX, thumbY - dpToPx(5), thumbX - dpToPx(7), thumbY - dpToPx(11));
        arrow.lineTo(thumbX + dpToPx(7), thumbY - dpToPx(11));
        arrow.quadTo(thumbX, thumbY - dpToPx(5), thumbX, thumbY);
        canvas.drawPath(arrow, arrowPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // Rebuilt on every measure pass; all drawing and hit tests are offsets from this
        // rectangle.
        trackRect = new RectF(
                getPaddingLeft(),
                getPaddingTop(),
                getMeasuredWidth() - getPaddingRight(),
                getMeasuredHeight() - getPaddingBottom()
        );
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                float thumbY = trackRect.bottom;
                float scrollY = trackRect.top;
                // A DOWN within 27 dp either side of this x, and between the track's top and
                // bottom, starts a drag; otherwise MOVE events are ignored until the next DOWN.
                float thumbX = trackRect.left + dpToPx(5) + progress * dpToPx(thumbSize / 2 + stepWidth);

                dragging = x > thumbX - dpToPx(tickSize + 2) && x < thumbX + dpToPx(tickSize + 2)
                        && y > scrollY && y < thumbY;
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                if (dragging) {
                    float touchX = event.getX();
                    float touchY = event.getY();
                    float trackLeft = trackRect.left + dpToPx(10);
                    float trackRight = trackRect.right - dpToPx(10);
                    float trackTop = trackRect.top;
                    float trackBottom = trackRect.bottom - dpToPx(6);
                    // Origin 4 dp left of the first tick, so a touch 170 dp past it gives
                    // round(170 / 112) = round(1.52) = level 2.
                    float left = trackRect.left + dpToPx(10) - dpToPx(8) / 2f;  // 起始x坐标

                    int index = -1;

                    // 判断是否在有效区域内
                    if (touchX > trackLeft && touchX < trackRight
                            && touchY > trackTop && touchY < trackBottom) {
                        float segmentWidth = dpToPx(8 / 2 + stepWidth);
                        index = Math.round((touchX - left) / segmentWidth);

                        // 防止越界
                        if (index >= levelCount) {
                            index = levelCount - 1;
                        }
                    }


                    // The listener is told only when the level actually changes.
                    if (index >= 0 && progress != index) {
                        progress = index;
                        postInvalidate();
                        if (listener != null) {
                            listener.onSeekChanged(index);
                        }
                    }
                }
                break;
            }

            // UP runs whether or not a drag started, so a tap jumps to the nearest level; it reads
            // only x, with no area check.
            case MotionEvent.ACTION_UP:
                dragging = false;
                float upX = event.getX();
                float upY = event.getY();
                float left2 = trackRect.left + dpToPx(10);
                float segmentWidth = dpToPx(8 / 2 + stepWidth);
                // This origin is 4 dp right of the MOVE origin; a tap more than half a segment
                // left of it gives a negative index, which the check below drops.
                int index = Math.round((upX - left2) / segmentWidth);

                if (index >= levelCount) {
                    index = levelCount - 1;
                }

                if (index >= 0 && progress != index) {
                    progress = index;
                    postInvalidate();
                    if (listener != null) {
                        listener.onSeekChanged(index);
                    }
                }
                break;
        }
        // Returning true for every event keeps this view receiving the MOVE and UP events that
        // follow a DOWN.
        return true;
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Stores and redraws without clamping or calling the listener; a value outside 0 to 3
     * highlights no marker.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        postInvalidate(); // 触发重绘
    }

    /**
     * Changes only the number of small ticks; the levels stay four.
     */
    public void setScaleNum(int num) {
        this.scaleNum = num;
        postInvalidate(); // 触发重绘
    }
}

/*
 * Draws a four-level power selector (a rounded track, one group of rising tick marks per level, a
 * thumb bitmap over the chosen level and that level's label under it) and lets a tap choose a
 * level. onMeasure stores the padded content box in trackBounds, which both onDraw and
 * resolveLevel read, so neither can run before the first measure. A touch picks a level only on
 * release. If that level is new, progressIndex changes and a redraw is posted. When a listener is
 * set, the level also goes to the bound device, or the app opens its connect page if the device is
 * not connected. setLevel changes only the shown level.
 */
package com.torremex.library.widget.xtc;

import app.util.AppUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.norbetro.noopsychebrush.page.device.ui.strength_k1.StrengthSeekListener;
import com.torremex.library.base.mvvm.BaseBleModel;
import com.torremex.library.base.mvvm.UserSession;
import com.torremex.library.widget.R;
import com.jalrito.lib.JalriToManager;
import com.norbetro.noopsychebrush.page.device.ui.strength_k1.StrengthXTCActivity;
import gear.GearSyncCommandListener;
import gear.GearViewModel;
import router.Router;

/**
 * 功率选择
 *
 */

public class CustomPowerSeekbar extends View {

    /**
     * Fills the track and is also the paint passed when the thumb bitmap is drawn.
     */
    public final Paint trackPaint;
    public final Paint labelPaint;
    public final Paint tickPaint;

    /**
     * Padded content box from the latest onMeasure; it stays null until the view is first
     * measured.
     */
    public RectF trackBounds;
    public int progressBgColor;
    /**
     * In dp, converted through dp(): the bottom strip that holds the label. The track, thumb and
     * touch area all end above it.
     */
    public final float bottomInset = 25f;
    /**
     * In dp: the tick width that onDraw uses to space the lines inside a tick group.
     */
    public final float tickStrokeWidth = 4f;

    /**
     * Selected level from 0 to 3. It comes from the progressIndex XML attribute, from setLevel or
     * from a tap.
     */
    public int progressIndex = 1;
    /**
     * One label per level, lowest first, indexed by progressIndex.
     */
    public String[] levelLabels = {"极低", "低", "中", "高"};

    public CustomPowerSeekbar(Context context) {
        this(context, null);
    }

    public CustomPowerSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomPowerSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final int defaultProgressBgColor = Color.parseColor("#F3EEEE");
        final int backgroundColor = defaultProgressBgColor;
        final int tickColor = Color.parseColor("#F4BEBE");
        final int labelTextColor = Color.parseColor("#666666");
        trackPaint = new Paint();
        labelPaint = new Paint();
        tickPaint = new Paint();
        progressBgColor = backgroundColor;
        // The XML attributes override the built-in color and level only when attrs is present; the
        // TypedArray is recycled once both have been read.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomPowerSeekbar);
            progressBgColor = ta.getColor(R.styleable.CustomPowerSeekbar_progressBgColor, backgroundColor);
            progressIndex = ta.getInteger(R.styleable.CustomPowerSeekbar_progressIndex, progressIndex);
            ta.recycle();
        }
        // 轨道绘制
        trackPaint.setAntiAlias(true);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(dp(24));
        trackPaint.setColor(progressBgColor);

        // 画刻度线
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(dp(4));
        tickPaint.setStrokeCap(Paint.Cap.BUTT);
        tickPaint.setColor(tickColor);

        // 刻度值绘制
        labelPaint.setAntiAlias(true);
        labelPaint.setStrokeWidth(0);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setColor(labelTextColor);
        // The label size is 14.4sp, converted to pixels so it follows the user's font scale.
        labelPaint.setTextSize(AppUtils.spToPx(getContext(), 14.4f));

    }

    /**
     * Converts a dp value to pixels. Every layout constant in onDraw and resolveLevel passes
     * through here, so the geometry scales with screen density.
     */
    public final float dp(float dp) {
        return AppUtils.dpToPx(getContext(), dp);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Tick centers sit 25.2 + 26 = 51.2dp apart. With trackBounds.left at 0 they fall at 31,
        // 82.2, 133.4 and 184.6dp (for example, 18 + 25.2 + 52 - 13 = 82.2).
        float tickSpacing = dp(25.2F);
        float tick0Center = trackBounds.left + dp(18) + dp(13);
        float tick1Center = trackBounds.left + dp(18) + tickSpacing + dp(26) * 2 - dp(13);
        float tick2Center = trackBounds.left + dp(18) + tickSpacing * 2 + dp(26) * 3 - dp(13);
        float tick3Center = trackBounds.left + dp(18) + tickSpacing * 3 + dp(26) * 4 - dp(13);

        float tickLineWidth = 2;
        float tickWidth = tickStrokeWidth;
        // Group k has k + 1 lines, spaced 6dp apart. Its first line is moved left of its center by
        // 2, 6, 8 and 12dp for groups 0 to 3.
        float tick0X = tick0Center - dp(tickWidth / 2);
        float tick1X = tick1Center - dp(tickWidth + tickLineWidth);
        float tick2X = tick2Center - dp(tickWidth * 1.5F + tickLineWidth);
        float tick3X = tick3Center - dp(tickWidth * 2 + tickLineWidth * 2);
        // Midpoint between y = 0 and the top of the label strip. The tick lines hang from it.
        float baseY = (trackBounds.bottom - dp(bottomInset)) / 2F;

        // 轨道绘制
        float trackL = trackBounds.left + dp(13);
        float trackR = trackBounds.right - dp(13);
        float trackT = trackBounds.top + dp(15);
        float trackB = trackBounds.bottom - dp(bottomInset) - dp(15);
        // The track is inset 13dp left and right, 15dp from the top and 15dp above the label
        // strip, with 12dp corner radii.
        canvas.drawRoundRect(new RectF(trackL, trackT, trackR, trackB), dp(12), dp(12), trackPaint);
        // 画刻度线，每档比前一档多一根，逐根加高
        canvas.drawLine(tick0X, baseY + dp(7) - dp(9), tick0X, baseY + dp(7), tickPaint);

        canvas.drawLine(tick1X, baseY + dp(7) - dp(9), tick1X, baseY + dp(7), tickPaint);
        canvas.drawLine(tick1X + dp(tickWidth + tickLineWidth), baseY + dp(7) - dp(11), tick1X + dp(tickWidth + tickLineWidth), baseY + dp(7), tickPaint);

        canvas.drawLine(tick2X, baseY + dp(7) - dp(9), tick2X, baseY + dp(7), tickPaint);
        canvas.drawLine(tick2X + dp(tickWidth + tickLineWidth), baseY + dp(7) - dp(11), tick2X + dp(tickWidth + tickLineWidth), baseY + dp(7), tickPaint);
        canvas.drawLine(tick2X + dp(tickWidth + tickLineWidth) * 2, baseY + dp(7) - dp(13), tick2X + dp(tickWidth + tickLineWidth) * 2, baseY + dp(7), tickPaint);

        canvas.drawLine(tick3X, baseY + dp(7) - dp(9), tick3X, baseY + dp(7), tickPaint);
        canvas.drawLine(tick3X + dp(tickWidth + tickLineWidth), baseY + dp(7) - dp(11), tick3X + dp(tickWidth + tickLineWidth), baseY + dp(7), tickPaint);
        canvas.drawLine(tick3X + dp(tickWidth + tickLineWidth) * 2, baseY + dp(7) - dp(13), tick3X + dp(tickWidth + tickLineWidth) * 2, baseY + dp(7), tickPaint);
        canvas.drawLine(tick3X + dp(tickWidth + tickLineWidth) * 3, baseY + dp(7) - dp(15), tick3X + dp(tickWidth + tickLineWidth) * 3, baseY + dp(7), tickPaint);

        // 计算 thumb 的左侧位置
        float thumbWidth = dp(60);

        // Each thumb left edge is its tick center minus half the 60dp thumb width, which centers
        // the thumb on the tick. Level 1 gives 82.2 - 30 = 52.2dp.
        float tick00Center = trackBounds.left + dp(18) + dp(13) - dp(30);
        float tick11Center = tick1Center - dp(30);
        float tick22Center = tick2Center - dp(30);
        float tick33Center = tick3Center - dp(30);

        float thumbLeft = 0;
        float thumbTop = trackBounds.top;
        float thumbBottom = trackBounds.bottom - dp(bottomInset);
        Bitmap thumbBitmap = null;
        // Each level has its own thumb image, and it is decoded from resources on every draw.
        if(progressIndex==0) {
            thumbLeft = tick00Center;
            thumbBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.home_power_thumb1);
        }else if(progressIndex==1) {
            thumbBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.home_power_thumb2);
            thumbLeft = tick11Center;
        }else if(progressIndex==2) {
            thumbLeft = tick22Center;
            thumbBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.home_power_thumb3);
        }else if(progressIndex==3) {
            thumbLeft = tick33Center;
            thumbBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.home_power_thumb4);
        }

        float thumbRight = thumbLeft + thumbWidth;
        // 绘制滑块
        RectF thumbRect = new RectF(thumbLeft, thumbTop, thumbRight, thumbBottom);
        // A null source rectangle draws the whole bitmap, scaled to fill thumbRect.
        canvas.drawBitmap(thumbBitmap, null, thumbRect, trackPaint);

        // 当前档位文字
        String[] labels =  levelLabels;

        // progressIndex must be 0 to 3 here, because it indexes the four labels.
        String label = labels[progressIndex];
        Rect bounds = new Rect();
        labelPaint.getTextBounds(label, 0, label.length(), bounds);
        int textWidth = bounds.width();
        int textHeight = bounds.height();
        // The text is centered on thumbLeft + 27dp, 3dp left of the thumb center. textWidth / 2 is
        // integer division and drops any half pixel.
        float textX = thumbLeft + dp(27) - textWidth / 2;
        // The baseline sits half a text height below the thumb bottom, inside the bottom strip.
        float textY = thumbBottom + textHeight / 2;
        canvas.drawText(label, textX, textY, labelPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super sets the measured size. trackBounds is then rebuilt from that size minus padding
        // on every measure pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        trackBounds = new RectF(
                getPaddingLeft(),
                getPaddingTop(),
                getMeasuredWidth() - getPaddingRight(),
                getMeasuredHeight() - getPaddingBottom()
        );
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Returning true for every event keeps this view receiving the rest of a gesture after
        // ACTION_DOWN.
        super.onTouchEvent(event);
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                resolveLevel(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                // The level is taken where the finger lifts, so a drag counts only at its end.
                int index = resolveLevel(x, y);
                if (index < 0) {
                    return true;
                }

                // Tapping the already selected level sends nothing and does not redraw.
                if(progressIndex!=index) {
                    progressIndex = index;
                    if (seekChangeListener != null) {
                        // The listener must be a StrengthSeekListener whose activity is a
                        // StrengthXTCActivity. Any other implementation throws ClassCastException here.
                        StrengthSeekListener callback = (StrengthSeekListener) seekChangeListener;
                        GearViewModel viewModel = ((StrengthXTCActivity) callback.activity).getViewModel();
                        BaseBleModel bleModel = viewModel.getActionModel();
                        // With no bound MAC, nothing is sent, but progressIndex has already
                        // changed and the redraw below still runs.
                        if (!TextUtils.isEmpty(bleModel.getBoundMac())) {
                            String mac = bleModel.getBoundMac();
                            JalriToManager bleManager = viewModel.getBleManager();
                            if (!bleManager.isConnected(mac)) {
                                // 未连接时记下当前档位并跳转到连接页
                                UserSession.Companion.postEvent(viewModel.getGearCount() - 1, "XtcPowerIndex");
                                Router.navigate("/module_ble/Connect", "mac", mac, "deviceType", bleModel.getDeviceType());
                            } else {
                                // The device receives index + 1, so level 0 goes out as 1 and
                                // level 3 as 4.
                                bleManager.syncRunningGears(mac, index + 1, new GearSyncCommandListener(viewModel, index));
                            }
                        }
                    }
                    // Schedules onDraw; postInvalidate may be called from any thread.
                    postInvalidate();
                }
                break;
        }
        return true;
    }

    /**
     * Maps a touch point to a level from 0 to 3, or to -1 when the point is outside every zone.
     * The zone edges are the thumb left edges from onDraw.
     */
    public final int resolveLevel(int x, int y) {
        // Unlike baseY in onDraw, this value is the top of the label strip, so touches on the
        // labels are rejected.
        float baseY = trackBounds.bottom - dp(bottomInset);
        float tick0X = trackBounds.left + dp(18) + dp(13) - dp(30);
        float touchX = dp(-50);
        float touchY = 0;
        float tickSpacing = dp(25.2F);

        float tick11Center = trackBounds.left + dp(18) + tickSpacing + dp(26) * 2 - dp(13) - dp(30);
        float tick22Center = trackBounds.left + dp(18) + tickSpacing * 2 + dp(26) * 3 - dp(13) - dp(30);
        float tick33Center = trackBounds.left + dp(18) + tickSpacing * 3 + dp(26) * 4 - dp(13) - dp(30);

        // A touch below the thumb area or above the view's top edge selects nothing.
        if (y > baseY || y < touchY) {
            return -1;
        }
        // With left at 0, the zones are -50 to 52.2dp, 52.2 to 103.4dp, 103.4 to 154.6dp, and
        // 154.6dp to right + 50dp. An x of 120dp gives level 2. An x exactly on a shared edge
        // takes the lower level, because that test runs first.
        if (x >= touchX && x <= tick11Center) {
            return 0;
        } else if (x >= tick11Center && x <= tick22Center) {
            return 1;
        } else if (x >= tick22Center && x <= tick33Center) {
            return 2;
        } else if (x >= tick33Center && x <= trackBounds.right + dp(50)) {
            return 3;
        }
        return -1;
    }

    /** Shows level (0 to 3) as the selected one; nothing is sent to the brush. */
    public void setLevel(int level, boolean fromUser) {
        // Callers must pass 0 to 3, because onDraw indexes the labels with this value.
        progressIndex = level;
        postInvalidate();
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        seekChangeListener = listener;
    }

    /**
     * Null until setOnSeekChangeListener is called. While it is null, a tap only updates and
     * redraws the view.
     */
    public OnSeekChangeListener seekChangeListener;

    /**
     * Declares no methods; onTouchEvent reaches the listener's owner by a cast instead of through
     * a call on this type.
     */
    public interface OnSeekChangeListener {
    }
}

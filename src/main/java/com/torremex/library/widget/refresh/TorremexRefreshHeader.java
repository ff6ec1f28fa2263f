/*
 * Builds the pull-to-refresh header for a SmartRefreshLayout: a tip text plus two alternating
 * images, an arrow drawn by a PathArrowDrawable and a spinner. Every constructor calls initView to
 * inflate the layout and tint both drawables with refresh_title_color. onStateChanged shows the
 * arrow while pulling, turns it half a turn once letting go would refresh, and swaps it for the
 * running spinner while refreshing. onFinish stops and hides the spinner, shows the result text
 * and asks for a 500 ms pause. Drag and release callbacks are empty, so the pull distance itself
 * is never drawn.
 */
package com.torremex.library.widget.refresh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.torremex.library.widget.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import androidx.core.content.ContextCompat;

import arrow.PathArrowDrawable;

import progress.SpinnerDrawable;



public class TorremexRefreshHeader extends LinearLayout implements RefreshHeader {

    /**
     * Pulling states show arrowView and hide progressView, and Refreshing does the reverse. After
     * a refresh finishes, both stay hidden until the next pull.
     */
    public ImageView arrowView;
    public ImageView progressView;
    public SpinnerDrawable progressDrawable;
    public TextView tipText;

    public TorremexRefreshHeader(Context context) {
        super(context);
        initView(context);
    }

    public TorremexRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TorremexRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(@NonNull Context context) {
        int color = ContextCompat.getColor(context, R.color.refresh_title_color);
        View root = LayoutInflater.from(context).inflate(R.layout.layout_refresh_header, this, false);
        tipText = root.findViewById(R.id.tv_down_refresh);
        arrowView = root.findViewById(R.id.iv_header_jt);
        progressView = root.findViewById(R.id.iv_header_pb);
        progressDrawable = new SpinnerDrawable();
        // The arrow drawable is held only by arrowView. Its size fields are zeroed and it gets a
        // fresh empty Path before it takes the same color as the spinner.
        PathArrowDrawable pathArrowDrawable = new PathArrowDrawable();
        pathArrowDrawable.arrowWidth = 0;
        pathArrowDrawable.arrowHeight = 0;
        pathArrowDrawable.path = new Path();
        pathArrowDrawable.paint.setColor(color);
        arrowView.setImageDrawable(pathArrowDrawable);
        progressDrawable.paint.setColor(color);
        progressView.setImageDrawable(progressDrawable);
        addView(root);
    }

    /**
     * Ignores the colors the refresh layout passes, so both drawables keep the refresh_title_color
     * tint from initView.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final void onInitialized(@NonNull RefreshKernel kernel, int headHeight, int maxDragHeight) {
        // The spinner is started on initialisation and on each Refreshing state, and keeps
        // running whether or not progressView is visible. onFinish stops it.
        progressDrawable.start();
    }

    /**
     * Left empty, so the arrow turns only on state changes and never in step with the drag
     * percent.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public final void onMoving(boolean isDragging, float percent, int offset, int headHeight, int maxDragHeight) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public final void onReleased(@NonNull RefreshLayout layout, int headHeight, int extendHeight) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public final void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public final void onStartAnimator(@NonNull RefreshLayout layout, int headHeight, int extendHeight) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public final int onFinish(@NonNull RefreshLayout layout, boolean success) {
        progressDrawable.stop();
        // The arrow is still hidden from the Refreshing state, so only the result text shows until
        // the next None or PullDownToRefresh state.
        progressView.setVisibility(GONE);
        if (success) {
            tipText.setText(R.string.shop_action_header_refresh_3);
        } else {
            tipText.setText(R.string.shop_action_header_refresh_4);
        }
        // The layout keeps the result text showing for this many milliseconds before it closes the
        // header.
        return 500;
    }

    @Override
    public final boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

    @Override
    public final boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public View getView() {
        return this;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newInfoCollector) {
        // None and PullDownToRefresh share the pulling look. ReleaseToRefresh keeps the visibility
        // it had and changes only the text and rotation. Any other state leaves the view as
        // onFinish set it.
        switch (newInfoCollector) {
            case None:
            case PullDownToRefresh://下拉的中途
                tipText.setText(R.string.shop_action_header_refresh_0);
                arrowView.setVisibility(VISIBLE);
                progressView.setVisibility(GONE);
                // Animates back to 0 degrees, so dragging back under the release point after
                // ReleaseToRefresh turns the arrow back. When the arrow is already at 0 this has
                // no visible effect.
                arrowView.animate().rotation(0);
                break;
            case Refreshing://下拉时释放
                tipText.setText(R.string.shop_action_header_refresh_2);
                progressView.setVisibility(VISIBLE);
                // Restarted because onFinish stopped it at the end of the last refresh.
                progressDrawable.start();
                arrowView.setVisibility(GONE);
                break;
            case ReleaseToRefresh:
                tipText.setText(R.string.shop_action_header_refresh_1);
                // Turns the arrow half a turn, using the view animator's default duration.
                arrowView.animate().rotation(180);
                break;
        }
    }
}

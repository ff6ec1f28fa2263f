/*
 * Pull-down header with a prompt, a rotating arrow and a progress drawable, all tinted with one
 * accent color. initView builds the views. onStateChanged sets the prompt text and arrow angle
 * while dragging, and on Refreshing swaps the arrow for the loader. c starts the progress
 * drawable, and onFinish stops it, hides it and shows a success or failure message. Unlike
 * TorremexHomeRefreshHeader, it has no GIF or separate result view, so everything is written into
 * titleText.
 */
package com.norbetro.noopsychebrush.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import da.PaintDrawable;
import da.ProgressDrawable;

import h6.RefreshHeader;
import h6.RefreshKernel;
import h6.RefreshLayout;

import i6.RefreshState;

import j0.ContextCompat;

public class TorremexRefreshHeader extends LinearLayout implements RefreshHeader {

    /**
     * One instance, started by c and stopped by onFinish; its view's visibility is controlled
     * separately by onStateChanged and onFinish.
     */
    public ProgressDrawable loadingDrawale;
    public ImageView arrowView, loadingView;
    public TextView titleText;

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

    public final void initView(Context context) {

        final int accentColor = ContextCompat.b(context,
                2131100448
        );

        View rootView = LayoutInflater.from(context).inflate(
                2131493137,
                this,
                false
        );
        titleText = rootView.findViewById(2131297701);
        arrowView = rootView.findViewById(2131296828);
        // The loading view uses a different view id here than in TorremexHomeRefreshHeader, though
        // both use the same title and arrow ids.
        loadingView = (ImageView) rootView.findViewById(2131296829);
        loadingDrawale = new ProgressDrawable();
        PaintDrawable drawable = new ca.ArrowDrawable();
        drawable.a( accentColor);
        arrowView.setImageDrawable(drawable);
        loadingDrawale.a( accentColor);
        loadingView.setImageDrawable(loadingDrawale);
        addView(rootView);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public i6.SpinnerStyle getSpinnerStyle() {
        return i6.SpinnerStyle.c;
    }

    @Override
    public void setPrimaryColors(int ... colors) {

    }

    @Override
    public final void onHorizontalDrag(float percent, int offset, int extendHeight) {
    }

    @Override
    public final void onMoving(boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

    }

    @Override
    public final boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public final void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // States outside these cases leave the views as they were. After onFinish, only the
        // None/PullDownToRefresh branch brings the arrow back.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                titleText.setText(2131887142);
                arrowView.setVisibility(VISIBLE);
                loadingView.setVisibility(GONE);
                arrowView.animate().rotation(0);
                break;
            // Only the views are switched here; the drawable animates only once c has called
            // start().
            case Refreshing:
                titleText.setText(2131887144);
                loadingView.setVisibility(VISIBLE);
                arrowView.setVisibility(GONE);
                break;
            case ReleaseToRefresh:
                titleText.setText(2131887143);
                // Rotates to 180 degrees from the 0 set by the first branch, turning the arrow
                // over to show that releasing now will refresh.
                arrowView.animate().rotation(180);
                break;
            default:
                break;
        }
    }

    @Override
    public final void h(RefreshLayout refreshLayout, int headerHeight, int extendHeight) {
    }

    @Override
    public final void c(RefreshLayout refreshLayout, int height, int extendHeight) {
        // Starts the drawable regardless of whether onStateChanged has made the loading view
        // visible yet.
        loadingDrawale.start();
    }

    @Override
    public final int onFinish(RefreshLayout refreshLayout, boolean success) {
        // onFinish stops the drawable before hiding the view and overwrites the prompt with the
        // result text. The arrow stays hidden from Refreshing until the next None or
        // PullDownToRefresh.
        loadingDrawale.stop();
        loadingView.setVisibility(GONE);
        if (success) {
            titleText.setText(2131887145);
        } else {
            titleText.setText(2131887146);
        }
        return 500;
    }



    @Override
    public final void onInitialized(RefreshKernel kernel, int height, int extendHeight) {

    }
}

/*
 * Pull-up footer that shows a status line and a spinning progress drawable tinted with the same
 * accent color as the headers. onStateChanged picks the status text for idle, pulling, release and
 * loading states and toggles the loader's visibility. c starts the progress drawable and onFinish
 * stops it, hides it and shows a success or failure message. The drawable's start and stop follow
 * c and onFinish, while the view's visibility follows onStateChanged and onFinish.
 */
package com.norbetro.noopsychebrush.widget.refresh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import h6.RefreshFooter;
import h6.RefreshKernel;
import h6.RefreshLayout;

import i6.RefreshState;
import i6.SpinnerStyle;

import j0.ContextCompat;

public class TorremexRefreshFooter extends LinearLayout implements RefreshFooter {
    /**
     * Created once in initView and shared by c and onFinish; the same instance is set on
     * loadingView.
     */
    public da.ProgressDrawable loadingDrawale;
    public ImageView loadingView;
    public TextView titleText;

    public TorremexRefreshFooter(Context context) {
        super(context);
        initView(context);
    }

    public TorremexRefreshFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TorremexRefreshFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {

        final int accentColor = ContextCompat.b(context,
                2131100448
        );

        View rootView = LayoutInflater.from(context).inflate(
                2131493136,
                this,
                false
        );
        // The lookups use rootView before addView, because the inflated tree is not yet attached
        // to this footer.
        titleText = (TextView)rootView.findViewById(2131297753);
        loadingDrawale = new da.ProgressDrawable();
        loadingDrawale.a(accentColor);
        loadingView =  (ImageView)rootView.findViewById(2131296844);
        loadingView.setImageDrawable(loadingDrawale);
        addView(rootView);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Returns the same style value, c, as both headers.
        return SpinnerStyle.c;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void setPrimaryColors(int ... colors) {

    }

    @Override
    @SuppressLint("RestrictedApi")
    public final void onHorizontalDrag(float percent, int offset, int extendHeight) {
    }

    @Override
    @SuppressLint("RestrictedApi")
    public final void onMoving(boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

    }

    @Override
    public final boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public final void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // The None/PullUpToLoad branch hides the loader but does not stop the drawable; stopping
        // happens only in onFinish.
        switch (newState) {
            case None:
            case PullUpToLoad:
                titleText.setText(2131887133);
                loadingView.setVisibility(GONE);
                break;
            // Showing the loader here does not start its animation. That only happens in c, so the
            // drawable stays still until c runs.
            case Loading:
                titleText.setText(2131887135);
                loadingView.setVisibility(VISIBLE);
                break;
            // Only the text changes; loader visibility stays as the previous state left it.
            case ReleaseToLoad:
                titleText.setText(2131887134);
                break;
            default:
                break;
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final void h(RefreshLayout refreshLayout, int headerHeight, int extendHeight) {
    }

    @Override
    @SuppressLint("RestrictedApi")
    public final void c(RefreshLayout refreshLayout, int height, int extendHeight) {
        // Starts the drawable regardless of the view's current visibility.
        loadingDrawale.start();
    }

    @Override
    @SuppressLint("RestrictedApi")
    public final boolean setNoMoreData(boolean success) {
        return success;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public final int onFinish(RefreshLayout refreshLayout, boolean success) {
        // onFinish stops the drawable before hiding it, so a later c starts from a stopped
        // drawable. The returned 500 matches TorremexRefreshHeader.
        loadingDrawale.stop();
        loadingView.setVisibility(GONE);
        if (success) {
            titleText.setText(2131887136);
        } else {
            titleText.setText(2131887137);
        }
        return 500;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public final void onInitialized(RefreshKernel kernel, int height, int extendHeight) {

    }
}

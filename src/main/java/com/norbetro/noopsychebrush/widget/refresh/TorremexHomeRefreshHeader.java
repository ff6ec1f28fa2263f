/*
 * Pull-down header view that shows a prompt with an arrow, then a looping GIF while working, then
 * a result line. initView inflates the layout, tints the arrow and starts an asynchronous Glide
 * load that fills gifDrawable. While the user drags, onStateChanged swaps the prompt text and
 * arrow angle. After that, c hides the prompt container and starts the GIF, and onFinish stops it
 * and shows the success or failure text. gifDrawable stays null until the load callback runs, so
 * every use checks it first.
 */
package com.norbetro.noopsychebrush.widget.refresh;

import a9.d0_2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import da.PaintDrawable;

import h6.RefreshHeader;
import h6.RefreshKernel;
import h6.RefreshLayout;

import i6.RefreshState;

import j0.ContextCompat;

import l3.GifDrawable;
import l3.GifFrameLoader;

import r3.f_2;

import z2.l_2;

public class TorremexHomeRefreshHeader extends LinearLayout implements RefreshHeader {
    /**
     * resultText is only made visible by onFinish, and the None/PullDownToRefresh branch of
     * onStateChanged hides it again.
     */
    public TextView titleText, resultText;
    public ImageView arrowView, loadingView;
    public RelativeLayout container;
    /**
     * Set from the Glide callback in initView; null until the GIF has loaded, and stays null if
     * the load never completes.
     */
    public GifDrawable gifDrawable;

    public TorremexHomeRefreshHeader(Context context) {
        super(context);
        initView(context);
    }

    public TorremexHomeRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TorremexHomeRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Shared by all three constructors. The layout is inflated with attachToRoot false so its
     * views can be looked up first; addView at the end attaches it.
     */
    public final void initView(Context context) {

        // accentColor is used only to tint the arrow drawable below.
        final int accentColor = ContextCompat.b(context,
                2131100448
        );

        View rootView = LayoutInflater.from(context).inflate(
                2131493133,
                this,
                false
        );
        titleText = rootView.findViewById(2131297701);
        resultText = rootView.findViewById(2131297841);
        arrowView = rootView.findViewById(2131296828);

        container = rootView.findViewById(2131296958);
        loadingView = (ImageView) rootView.findViewById(2131296686);

        // loading view
        RequestBuilder<GifDrawable> builder = Glide.with(loadingView)
                .d()
                .L(2131624035)
                .f(l_2.a);
        // The loaded GIF is stopped at once, so it stays still even though it is set on the view;
        // only c starts it.
        builder.H(new f_2() {
            @Override
            public final void onResourceReady(Object resource, s3.Transition dataSource) {
                gifDrawable = (GifDrawable) resource;
                gifDrawable.stop();
                loadingView.setImageDrawable(gifDrawable);
            }
        }, builder);

        // arrow icon
        PaintDrawable drawable = new ca.ArrowDrawable();
        drawable.a(accentColor);
        arrowView.setImageDrawable(drawable);

        // Must come after the lookups and drawable setup above; until this call none of the
        // inflated views belong to this header.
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
        // Only these three states change the views; any other state leaves whatever the last call
        // set. The first branch also undoes onFinish: it hides resultText and the loading view and
        // shows the arrow and title again.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                loadingView.setVisibility(GONE);
                if (gifDrawable != null)
                gifDrawable.stop();
                container.setVisibility(VISIBLE);
                arrowView.setVisibility(VISIBLE);
                titleText.setVisibility(VISIBLE);
                resultText.setVisibility(GONE);
                titleText.setText(2131886524);
                // Animates the arrow back to 0 degrees, so after ReleaseToRefresh turned it to 180
                // it swings back rather than jumping.
                arrowView.animate().rotation(0);
                break;
            case ReleaseToRefresh:
                titleText.setText(2131886525);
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
        // The loading view is shown even when gifDrawable is still null; in that case it stays
        // static, because nothing in this class starts the GIF later.
        loadingView.setVisibility(VISIBLE);
        if (gifDrawable != null) {
            // restart the gif from its first frame
            d0_2.r(!gifDrawable.b, "You cannot restart a currently running animation.");
            GifFrameLoader frameLoader = gifDrawable.a.a;
            d0_2.r(!frameLoader.f, "Can't restart a running animation");
            frameLoader.h = true;
            GifFrameLoader.DelayTarget pendingTarget = frameLoader.o;
            if (pendingTarget != null) {
                frameLoader.d.e(pendingTarget);
                frameLoader.o = null;
            }
            gifDrawable.start();
        }
        // The container is hidden while the loading view shows; onStateChanged
        // (None/PullDownToRefresh) and onFinish make it visible again.
        container.setVisibility(GONE);
    }

    @Override
    public final int onFinish(RefreshLayout refreshLayout, boolean success) {
        // Swaps the GIF for the result line. The arrow and title are hidden rather than reset, so
        // the next None or PullDownToRefresh state must restore them.
        loadingView.setVisibility(GONE);
        if (gifDrawable != null) {
            gifDrawable.stop();
        }
        container.setVisibility(VISIBLE);
        arrowView.setVisibility(GONE);
        titleText.setVisibility(GONE);
        resultText.setVisibility(VISIBLE);
        if (success) {
            resultText.setText(2131886528);
        } else {
            resultText.setText(2131886527);
        }

        // Returned to the caller; longer than the 500 returned by TorremexRefreshHeader and
        // TorremexRefreshFooter.
        return 800;
    }

    @Override
    public final void onInitialized(RefreshKernel kernel, int height, int extendHeight) {

    }
}

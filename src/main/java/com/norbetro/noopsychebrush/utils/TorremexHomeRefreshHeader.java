/*
 * Refresh header for a SmartRefreshLayout. It inflates its own layout, loads a gif into the
 * loading image through Glide and keeps it stopped, and tints the arrow drawable with the accent
 * color. State changes decide which part is visible. While pulling, the arrow and a status text
 * show, with the arrow turned 180 degrees once release will refresh. d hides that content and
 * plays the gif, and i stops the gif and shows a success or failure message. The remaining
 * callbacks do nothing.
 */
package com.norbetro.noopsychebrush.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.norbetro.noopsychebrush.R;

import j7.a_2;

import nc.c_2;
import nc.d_2;

import y2.l_2;

/**
 * 首页下拉刷新头部：下拉时显示箭头和文字，刷新中显示 gif 动画
 */
public class TorremexHomeRefreshHeader extends LinearLayout implements c_2 {

    public RelativeLayout contentLayout;
    public TextView statusText;
    public TextView finishText;
    public ImageView arrowImage;
    /**
     * Set only when Glide delivers the gif, so it stays null until then; the state callbacks check
     * for null before using it.
     */
    public GifDrawable animationDrawable;

    public ImageView loadingImage;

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

    public final void initView(Context context) {
        int color = ContextCompat.getColor(context, R.color.colorAccent);
        // Inflated against this view to get layout parameters, but attached separately by addView
        // at the end of the method.
        View itemView = LayoutInflater.from(context).inflate(R.layout.view_refresh_header, this, false);
        statusText = itemView.findViewById(R.id.tv_status);
        finishText = itemView.findViewById(R.id.tv_finish);
        arrowImage = itemView.findViewById(R.id.iv_arrow);
        contentLayout = itemView.findViewById(R.id.rl_content);

        loadingImage = itemView.findViewById(R.id.iv_loading);

        // 用 glide 加载 gif 动画
        RequestBuilder<GifDrawable> requestBuilder =
                Glide.with(loadingImage)
                        .asGif()
                        .load(R.mipmap.refresh_loading)
                        .h(l_2.a);
        requestBuilder.into(
                new SimpleTarget<GifDrawable>() {
                    @Override
                    public final void onResourceReady(@NonNull GifDrawable resource,
                                                      @Nullable Transition<? super GifDrawable> transition) {
                        // The gif is stopped as soon as it arrives, so it stays still until d
                        // starts it.
                        animationDrawable = resource;
                        animationDrawable.stop();
                        loadingImage.setImageDrawable(animationDrawable);
                    }
                });

        // The arrow image shows a drawable from i7.a_2, colored with colorAccent through its field
        // a.
        a_2 circle = new i7.a_2();
        circle.a.setColor(color);
        arrowImage.setImageDrawable(circle);

        addView(itemView);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public oc.c_2 getSpinnerStyle() {
        return oc.c_2.c;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final void h(@NonNull SmartRefreshLayout.j_2 kernel, int height, int maxDragHeight) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public final void g(int offset, float percent, int offsetMax) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public final void d(@NonNull d_2 refreshLayout, int headerHeight, int extendHeight) {
        // Switches to the loading look: the loading image shows, the gif restarts from its first
        // frame, and the content layout is hidden.
        loadingImage.setVisibility(View.VISIBLE);
        if (animationDrawable != null) {
            animationDrawable.startFromFirstFrame();
            animationDrawable.start();
        }
        contentLayout.setVisibility(View.GONE);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final void b(float percent, int offset, int headerHeight, int extendHeight, boolean percentOverlay) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public final int i(@NonNull d_2 refreshLayout, boolean isSuccess) {
        // Switches to the result look: the gif stops and hides, and the content layout shows only
        // the finish text, which reads success or failure according to isSuccess. The same 800 is
        // returned in both cases.
        loadingImage.setVisibility(View.GONE);
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
        contentLayout.setVisibility(View.VISIBLE);
        arrowImage.setVisibility(View.GONE);
        statusText.setVisibility(View.GONE);
        finishText.setVisibility(View.VISIBLE);
        if (isSuccess) {
            finishText.setText(R.string.firmware_refresh_success);
        } else {
            finishText.setText(R.string.firmware_refresh_fail);
        }
        return 800;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final void e(@NonNull d_2 refreshLayout, int headerHeight, int extendHeight) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public final void f(d_2 refreshLayout, oc.b_2 oldState, oc.b_2 newState) {
        // Only None, PullDownToRefresh and ReleaseToRefresh change the view; any other new state
        // leaves it as the earlier callbacks set it.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                // None and PullDownToRefresh restore the pulling look from any earlier state,
                // including after a result, and turn the arrow back to 0 degrees.
                loadingImage.setVisibility(View.GONE);
                if (animationDrawable != null) {
                    animationDrawable.stop();
                }

                contentLayout.setVisibility(View.VISIBLE);
                arrowImage.setVisibility(View.VISIBLE);
                statusText.setVisibility(View.VISIBLE);
                finishText.setVisibility(View.GONE);
                statusText.setText(R.string.pull_2_much_refresh);
                arrowImage.animate().rotation(0);
                break;
            case ReleaseToRefresh:
                // Changes only the text and turns the arrow to 180 degrees; going back to
                // PullDownToRefresh turns it back.
                statusText.setText(R.string.release_refresh);
                arrowImage.animate().rotation(180);
                break;
            default:
                break;
        }
    }

    @Override
    public final boolean c() {
        return false;
    }
}

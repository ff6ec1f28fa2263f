/*
 * A LinearLayout pull-to-refresh header that switches between two displays: a hint block (arrow
 * image plus two texts) and an animated image loaded through Glide. Method f sets up the hint
 * block from the new state: None and PullDownToRefresh reset it with the arrow at 0 degrees, and
 * ReleaseToRefresh changes the text and turns the arrow to 180 degrees. Method i hides the hint
 * block and replays the animation. Method a stops the animation and shows a finish text chosen by
 * success. gifDrawable is filled later by a Glide callback, so every method that uses it checks it
 * for null first.
 */
package com.torremex.library.widget.refresh;

import a1.m_2;

import a8.a_2;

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
import com.bumptech.glide.RequestManager;
import com.torremex.library.widget.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import e4.f_2;

import n3.l_2;

import yc.c_2;
import yc.d_2;

import z3.b_2;
import z3.e_2;

public class TorremexHomeRefreshHeader extends LinearLayout implements c_2 {

    public TextView refreshHintText;
    public TextView finishHintText;
    public ImageView arrowImage;
    /**
     * 刷新动画
     */
    public ImageView gifImage;

    public RelativeLayout headerLayout;
    /**
     * Null until the Glide callback in initView runs; a, i and f each test it before stopping or
     * starting it.
     */
    public b_2 gifDrawable;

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

    @Override
    public View getView() {
        return this;
    }

    @Override
    public zc.c_2 getSpinnerStyle() {
        return zc.c_2.c;
    }

    /**
     * The passed colors are ignored; the header keeps the colors set in initView.
     */
    @Override
    public void setPrimaryColors(int... colors) {

    }

    /**
     * Goes back to the hint block with only the finish text showing: success picks
     * home_action_header_refresh_4 and failure picks home_action_header_refresh_3. It returns 800
     * whatever the outcome.
     */
    @Override
    public final int a(d_2 layout, boolean success) {
        gifImage.setVisibility(View.GONE);
        if (gifDrawable != null) {
            gifDrawable.stop();
        }
        headerLayout.setVisibility(View.VISIBLE);
        arrowImage.setVisibility(View.GONE);
        refreshHintText.setVisibility(View.GONE);
        finishHintText.setVisibility(View.VISIBLE);
        if (success) {
            finishHintText.setText(R.string.home_action_header_refresh_4);
        } else {
            finishHintText.setText(R.string.home_action_header_refresh_3);
        }
        return 800;
    }

    @Override
    public final void i(d_2 refreshLayout, int movableHeight, int maxDragHeight) {
        // 这里显示刷新
        gifImage.setVisibility(View.VISIBLE);
        if (gifDrawable != null) {
            // 从第一帧重新播放
            m_2.N("You cannot restart a currently running animation.", !gifDrawable.b);
            // Before start is called, fields of the drawable's frame loader are changed directly
            // to set it back to the first frame.
            e_2 frameLoader = gifDrawable.a.a;
            m_2.N("Can't restart a running animation", !frameLoader.f);
            frameLoader.h = true;
            e_2.a_2 pendingTarget = frameLoader.o;
            // A pending value in o is handed to d.b only when one exists, and o is then cleared so
            // the next replay finds nothing pending.
            if (pendingTarget != null) {
                frameLoader.d.b(pendingTarget);
                frameLoader.o = null;
            }
            gifDrawable.start();
        }
        // The hint block is hidden while the animation plays, the reverse of what a and f set.
        headerLayout.setVisibility(View.GONE);
    }

    @Override
    public final void g(int movableHeight, float percent, int maxDragHeight) {

    }

    @Override
    public final void c(float percent, int movableHeight, int maxDragHeight, int offset, boolean upward) {

    }

    @Override
    public final void f(d_2 refreshLayout, zc.b_2 oldState, zc.b_2 newState) {
        // Only three states are handled; any other state leaves the views as the last call set
        // them.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                // 下拉刷新
                gifImage.setVisibility(View.GONE);
                if (gifDrawable != null) {
                    gifDrawable.stop();
                }
                headerLayout.setVisibility(View.VISIBLE);
                arrowImage.setVisibility(View.VISIBLE);
                refreshHintText.setVisibility(View.VISIBLE);
                finishHintText.setVisibility(View.GONE);
                refreshHintText.setText(R.string.home_action_header_refresh_0);
                // rotation animates to an absolute angle, so going back to 0 undoes the 180 set
                // for ReleaseToRefresh.
                arrowImage.animate().rotation(0);
                break;
            // Only the text and the angle change here; visibility stays as an earlier None or
            // PullDownToRefresh call set it.
            case ReleaseToRefresh:
                refreshHintText.setText(R.string.home_action_header_refresh_1);
                arrowImage.animate().rotation(180);
                break;
            default:
                break;
        }
    }

    /**
     * Always returns false.
     */
    @Override
    public final boolean e() {
        return false;
    }

    @Override
    public final void h(SmartRefreshLayout.j_2 kernel, int height, int maxDragHeight) {

    }

    @Override
    public final void d(d_2 refreshLayout, int height, int maxDragHeight) {

    }

    /**
     * Called by all three constructors, so every instance gets its child views and the Glide load
     * no matter how it is built.
     */
    public final void initView(Context context) {
        int mainColor = u0.b_2.b(context, R.color.refresh_title_color);

        // Inflated with attachToRoot false and then added with addView, so the inflated layout
        // becomes a single child of this header.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_home_refresh_header, this, false);
        refreshHintText = view.findViewById(R.id.tv_down_refresh);
        finishHintText = view.findViewById(R.id.tv_refresh_finish);
        arrowImage = view.findViewById(R.id.iv_header_jt);
        headerLayout = view.findViewById(R.id.layout_home_refresh);
        gifImage = view.findViewById(R.id.gif_home_refresh);
        RequestManager requestManager = Glide.with(gifImage);
        // Requests the gif_header_repast mipmap as a b_2 resource for gifImage.
        RequestBuilder requestBuilder = (RequestBuilder) new RequestBuilder<>(requestManager.a, requestManager, b_2.class, requestManager.b)
                .x(RequestManager.l)
                .D(R.mipmap.gif_header_repast)
                .e(l_2.a);
        requestBuilder.B(new f_2() {
                    @Override
                    public void onResourceReady(Object resource, f4.b_2 transition) {
                        // The drawable is stopped as soon as it arrives, so it stays still until i
                        // replays it.
                        gifDrawable = (b_2) resource;
                        gifDrawable.stop();
                        gifImage.setImageDrawable(gifDrawable);
                    }
                }, requestBuilder);


        // arrowImage shows a drawable built in code and tinted with refresh_title_color, not an
        // image set in the layout.
        a_2 circularProgressDrawable = new z7.a_2();
        circularProgressDrawable.a.setColor(mainColor);

        arrowImage.setImageDrawable(circularProgressDrawable);


        addView(view);

    }
}

/*
 * Builds the load-more footer for a SmartRefreshLayout list: a tip text and an icon holding a
 * spinner drawable, inflated once by every constructor through initView. After that, the refresh
 * layout drives it only through callbacks. onStateChanged picks the text and icon visibility for
 * each pull-up state and restarts the spinner when loading begins. onFinish stops the spinner,
 * hides the icon, shows a success or failure text and asks for a 500 ms pause. Drag, release and
 * animator callbacks are empty, so the view changes only on state changes and on finish.
 */
package com.torremex.library.widget.refresh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.torremex.library.widget.R;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import androidx.core.content.ContextCompat;

import progress.SpinnerDrawable;



public class TorremexRefreshFooter extends LinearLayout implements RefreshFooter {

    /**
     * Created in initView, where its paint color is set once, then started and stopped by the
     * layout callbacks.
     */
    public SpinnerDrawable loadingDrawable;
    public TextView tipText;
    public ImageView loadIcon;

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

    public final void initView(@NonNull Context context) {
        int color = ContextCompat.getColor(context, R.color.refresh_title_color);
        // Inflating with attachToRoot false returns the layout's own root, so its children can be
        // looked up before addView attaches it as this view's child.
        View root = LayoutInflater.from(context).inflate(R.layout.layout_refresh_footer, this, false);
        tipText = root.findViewById(R.id.tv_load_more);
        loadingDrawable = new SpinnerDrawable();
        loadingDrawable.paint.setColor(color);
        loadIcon = root.findViewById(R.id.iv_load_more);
        loadIcon.setImageDrawable(loadingDrawable);
        addView(root);
    }

    /**
     * Ignores the colors the refresh layout passes, so the footer keeps the refresh_title_color
     * tint from initView.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final void onInitialized(@NonNull RefreshKernel kernel, int headHeight, int maxDragHeight) {
        // The spinner animation is first started when the host initialises the footer; onFinish
        // stops it and each load restarts it.
        loadingDrawable.start();
    }

    /**
     * Returns its argument unchanged and changes nothing on screen, so the footer never shows a
     * separate no-more-data text.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public final boolean setNoMoreData(boolean enabled) {
        return enabled;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final void onMoving(boolean isDragging, float percent, int offset, int footHeight, int maxDragHeight) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public final void onReleased(@NonNull RefreshLayout layout, int footHeight, int extendHeight) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public final void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public final void onStartAnimator(@NonNull RefreshLayout layout, int footerHeight, int extendHeight) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public final int onFinish(@NonNull RefreshLayout layout, boolean success) {
        loadingDrawable.stop();
        // The icon stays hidden until a later Loading state shows it again, so only the result
        // text is visible now.
        loadIcon.setVisibility(GONE);
        if (success) {
            tipText.setText(R.string.shop_action_footer_refresh_3);
        } else {
            tipText.setText(R.string.shop_action_footer_refresh_4);
        }
        // The layout keeps the result text showing for this many milliseconds before it closes the
        // footer.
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
    @Override //SmartRefreshLayout 状态变化回调
    public final void onStateChanged(@NonNull RefreshLayout infoCollector, @NonNull RefreshState oldState, @NonNull RefreshState newInfoCollector) {
        // None and PullUpToLoad fall through to the same idle text with a hidden icon.
        // ReleaseToLoad changes only the text, so the icon keeps whatever visibility it had. Any
        // other state leaves the view as it was, which is how the text set by onFinish stays
        // visible.
        switch (newInfoCollector) {
            case None:
            case PullUpToLoad:
                tipText.setText(R.string.shop_action_footer_refresh_0);
                loadIcon.setVisibility(GONE);
                break;
            case Loading: //加载中
                tipText.setText(R.string.shop_action_footer_refresh_2);
                loadIcon.setVisibility(VISIBLE);
                // Started again here because onFinish stopped it after the previous load.
                loadingDrawable.start();
                break;
            case ReleaseToLoad: //等待松手加载
                tipText.setText(R.string.shop_action_footer_refresh_1);
                break;
        }
    }
}

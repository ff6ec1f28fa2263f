/*
 * Pager title whose look comes from an inflated layout. The four selection and scroll callbacks do
 * nothing, and its content box is its own bounds in the parent.
 */
package com.torremex.library.widget.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import indicator.DataWashViewModel;

/**
 * Page-indicator title with a layout of its own as content; its content is the whole view.
 */
public class CommonPagerTitleView extends FrameLayout implements DataWashViewModel {

    public CommonPagerTitleView(Context context) {
        super(context);
    }

    /** Replaces the content with the given layout. */
    public void setContentView(int layoutId) {
        // Clearing first keeps one layout at a time. attachToRoot true adds the inflated root as a
        // child of this frame.
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
    }

    @Override
    public void onSelected(int index, int totalCount) {
    }

    @Override
    public void onDeselected(int index, int totalCount) {
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    @Override
    public int getContentLeft() {
        // All four edges are in parent coordinates and equal the view's own bounds, so the whole
        // view counts as content.
        return getLeft();
    }

    @Override
    public int getContentTop() {
        return getTop();
    }

    @Override
    public int getContentRight() {
        return getRight();
    }

    @Override
    public int getContentBottom() {
        return getBottom();
    }
}

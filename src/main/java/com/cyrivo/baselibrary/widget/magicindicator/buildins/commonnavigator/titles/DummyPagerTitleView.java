/*
 * Empty tab title: a plain View whose paging and selection callbacks do nothing, so it draws no
 * content and reacts to nothing.
 */
package com.cyrivo.baselibrary.widget.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.View;

import k4.PagerTitleView;

public class DummyPagerTitleView extends View implements PagerTitleView {

    public DummyPagerTitleView(Context context) {
        super(context);
    }

    /**
     * All four callbacks have empty bodies, so scroll progress never changes this view's
     * appearance.
     */
    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onDeselected(int index, int totalCount) {
    }

    @Override
    public void onSelected(int index, int totalCount) {
    }

}

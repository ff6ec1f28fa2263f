/*
 * Tints a title's text between normalColor and selectedColor as the pager scrolls, driven only by
 * scroll fractions.
 */
package com.torremex.library.widget.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

import android.animation.ArgbEvaluator;

/**
 * 颜色渐变的标题视图。
 */
public class ColorTransitionPagerTitleView extends SimplePagerTitleView {
    
    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }
    
    @Override
    public final void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // ArgbEvaluator blends each channel by enterPercent, so 0 gives normalColor and 1 gives
        // selectedColor; onSelected and onDeselected stay empty, so the last fraction sets the
        // final color.
        setTextColor((Integer) new ArgbEvaluator().evaluate(enterPercent, normalColor, selectedColor));
    }

    @Override
    public final void onSelected(int index, int totalCount) {
        
    }

    @Override
    public final void onDeselected(int index, int totalCount) {

    }
    
    @Override
    public final void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor((Integer) new ArgbEvaluator().evaluate(leavePercent, selectedColor, normalColor));
    }
}

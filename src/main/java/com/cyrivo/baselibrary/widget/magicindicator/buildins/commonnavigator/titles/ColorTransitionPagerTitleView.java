/*
 * Tab title whose text color follows paging progress: onEnter passes enterPercent with normalColor
 * then selectedColor to BrushDataParser.evaluateColor, and onLeave passes leavePercent with the
 * two colors swapped.
 */
package com.cyrivo.baselibrary.widget.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

import k.BrushDataParser;

public class ColorTransitionPagerTitleView extends SimplePagerTitleView {

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) { // 进入
        setTextColor(BrushDataParser.evaluateColor(enterPercent, normalColor, selectedColor));
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) { // 离开
        setTextColor(BrushDataParser.evaluateColor(leavePercent, selectedColor, normalColor));
    }

    /**
     * Selection changes set no color here; only onEnter and onLeave touch the text color.
     */
    @Override
    public void onDeselected(int index, int totalCount) {
    }

    @Override
    public void onSelected(int index, int totalCount) {
    }
}

/*
 * A bare View that satisfies PagerTitleView with every paging callback empty, so it shows no
 * content and reacts to neither selection nor scroll progress.
 */
package com.torremex.library.widget.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.View;

import indicator.PagerTitleView;

public class DummyPagerTitleView extends View implements PagerTitleView {
    
    public DummyPagerTitleView(Context context) {
        super(context);
    }

    /**
     * Final overrides that do nothing, so subclasses cannot add behavior here.
     */
    @Override
    public final void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {}

    @Override
    public final void onSelected(int index, int totalCount) {

    }

    @Override
    public final void onDeselected(int index, int totalCount) {}

    @Override
    public final void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }


}

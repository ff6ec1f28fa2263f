package navigator;

import android.content.Context;

import indicator.PagerTitleView;

/**
 * Hands a CommonNavigator its titles and its indicator, one title per page.
 */
public abstract class NavigatorAdapter {
    public abstract int getCount();

    public abstract PagerIndicator getIndicator(Context context);

    public abstract PagerTitleView getTitleView(Context context, int index);
}

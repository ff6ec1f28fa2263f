/*
 * Builds a horizontally scrolling strip from a NavigatorAdapter. onPageInvalidated rebuilds a
 * frame that holds a LinearLayout of the adapter's title views, with the adapter's indicator view
 * on top of it. Pager callbacks then drive the strip: onPageSelected marks one title selected and
 * the rest deselected, and onPageScrolled tells the leaving and entering titles how far the swipe
 * has gone. Both record the position and offset that placeIndicator reads to lay out the indicator
 * and, outside adjust mode, to scroll the chosen title to the centre.
 */
package com.torremex.library.widget.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import indicator.PagerTitleView;
import navigator.NavigatorAdapter;
import navigator.PagerIndicator;
import navigator.PagerNavigator;
import pager.PageChangeListener;

/**
 * A row of page titles made by a NavigatorAdapter, with the adapter's indicator under the
 * selected title. In adjust mode the titles share the width; otherwise the row scrolls.
 */
public class CommonNavigator extends HorizontalScrollView implements PagerNavigator, PageChangeListener {
    private NavigatorAdapter adapter;
    private boolean adjustMode;
    private LinearLayout titleContainer;
    private View indicatorView;
    /**
     * selectedIndex outlives rebuilds so the new titles get the same selection. scrollPosition and
     * scrollOffset hold the last reported swipe state, which placeIndicator reads on every layout
     * pass.
     */
    private int selectedIndex;
    private int scrollPosition;
    private float scrollOffset;

    public CommonNavigator(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
    }

    public NavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(NavigatorAdapter adapter) {
        this.adapter = adapter;
        // Rebuilds at once only when the view already has a parent; otherwise onAttached builds
        // the titles later.
        if (getParent() != null) {
            onPageInvalidated();
        }
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        // Only stored; the layout changes on the next onPageInvalidated.
        this.adjustMode = adjustMode;
    }

    @Override
    public void onAttached() {
        onPageInvalidated();
    }

    @Override
    public void onDetached() {
    }

    @Override
    public void onPageInvalidated() {
        // Drops the old frame, titles and indicator before new ones are built from the adapter.
        removeAllViews();
        // In adjust mode the frame is stretched to the viewport width, so the weighted titles
        // below split that width instead of scrolling.
        setFillViewport(adjustMode);
        FrameLayout frame = new FrameLayout(getContext());
        titleContainer = new LinearLayout(getContext());
        frame.addView(titleContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (adjustMode) {
            // The addView above has already set these params. MATCH_PARENT lets the container fill
            // the stretched frame so weight 1 gives each title an equal share.
            titleContainer.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        indicatorView = null;
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                PagerTitleView title = adapter.getTitleView(getContext(), i);
                // Titles that are not Views are skipped, so child i of the container matches
                // adapter position i only while every title is a View.
                if (title instanceof View) {
                    LinearLayout.LayoutParams lp = adjustMode
                            ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                            : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    titleContainer.addView((View) title, lp);
                }
            }
            PagerIndicator indicator = adapter.getIndicator(getContext());
            if (indicator instanceof View) {
                indicatorView = (View) indicator;
                // Added after the container, so it is drawn over the titles. Its zero width is
                // replaced by the explicit layout call in placeIndicator.
                frame.addView(indicatorView, new FrameLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        addView(frame, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Reapplies the stored selection to the new titles and resets the scroll offset to 0.
        onPageSelected(selectedIndex);
    }

    @Override
    public void onPageScrolled(float positionOffset, int position) {
        scrollPosition = position;
        scrollOffset = positionOffset;
        int count = titleContainer == null ? 0 : titleContainer.getChildCount();
        // A position outside the titles, such as any position before the first rebuild when count
        // is 0, is recorded but changes nothing.
        if (position < 0 || position >= count) {
            return;
        }
        // The last title has no neighbour, so it gets no leave or enter calls, though the
        // indicator is still placed. For offset 0.3 at position 1, title 1 gets onLeave(1, count,
        // 0.3, true) and title 2 gets onEnter(2, count, 0.3, true).
        if (position + 1 < count) {
            ((PagerTitleView) titleContainer.getChildAt(position)).onLeave(position, count, positionOffset, true);
            ((PagerTitleView) titleContainer.getChildAt(position + 1)).onEnter(position + 1, count, positionOffset, true);
        }
        placeIndicator();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int index) {
        selectedIndex = index;
        scrollPosition = index;
        scrollOffset = 0f;
        int count = titleContainer == null ? 0 : titleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            PagerTitleView title = (PagerTitleView) titleContainer.getChildAt(i);
            if (i == index) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
        placeIndicator();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs after super.onLayout so the titles' left and width are final; placing the indicator
        // earlier would use stale or zero positions.
        placeIndicator();
    }

    /**
     * Lays the indicator out at the width and place of the scrolled-to title, blended toward the next
     * title by the scroll offset, and scrolls that title into view.
     */
    private void placeIndicator() {
        int count = titleContainer == null ? 0 : titleContainer.getChildCount();
        if (scrollPosition < 0 || scrollPosition >= count) {
            return;
        }
        View current = titleContainer.getChildAt(scrollPosition);
        View next = titleContainer.getChildAt(Math.min(scrollPosition + 1, count - 1));
        // This is a linear blend. With current left 0 and width 100, next left 100 and width 60,
        // and offset 0.5, the result is left 50 and width 80. At the last title, next is current,
        // so the offset has no effect.
        float left = current.getLeft() + (next.getLeft() - current.getLeft()) * scrollOffset;
        float width = current.getWidth() + (next.getWidth() - current.getWidth()) * scrollOffset;
        if (indicatorView != null) {
            indicatorView.layout((int) left, 0, (int) (left + width), titleContainer.getHeight());
        }
        if (!adjustMode) {
            // Scrolls so the indicator's centre lands at the viewport's centre. With a 300-wide
            // view and the values above, the target is 50 + 40 - 150 = -60.
            smoothScrollTo((int) (left + width / 2 - getWidth() / 2f), 0);
        }
    }
}

/*
 * A horizontal tab bar that tracks one selected position and switches each tab between an active
 * and an inactive icon and title color. Colors, icon size, text size and text-icon margin come
 * from styled attributes when an AttributeSet is given, and from the default fields otherwise. Tab
 * data in items is looked up by the same position as the child views, so the two must stay
 * aligned. onClick reads the position from the clicked view's Integer tag. Both onClick and
 * setSelectedPosition restyle the old child through resetItem before styling the new one. A click
 * also drives tab switching and a throttled home reload through the listener, cast to
 * MainActivity.
 */
package com.cyrivo.baselibrary.widget.navigatingbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.activity.main.MainActivity;

import java.util.ArrayList;

import n4.TabItem;
import n4.TabSelectedListener;

public class TorremexNavigationBar extends LinearLayout implements View.OnClickListener {


    public int defaultActiveColor = Color.parseColor("#2D2DCF");
    public int defaultInActiveColor = Color.parseColor("#3E3E3E");
    /**
     * These fallbacks are used as they are, while getDimension returns attribute values already
     * converted to pixels.
     */
    public float defaultTextIconMargin = 3;
    public float defaultIconSize = 30;
    public float defaultTextSize = 12;
    /**
     * Starts at 0, so the first tab counts as selected before any click.
     */
    public int selectedPosition = 0;//已经被选中的位置
    public int activeColor;
    public int inActiveColor;
    public float textIconMargin;
    public float iconSize;
    public float textSize;

    public TabSelectedListener tabSelectedListener;


    public TorremexNavigationBar(Context context) {
        this(context, null);
    }

    public TorremexNavigationBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TorremexNavigationBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (null != attrs) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TorremexNavigationBar);
            activeColor = ta.getColor(R.styleable.TorremexNavigationBar_active_color, defaultActiveColor);
            inActiveColor = ta.getColor(R.styleable.TorremexNavigationBar_in_active_color, defaultInActiveColor);
            textIconMargin = ta.getDimension(R.styleable.TorremexNavigationBar_text_icon_margin, defaultTextIconMargin);
            iconSize = ta.getDimension(R.styleable.TorremexNavigationBar_icon_size, defaultIconSize);
            textSize = ta.getDimension(R.styleable.TorremexNavigationBar_text_size, defaultTextSize);
            // The TypedArray must be recycled after its values are read.
            ta.recycle();
        } else {
            activeColor = defaultActiveColor;
            inActiveColor = defaultInActiveColor;
            textIconMargin = defaultTextIconMargin;
            iconSize = defaultIconSize;
            textSize = defaultTextSize;
        }
    }


    /**
     * Index in this list equals the tab position, and resetItem and the selection code look up the
     * icons by that index.
     */
    public ArrayList<TabItem> items = new ArrayList<>();


    /**
     * Returns the bar so calls can be chained.
     */
    public final TorremexNavigationBar addItem(TabItem item) {
        this.items.add(item);
        return this;
    }

    @Override
    public final void onClick(View v) {
        // Each clickable tab view must carry its position as an Integer tag.
        int position = (Integer) v.getTag();
        // Clicking the tab that is already selected does nothing.
        if (selectedPosition != position) {
            // Fetched before selectedPosition changes so the old tab can be reset below.
            View childAt = getChildAt(selectedPosition);
            if (tabSelectedListener != null) {
                MainActivity activity = (MainActivity) tabSelectedListener;
                activity.tabSwitcher.switchTo(position);
                // returning to the first tab reloads it at most every 20 seconds
                if (position == 0 && System.currentTimeMillis() - activity.lastReloadTime > 20000L) {
                    activity.homeLoader.reload();
                    // The time is stored after the reload, so the 20 second window starts from it.
                    activity.lastReloadTime = System.currentTimeMillis();
                }
            }
            resetItem(childAt, selectedPosition);
            // The clicked view is the inner LinearLayout itself, so it is styled directly, unlike
            // the RelativeLayout child that resetItem and setSelectedPosition unwrap.
            if ((v instanceof LinearLayout)) {
                LinearLayout ll = (LinearLayout) v;
                ImageView icon = (ImageView) ll.getChildAt(0);
                TextView title = (TextView) ll.getChildAt(1);
                title.setTextColor(activeColor);
                icon.setImageResource(items.get(position).activeIcon);
            }
            // Stored last so the next change resets this tab.
            selectedPosition = position;
        }
    }

    /**
     * Changes only the look of the tabs: it neither calls the listener nor switches tabs.
     */
    public void setSelectedPosition(int position) {
        if (selectedPosition != position) {
            View lastItem = getChildAt(selectedPosition);
            View curItem = getChildAt(position);
            resetItem(lastItem, selectedPosition);
            // A child that is not a RelativeLayout gets no active styling, but the position below
            // is still updated.
            if ((curItem instanceof RelativeLayout)) {
                RelativeLayout layout = (RelativeLayout) curItem;
                View view = layout.getChildAt(0);
                if ((view instanceof LinearLayout)) {
                    LinearLayout ll = (LinearLayout) view;
                    ImageView icon = (ImageView) ll.getChildAt(0);
                    TextView title = (TextView) ll.getChildAt(1);
                    title.setTextColor(activeColor);
                    icon.setImageResource(items.get(position).activeIcon);
                }
            }
            selectedPosition = position;
        }
    }

    /**
     * Expects a RelativeLayout whose first child is a LinearLayout holding the icon at index 0 and
     * the title at index 1; any other view is left as it is.
     */
    public final void resetItem(View view, int position) {
        if ((view instanceof RelativeLayout)) {
            RelativeLayout layout = (RelativeLayout) view;
            View layout_item = layout.getChildAt(0);
            if ((layout_item instanceof LinearLayout)) {
                LinearLayout ll = (LinearLayout) layout_item;
                ImageView icon = (ImageView) ll.getChildAt(0);
                TextView title = (TextView) ll.getChildAt(1);
                title.setTextColor(inActiveColor);
                // items.get throws if position is outside the list, so a tab needs a matching
                // item.
                icon.setImageResource(items.get(position).inactiveIcon);
            }
        }
    }

    /**
     * Only stores the color; tabs already styled keep their old color until they are selected or
     * reset again.
     */
    public void setActiveColor(int activeColor) {
        this.activeColor = activeColor;
    }

    public void setInActiveColor(int inActiveColor) {
        this.inActiveColor = inActiveColor;
    }

    /**
     * onClick casts this listener to MainActivity, so it must be a MainActivity instance.
     */
    public void setTabSelectedListener(TabSelectedListener tabSelectedListener) {
        this.tabSelectedListener = tabSelectedListener;
    }
}

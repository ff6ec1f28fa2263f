/*
 * Horizontal tab bar that tracks one selected tab index and swaps each tab's icon and text color
 * between the selected and the default look. Colors and sizes come from XML attributes or from
 * fixed fallbacks in the constructor. A tap arrives in onClick, which reads the tab index from the
 * clicked view's tag, notifies the listener, resets the old tab through setTabInactive and styles
 * the clicked one. setSelectedPosition does the same restyling from code but does not notify the
 * listener. Both paths expect items and the child views to line up by index.
 */
package com.torremex.library.widget.navigationbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torremex.library.widget.R;

import java.util.ArrayList;

import navbar.NavItem;

/**
 * 底部导航条
 *
 */
public class BottomNavigationBar extends LinearLayout implements View.OnClickListener {

    /**
     * Called from onClick only, before any restyling; it may stay null, in which case a tap just
     * changes the look.
     */
    public OnTabSelectedListener tabListener;
    public int activeColor;
    public int inActiveColor;
    /**
     * Starts at 0, so the first tab counts as selected even though nothing styles it at
     * construction, and selecting index 0 again does nothing in either selection path.
     */
    public int selectedPosition = 0;
    /**
     * Holds NavItem entries in tab order. The selection code casts items.get(position) to NavItem,
     * so each index must match the child at the same index.
     */
    public final ArrayList items = new ArrayList<>();

    public final float textIconMargin;
    public final float iconSize;
    public final float textSize;

    public BottomNavigationBar(Context context) {
        this(context, null);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int defaultActiveColor = Color.parseColor("#E44D37");
        int defaultInActiveColor = Color.parseColor("#999999");

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BottomNavigationBar);
            activeColor = typedArray.getColor(R.styleable.BottomNavigationBar_active_color, defaultActiveColor);
            inActiveColor = typedArray.getColor(R.styleable.BottomNavigationBar_in_active_color, defaultInActiveColor);
            // getDimension returns pixels, and the fallbacks 3, 30 and 12 come back as given, so
            // they are raw pixel amounts with no density scaling, the same as in the branch
            // without attrs.
            textIconMargin = typedArray.getDimension(R.styleable.BottomNavigationBar_text_icon_margin, 3);
            iconSize = typedArray.getDimension(R.styleable.BottomNavigationBar_icon_size, 30);
            textSize = typedArray.getDimension(R.styleable.BottomNavigationBar_text_size, 12);
            typedArray.recycle();
        } else {
            activeColor = defaultActiveColor;
            inActiveColor = defaultInActiveColor;
            textIconMargin = 3;
            iconSize = 30;
            textSize = 12;
        }

    }

    /**
     * 被激活的颜色
     *
     * @param activeColor
     */
    public void setActiveColor(int activeColor) {
        // Only stored, so tabs already on screen keep their color until the next selection change
        // restyles them.
        this.activeColor = activeColor;
    }

    /**
     * 没有激活的颜色
     *
     * @param inActiveColor
     */
    public void setInActiveColor(int inActiveColor) {
        this.inActiveColor = inActiveColor;
    }

    /**
     * 选择条目
     *
     * @param selectedPosition
     */
    public void setSelectedPosition(int selectedPosition) {

        // Selecting the current index returns at once: no tab is restyled, and this method never
        // calls the listener in any case.
        if (this.selectedPosition != selectedPosition) {
            View currentView = getChildAt(this.selectedPosition);
            View newView = getChildAt(selectedPosition);
            setTabInactive(this.selectedPosition, currentView);
            if (newView instanceof RelativeLayout) {
                // newView is the outer child, and its first child is the inner layout with the
                // ImageView at index 0 and the TextView at 1. If either level is not a
                // RelativeLayout, the new tab is left unstyled but the index still changes.
                View layout1 = ((RelativeLayout) newView).getChildAt(0);
                if (layout1 instanceof RelativeLayout) {
                    RelativeLayout layout = (RelativeLayout) layout1;
                    ImageView imageView = (ImageView) layout.getChildAt(0);
                    TextView textView = (TextView) layout.getChildAt(1);
                    textView.setTextColor(this.activeColor);
                    imageView.setImageResource(((NavItem) items.get(selectedPosition)).selectedIcon);
                }
            }
            this.selectedPosition = selectedPosition;
        }
    }

    /**
     * 设置条目选择监听
     *
     * @param tabListener
     */
    public void setTabSelectedListener(OnTabSelectedListener tabListener) {
        this.tabListener = tabListener;
    }

    @Override
    public final void onClick(View v) {
        // The tag must hold the tab index as an Integer; a view with no tag makes the unboxing
        // throw NullPointerException.
        int position = (Integer) v.getTag();
        if (this.selectedPosition != position) {
            View currentView = getChildAt(this.selectedPosition);
            if (tabListener != null) {
                // The listener runs before the old tab is reset and the new one is styled, so
                // during the call selectedPosition still holds the previous index.
                tabListener.onTabSelected(position);
            }
            setTabInactive(this.selectedPosition, currentView);
            if (v instanceof RelativeLayout) {
                // Unlike setSelectedPosition, v here is the inner layout itself, so the click
                // listener and tag belong on the inner RelativeLayout, not on the outer child.
                RelativeLayout layout = (RelativeLayout) v;
                ImageView imageView = (ImageView) layout.getChildAt(0);
                TextView textView = (TextView) layout.getChildAt(1);
                textView.setTextColor(this.activeColor);
                imageView.setImageResource(((NavItem) items.get(position)).selectedIcon);
            }
            this.selectedPosition = position;
        }
    }

    /**
     * 设置没有被选择的条目样式
     *
     * @param position
     * @param itemView
     */
    public final void setTabInactive(int position, View itemView) {
        // itemView is the outer child at position, and position also indexes items, so position 2
        // gets the defaultIcon of the NavItem at index 2 and the inactive text color.
        if (itemView instanceof RelativeLayout) {
            View layout1 = ((RelativeLayout) itemView).getChildAt(0);
            if (layout1 instanceof RelativeLayout) {
                RelativeLayout layout = (RelativeLayout) layout1;
                ImageView imageView = (ImageView) layout.getChildAt(0);
                TextView textView = (TextView) layout.getChildAt(1);
                textView.setTextColor(this.inActiveColor);
                imageView.setImageResource(((NavItem) items.get(position)).defaultIcon);
            }
        }

    }
}

/*
 * Builds a tab cell from the item_data_tab layout, holding an icon and a title, and sizes it to a
 * third of the screen width. Scroll callbacks only blend the title color between normalColor and
 * selectedColor. onSelected and onDeselected also swap the icon between selectedResId and
 * normalResId. Colors and resource ids are plain fields read at each callback, so they need to be
 * set before the navigator starts calling these.
 */
package com.torremex.library.widget.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.animation.ArgbEvaluator;

import com.torremex.library.widget.R;

/**
 * 主要用于Tab
 */
public class DataPagerTabLayout extends CommonPagerTitleView {

    public int normalColor, selectedColor, normalResId, selectedResId;
    public final ImageView iconView;
    public final TextView titleView;

    public int getNormalColor() {
        return normalColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }


    public DataPagerTabLayout(Context context) {
        super(context);
        setContentView(R.layout.item_data_tab);
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int[] widthPixelsAndHeightPixels = getWidthPixelsAndHeightPixels(manager.getDefaultDisplay());
        int width = widthPixelsAndHeightPixels[0];
        RelativeLayout tabLayout = findViewById(R.id.layout_data_tab);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabLayout.getLayoutParams();
        // Integer division of the default display's pixel width, e.g. 1080 becomes 360; the cast
        // requires layout_data_tab to carry LinearLayout.LayoutParams, otherwise a
        // ClassCastException is thrown.
        params.width = width/3;
        tabLayout.setLayoutParams(params);
        iconView = findViewById(R.id.iv_icon_data);
        titleView = findViewById(R.id.tv_title_data);
    }

    /**
     * Reads the display's current metrics into a fresh DisplayMetrics and returns {widthPixels,
     * heightPixels}, of which the constructor uses only the width.
     */
    private static int[] getWidthPixelsAndHeightPixels(Display display) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        return new int[]{displayMetrics.widthPixels, displayMetrics.heightPixels};
    }

    @Override
    public final void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // Blends per ARGB channel by enterPercent, from normalColor at 0 to selectedColor at 1;
        // the icon is left untouched until onSelected.
        int evaluate = (Integer) new ArgbEvaluator().evaluate(enterPercent, normalColor, selectedColor);
        titleView.setTextColor(evaluate);
    }

    @Override
    public final void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        int evaluate = (Integer) new ArgbEvaluator().evaluate(leavePercent, selectedColor, normalColor);
        titleView.setTextColor(evaluate);
    }

    @Override
    public final void onSelected(int index, int totalCount) {
        titleView.setTextColor(selectedColor);
        iconView.setImageResource(selectedResId);
    }

    @Override
    public final void onDeselected(int index, int totalCount) {
        titleView.setTextColor(normalColor);
        iconView.setImageResource(normalResId);
    }


    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setNormalResId(int normalResId) {
        this.normalResId = normalResId;
    }

    public void setSelectedResId(int selectedResId) {
        this.selectedResId = selectedResId;
    }

    public void setText(String text){
        titleView.setText(text);
    }
}

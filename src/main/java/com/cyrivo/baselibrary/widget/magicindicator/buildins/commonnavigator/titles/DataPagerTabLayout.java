/*
 * Tab view inflated from item_data_tab that holds an icon and a title, sized to one third of the
 * screen width. Paging progress recolors only the title, passing the percent with normalColor and
 * selectedColor to BrushDataParser.evaluateColor, with the two swapped on leave. Selection and
 * deselection set the final title color and switch the icon between selectedResId and normalResId.
 * Colors and resource ids are 0 until their setters run.
 */
package com.cyrivo.baselibrary.widget.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norbetro.noopsychebrush.R;

import k.BrushDataParser;

import me.jessyan.autosize.AutoSizeConfig;

public class DataPagerTabLayout extends CommonPagerTitleView {

    public int normalColor;
    public int selectedColor;
    public int normalResId;
    public int selectedResId;
    public TextView titleView;
    public ImageView iconView;


    public DataPagerTabLayout(Context context) {
        super(context);
        setContentView(R.layout.item_data_tab);

        // each tab takes a third of the screen width
        int screenWidth = AutoSizeConfig.getInstance().getScreenWidth();
        RelativeLayout relativeLayout = findViewById(R.id.layout_data_tab);
        // The cast requires the tab root's layout params to be LinearLayout params; any other
        // params type throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) relativeLayout.getLayoutParams();
        // Integer division drops the remainder: a width of 1080 gives 360, and 1000 gives 333.
        layoutParams.width = (int) (screenWidth / 3);
        // Assigning the params again makes the new width take effect.
        relativeLayout.setLayoutParams(layoutParams);


        iconView = findViewById(R.id.iv_icon_data);
        titleView = findViewById(R.id.tv_title_data);
    }

    public int getNormalColor() {
        return normalColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }


    public void setNormalResId(int resId) {
        this.normalResId = resId;
    }

    public void setSelectedResId(int resId) {
        this.selectedResId = resId;
    }


    public void setText(String text) {
        titleView.setText(text);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) { // 进入
        int color = BrushDataParser.evaluateColor(enterPercent, normalColor, selectedColor);
        titleView.setTextColor(color);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) { // 离开
        int color = BrushDataParser.evaluateColor(leavePercent, selectedColor, normalColor);
        titleView.setTextColor(color);

    }

    /**
     * Only selection changes swap the icon; onEnter and onLeave leave it as it is.
     */
    @Override
    public void onDeselected(int index, int totalCount) {
        titleView.setTextColor(normalColor);
        iconView.setImageResource(normalResId);

    }

    @Override
    public void onSelected(int index, int totalCount) {
        titleView.setTextColor(selectedColor);
        iconView.setImageResource(selectedResId);
    }
}

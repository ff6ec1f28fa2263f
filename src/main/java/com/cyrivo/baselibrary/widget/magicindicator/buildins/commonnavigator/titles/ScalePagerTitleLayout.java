/*
 * Tab title built from a centered single-line text view and a thin vertical line pinned to the
 * right end. Scroll progress drives both the title's color, through BrushDataParser.evaluateColor,
 * and its scale, which moves between minScale and 1.0; the selection callbacks set only the color.
 * The four getContent methods report the box around the title text, measured from the longest line
 * and centered in this view, so an indicator can match the words rather than the whole tab.
 */
package com.cyrivo.baselibrary.widget.magicindicator.buildins.commonnavigator.titles;

import util.ViewFinder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import k.BrushDataParser;

import k4.MeasurablePagerTitleView;

public class ScalePagerTitleLayout extends RelativeLayout implements MeasurablePagerTitleView {

    public int selectedColor;
    public int normalColor;

    public AppCompatTextView titleView;
    public View lineView;

    /**
     * Scale of a fully unselected title; onEnter and onLeave move linearly between this value and
     * 1.0.
     */
    public float minScale = 0.81f;

    public ScalePagerTitleLayout(Context context) {
        super(context, null);
        initViews(context, 0);
    }

    public ScalePagerTitleLayout(Context context, int padding) {
        super(context, null);
        initViews(context, padding);
    }

    public final void initViews(Context context, int padding) {
        // The line view is 1dp wide and 23dp tall, and it is added after the title so it draws on
        // top.
        LayoutParams params = new LayoutParams(ViewFinder.dip2px(context, 1), ViewFinder.dip2px(context, 23));
        titleView = new AppCompatTextView(context);
        titleView.setGravity(Gravity.CENTER);
        // padding is given in dp and becomes the left and right padding; the one-argument
        // constructor passes 0, which gives none.
        int dp15 = ViewFinder.dip2px(context, padding);
        titleView.setPadding(dp15, 0, dp15, 0);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        lineView = new View(context);
        // Stays black until setLineColor changes it.
        lineView.setBackgroundColor(Color.BLACK);
        params.addRule(RelativeLayout.ALIGN_PARENT_END);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        addView(titleView);
        addView(lineView, params);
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

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) { // 进入
        int color = BrushDataParser.evaluateColor(enterPercent, normalColor, selectedColor);
        titleView.setTextColor(color);
        // With minScale 0.81, enterPercent 0 gives 0.81, 0.5 gives 0.905 and 1 gives 1.0.
        titleView.setScaleX(minScale + (1.0f - minScale) * enterPercent);
        titleView.setScaleY(minScale + (1.0f - minScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) { // 离开
        int color = BrushDataParser.evaluateColor(leavePercent, selectedColor, normalColor);
        titleView.setTextColor(color);
        // Mirror of onEnter: leavePercent 0 keeps 1.0, 0.5 gives 0.905 and 1 shrinks the title to
        // 0.81.
        titleView.setScaleX(1.0f + (minScale - 1.0f) * leavePercent);
        titleView.setScaleY(1.0f + (minScale - 1.0f) * leavePercent);
    }

    /**
     * Scale stays wherever the last onEnter or onLeave call set it.
     */
    @Override
    public void onDeselected(int index, int totalCount) {
        titleView.setTextColor(normalColor);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        titleView.setTextColor(selectedColor);
    }

    public View getLineView() {
        return lineView;
    }

    public void setLineColor(int color) {
        lineView.setBackgroundColor(color);
    }

    public void setLineWight(int width) {
        // The cast holds because initViews added lineView with RelativeLayout params; the width is
        // in pixels, not dp.
        LayoutParams layoutParams = (LayoutParams) lineView.getLayoutParams();
        layoutParams.width = width;
        lineView.setLayoutParams(layoutParams);
    }

    public void setText(String text) {
        titleView.setText(text);
    }

    /**
     * Returns the x where the title text starts, in the parent's coordinates: this view's center
     * (getLeft plus half the width) minus half the text width. For example, left 100, width 200
     * and text 80 wide give 100 + 100 - 40 = 160.
     */
    @Override
    public int getContentLeft() {
        String text;
        Rect bound = new Rect();
        // for multi-line titles, measure the longest line
        if (titleView.getText().toString().contains("\n")) {
            // The longest line is chosen by character count, not by drawn width; ties keep the
            // earlier line, and split drops trailing empty lines.
            String[] splitText = titleView.getText().toString().split("\\n");
            text = "";
            for(String itemText : splitText) {
                if (itemText.length() > text.length()) {
                    text = itemText;
                }
            }
        } else {
            text = titleView.getText().toString();
        }
        // Bounds come from the paint, so the scale set by onEnter or onLeave does not change the
        // measured width.
        titleView.getPaint().getTextBounds(text, 0, text.length(), bound);
        int contentWidth = bound.width();
        int left = getLeft();
        int contentWidthHalf = (int) (getWidth() / 2 + left - contentWidth / 2);
        return contentWidthHalf;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = titleView.getPaint().getFontMetrics();
        // Height spans the font's top-to-bottom metrics whatever the text is. For example, top -40
        // and bottom 10 give 50, so in a view 100 px tall the result is 50 - 25 = 25, measured
        // from this view's own top rather than the parent's.
        float contentHeight = metrics.bottom - metrics.top;
        int result = (int) (getHeight() / 2 - contentHeight / 2);
        return result;
    }

    @Override
    public int getContentRight() {
        String text;
        Rect bound = new Rect();
        // for multi-line titles, measure the longest line
        if (titleView.getText().toString().contains("\n")) {
            String[] splitText = titleView.getText().toString().split("\\n");
            text = "";
            for(String itemText : splitText){
                if (itemText.length() > text.length()){
                    text = itemText;
                }
            }
        } else {
            text = titleView.getText().toString();
        }
        titleView.getPaint().getTextBounds(text, 0, text.length(), bound);
        int contentWidth = bound.width();
        int left = getLeft();
        // Uses the same center as getContentLeft but adds half the width; the earlier example
        // gives 240.
        int contentWidthHalf = (int) (getWidth() / 2 + left + contentWidth / 2);
        return contentWidthHalf;
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = titleView.getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        // Same as getContentTop but adds the half height; the earlier example gives 75.
        int result = (int) (getHeight() / 2 + contentHeight / 2);
        return result;
    }
}

/*
 * Places a centered single-line title and a thin vertical line at the start edge in a
 * RelativeLayout, and animates the title as the pager moves. Scroll callbacks blend the text color
 * and scale it between minScale and 1. Entering applies selectedTextStyle and leaving the normal
 * style, while onSelected and onDeselected set only the final color. The getContent* methods
 * report the title's measured text bounds, and the line's color and size can be changed after
 * construction.
 */
package com.torremex.library.widget.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;
import android.animation.ArgbEvaluator;

import common.AppContext;
import indicator.DataWashViewModel;

public class ScalePagerTitleLayout extends RelativeLayout implements DataWashViewModel {

    public AppCompatTextView textView;
    public View lineView;
    public int selectedColor;
    public int normalColor;
    public float minScale;
    /**
     * Typeface style applied during onEnter; its default 0 equals Typeface.NORMAL, so entering
     * stays unstyled until it is set.
     */
    public int selectedTextStyle;

    public ScalePagerTitleLayout(Context context) {
        super(context, null);
        minScale = 0.81f;
        init(context,0);
    }

    /**
     * padding is in dp and applied left and right of the text only; the one-argument constructor
     * passes 0.
     */
    public final void init(Context context,int padding) {
        // The line is 1dp wide and 23dp tall, pinned to the start edge and centered vertically;
        // its color defaults to opaque black.
        final LayoutParams params1 = new LayoutParams(AppContext.dpToPx(context, 1), AppContext.dpToPx(context, 23));
        final LayoutParams params2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        textView = new AppCompatTextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(AppContext.dpToPx(context, padding), 0, AppContext.dpToPx(context, padding) ,0);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);

        lineView = new View(context);
        lineView.setBackgroundColor(0xff000000);

        params1.addRule(RelativeLayout.ALIGN_PARENT_START);
        params1.addRule(RelativeLayout.CENTER_VERTICAL);
        params2.addRule(RelativeLayout.CENTER_IN_PARENT);

        // The text is added before the line, so the line is drawn above the text where they
        // overlap.
        addView(textView,params2);
        addView(lineView,params1);
    }

    @Override
    public final void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        int evaluate = (Integer) new ArgbEvaluator().evaluate(enterPercent, normalColor, selectedColor);
        textView.setTextColor(evaluate);
        // Linear from minScale at 0 to 1 at full entry, e.g. 0.81 + 0.19 * 0.5 = 0.905 halfway.
        textView.setScaleX(minScale + (1.0f - minScale) * enterPercent);
        textView.setScaleY(minScale + (1.0f - minScale) * enterPercent);
        textView.setTypeface(null, selectedTextStyle);
    }

    @Override
    public final void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        int evaluate = (Integer) new ArgbEvaluator().evaluate(leavePercent, selectedColor, normalColor);
        textView.setTextColor(evaluate);
        // Shrinks from 1 back toward minScale, and the style returns to normal regardless of
        // selectedTextStyle.
        textView.setScaleX(1.0f + (minScale - 1.0f) * leavePercent);
        textView.setScaleY(1.0f + (minScale - 1.0f) * leavePercent);
        textView.setTypeface(null, Typeface.NORMAL);
    }

    /**
     * Only the color is set here; scale and typeface keep whatever the last scroll callback left.
     */
    @Override
    public final void onSelected(int index, int totalCount) {
        textView.setTextColor(selectedColor);
    }

    @Override
    public final void onDeselected(int index, int totalCount) {
        textView.setTextColor(normalColor);
    }

    @Override
    public int getContentBottom() {
        Paint paint = textView.getPaint();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        // Half the height plus half the font's top-to-bottom extent, in this view's own
        // coordinates; e.g. height 100 and extent 30 give 65.
        return (int) (getHeight() / 2 + contentHeight / 2.0f);
    }

    @Override
    public int getContentLeft() {
        // Chooses the line with the most characters, the first on ties, then centers its measured
        // width on the view's center in parent coordinates, e.g. left 100, width 200, text width
        // 80 gives 160.
        String longestLine;
        if (textView.getText().toString().contains("\n")){
            String[] arr = textView.getText().toString().split("\\n");
            longestLine = "";
            for (String value:arr){
                if (value.length()>longestLine.length()){
                    longestLine = value;
                }
            }
        }else {
            longestLine = textView.getText().toString();
        }
        Rect bounds = new Rect();
        textView.getPaint().getTextBounds(longestLine, 0, longestLine.length(), bounds);
        int textCOntentwidth = bounds.width();
        return getLeft() + getWidth() / 2 - textCOntentwidth / 2;
    }

    @Override
    public int getContentRight() {
        String longestLine;
        if (textView.getText().toString().contains("\n")){
            String[] arr = textView.getText().toString().split("\\n");
            longestLine = "";
            for (String value:arr){
                if (value.length()>longestLine.length()){
                    longestLine = value;
                }
            }
        }else {
            longestLine = textView.getText().toString();
        }
        Rect bounds = new Rect();
        textView.getPaint().getTextBounds(longestLine, 0, longestLine.length(), bounds);
        int textCOntentwidth = bounds.width();
        // Adds half the text width instead, giving 240 in the same example.
        return getLeft() + getWidth() / 2 + textCOntentwidth / 2;
    }

    @Override
    public int getContentTop() {
        Paint paint = textView.getPaint();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        // getHeight() / 2 is integer division here, so an odd height of 101 with extent 30 gives
        // 50 - 15 = 35.
        return (int) (getHeight() / 2 - contentHeight / 2.0f);
    }

    public View getLineView() {
        return lineView;
    }

    public float getMinScale() {
        return minScale;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setLineColor(@ColorInt int value) {
        lineView.setBackgroundColor(value);
    }

    public void setLineHeight(int value) {
        // The cast holds because init attached the line with RelativeLayout params; the value is
        // in pixels, unlike the dp sizes used in init.
        LayoutParams params = (LayoutParams) lineView.getLayoutParams();
        params.height = value;
        lineView.setLayoutParams(params);
    }

    public void setLineWight(int value) {
        LayoutParams params = (LayoutParams) lineView.getLayoutParams();
        params.width = value;
        lineView.setLayoutParams(params);
    }

    /**
     * 非选中状态下缩放的比例
     */
    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public void setNormalColor(@ColorInt int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(@ColorInt int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setText(String text) {
        textView.setText(text);
    }

    /**
     * This constructor does not call init, so textView and lineView are not created here and
     * minScale stays 0.
     */
    public ScalePagerTitleLayout(Context context, AttributeSet set) {
        super(context, set);
    }
}

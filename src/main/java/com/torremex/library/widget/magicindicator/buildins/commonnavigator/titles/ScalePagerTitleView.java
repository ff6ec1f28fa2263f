/*
 * A single-line TextView that is itself the pager title. Scroll callbacks blend its color between
 * normalColor and selectedColor and scale it between minScale and 1. onSelected and onDeselected
 * set the final color and record selected. setColorStateList derives both colors from one list and
 * uses that flag to repaint the current state, and the getContent* methods report where the text
 * is drawn.
 */
package com.torremex.library.widget.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;
import android.animation.ArgbEvaluator;

import common.AppContext;
import indicator.DataWashViewModel;

public class ScalePagerTitleView extends AppCompatTextView implements DataWashViewModel {

    public int            selectedColor;
    public int            normalColor;
    public float          minScale = 0.81f;
    public boolean        selected = false;
    /**
     * State set used to look up the selected color in a ColorStateList.
     */
    public final int[] stateSelected = new int[]{android.R.attr.state_selected};

    public ScalePagerTitleView(Context context) {
        super(context, null);
        init(context,0);
    }
    /**
     * @param padding 左右padding的dp值，为0时使用5dp
     */
    public ScalePagerTitleView(Context context,int padding) {
        super(context, null);
        init(context,padding);
    }
    /**
     * 初始值，设置一些默认值
     * @param context 上下文
     */
    private void init(Context context,int padding) {
        setGravity(Gravity.CENTER);
        // 0 becomes 5dp and any other value is used as dp, e.g. 8 gives 8dp left and right.
        int dpToPx = AppContext.dpToPx(context, padding == 0 ? 5 : padding);
        setPadding(dpToPx, 0, dpToPx, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    /**------------------------------4个焦点事件------------------------------------*/
    @Override
    public final void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        int evaluate = (Integer) new ArgbEvaluator().evaluate(enterPercent, normalColor, selectedColor);
        setTextColor(evaluate);
        // Scale rises linearly from minScale at 0 to 1 at full entry; 0.81 + 0.19 * 0.5 = 0.905
        // halfway.
        setScaleX(minScale + (1.0f - minScale) * enterPercent);
        setScaleY(minScale + (1.0f - minScale) * enterPercent);
    }

    @Override
    public final void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor((Integer) new ArgbEvaluator().evaluate(leavePercent, selectedColor, normalColor));
        // Falls from 1 toward minScale as leavePercent goes from 0 to 1.
        setScaleX(1.0f + (minScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (minScale - 1.0f) * leavePercent);
    }

    @Override
    public final void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
        // Tracked so setColorStateList knows which color to repaint.
        selected = true;
    }

    @Override
    public final void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
        selected = false;
    }

    @Override
    public int getContentBottom() {
        Paint paint = getPaint();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        // Half the height plus half the font's top-to-bottom extent, measured from this view's own
        // top; height 100 and extent 30 give 65.
        return (int) (getHeight() / 2.0f + contentHeight / 2.0f);
    }

    @Override
    public int getContentLeft() {
        // Takes the line with the most characters, the first on ties, since measured width is only
        // taken for that one line.
        String longestLine;
        if (getText().toString().contains("\n")){
            String[] arr = getText().toString().split("\\n");
            longestLine = "";
            for (String value:arr){
                if (value.length()>longestLine.length()){
                    longestLine = value;
                }
            }
        }else {
            longestLine = getText().toString();
        }
        Rect bounds = new Rect();
        getPaint().getTextBounds(longestLine, 0, longestLine.length(), bounds);
        int textCOntentwidth = bounds.width();
        // Centers that width on the view's center in parent coordinates: left 100, width 200, text
        // 80 gives 100 + 100 - 40 = 160; empty text returns the center.
        return getLeft() + getWidth() / 2 - textCOntentwidth / 2;
    }

    @Override
    public int getContentRight() {
        String longestLine;
        if (getText().toString().contains("\n")){
            String[] arr = getText().toString().split("\\n");
            longestLine = "";
            for (String value:arr){
                if (value.length()>longestLine.length()){
                    longestLine = value;
                }
            }
        }else {
            longestLine = getText().toString();
        }
        Rect bounds = new Rect();
        getPaint().getTextBounds(longestLine, 0, longestLine.length(), bounds);
        int textCOntentwidth = bounds.width();
        // Adds half the width instead, 240 in the same example.
        return getLeft() + getWidth() / 2 + textCOntentwidth / 2;
    }

    @Override
    public int getContentTop() {
        Paint paint = getPaint();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        // Float division keeps the half pixel before truncation, e.g. height 101 and extent 30
        // give 50.5 - 15 = 35.5, truncated to 35.
        return (int) (getHeight() / 2.0f - contentHeight / 2.0f);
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

    public void setColorStateList(ColorStateList csl) {// 改变text颜色
        normalColor = csl.getDefaultColor();
        // Falls back to normalColor when the list has no entry for state_selected.
        selectedColor = csl.getColorForState(stateSelected, normalColor);
        if (selected) {
            setTextColor(selectedColor);
        } else {
            setTextColor(normalColor);
        }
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
}

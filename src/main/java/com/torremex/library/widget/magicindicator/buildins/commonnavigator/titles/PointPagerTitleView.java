/*
 * Lays out a horizontal row of a small RoundView dot followed by a single-line title, and animates
 * the title as the pager moves. Scroll callbacks blend its color and scale it between minScale and
 * 1, keeping a normal typeface. onSelected makes the text bold, shows the dot and records
 * selected; onDeselected reverses all three. The selected flag lets setColorStateList repaint the
 * current state, and the getContent* methods report where the text sits.
 */
package com.torremex.library.widget.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import android.animation.ArgbEvaluator;

import com.torremex.library.widget.round.RoundView;

import common.AppContext;
import indicator.DataWashViewModel;

public class PointPagerTitleView extends LinearLayout implements DataWashViewModel {

    public AppCompatTextView textView;
    public RoundView pointView;
    public int selectedColor;
    public int normalColor;
    public float minScale = 0.81f;
    public boolean selected = false;
    public final int[] stateSelected = new int[]{android.R.attr.state_selected};

    public PointPagerTitleView(Context context) {
        super(context);
        init(context, 0);
    }

    /**
     * paddingVial is a dp value used as the row's left and right padding; the one-argument
     * constructor passes 0.
     */
    public PointPagerTitleView(Context context,  int paddingVial) {
        super(context, null);
        init(context, paddingVial);
    }
    /**------------------------------4个焦点事件------------------------------------*/

    @Override
    public final void onDeselected(int index, int totalCount) {
        textView.setTextColor(normalColor);
        textView.setTypeface(null, Typeface.NORMAL);
        // INVISIBLE keeps the dot's space, so the text does not shift when selection changes.
        pointView.setVisibility(INVISIBLE);
        selected = false;
    }

    public final void init(Context context, float paddingVial) {
        // The dot is 6.5dp square with a 3.25dp radius, half its side, and is added before the
        // text, which sits 6dp after it.
        final LayoutParams params1 = new LayoutParams(AppContext.dpToPx(context, 6.5), AppContext.dpToPx(context, 6.5));
        final LayoutParams params2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        final int padding = AppContext.dpToPx(context, paddingVial);
        setPadding(padding, 0, padding, 0);
        setGravity(Gravity.CENTER_VERTICAL);

        textView = new AppCompatTextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);

        pointView = new RoundView(context);
        pointView.setRadius(AppContext.dpToPx(context, 3.25));
        addView(pointView, params1);

        params2.setMarginStart(AppContext.dpToPx(context, 6));
        addView(textView, params2);
    }

    @Override
    public final void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        int evaluate = (Integer) new ArgbEvaluator().evaluate(enterPercent, normalColor, selectedColor);
        textView.setTextColor(evaluate);
        // Linear from minScale at 0 to 1 at full entry, e.g. 0.81 + 0.19 * 0.5 = 0.905 halfway;
        // bold is applied only in onSelected.
        textView.setScaleX(minScale + (1.0f - minScale) * enterPercent);
        textView.setScaleY(minScale + (1.0f - minScale) * enterPercent);
        textView.setTypeface(null, Typeface.NORMAL);
    }

    @Override
    public final void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        int evaluate = (Integer) new ArgbEvaluator().evaluate(leavePercent, selectedColor, normalColor);
        textView.setTextColor(evaluate);
        // Mirror of onEnter, shrinking from 1 toward minScale as leavePercent grows.
        textView.setScaleX(1.0f + (minScale - 1.0f) * leavePercent);
        textView.setScaleY(1.0f + (minScale - 1.0f) * leavePercent);
        textView.setTypeface(null, Typeface.NORMAL);
    }

    @Override
    public final void onSelected(int index, int totalCount) {
        textView.setTextColor(selectedColor);
        textView.setTypeface(null, Typeface.BOLD);
        pointView.setVisibility(VISIBLE);
        selected = true;
    }

    @Override
    public int getContentBottom() {
        Paint paint = textView.getPaint();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        // Measured from this view's own top, with getHeight() / 2 done in integer division: height
        // 100 and font extent 30 give 50 + 15 = 65.
        return (int) (getHeight() / 2 + contentHeight / 2.0f);
    }

    @Override
    public int getContentLeft() {
        // Takes the line with the most characters, not the widest when drawn, and the first one on
        // ties.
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
        // Centers the measured width on the view's center in parent coordinates: left 100, width
        // 200, text 80 gives 160; empty text gives the center itself.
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
        // Adds the half width instead, 240 in that example.
        return getLeft() + getWidth() / 2 + textCOntentwidth / 2;
    }

    @Override
    public int getContentTop() {
        Paint paint = textView.getPaint();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        // Float division here, so height 101 gives 50.5 - 15 = 35.5, truncated to 35; no getTop()
        // offset is added.
        return (int) (getHeight() / 2.0f - contentHeight / 2.0f);
    }

    public float getMinScale() {
        return minScale;
    }

    public void setColorStateList(ColorStateList csl) {
        // normalColor comes from the list's default, and selectedColor falls back to it when
        // state_selected has no entry; the dot takes selectedColor and the text is repainted per
        // the selected flag.
        normalColor = csl.getDefaultColor();
        selectedColor = csl.getColorForState(stateSelected, normalColor);
        pointView.setBackgroundColor(selectedColor);
        textView.setTextColor(selected ? selectedColor : normalColor);
    }

    /**
     * 非选中状态下缩放的比例
     */
    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public void setText(String text) {
        textView.setText(text);
    }
}

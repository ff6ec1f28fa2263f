/*
 * A single-line, centered tab title for a pager indicator that scales and recolors itself as the
 * pager scrolls. onEnter and onLeave get a scroll fraction, move the scale linearly between
 * minScale and 1, and pass the fraction with normalColor and selectedColor to BrushDataParser.p
 * for the text color. onSelected and onDeselected set only the final color and leave the scale
 * where the last fraction put it. The getContent methods report the bounds of the drawn text
 * around the view's center, for an indicator to line up with.
 */
package com.cyrivo.baselibrary.widget.magicindicator.buildins.commonnavigator.titles;

import util.ViewFinder;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import k.BrushDataParser;

import k4.PagerTitle;

public class ScalePagerTitleView extends AppCompatTextView implements PagerTitle {
    public int normalColor;
    public int selectedColor;
    /**
     * Scale of a fully unselected title: reached at fraction 0 of onEnter and at fraction 1 of
     * onLeave.
     */
    public float minScale = 0.81f;

    public ScalePagerTitleView(Context context) {
        super(context, null);
        init(context, 0);
    }

    public ScalePagerTitleView(Context context, int type) {
        super(context, null);
        init(context, 20);
    }

    /**
     * The result of ViewFinder.y is used as equal left and right padding; long titles stay on one
     * line and are cut at the end with an ellipsis.
     */
    public final void init(Context context, int paddingValue) {
        setGravity(Gravity.CENTER);
        // 0 falls back to the default horizontal padding
        int padding = ViewFinder.y(context, paddingValue == 0 ? 5.0D : paddingValue);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
        // Half the font's full height is added to the vertical center; with height 100 and bottom
        // minus top 40 this gives 50 + 20 = 70.
        return (int) (getHeight() / 2 + (fontMetrics.bottom - fontMetrics.top) / 2.0F);
    }

    @Override
    public int getContentLeft() {
        Rect rect = new Rect();
        String str = "";
        // multi-line text is measured by its longest line
        if (getText().toString().contains("\n")) {
            String[] lines = getText().toString().split("\\n");
            int j = lines.length;
            int i = 0;
            for (; ; ) {
                if (i >= j)
                    break;
                String line = lines[i];
                // Strict comparison keeps the first of equally long lines; length is counted in
                // characters, not pixels.
                if (line.length() > str.length())
                    str = line;
                i += 1;
            }
        } else {
            str = getText().toString();
        }
        getPaint().getTextBounds(str, 0, str.length(), rect);
        // The text width is centered on the view's center in parent coordinates; with left 200,
        // width 100 and text width 60 this gives 200 + 50 - 30 = 220.
        return getLeft() + getWidth() / 2 - rect.width() / 2;
    }

    @Override
    public int getContentRight() {
        Rect rect = new Rect();
        String str = "";
        // multi-line text is measured by its longest line
        if (getText().toString().contains("\n")) {
            String[] lines = getText().toString().split("\\n");
            int j = lines.length;
            int i = 0;
            for (; ; ) {
                if (i >= j)
                    break;
                String line = lines[i];
                if (line.length() > str.length())
                    str = line;
                i += 1;
            }
        } else {
            str = getText().toString();
        }
        getPaint().getTextBounds(str, 0, str.length(), rect);
        // Mirror of getContentLeft; the same numbers give 30 + 250 = 280.
        return rect.width() / 2 + (getLeft() + getWidth() / 2);
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
        // With height 100 and font height 40 this gives 50 - 20 = 30.
        return (int) (getHeight() / 2 - (fontMetrics.bottom - fontMetrics.top) / 2.0F);
    }

    public float getMinScale() {
        return this.minScale;
    }

    public int getNormalColor() {
        return this.normalColor;
    }

    public int getSelectedColor() {
        return this.selectedColor;
    }

    @Override
    public final void onDeselected(int index, int totalCount) {
        setTextColor(this.normalColor);
    }

    @Override
    public final void onEnter(int index, int totalCount, float fraction, boolean leftToRight) {
        setTextColor(BrushDataParser.p(fraction, this.normalColor, this.selectedColor));
        // Grows from minScale to 1; with minScale 0.81 and fraction 0.5 both axes get 0.81 + 0.19
        // * 0.5 = 0.905.
        setScaleX(this.minScale + (1.0F - this.minScale) * fraction);
        setScaleY(this.minScale + (1.0F - this.minScale) * fraction);
    }

    @Override
    public final void onLeave(int index, int totalCount, float fraction, boolean leftToRight) {
        setTextColor(BrushDataParser.p(fraction, this.selectedColor, this.normalColor));
        // Shrinks from 1 to minScale; with fraction 0.5 this gives -0.19 * 0.5 + 1 = 0.905, and
        // fraction 1 gives 0.81.
        setScaleX((this.minScale - 1.0F) * fraction + 1.0F);
        setScaleY((this.minScale - 1.0F) * fraction + 1.0F);
    }

    @Override
    public final void onSelected(int index, int totalCount) {
        setTextColor(this.selectedColor);
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }
}

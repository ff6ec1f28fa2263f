/*
 * Single-line, centred, end-ellipsized text title whose colour swaps between the two public fields
 * on selection; the scroll callbacks do nothing. Its content edges are worked out from the text's
 * measured width and the font's height, centred on the view.
 */
package com.torremex.library.widget.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import indicator.DataWashViewModel;

/**
 * Text title of a page indicator: normalColor when deselected, selectedColor when selected.
 */
public class SimplePagerTitleView extends AppCompatTextView implements DataWashViewModel {

    /**
     * Both fields default to 0, a fully transparent colour, until the caller sets them; a change
     * shows only on the next selection call.
     */
    public int selectedColor;
    public int normalColor;

    public SimplePagerTitleView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    private int textWidth() {
        String text = getText().toString();
        Rect bounds = new Rect();
        // Tight bounds of the current glyphs, so the width follows the text rather than the view.
        getPaint().getTextBounds(text, 0, text.length(), bounds);
        return bounds.width();
    }

    private float textHeight() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        // Full font extent from top to bottom, the same for any text at this size.
        return metrics.bottom - metrics.top;
    }

    @Override
    public int getContentLeft() {
        // In parent coordinates: view left 100, width 80 and text width 40 give content from 120
        // to 160, using integer division.
        return getLeft() + getWidth() / 2 - textWidth() / 2;
    }

    @Override
    public int getContentTop() {
        // Measured from the view's own top, not the parent's: height 48 and text height 20 give 14
        // to 34.
        return (int) (getHeight() / 2.0f - textHeight() / 2.0f);
    }

    @Override
    public int getContentRight() {
        return getLeft() + getWidth() / 2 + textWidth() / 2;
    }

    @Override
    public int getContentBottom() {
        return (int) (getHeight() / 2.0f + textHeight() / 2.0f);
    }
}

/*
 * Draws a 1 dp bar in the text's default colour along the bottom edge of the view. The bar height
 * is worked out in the constructor and added to the bottom padding passed to setPadding, which
 * keeps the text above the bar. getDefaultColor takes the colour list's default entry, so pressed
 * or disabled text colours do not change the bar.
 */
package com.torremex.library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 带下划线的TextView
 */
public class UnderLineTextView extends AppCompatTextView {

    public int underlineHeight = 0;
    public final Paint paint = new Paint();

    public UnderLineTextView(Context context) {
        this(context, null);
    }

    public UnderLineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnderLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        underlineHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
    }

    @Override
    public final void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom + underlineHeight);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int color = getTextColors().getDefaultColor();
        paint.setColor(color);
        // The rectangle spans the full width and covers the bottom underlineHeight pixels.
        canvas.drawRect(0, getHeight() - underlineHeight, getWidth(), getHeight(), paint);
    }
}

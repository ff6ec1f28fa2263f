/*
 * Draws a 1dp bar along the bottom edge of a text view in its text colour. It reserves that height
 * by adding it to the bottom value of every setPadding call.
 */
package com.cyrivo.baselibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public class UnderLineTextView extends AppCompatTextView {
    public final Paint paint = new Paint();
    public int underlineHeight = 0;

    public UnderLineTextView(Context context) {
        this(context, null);
    }

    public UnderLineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnderLineTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        underlineHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());

    }

    @Override
    public final void setPadding(int left, int top, int right, int bottom) {
        // Each call adds the bar height to the bottom value given. Passing getPaddingBottom() back
        // in therefore grows the padding by one bar height each time.
        bottom  += underlineHeight;
        super.setPadding(left, top, right, bottom);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // getDefaultColor gives the colour list's default, so the bar does not change with the
        // view's drawable state.
        paint.setColor(getTextColors().getDefaultColor());
        // Drawn after super.onDraw, so the bar lies over anything already painted at the bottom.
        canvas.drawRect(0, getHeight()  - underlineHeight, getWidth(), getHeight(), paint);
    }
}

/*
 * Stand-in for cn.addapp.pickers.widget.WheelView (the addapp pickers library, which no registry
 * serves): a wheel that keeps its adapter and its current item.
 */
package cn.addapp.pickers.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WheelView extends View {

    private int currentItem;
    private Object adapter;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The adapter hands the wheel its items; a new one replaces the old. */
    public void setAdapter(Object adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public void setCurrentItem(int index) {
        currentItem = index;
        invalidate();
    }

}

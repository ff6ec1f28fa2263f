/*
 * Stand-in for cn.addapp.pickers.widget.WheelView (the addapp pickers library, which no registry
 * serves): a wheel that keeps its current item.
 */
package cn.addapp.pickers.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WheelView extends View {

    private int currentItem;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurrentItem(int index) {
        currentItem = index;
        invalidate();
    }

}

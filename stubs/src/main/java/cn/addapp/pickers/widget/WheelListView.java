/*
 * Stand-in for cn.addapp.pickers.widget.WheelListView (the addapp pickers library, which no
 * registry serves): a list of text items with one selected index and a change listener.
 */
package cn.addapp.pickers.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelListView extends View {

    public interface OnWheelChangeListener {
        void onItemSelected(int index, String item);
    }

    private final List<String> items = new ArrayList<>();
    private int selectedIndex;
    private OnWheelChangeListener listener;

    public WheelListView(Context context) {
        super(context);
    }

    public WheelListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItems(List<String> newItems) {
        items.clear();
        items.addAll(newItems);
        selectedIndex = 0;
    }

    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        this.listener = listener;
    }

    /** Selects index and tells the listener; an index outside the items throws. */
    public void setSelectedIndex(int index) {
        String item = items.get(index);
        selectedIndex = index;
        if (listener != null) {
            listener.onItemSelected(index, item);
        }
    }

}

/*
 * Records the index picked on a WheelListView as the picker's firstIndex, the index
 * getSelectedYear uses to choose the year entry.
 */
package app.picker;

import cn.addapp.pickers.widget.WheelListView;

public final class FirstListListener implements WheelListView.OnWheelChangeListener {
    public final DateTimePicker owner;

    public FirstListListener(DateTimePicker owner, WheelListView wheelListView, WheelListView wheelListView2) {
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(int index, String item) {
        DateTimePicker dateTimePicker = this.owner;
        // Stored unclamped; getSelectedYear later pulls it back to the last entry if yearList is
        // shorter.
        dateTimePicker.firstIndex = index;
        if (dateTimePicker.wheelListener != null) {
            dateTimePicker.wheelListener.getClass();
        }
        dateTimePicker.getClass();
    }
}

/*
 * Records the index picked on a WheelListView as the picker's monthIndex. The year listeners later
 * reset that field to 0 and use it as the day list's selected position.
 */
package app.picker;

import cn.addapp.pickers.widget.WheelListView;

public final class MonthListListener implements WheelListView.OnWheelChangeListener {
    public final DateTimePicker owner;

    public MonthListListener(DateTimePicker owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(int index, String item) {
        DateTimePicker dateTimePicker = this.owner;
        dateTimePicker.monthIndex = index;
        if (dateTimePicker.wheelListener != null) {
            dateTimePicker.wheelListener.getClass();
        }
    }
}

/*
 * Handles an hour pick on a WheelListView. It writes the index and label into hourIndex and hour
 * and resets minuteIndex to 0, while the minute text stays as it was. It then calls onHourSelected
 * only if a wheel listener is set.
 */
package app.picker;

import cn.addapp.pickers.widget.WheelListView;

public final class HourListListener implements WheelListView.OnWheelChangeListener {
    public final DateTimePicker owner;

    public HourListListener(DateTimePicker owner, WheelListView wheelListView) {
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(int index, String item) {
        DateTimePicker owner = this.owner;
        owner.hourIndex = index;
        owner.minuteIndex = 0;
        owner.hour = item;
        if (owner.wheelListener != null) {
            owner.wheelListener.onHourSelected(index, item);
        }
        owner.getClass();
    }
}

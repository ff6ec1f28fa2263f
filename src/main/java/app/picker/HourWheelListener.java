/*
 * WheelView counterpart of HourListListener. It stores hourIndex and hour, resets minuteIndex to 0
 * while leaving the minute text unchanged, and forwards to onHourSelected only when a wheel
 * listener is set.
 */
package app.picker;

import cn.addapp.pickers.widget.WheelView;

import wheel.ItemSelectedListener;

public final class HourWheelListener implements ItemSelectedListener<String> {
    public final DateTimePicker owner;

    public HourWheelListener(DateTimePicker owner, WheelView wheelView) {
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
    }
}

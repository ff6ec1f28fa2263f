/*
 * WheelListView counterpart of MinuteChangeListener. It writes the same two fields, and it calls
 * onMinuteSelected only when the picker's wheelListener is non-null.
 */
package app.picker;

import cn.addapp.pickers.widget.WheelListView;

/**
 * Stores the picked minute on the owner, then forwards it.
 */
public final class MinuteSelectListener implements WheelListView.OnWheelChangeListener {
    public final DateTimePicker owner;

    public MinuteSelectListener(DateTimePicker owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(int index, String item) {
        DateTimePicker owner = this.owner;
        owner.minuteIndex = index;
        owner.minute = item;
        if (owner.wheelListener != null) {
            owner.wheelListener.onMinuteSelected(index, item);
        }
    }
}

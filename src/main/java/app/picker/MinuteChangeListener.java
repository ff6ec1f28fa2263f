/*
 * Handles ItemSelectedListener picks. The stored minute label is the value initMinuteList later
 * checks against the rebuilt list, and forwarding to onMinuteSelected is skipped when the picker
 * has no wheel listener.
 */
package app.picker;

import wheel.ItemSelectedListener;

/**
 * Stores the picked minute on the owner and forwards it.
 */
public final class MinuteChangeListener implements ItemSelectedListener<String> {
    public final DateTimePicker owner;

    public MinuteChangeListener(DateTimePicker owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(int index, String item) {
        DateTimePicker dateTimePicker = this.owner;
        dateTimePicker.minuteIndex = index;
        dateTimePicker.minute = item;
        if (dateTimePicker.wheelListener != null) {
            dateTimePicker.wheelListener.onMinuteSelected(index, item);
        }
    }
}

/*
 * Stores the index picked on a WheelView in monthIndex, the same field the year listeners reset to
 * 0.
 */
package app.picker;

import wheel.ItemSelectedListener;

public final class MonthWheelListener implements ItemSelectedListener<String> {
    public final DateTimePicker owner;

    public MonthWheelListener(DateTimePicker owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(int index, String item) {
        this.owner.monthIndex = index;
    }
}

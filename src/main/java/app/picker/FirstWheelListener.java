/*
 * Records the index picked on a WheelView as the picker's firstIndex, which getSelectedYear later
 * reads and may clamp.
 */
package app.picker;

import cn.addapp.pickers.widget.WheelView;

import wheel.ItemSelectedListener;

public final class FirstWheelListener implements ItemSelectedListener<String> {
    public final DateTimePicker owner;

    public FirstWheelListener(DateTimePicker owner, WheelView wheelView, WheelView wheelView2) {
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(int index, String item) {
        this.owner.firstIndex = index;
    }
}

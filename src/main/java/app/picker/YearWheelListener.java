/*
 * WheelView counterpart of YearListListener. It records yearIndex and, in modes 0 and 2 only,
 * rebuilds dayList with the picked item as the month, using the selected year in mode 0 and the
 * current calendar year in mode 2.
 */
package app.picker;

import cn.addapp.pickers.widget.WheelView;

import java.util.Calendar;
import java.util.Locale;

import util.DateNumbers;
import wheel.ItemSelectedListener;

public final class YearWheelListener implements ItemSelectedListener<String> {
    public final DateTimePicker owner;
    public final WheelView wheelView;

    public YearWheelListener(DateTimePicker owner, WheelView wheelView) {
        this.owner = owner;
        this.wheelView = wheelView;
    }

    @Override
    public final void onItemSelected(int index, String item) {
        DateTimePicker picker = owner;
        picker.yearIndex = index;
        int mode = picker.mode;
        if (mode == 0 || mode == 2) {
            picker.monthIndex = 0;
            picker.updateDays(mode == 0 ? DateNumbers.toInt(picker.getSelectedYear()) : Calendar.getInstance(Locale.CHINA).get(Calendar.YEAR), DateNumbers.toInt(item));
            // A new PickerCallbacks adapter wraps the rebuilt dayList on every pick. The wheel is
            // then moved to item monthIndex, which has just been reset to 0.
            PickerCallbacks adapter = new PickerCallbacks(5, picker.dayList);
            this.wheelView.setAdapter(adapter);
            this.wheelView.setCurrentItem(picker.monthIndex);
        }
    }
}

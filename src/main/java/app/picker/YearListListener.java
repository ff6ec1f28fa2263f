/*
 * Treats the picked item as a month number. It stores the index as yearIndex and, in modes 0 and
 * 2, rebuilds dayList, loads it into the list view given at construction, and selects index
 * monthIndex, which has just been reset to 0. In other modes it only records the index.
 */
package app.picker;

import cn.addapp.pickers.widget.WheelListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import util.DateNumbers;

public final class YearListListener implements WheelListView.OnWheelChangeListener {
    public final DateTimePicker owner;
    public final WheelListView listView;

    public YearListListener(DateTimePicker owner, WheelListView listView) {
        this.owner = owner;
        this.listView = listView;
    }

    @Override
    public final void onItemSelected(int index, String item) {
        DateTimePicker picker = owner;
        picker.yearIndex = index;
        int mode = picker.mode;
        if (mode == 0 || mode == 2) {
            picker.monthIndex = 0;
            // Mode 0 takes the year from getSelectedYear, which answers in that mode. Mode 2 uses
            // the current calendar year instead, since getSelectedYear would return "" there.
            picker.updateDays(mode == 0 ? DateNumbers.toInt(picker.getSelectedYear()) : Calendar.getInstance(Locale.CHINA).get(Calendar.YEAR), DateNumbers.toInt(item));
            ArrayList<String> days = picker.dayList;
            int selectedIndex = picker.monthIndex;
            WheelListView wheelListView = this.listView;
            wheelListView.setItems(days);
            wheelListView.setSelectedIndex(selectedIndex);
        }
    }
}

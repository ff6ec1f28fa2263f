/*
 * Shows one day's records beside a month calendar, and is reachable through ARouter at the path
 * given in the annotation. initView binds the view model and writes today's date and weekday into
 * the header. It then sets up a vertical list, limits the calendar to the past year and asks the
 * view model to load the current month and day. Results come back on three LiveEventBus channels
 * registered in initObservers: "wash_list_data" carries a list, "check_calendar_month" a string
 * and "wash_init_marker" a map. Each is handed to a small observer class that holds this activity
 * and a numeric tag.
 */
package com.torremex.module.data.page.wash;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.library.base.mvvm.ListObserver;
import com.torremex.library.base.mvvm.MapObserver;
import com.torremex.library.base.mvvm.StringObserver;
import com.norbetro.noopsychebrush.R;
import com.torremex.module.data.adapter.DayW1DataAdapter;
import com.torremex.module.data.databinding.DataActivityWashBinding;

import dateutil.Analytics;
import decoration.SpaceItemDecoration;
import display.DensityUtils;

import java.util.HashMap;
import java.util.List;

import washvm.CalendarSelectHandler;
import washvm.WashViewModel;

@Route(path = "/module_data/Wash")
public class DataWashActivity extends BaseMvvmAc<DataActivityWashBinding, WashViewModel> {


    public DayW1DataAdapter dayAdapter;

    public static final int defaultMode = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.data_activity_wash;
    }

    @Override
    public final int initVariableId() {
        return defaultMode;
    }

    @Override
    public final void initView() {



        binding.setViewModel(viewModel);

        viewModel.setTitle("\u6570\u636e");


        // Slot 3 is used below as an index into the week_data_title array, so it must stay within
        // that array's length.
        int[] curr = Analytics.currentDate();

        binding.tvMonth.setText(Analytics.formatDate(curr[0], curr[1], curr[2]));

        String[] items = getResources().getStringArray(R.array.week_data_title);

        binding.tvWeekday.setText(items[curr[3]]);


        dayAdapter = new DayW1DataAdapter();
        // Item spacing of 35dp, converted to pixels for the device density.
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(DensityUtils.dip2px(this, 35.0F), 1);
        binding.rvBrush.addItemDecoration(itemDecoration);
        // Nested scrolling is off, so the list moves with its scrolling parent instead of
        // scrolling on its own.
        binding.rvBrush.setNestedScrollingEnabled(false);
        binding.rvBrush.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvBrush.setAdapter(dayAdapter);



        int year = binding.calendar.getCurYear();
        int month = binding.calendar.getCurMonth();
        int day = binding.calendar.getCurDay();


        // Selectable range: from one year back up to today
        binding.calendar.c(year - 1, month, year, month, day);


        // Day selections go to CalendarSelectHandler, which holds this activity.
        binding.calendar.setOnCalendarSelectListener(new CalendarSelectHandler(this));




        // The loads use the system date from Analytics, not the calendar's current day read above.
        int[] today = Analytics.currentDate();
        viewModel.loadMonth(today[0], today[1]);
        viewModel.loadDay(today[0], today[1], today[2]);

    }


    @Override
    public final void initObservers() {
        super.initObservers();


        // The string and map observers both get tag 2 but are separate classes, so the tags only
        // need to be unique within each class.
        LiveEventBus.get("wash_list_data", List.class).observe(this, new ListObserver(this, 3));


        LiveEventBus.get("check_calendar_month", String.class).observe(this, new StringObserver(this, 2));


        LiveEventBus.get("wash_init_marker", HashMap.class).observe(this, new MapObserver(this, 2));

    }

}

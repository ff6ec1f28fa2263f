/*
 * Shows one week of brushing records. initView binds the view model and shows the sign layout only
 * when the model's dentalCast is positive. It also styles two average-duration labels, limits the
 * calendar to the past year, registers a week-change handler and calls showWeekRange for the
 * current week. showWeekRange sets the header range and the seven day strings on the view model,
 * then starts record fetches from the week's first day to its clipped end. When the model reports
 * it needs device sync, an extra device fetch starts first. Refreshed data arrives on the
 * "refresh_week_View" LiveEventBus channel.
 */
package com.torremex.module.data.page.week;

import dateutil.Analytics;
import textutil.MapBuilder;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import calendarmodel.CalendarDay;
import weekpicker.WeekChangeHandler;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.library.base.mvvm.ListObserver;
import com.norbetro.noopsychebrush.R;
import com.torremex.module.data.databinding.DataActivityWeekBrushBinding;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

import weekvm.DeviceRecordCallback;
import weekvm.RecordCallback;
import weekvm.WeekBrushViewModel;
import compat.ColorResolver;

@Route(path = "/module_data/Week")
public class DataWeekBrushActivity extends BaseMvvmAc<DataActivityWeekBrushBinding, WeekBrushViewModel> {


    public static final int defaultMode = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.data_activity_week_brush;
    }

    @Override
    public final int initVariableId() {
        return 32;
    }

    @Override
    public final void initView() {


        binding.setViewModel(viewModel);

        viewModel.setTitle("\u5468\u89c6\u56fe");


        // Read before the calendar range is set and passed to showWeekRange at the end of
        // initView.
        List<CalendarDay> weeks = binding.calendar.getCurrentWeekCalendars();


        // viewModel.model must be a DataActivityWeekBrushModel, or this cast throws
        // ClassCastException.
        int dentalCast = ((DataActivityWeekBrushModel) viewModel.model).dentalCast;
        binding.layoutSign.setVisibility(dentalCast > 0 ? View.VISIBLE : View.GONE);


        SpannableString span1 = new SpannableString(getString(R.string.data_week_average_valid_time));
        // Colours and enlarges characters 2 and 3 by 1.25x, so the string resource needs at least
        // 4 characters or setSpan throws. INCLUSIVE_EXCLUSIVE extends the colour to text inserted
        // at the span start.
        span1.setSpan(new ForegroundColorSpan(ColorResolver.getColor(this, R.color.data_clean_time_text_valid_color)), 2, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.25F);
        span1.setSpan(sizeSpan, 2, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvWeekValidDuration.setText(span1);


        SpannableString span2 = new SpannableString(getString(R.string.data_week_average_actual_time));
        span2.setSpan(new ForegroundColorSpan(ColorResolver.getColor(this, R.color.data_clean_time_text_actual_color)), 2, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        span2.setSpan(sizeSpan, 2, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvWeekActualDuration.setText(span2);


        int year = binding.calendar.getCurYear();
        int month = binding.calendar.getCurMonth();
        int day = binding.calendar.getCurDay();


        // Selectable range: from one year back up to today
        binding.calendar.c(year - 1, month, year, month, day);


        // Week changes go to WeekChangeHandler, which holds this activity.
        binding.calendar.setOnWeekChangeListener(new WeekChangeHandler(this));


        showWeekRange(weeks);

    }


    @Override
    public final void initObservers() {
        super.initObservers();

        WeekBrushViewModel vm = viewModel;
        LiveEventBus.get("refresh_week_View", List.class).observe(this, new ListObserver(this, 4));

    }

    /**
     * Needs exactly seven days; any other size, or null, leaves the header, day list and fetches
     * untouched.
     */
    public final void showWeekRange(List<CalendarDay> weeks) {

        if (weeks == null || weeks.size() != 7) {
            return;
        }


        // period starts as today, formatted by Analytics, and is parsed below with yyyy-MM-dd, so
        // both formats must agree.
        int[] curr = Analytics.currentDate();
        String period = Analytics.formatDate(curr[0], curr[1], curr[2]);


        CalendarDay start = weeks.get(0);
        CalendarDay end = weeks.get(6);


        // Zero-padded, so month 3 and day 5 give "-03-05", which the parser below accepts.
        String startDate = String.format("%04d-%02d-%02d", start.getYear(), start.getMonth(), start.getDay());
        String endDate = String.format("%04d-%02d-%02d", end.getYear(), end.getMonth(), end.getDay());


        final DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        // The range ends today while the week is still running, else at the week's last day
        try {

            // Equal counts as reached, so on the week's last day period becomes endDate, which is
            // the same date.
            if (sdf.parse(period).compareTo(sdf.parse(endDate)) >= 0) {
                period = endDate;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            // If either date cannot be parsed, the range falls back to the whole week.
            period = endDate;
        }


        // Joined with no spaces, as "startDate~period".
        String timeRange = MapBuilder.concat(startDate, "~", period);

        binding.tvMonth.setText(timeRange);



        // The size check above guarantees seven entries, so every slot is filled, in the same
        // format as the header date.
        String[] dayList = new String[7];
        for (int i = 0; i < weeks.size(); i++) {
            CalendarDay calendar = weeks.get(i);
            dayList[i] = Analytics.formatDate(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        }


        viewModel.setWeekDays(dayList);




        // Both fetches cover startDate through period. Each callback receives the view model and
        // the day list so results can be matched to days.
        if (((DataActivityWeekBrushModel) viewModel.model).needsDeviceSync()) {
            ((DataActivityWeekBrushModel) viewModel.model).fetchDeviceRecords(startDate, period, new DeviceRecordCallback(viewModel, dayList));
        }

        ((DataActivityWeekBrushModel) viewModel.model).fetchRecordsByTime(startDate, period, new RecordCallback(viewModel, dayList));


    }



}

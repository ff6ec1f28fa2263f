/*
 * Shows the month report and keeps it in step with the horizontal calendar. The previous- and
 * next-year buttons move the calendar one year within startYear..endYear, update both buttons'
 * enabled state, and ask MonthBrushViewModel to load the calendar's year and month. Each
 * "month_data" event redraws the charts, averages, minimums, day counts, dental cast regions and
 * suggestion texts. It reads them straight from the DataActivityMonthBrushModel in
 * viewModel.model, so the model must be filled before the event is posted. A true event shows
 * computed values; a false one shows zeros and the no-data texts.
 */
package com.torremex.module.data.page.month;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.library.base.mvvm.ToastObserver;
import com.norbetro.noopsychebrush.R;
import com.torremex.module.data.databinding.DataActivityMonthBrushBinding;
import com.torremex.module.data.widget.calendar.TorremexHorizontalCalendar;

import java.util.Random;

import listener.ClickListener;
import monthview.CalendarClickListener;
import monthview.MonthBrushViewModel;
import util.Analytics;

@Route(path = "/module_data/Month")
public class DataMonthBrushActivity extends BaseMvvmAc<DataActivityMonthBrushBinding, MonthBrushViewModel> {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void initView() {
        binding.setViewModel(viewModel);
        viewModel.setTitle("月视图");

        // This is the device's region count; the sign layout is visible only when it is positive.
        int filterDft = ((DataActivityMonthBrushModel) viewModel.model).dentalCastCount;

        binding.layoutSign.setVisibility(filterDft > 0 ? View.VISIBLE : View.GONE);

        int[] currentDate = Analytics.getCurrentDate();
        int year = currentDate[0], month = currentDate[1];
        binding.tvReportDate.setText(String.format(getResources().getString(R.string.data_month_date_report), year, month));
        // The screen opens on the current year, so only moving back is allowed at first.
        binding.imageLastYear.setEnabled(true);
        binding.imageNextYear.setEnabled(false);
        int[] selectedDate = Analytics.getCurrentDate();
        // Year, month and day are taken from indexes 0, 1 and 2 of the current date array.
        viewModel.setSelectedDate(selectedDate[0], selectedDate[1], selectedDate[2]);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.data_activity_month_brush;
    }

    @Override
    public final int getVariableId() {
        return 32;
    }

    @Override
    public final void observeToast() {
        super.observeToast();
        // calendar
        binding.calendar.setOnCalendarClickListener(new CalendarClickListener(this));
        binding.imageLastYear.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                TorremexHorizontalCalendar calendar = binding.calendar;
                boolean hasPrevYear;
                // 切换到上一年
                synchronized (calendar) {
                    hasPrevYear = false;
                    // At startYear nothing moves, yet the buttons are still updated and the month
                    // is loaded again.
                    if (calendar.currentYear > calendar.startYear) {
                        calendar.setInAnimation(calendar.prevInAnimation);
                        calendar.setOutAnimation(calendar.prevOutAnimation);
                        // The decrement happens before the comparison. Landing on endYear selects
                        // endMonth; any other year selects month 1.
                        calendar.selectedMonth = --calendar.currentYear == calendar.endYear ? calendar.endMonth : 1;
                        calendar.showPrevious();
                        calendar.refresh();
                        // The previous button stays enabled only while the calendar is still above
                        // startYear after the move.
                        if (calendar.startYear != calendar.currentYear) {
                            hasPrevYear = true;
                        }
                    }
                }
                binding.imageLastYear.setEnabled(hasPrevYear);
                binding.imageNextYear.setEnabled(true);
                // The third argument is true on both year buttons.
                viewModel.loadMonthData(binding.calendar.getCalendarYear(), binding.calendar.getCalendarMonth(), true);
            }
        });

        binding.imageNextYear.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                TorremexHorizontalCalendar calendar = binding.calendar;
                boolean hasNextYear;
                // 切换到下一年
                synchronized (calendar) {
                    hasNextYear = false;
                    if (calendar.currentYear < calendar.endYear) {
                        calendar.setInAnimation(calendar.nextInAnimation);
                        calendar.setOutAnimation(calendar.nextOutAnimation);
                        // Reaching endYear selects endMonth, which stops the calendar from showing
                        // months past the end; any other year opens on month 1.
                        calendar.selectedMonth = ++calendar.currentYear == calendar.endYear ? calendar.endMonth : 1;
                        calendar.showNext();
                        calendar.refresh();
                        // The next button stays enabled only while currentYear is still below
                        // endYear.
                        if (calendar.currentYear != calendar.endYear) {
                            hasNextYear = true;
                        }
                    }
                }
                binding.imageLastYear.setEnabled(true);
                binding.imageNextYear.setEnabled(hasNextYear);
                viewModel.loadMonthData(binding.calendar.getCalendarYear(), binding.calendar.getCalendarMonth(), true);
            }
        });

        // The observer is bound to this activity's lifecycle, so updates stop when the activity is
        // destroyed.
        LiveEventBus.get("month_data", Boolean.class).observe(this, aBoolean -> {
            if (aBoolean) {
                // Float division is rounded to an int, for example 250 points over 3 valid days
                // gives 83.33, shown as 83. Zero valid days gives 0 instead of a division by zero.
                int avePoint = ((DataActivityMonthBrushModel) viewModel.model).validDays == 0 ? 0 :
                        Math.round((float) ((DataActivityMonthBrushModel) viewModel.model).totalCleanScore / ((DataActivityMonthBrushModel) viewModel.model).validDays);

                // The same rounding applies to duration, for example 370 over 3 days gives 123.
                int aveDuration = ((DataActivityMonthBrushModel) viewModel.model).validDays == 0 ? 0 :
                        Math.round((float) ((DataActivityMonthBrushModel) viewModel.model).totalDuration / ((DataActivityMonthBrushModel) viewModel.model).validDays);

                binding.chartClean.setChartData(((DataActivityMonthBrushModel) viewModel.model).cleanChartValues);
                binding.chartDuration.setChartData(((DataActivityMonthBrushModel) viewModel.model).durationChartValues);

                binding.tvMonthAverageClean.setText(avePoint + "%");
                // This repeats the aveDuration calculation rather than reusing the variable.
                binding.tvMonthAverageDuration.setText(Analytics.formatDuration(
                        ((DataActivityMonthBrushModel) viewModel.model).validDays == 0 ? 0 :
                                Math.round((float) ((DataActivityMonthBrushModel) viewModel.model).totalDuration / ((DataActivityMonthBrushModel) viewModel.model).validDays)));

                // A lowest score still at the -1 sentinel is shown as "0%".
                binding.tvDataMonthLowestClean.setText(new StringBuilder(
                        ((DataActivityMonthBrushModel) viewModel.model).lowestCleanScore == -1 ? "0" : ((DataActivityMonthBrushModel) viewModel.model).lowestCleanScore + "").append("%").toString());
                binding.tvDataMonthLowestDuration.setText(Analytics.formatDuration(
                        ((DataActivityMonthBrushModel) viewModel.model).lowestDuration == -1 ? 0 : ((DataActivityMonthBrushModel) viewModel.model).lowestDuration));

                // 展示统计信息
                binding.tvDataMonthCleanDays.setText(viewModel.getCleanDaysText());
                binding.tvDataMonthDurationDays.setText(viewModel.getDurationDaysText());

                // The first argument is false, and the region count and values come from the
                // model.
                binding.dentalCast8.setRegions(
                        false,
                        ((DataActivityMonthBrushModel) viewModel.model).dentalCastCount,
                        ((DataActivityMonthBrushModel) viewModel.model).dentalCastRegionValues,
                        new com.google.gson.internal.c_2(0)
                );

                // The clean-score bands are below 60, 60–79, 80–89 and 90–99, and anything else,
                // 100 or more, uses the fifth text. An average of 83 picks describe3.
                if (avePoint < 60) {
                    binding.tvAverageCleanSuggess.setText(getResources().getString(R.string.data_month_clean_describe1));
                } else if (60 <= avePoint && avePoint < 80) {
                    binding.tvAverageCleanSuggess.setText(getResources().getString(R.string.data_month_clean_describe2));
                } else if (80 <= avePoint && avePoint < 90) {
                    binding.tvAverageCleanSuggess.setText(getResources().getString(R.string.data_month_clean_describe3));
                } else if (90 <= avePoint && avePoint < 100) {
                    binding.tvAverageCleanSuggess.setText(getResources().getString(R.string.data_month_clean_describe4));
                } else {
                    binding.tvAverageCleanSuggess.setText(getResources().getString(R.string.data_month_clean_describe5));
                }

                // The duration bands are below 60, 60–119 and 120 or more; an average of 123 picks
                // the third text.
                if (aveDuration < 60) {
                    binding.tvAverageTimelongSuggess.setText(getResources().getString(R.string.data_month_timeLong_describe1));
                } else if (60 <= aveDuration && aveDuration < 120) {
                    binding.tvAverageTimelongSuggess.setText(getResources().getString(R.string.data_month_timeLong_describe2));
                } else {
                    binding.tvAverageTimelongSuggess.setText(getResources().getString(R.string.data_month_timeLong_describe3));
                }
                Random random = new Random();
                // nextInt(6) yields 0 to 5, one index per entry in the array below. Changing the
                // number of texts means changing this bound too.
                int index = random.nextInt(6);
                Integer[] dentalCastDescribe = {R.string.data_month_dental_cast_describe1,
                        R.string.data_month_dental_cast_describe2, R.string.data_month_dental_cast_describe3,
                        R.string.data_month_dental_cast_describe4, R.string.data_month_dental_cast_describe5, R.string.data_month_dental_cast_describe6};
                binding.tvDentalCastDescribe.setText(getResources().getString(dentalCastDescribe[index]));
            } else {
                binding.tvAverageTimelongSuggess.setText(getResources().getString(R.string.data_month_nodata));
                binding.tvAverageCleanSuggess.setText(getResources().getString(R.string.data_month_nodata));
                binding.tvDentalCastDescribe.setText(getResources().getString(R.string.data_month_nodata));
                // Even with no data, the model's current chart arrays and region values are still
                // pushed to the views.
                binding.chartClean.setChartData(((DataActivityMonthBrushModel) viewModel.model).cleanChartValues);
                binding.chartDuration.setChartData(((DataActivityMonthBrushModel) viewModel.model).durationChartValues);

                binding.tvMonthAverageClean.setText("0%");
                binding.tvMonthAverageDuration.setText(Analytics.formatDuration(0));

                binding.tvDataMonthLowestClean.setText("0%");
                binding.tvDataMonthLowestDuration.setText(Analytics.formatDuration(0));

                // 展示统计信息
                binding.tvDataMonthCleanDays.setText(viewModel.getCleanDaysText());
                binding.tvDataMonthDurationDays.setText(viewModel.getDurationDaysText());

                binding.dentalCast8.setRegions(
                        false,
                        ((DataActivityMonthBrushModel) viewModel.model).dentalCastCount,
                        ((DataActivityMonthBrushModel) viewModel.model).dentalCastRegionValues,
                        new com.google.gson.internal.c_2(0)
                );
            }

        });

        // Each "check_calendar_month" string event is passed to a ToastObserver created with 4.
        LiveEventBus.get("check_calendar_month", String.class).observe(this, new ToastObserver(this, 4));
    }
}

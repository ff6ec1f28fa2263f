/*
 * Shows the day view of brush records. initView binds the view model, writes today's date and
 * weekday into the header, and sets up the record list and a calendar. It then asks the view model
 * for today's records. initListener adds an image click that opens a recommendation dialog and
 * subscribes to four LiveEventBus events for this activity's lifetime. setRecordVisible shows or
 * hides the divider, the heading and the list together.
 */
package com.torremex.module.data.page.day;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.library.base.mvvm.IntegerObserver;
import com.torremex.library.base.mvvm.ListObserver;
import com.torremex.library.base.mvvm.StringObserver;
import com.torremex.library.base.mvvm.ToastObserver;
import com.norbetro.noopsychebrush.R;
import com.torremex.module.data.databinding.DataActivityDayBrushBinding;
import com.torremex.module.data.widget.DataRecommendDialog;

import click.OnViewClickListener;

import decoration.SpaceItemDecoration;

import density.DensityUtils;

import java.util.HashMap;
import java.util.List;

import adapter.DayBrushAdapter;

import dayview.DayBrushItemClickListener;
import dayview.DayBrushViewModel;
import dayview.DayCalendarSelectListener;

import util.Analytics;

/**
 * The route path is how other modules open this screen through ARouter.
 */
@Route(path = "/module_data/Day")
public class DataDayBrushActivity extends BaseMvvmAc<DataActivityDayBrushBinding, DayBrushViewModel> {
    public static final int DEFAULT_MODE = 0;
    public DayBrushAdapter adapter;

    @Override
    public void initView() {
        ((DataActivityDayBrushBinding) this.binding).setViewModel(this.viewModel);
        this.viewModel.setTitleText("日视图");
        // Slots 0 to 2 feed the date formatter and slot 3 indexes week_data_title, so that array
        // needs an entry for every value slot 3 can take.
        int[] date = Analytics.currentDate();
        ((DataActivityDayBrushBinding) this.binding).tvMonth.setText(Analytics.formatDate(date[0], date[1], date[2]));
        ((DataActivityDayBrushBinding) this.binding).tvWeekday.setText(getResources().getStringArray(R.array.week_data_title)[date[3]]);
        this.adapter = new DayBrushAdapter(this);
        // 35 dp is converted to pixels for the item spacing, so the gap is the same on every
        // screen density.
        int spacing = DensityUtils.dp2px(this, 35.0f);
        ((DataActivityDayBrushBinding) this.binding).rvBrush.addItemDecoration(new SpaceItemDecoration(spacing, 1));
        ((DataActivityDayBrushBinding) this.binding).rvBrush.setNestedScrollingEnabled(false);
        ((DataActivityDayBrushBinding) this.binding).rvBrush.setLayoutManager(new LinearLayoutManager(this, 1, false));
        ((DataActivityDayBrushBinding) this.binding).rvBrush.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener(new DayBrushItemClickListener(this));
        int curYear = ((DataActivityDayBrushBinding) this.binding).calendar.getCurYear();
        int curMonth = ((DataActivityDayBrushBinding) this.binding).calendar.getCurMonth();
        int curDay = ((DataActivityDayBrushBinding) this.binding).calendar.getCurDay();
        // The calendar covers the last year up to today
        ((DataActivityDayBrushBinding) this.binding).calendar.c(curYear - 1, curMonth, curYear, curMonth, curDay);
        ((DataActivityDayBrushBinding) this.binding).calendar.setOnCalendarSelectListener(new DayCalendarSelectListener(this));
        // Today's year, month and day start the list, matching the date written into the header
        // above.
        int[] today = Analytics.currentDate();
        this.viewModel.loadDayRecords(today[0], today[1], today[2]);
    }

    @Override
    public int getLayoutId() {
        return R.layout.data_activity_day_brush;
    }

    @Override
    public void initListener() {
        super.initListener();
        ((DataActivityDayBrushBinding) this.binding).ivImage.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View view) {
                new DataRecommendDialog(DataDayBrushActivity.this).show();
            }
        });
        // Each observer uses this activity as its lifecycle owner, so events stop arriving once
        // the activity is destroyed.
        LiveEventBus.get("checked_date_data", List.class).observe(this, new ListObserver(this, 1));
        LiveEventBus.get("check_calendar_month", String.class).observe(this, new StringObserver(this, 1));
        LiveEventBus.get("Init_Marker", HashMap.class).observe(this, new ToastObserver(this, 3));
        LiveEventBus.get("summary_data", Integer.class).observe(this, new IntegerObserver(this, 2));
    }

    /**
     * 0 is View.VISIBLE and 8 is View.GONE, so hiding also frees the layout space of all three
     * views.
     */
    public void setRecordVisible(boolean visible) {
        ((DataActivityDayBrushBinding) this.binding).line.setVisibility(visible ? 0 : 8);
        ((DataActivityDayBrushBinding) this.binding).todayRecord.setVisibility(visible ? 0 : 8);
        ((DataActivityDayBrushBinding) this.binding).rvBrush.setVisibility(visible ? 0 : 8);
    }

    @Override
    public int initVariableId() {
        // The view model is set on the binding by hand at the start of initView, and this returns
        // 0.
        return 0;
    }
}

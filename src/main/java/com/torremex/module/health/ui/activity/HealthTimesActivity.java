/*
 * Shows brushing counts for one device over a range of recent dates. initView queries the local
 * database through the model's DAO between the first and thirtieth entries of
 * Analytics.recentDates(). It posts non-empty results on the "list_data" channel that
 * observeEvents subscribes to. It then builds a vertical list whose adapter is given the model's
 * times data.
 */
package com.torremex.module.health.ui.activity;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.library.base.mvvm.EventPoster;
import com.torremex.library.base.mvvm.PositionObserver;
import com.norbetro.noopsychebrush.R;
import com.torremex.module.health.databinding.HealthActivityTimesBinding;
import com.torremex.module.health.model.HealthActivityTimesModel;

import display.DensityUtils;

import divider.SpaceItemDecoration;

import helper.Analytics;

import java.util.List;

import adapters.TimesAdapter;

import viewmodel.TimesViewModel;

import dao.TimesDao;

@Route(path = "/module_health/Times")
public class HealthTimesActivity extends BaseMvvmAc<HealthActivityTimesBinding, TimesViewModel> {

    public TimesAdapter timesAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.health_activity_times;
    }

    @Override
    public final void observeEvents() {
        super.observeEvents();
        LiveEventBus.get("list_data", List.class).observe(this, new PositionObserver(this, 9));
    }

    @Override
    public final void initView() {
        viewModel.setTitle(R.string.health_page_brush_times);
        TimesViewModel viewModel1 = (TimesViewModel) viewModel;
        HealthActivityTimesModel timesModel = (HealthActivityTimesModel) viewModel1.model;
        // The DAO comes from the model's database, and the query below is scoped to the model's
        // deviceId.
        TimesDao timesDao = timesModel.database.timesDao();
        //按设备查询第一个到第三十个日期之间的本地数据
        String[] dates = Analytics.recentDates();
        List list = timesDao.queryByDateRange(dates[0], dates[29], timesModel.deviceId);
        // Null and empty results post nothing, so no "list_data" event is sent for a device with
        // no stored records in the range.
        if (list != null && list.size() != 0) {
            EventPoster.post("list_data", list);
        }
        LinearLayoutManager llm = new LinearLayoutManager(this);
        // The decoration takes three spacings (12dp, 5dp and 30dp, converted to pixels) plus the
        // vertical orientation.
        binding.rvTimes.addItemDecoration(new SpaceItemDecoration(DensityUtils.dpToPx(this, 12), DensityUtils.dpToPx(this, 5), DensityUtils.dpToPx(this, 30), DividerItemDecoration.VERTICAL));
        binding.rvTimes.setLayoutManager(llm);
        // This reaches the same model as timesModel above through repeated casts, and the adapter
        // receives its times data.
        timesAdapter = new TimesAdapter(this, ((HealthActivityTimesModel) ((TimesViewModel) viewModel).model).getTimes());
        binding.rvTimes.setAdapter(timesAdapter);
    }

    @Override
    public final int getPageType() {
        return 32;
    }
}

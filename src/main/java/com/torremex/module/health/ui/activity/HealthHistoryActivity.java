/*
 * Shows a brushing history screen with a horizontal date strip, a score label and a five-axis
 * radar chart. initView sets up the date list and immediately requests history for the model's
 * device id and MAC, with results going to callbacks built on the view model. The static methods
 * take the activity as a parameter and write straight into its binding. updateRadarChart fills
 * axes 0 to 2 and zeroes axes 3 and 4, so updateWashStatus and updateWaterStatus must run after it
 * or their values are overwritten. Each radar update ends with postInvalidate, which schedules a
 * redraw and may be called off the UI thread.
 */
package com.torremex.module.health.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.library.base.mvvm.BooleanObserver;
import com.torremex.library.base.mvvm.PositionObserver;
import com.torremex.library.widget.gradient.RadarMapLoadView;
import com.norbetro.noopsychebrush.R;
import com.torremex.module.health.adapter.HealthyDateAdapter;
import com.torremex.module.health.databinding.HealthActivityHistoryBinding;
import com.torremex.module.health.model.HealthActivityHistoryModel;

import display.DensityUtils;

import java.util.HashMap;

import callback.HistoryCallback;

import viewmodel.HealthHistoryViewModel;
import viewmodel.HistoryLoadCallback;
import viewmodel.HistoryResultCallback;

import api.ApiCall;

import colors.ColorResolver;

import helper.Analytics;

import picker.DateClickListener;

import decoration.SpacingItemDecoration;

@Route(path = "/module_health/History")
public class HealthHistoryActivity extends BaseMvvmAc<HealthActivityHistoryBinding, HealthHistoryViewModel> {

    public float score = 0;
    public HealthyDateAdapter dateAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.health_activity_history;
    }

    @Override
    public final void observeEvents() {
        super.observeEvents();
        LiveEventBus.get("health_values", Boolean.class).observe(this, new BooleanObserver(this, 7));
        LiveEventBus.get("switch_record", Float.class).observe(this, new PositionObserver(this, 8));
    }

    @Override
    public final void initView() {
        viewModel.setTitle(R.string.health_page_title);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        // The 12dp and 7dp spacings are converted to pixels for the current screen density.
        binding.rvDate.addItemDecoration(new SpacingItemDecoration(DensityUtils.dpToPx(this, 12), DensityUtils.dpToPx(this, 7)));
        binding.rvDate.setLayoutManager(layoutManager);
        dateAdapter = new HealthyDateAdapter(this);
        binding.rvDate.setAdapter(dateAdapter);
        // The strip opens on adapter position 30 rather than on the first item.
        binding.rvDate.scrollToPosition(30);
        dateAdapter.setItemClickListener(new DateClickListener(this, 2));
        HealthHistoryViewModel historyViewModel = viewModel;
        ((HealthActivityHistoryModel) historyViewModel.model).setLoadCallback(new HistoryLoadCallback(historyViewModel));
        //按设备请求服务器历史数据
        HealthActivityHistoryModel historyModel = (HealthActivityHistoryModel) historyViewModel.model;
        HistoryResultCallback resultCallback = new HistoryResultCallback(historyViewModel);
        // The body carries both device identifiers, and Analytics.toBody turns the map into the
        // argument passed to fetchHistory.
        HashMap<String, Object> map = new HashMap<>();
        map.put("deviceId", historyModel.deviceId);
        map.put("deviceMac", historyModel.getDeviceMac());
        ApiCall call = historyModel.apiService.fetchHistory(Analytics.toBody(map));
        // HistoryCallback receives the model as well as the view-model result callback.
        historyModel.requestManager.execute(call, new HistoryCallback(historyModel, resultCallback));
    }

    @Override
    public final int getPageType() {
        return 32;
    }

    public static void updateWashStatus(HealthHistoryActivity activity, boolean finish) {
        // finish true hides the lock icon and uses base_text_1_color; false shows the icon and
        // uses base_text_4_color.
        activity.binding.ivWashSuo.setVisibility(finish ? View.GONE : View.VISIBLE);
        activity.binding.tvUsedWash.setTextColor(ColorResolver.getColor(activity, finish ? com.torremex.library.base.R.color.base_text_1_color : com.torremex.library.base.R.color.base_text_4_color));
        RadarMapLoadView radarMap = activity.binding.radarMap;
        // alpha is only ever 0 or 1, so the Math.min cap below never changes it, and axis 3 is
        // either fully on or fully off.
        float alpha = finish ? 1 : 0;
        radarMap.values[3] = Math.min(alpha, 1);
        radarMap.postInvalidate();
    }

    public static void updateWaterStatus(HealthHistoryActivity activity, boolean finish) {
        activity.binding.ivWaterSuo.setVisibility(finish ? View.GONE : View.VISIBLE);
        activity.binding.tvUsedWater.setTextColor(ColorResolver.getColor(activity, finish ? com.torremex.library.base.R.color.base_text_1_color : com.torremex.library.base.R.color.base_text_4_color));
        RadarMapLoadView radarMap = activity.binding.radarMap;
        // This applies the same on-or-off rule as the wash method, but to axis 4.
        float alpha = finish ? 1 : 0;
        radarMap.values[4] = Math.min(alpha, 1);
        radarMap.postInvalidate();
    }

    //按得分、密度和次数更新雷达图前三个维度，后两个维度清零
    public static void updateRadarChart(HealthHistoryActivity activity, float score, float density, float times) {
        // cur maps the score onto 0..30: above 80 it is 30, from 50 to 80 it is score minus 50,
        // and below 50 it is 0. For example, score 65 gives temp 15 and cur 15, so sRate is 0.5;
        // score 50 gives temp 30, which is not above 30, so cur is 0.
        float cur = 0;
        if (score > 80) {
            cur = 30;
        } else {
            float temp = 80 - score;
            if (temp > 30) {
                cur = 0;
            } else {
                cur = 30 - temp;
            }
        }
        // Dividing by 30 puts the score axis in the range 0..1.
        float sRate = cur * 1 / 30;
        //刷牙密度
        float dRate = density * 0.01F;
        //刷牙次数
        float tRate = times * 0.05F;
        // Density reaches the cap of 1 at 100 (100 × 0.01) and times at 20 (20 × 0.05); for
        // example, 10 times gives 0.5. The Math.min calls below keep larger inputs at 1.
        RadarMapLoadView radarMap = activity.binding.radarMap;
        // The axis order is times, score and density; axes 3 and 4 are reset to 0 here.
        radarMap.values[0] = Math.min(tRate, 1);
        radarMap.values[1] = Math.min(sRate, 1);
        radarMap.values[2] = Math.min(dRate, 1);
        radarMap.values[3] = Math.min(0, 1);
        radarMap.values[4] = Math.min(0, 1);
        radarMap.postInvalidate();
    }

    //更新当前的得分和评级
    public static void updateScore(HealthHistoryActivity activity, float score) {
        // Scores over 100 are clamped to 100, and the int cast then truncates, so 85.7 shows "85".
        score = score > 100 ? 100 : score;
        activity.binding.tvAssessScore.setText(String.valueOf((int) score));
        // The thresholds are strict: exactly 80 is rated 一般 and exactly 60 is rated 待提升. These
        // bands differ from the 16 and 12 cut-offs on the distribution screen.
        if (score > 80) {
            activity.binding.tvEvaluate.setText("优秀");
            activity.binding.tvEvaluate.setBackgroundResource(R.drawable.health_shape_border_healthy_great_bg);
        } else if (score > 60) {
            activity.binding.tvEvaluate.setText("一般");
            activity.binding.tvEvaluate.setBackgroundResource(R.drawable.health_shape_border_ordinary_bg);
        } else {
            activity.binding.tvEvaluate.setText("待提升");
            activity.binding.tvEvaluate.setBackgroundResource(R.drawable.health_shape_border_healthy_bad_bg);
        }
    }
}

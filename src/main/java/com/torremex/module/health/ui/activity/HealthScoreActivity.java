/*
 * Shows the average brushing score and a vertical list of videos. The average comes from the
 * "brushAvgScore" intent extra on first creation and from the saved bundle under the same key
 * after recreation. initView first posts whatever video list the device cache holds on the
 * "Score_Video" channel. It then issues a config request whose result goes to a callback built on
 * the view model, so cached data is sent before any server result. Last, it sets up the
 * RecyclerView and adapter, with item clicks handled by a listener that holds this activity.
 */
package com.torremex.module.health.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.library.base.mvvm.EventPoster;
import com.torremex.library.base.mvvm.ListObserver;
import com.torremex.library.base.mvvm.ToastObserver;
import com.norbetro.noopsychebrush.R;
import com.torremex.module.health.cache.HealthDeviceCache;
import com.torremex.module.health.databinding.HealthActivityScoreBinding;
import com.torremex.module.health.entity.HealthVideoEntity;
import com.torremex.module.health.model.HealthActivityScoreModel;
import com.torremex.module.health.model.HealthCommonModel;

import java.util.List;

import display.DensityUtils;

import divider.SpaceItemDecoration;

import helper.Analytics;

import adapters.VideoAdapter;

import api.ApiCall;

import callback.ResponseCallback;

import video.VideoItemClickListener;

import viewmodel.ScoreLoadCallback;
import viewmodel.ScoreResultCallback;
import viewmodel.ScoreViewModel;

@Route(path = "/module_health/Score")
public class HealthScoreActivity extends BaseMvvmAc<HealthActivityScoreBinding, ScoreViewModel> {

    public float avgScore = 0;
    public VideoAdapter videoAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.health_activity_score;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        // A fresh launch reads the extra, defaulting to 0, while recreation reads the saved value.
        if (savedInstanceState == null) {
            avgScore = getIntent().getFloatExtra("brushAvgScore", 0.0F);
        } else {
            avgScore = savedInstanceState.getFloat("brushAvgScore", 0.0F);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key as the restore branch in initData, so the average survives recreation.
        outState.putFloat("brushAvgScore", avgScore);
    }

    @Override
    public final void observeEvents() {
        super.observeEvents();
        // Both subscriptions pass integer codes, 9 and 10; "Score_Video" is the channel that
        // initView posts the cached list to.
        LiveEventBus.get("Chart_data", float[].class).observe(this, new ToastObserver(this, 9));
        LiveEventBus.get("Score_Video", List.class).observe(this, new ListObserver(this, 10));
    }

    @Override
    public final void initView() {
        viewModel.setTitle(R.string.health_page_brush_score);
        //显示平均得分
        binding.tvScore.setText(Analytics.formatScore(avgScore));
        ScoreViewModel scoreViewModel = viewModel;
        ((HealthActivityScoreModel) scoreViewModel.model).setLoadCallback(new ScoreLoadCallback(scoreViewModel));
        //先发送缓存的视频数据
        List<HealthVideoEntity> healthVideo = HealthDeviceCache.getInstance().getHealthVideo();
        // The list is posted without a null or empty check, unlike the distribution screen, which
        // fetches only when its cache is null.
        EventPoster.post("Score_Video", healthVideo);
        //再从服务器获取数据
        ScoreViewModel currentViewModel = viewModel;
        HealthCommonModel commonModel = (HealthActivityScoreModel) currentViewModel.model;
        ScoreResultCallback resultCallback = new ScoreResultCallback(currentViewModel);
        // This is the same fetchHealthConfig request the distribution screen uses, but here it is
        // sent on every initView, not only when the cache is empty.
        ApiCall call = commonModel.apiService.fetchHealthConfig();
        commonModel.requestManager.execute(call, new ResponseCallback(resultCallback));
        SpaceItemDecoration decoration = new SpaceItemDecoration(DensityUtils.dpToPx(this, 12), DividerItemDecoration.VERTICAL);
        binding.rvVideos.addItemDecoration(decoration);
        binding.rvVideos.setNestedScrollingEnabled(false);
        binding.rvVideos.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter is created only after the cached list has been posted and the request
        // issued.
        videoAdapter = new VideoAdapter();
        binding.rvVideos.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(new VideoItemClickListener(this));
    }

    @Override
    public final int getPageType() {
        return 32;
    }

}

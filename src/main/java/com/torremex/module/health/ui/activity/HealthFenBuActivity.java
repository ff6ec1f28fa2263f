/*
 * Shows a brushing-distribution rating screen. It reads a float score, turns it into one of three
 * text grades, and fills a vertical list from rule data. The score comes from the launching intent
 * on first creation and from the saved bundle after recreation. onSaveInstanceState writes it back
 * under the restore key, so both paths agree. The rule list is taken from the device cache when
 * present, sorted and posted on the "Rule_Data" channel that observeEvents subscribes to. When the
 * cache returns null, a config request is sent through the model instead.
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
import com.torremex.library.base.mvvm.PositionObserver;
import com.torremex.library.base.mvvm.ToastObserver;
import com.norbetro.noopsychebrush.R;
import com.torremex.module.health.cache.HealthDeviceCache;
import com.torremex.module.health.databinding.HealthActivityFenBuBinding;
import com.torremex.module.health.model.HealthActivityFenBuModel;
import com.torremex.module.health.model.HealthCommonModel;

import display.DensityUtils;

import divider.SpaceItemDecoration;

import java.util.Collections;
import java.util.List;

import adapters.FenBuAdapter;

import api.ApiCall;

import callback.ResponseCallback;

import viewmodel.FenBuLoadCallback;
import viewmodel.FenBuResultCallback;
import viewmodel.HealthFenBuViewModel;

@Route(path = "/module_health/FenBu")
public class HealthFenBuActivity extends BaseMvvmAc<HealthActivityFenBuBinding, HealthFenBuViewModel> {

    public float score = 0;
    public FenBuAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.health_activity_fen_bu;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        // A null bundle means a fresh launch, so the value comes from the "fenbu" extra, which
        // defaults to 0 when absent; otherwise the previously saved value is used.
        if (savedInstanceState == null) {
            score = getIntent().getFloatExtra("fenbu", 0.0F);
        } else {
            score = savedInstanceState.getFloat("healthyData", 0.0F);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key "healthyData" must match the restore branch in initData; if the keys differ, the
        // score falls back to 0 after recreation.
        outState.putFloat("healthyData", score);
    }

    @Override
    public final void observeEvents() {
        super.observeEvents();
        LiveEventBus.get("Healthy_data", String.class).observe(this, new PositionObserver(this, 7));
        LiveEventBus.get("Rule_Data", List.class).observe(this, new ToastObserver(this, 8));
    }

    @Override
    public final void initView() {
        binding.setViewModel(viewModel);
        viewModel.setTitle(R.string.health_page_brush_fenbu);
        SpaceItemDecoration decoration = new SpaceItemDecoration(DensityUtils.dpToPx(this, 12), DividerItemDecoration.VERTICAL);
        binding.rvFenbuDes.addItemDecoration(decoration);
        binding.rvFenbuDes.setNestedScrollingEnabled(false);
        binding.rvFenbuDes.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new FenBuAdapter();
        binding.rvFenbuDes.setAdapter(adapter);
        //根据分布得分显示评价
        if (score > 16) {
            // The comparisons are strict: 16.5 shows 优秀, exactly 16 falls to 良好, and 12 or
            // anything below, including the default 0, shows 待提升.
            binding.tvScore.setText("优秀");
        } else if (score > 12) {
            binding.tvScore.setText("良好");
        } else {
            binding.tvScore.setText("待提升");
        }
        // The load callback is attached to the model before the request below can be issued.
        HealthFenBuViewModel fenBuViewModel = viewModel;
        ((HealthActivityFenBuModel) fenBuViewModel.model).setLoadCallback(new FenBuLoadCallback(fenBuViewModel));
        List healthFenBuDes = HealthDeviceCache.getInstance().getHealthFenBuDes();
        // Only null triggers the network fetch; an empty cached list takes the else branch and is
        // posted unchanged, since sorting it changes nothing.
        if (healthFenBuDes == null) {
            //缓存为空时从服务器获取
            HealthCommonModel commonModel = (HealthActivityFenBuModel) fenBuViewModel.model;
            FenBuResultCallback resultCallback = new FenBuResultCallback(fenBuViewModel);
            // The result callback wrapped by ResponseCallback is built on the view model, not on
            // this activity.
            ApiCall call = commonModel.apiService.fetchHealthConfig();
            commonModel.requestManager.execute(call, new ResponseCallback(resultCallback));
        } else {
            //排序后发送缓存数据
            Collections.sort(healthFenBuDes);
            // Collections.sort above orders the list in place by natural ordering, so every
            // element must be Comparable or it throws ClassCastException; that same list object is
            // what gets posted.
            EventPoster.post("Rule_Data", healthFenBuDes);
        }
    }

    @Override
    public final int getPageType() {
        // Returns 0, while the other health screens in this package return 32.
        return 0;
    }

}

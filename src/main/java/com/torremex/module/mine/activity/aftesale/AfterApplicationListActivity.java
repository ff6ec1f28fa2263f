/*
 * Lists the user's after-sale applications. Every onResume requests the list, and the result
 * arrives on the "MaintenanceList" event, whose observer stores it here and in the adapter and
 * switches between the list and the empty view. Row actions open the read-only detail, open the
 * logistics page, or cancel the order. A "FinishMaintenance" event updates the status of the last
 * clicked row in place.
 */
package com.torremex.module.mine.activity.aftesale;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.module.mine.R;
import com.torremex.module.mine.databinding.AfterListPage;
import com.torremex.module.mine.entity.aftersale.ComplateMaintain;
import com.torremex.module.mine.entity.aftersale.MaintenanceBean;

import java.util.HashMap;
import java.util.List;

import adapter.MaintenanceListAdapter;

import helper.Analytics;

import viewmodel.AfterSaleViewModel;
import viewmodel.ApplicationListCallback;
import viewmodel.ApplicationListResponseCallback;
import viewmodel.ListWithdrawCallback;
import viewmodel.ListWithdrawResponseCallback;

/**
 * 售后申请列表界面
 */
public class AfterApplicationListActivity extends BaseMvvmAc<AfterListPage, AfterSaleViewModel> {

    public MaintenanceListAdapter adapter;
    /**
     * This is null until the first MaintenanceList event, and item clicks index into it by adapter
     * position.
     */
    public List<MaintenanceBean> maintenances;
    /**
     * Limits the loading indicator to the first load, so refreshes when returning to the screen
     * run without it.
     */
    public boolean firstLoad = true;
    //点击列表的位置
    public int clickedPosition;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_after_application_list;
    }

    @Override
    public final int getVariableId() {
        return 32;
    }

    @Override
    public final void initView() {
        viewModel.setTitle(getString(R.string.mine_after_sale_title));
        adapter = new MaintenanceListAdapter(this, maintenances);
        binding.listAfterApplication.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        binding.listAfterApplication.setAdapter(adapter);

        adapter.onItemClickListener = new MaintenanceListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, int action) {
                // Remembered for the FinishMaintenance event, which updates this row.
                clickedPosition = position;
                //跳转售后详情
                if (action == 1) {
                    // Action 1 opens this application in AddAfterSaleActivity's read-only mode.
                    MaintenanceBean maintenanceBean = maintenances.get(position);
                    Intent intent = new Intent(AfterApplicationListActivity.this, AddAfterSaleActivity.class);
                    intent.putExtra("maintenance", maintenanceBean);
                    AfterApplicationListActivity.this.startActivity(intent);
                }
                //提交物流信息
                if (action == 2) {
                    // Action 2 opens the logistics page with pageType 1, and only the id is
                    // passed, so orderId there stays null.
                    MaintenanceBean maintenanceBean = maintenances.get(position);
                    Intent intent = new Intent(AfterApplicationListActivity.this, LogisticsInfoActivity.class);
                    intent.putExtra("maintenanceId", maintenanceBean.getId());
                    intent.putExtra("pageType", 1);
                    AfterApplicationListActivity.this.startActivity(intent);
                }
                if (action == 16) {
                    // Action 16 cancels without leaving the list, and the application id is sent
                    // under the key orderId.
                    int id = maintenances.get(position).getId();
                    viewModel.showLoading("");
                    AfterSaleModel model = (AfterSaleModel) viewModel.model;
                    ListWithdrawCallback withdrawCallback = new ListWithdrawCallback(viewModel);
                    HashMap map = new HashMap<>();
                    map.put("orderId", id);
                    me.g_2 withdrawCall = model.service.cancelMaintenanceOrder(Analytics.toRequestBody(map));
                    model.requestClient.execute(withdrawCall, new ListWithdrawResponseCallback(withdrawCallback));
                }
            }
        };
    }


    @Override
    public final void observeEvents() {
        super.observeEvents();
        LiveEventBus.get("MaintenanceList", List.class).observe(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {
                maintenances = list;
                // A null or empty list shows the no-data view and hides the list; otherwise it is
                // the reverse.
                binding.layoutNodata.setVisibility(list == null || list.size() == 0 ? View.VISIBLE : View.GONE);
                binding.listAfterApplication.setVisibility(list == null || list.size() == 0 ? View.GONE : View.VISIBLE);
                adapter.maintenances = list;
                adapter.notifyDataSetChanged();
            }
        });
        LiveEventBus.get("FinishMaintenance", ComplateMaintain.class).observe(this, new Observer<ComplateMaintain>() {
            @Override
            public void onChanged(ComplateMaintain complateMaintain) {
                // Only the clicked row's status is patched, and no reload happens.
                adapter.maintenances.get(clickedPosition).setStatus(complateMaintain.status);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Every resume, including a return from the detail or new-application screens, fetches the
        // list again so changes made there appear.
        if (firstLoad) {
            viewModel.showLoading("");
        }
        AfterSaleModel model = (AfterSaleModel) viewModel.model;
        ApplicationListCallback listCallback = new ApplicationListCallback(viewModel);
        me.g_2 listCall = model.service.getMaintenanceList();
        // ApplicationListResponseCallback receives the model and a callback that wraps the view
        // model.
        model.requestClient.execute(listCall, new ApplicationListResponseCallback(model, listCallback));
        firstLoad = false;
    }

    public void toApplyFor(View view) {
        // No extra is passed, so AddAfterSaleActivity opens in new-application mode.
        Intent intent = new Intent(this, AddAfterSaleActivity.class);
        startActivity(intent);
    }
}

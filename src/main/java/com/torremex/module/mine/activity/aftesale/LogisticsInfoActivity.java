/*
 * Shows the logistics record stored in the local public database and, on submit, opens
 * AddAfterSaleLogisticsActivity with the application and order ids it received. It closes itself
 * when that page reports result 801 on back press.
 */
package com.torremex.module.mine.activity.aftesale;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.library.db.PublicDatabase;
import com.torremex.module.mine.R;
import com.torremex.module.mine.databinding.LogisticsInfoPage;

import viewmodel.AfterSaleViewModel;

/**
 * 售后物流页
 */
public class LogisticsInfoActivity extends BaseMvvmAc<LogisticsInfoPage, AfterSaleViewModel> {
    //售后请求id
    public int maintenanceId;
    /**
     * This is null unless provided, and it is forwarded only when non-empty.
     */
    public String orderId;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_logistics_info;
    }

    @Override
    public final int getVariableId() {
        return 32;
    }

    @Override
    public final void readIntentData(Bundle bundle) {
        if (bundle != null) {
            maintenanceId = bundle.getInt("maintenanceId", -1);
            orderId = bundle.getString("orderId");
        } else {
            maintenanceId = getIntent().getIntExtra("maintenanceId", -1);
            orderId = getIntent().getStringExtra("orderId");
        }
    }

    @Override
    public final void initView() {
        viewModel.setTitle(getString(R.string.mine_after_sale_logistics_title));
        // Loads the stored logistics record into the view model's observable field, which the
        // bound layout reads.
        viewModel.logisticsInfo.set(PublicDatabase.getInstance(((AfterSaleModel) viewModel.model).application).logisticsDao().query());
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 291 is the request code from toSubmit, and 801 is what AddAfterSaleLogisticsActivity
        // sets on back press, so backing out there also closes this page.
        if (requestCode == 291 && resultCode == 801) {
            finish();
        }
    }


    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("maintenanceId", maintenanceId);
        outState.putString("orderId", orderId);
    }

    public void toSubmit(View view) {
        Intent intent = new Intent(LogisticsInfoActivity.this, AddAfterSaleLogisticsActivity.class);
        // The -1 default is not forwarded, so the next page falls back to its own -1 default.
        if (maintenanceId != -1) {
            intent.putExtra("maintenanceId", maintenanceId);
        }
        if (!TextUtils.isEmpty(orderId)) {
            intent.putExtra("orderId", orderId);
        }
        startActivityForResult(intent, 291);
    }
}

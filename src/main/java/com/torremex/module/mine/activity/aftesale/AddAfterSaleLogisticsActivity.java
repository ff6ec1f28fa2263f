/*
 * Collects a courier company, a tracking number and a sender address chosen on the address manager
 * screen, then posts them with the application id to the logistics endpoint. The application id
 * and order id come from the saved state or the intent and are saved again on rotation. Pressing
 * back returns result 801, which LogisticsInfoActivity uses to close itself as well.
 */
package com.torremex.module.mine.activity.aftesale;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.module.map.entry.address.AddressData;
import com.torremex.module.map.page.address.AddressManagerActivity;
import com.torremex.module.mine.R;
import com.torremex.module.mine.databinding.AddLogisticsPage;

import java.util.HashMap;

import helper.Analytics;

import viewmodel.AddLogisticsCallback;
import viewmodel.AfterSaleViewModel;
import viewmodel.LogisticsSubmitCallback;

/**
 * 添加售后物流页
 */
public class AddAfterSaleLogisticsActivity extends BaseMvvmAc<AddLogisticsPage, AfterSaleViewModel> {
    /**
     * This is the application id, and it is -1 when none was passed in.
     */
    public int maintenanceId;
    /**
     * Set only by a result from the address manager, and toSubmit refuses to send while it is
     * null.
     */
    public AddressData address;
    public String orderId;

    @Override
    public final void initView() {
        viewModel.setTitleRes(R.string.mine_after_sale_logistics);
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
    public final int getLayoutId() {
        return R.layout.activity_addaftersales_logistics;
    }

    @Override
    public final int getVariableId() {
        return 32;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only request 10000 from toChooseAddress with result code 65541. The AddressInfo
        // extra of that result fills the address block.
        if (requestCode == 10000 && resultCode == 65541) {
            // 获取选择的地址
            address = (AddressData) data.getSerializableExtra("AddressInfo");
            // Shows the region and street separated by a tab, then the recipient and phone; the
            // block stays hidden until an address is chosen.
            binding.tvAddress.setText(address.regionLocation + "\t" + address.address);
            binding.tvNamePhone.setText(address.shipTo + " " + address.cellPhone);
            binding.layoutAddressInfo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onBackPressed() {
        Intent intent = new Intent();
        // The result is set before super.onBackPressed finishes the page, so the 801 reaches
        // LogisticsInfoActivity, which started this page with request 291.
        setResult(801, intent);
        super.onBackPressed();
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("maintenanceId", maintenanceId);
        outState.putString("orderId", orderId);
    }

    /**
     * 进入地址管理界面选择地址
     */
    public void toChooseAddress(View view) {
        Intent intent = new Intent(AddAfterSaleLogisticsActivity.this, AddressManagerActivity.class);
        intent.putExtra("pageStatus", true);
        // Started for a result, so the chosen address comes back through onActivityResult.
        startActivityForResult(intent, 10000);
    }

    public void toSubmit(View view) {
        String company = binding.editCompany.getText().toString();
        String number = binding.editNumber.getText().toString();
        // Both text fields must be non-empty before the address is checked, and each failure shows
        // its own toast.
        if (!TextUtils.isEmpty(company) && !TextUtils.isEmpty(number)) {
            if (address != null) {
                viewModel.showLoading("");
                AfterSaleModel model = (AfterSaleModel) viewModel.model;
                AddLogisticsCallback logisticsCallback = new AddLogisticsCallback(viewModel);
                HashMap map = new HashMap<>();
                // The request body carries the id, company and tracking number along with the
                // chosen address's phone, recipient and full address.
                map.put("id", maintenanceId);
                map.put("company", company);
                map.put("orderNumber", number);
                map.put("myPhone", address.cellPhone);
                map.put("sender", address.shipTo);
                map.put("acceptAddress", address.getAddress());
                me.g_2 logisticsCall = model.service.submitLogistics(Analytics.toRequestBody(map));
                model.requestClient.execute(logisticsCall, new LogisticsSubmitCallback(logisticsCallback));
            } else {
                showToast(getString(R.string.mine_after_sale_no_choose_user_info));
            }

        } else {
            showToast(getString(R.string.mine_after_sale_have_null));
        }
    }
}

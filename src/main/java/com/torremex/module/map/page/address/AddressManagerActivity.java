/*
 * Lists the user's shipping addresses and, when opened in selection mode, hands a tapped address
 * back to the caller. initView builds the list and requests the addresses from the server, but the
 * adapter is filled only from the address_info event observed in initObservers. Editing opens
 * EditAddressActivity, and the list is requested again when that screen returns. A selected
 * address goes back either as JSON on the web_goto_Address event or as a result extra, depending
 * on how the page was opened.
 */
package com.torremex.module.map.page.address;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.module.map.R;
import com.torremex.module.map.databinding.AddressManagerPage;

import utils.DensityUtils;
import utils.GsonHelper;

import addresslist.AddressAdapter;
import addressvm.AddressListCallback;
import addressvm.AddressListHandler;
import addressvm.AddressViewModel;

import apicall.ApiCall;

import java.util.List;

import decoration.SpaceItemDecoration;

@Route(path = "/module_map/Address")
public class AddressManagerActivity extends BaseMvvmAc<AddressManagerPage, AddressViewModel> {

    public AddressAdapter adapter;
    /**
     * True when the page was opened to pick an address; otherwise taps on list items do nothing.
     */
    public boolean pageStatus;

    public boolean fromWeb;

    @Override
    public final int getBindingVariable() {
        return 32;
    }

    @Override
    public final void readArguments(Bundle savedInstanceState) {
        // After recreation, pageStatus comes from the saved state, but fromWeb is always re-read
        // from the launching intent because onSaveInstanceState does not store it.
        if (savedInstanceState != null) {
            pageStatus = savedInstanceState.getBoolean("pageStatus", false);
            fromWeb = getIntent().getBooleanExtra("isFromWeb", false);
        }else {
            pageStatus = getIntent().getBooleanExtra("pageStatus", false);
            fromWeb = getIntent().getBooleanExtra("isFromWeb", false);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.mine_address_manager_activity;
    }

    @Override
    public final void initView() {
        viewModel.setTitle(R.string.map_address_text_title);
        viewModel.rightIconVisible.set(Boolean.TRUE);
        viewModel.rightIconRes.set(R.mipmap.map_add_address);

        adapter = new AddressAdapter();
        binding.listAddress.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(this, 24.0F), 0));
        binding.listAddress.setLayoutManager(new LinearLayoutManager(this));
        binding.listAddress.setAdapter(adapter);
        // Both branches finish the page. The web path serializes the address with Gson, and the
        // other path returns the object itself under AddressInfo.
        adapter.setOnItemClickListener(address -> {
            if (pageStatus) {
                if (fromWeb) {
                    LiveEventBus.get("web_goto_Address").post(GsonHelper.gson.toJson(address));
                    finish();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("AddressInfo", address);
                    setResult(65541, intent);
                    finish();
                }
            }
        });
        adapter.setOnEditClickListener(address -> {
            Intent intent = new Intent(AddressManagerActivity.this, EditAddressActivity.class);
            intent.putExtra("address", address);
            intent.putExtra("isEdit", true);
            // Request code 80 is matched in onActivityResult to reload the list after editing.
            startActivityForResult(intent, 80);
        });
        // Fires the initial list request through the model's shared Retrofit client.
        AddressViewModel vm = viewModel;
        AddressModel model = (AddressModel) vm.model;
        AddressListCallback callback = new AddressListCallback(vm);
        ApiCall call = model.addressApi.getAddressList();
        model.retrofitClient.execute(call, new AddressListHandler(callback));
    }

    @Override
    public final void initObservers() {
        super.initObservers();
        viewModel.activity = this;

        LiveEventBus.get("address_info", List.class).observe(this, list -> {
            // Replaces the adapter's data wholesale and redraws every row, so each event must
            // carry the full list.
            adapter.data = list;
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("pageStatus", pageStatus);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for any result code, so the list also refreshes when the editor is left without
        // saving.
        if (requestCode == 80) {
            AddressViewModel vm = viewModel;
            AddressModel model = (AddressModel) vm.model;
            AddressListCallback callback = new AddressListCallback(vm);
            ApiCall call = model.addressApi.getAddressList();
            model.retrofitClient.execute(call, new AddressListHandler(callback));
        }
    }
}

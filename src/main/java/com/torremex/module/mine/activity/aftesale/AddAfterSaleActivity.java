/*
 * A single after-sale form that works in one of two modes, chosen by whether a MaintenanceBean
 * arrives through the saved state or the intent. Without one, it is a new application: devices are
 * read from the local user database and posted as "DeviceList", maintenance types are requested
 * from the service, and the observers in observeEvents copy both lists into their adapters. With
 * one, the screen shows that application read-only and the button withdraws it. Picked images are
 * uploaded through AfterSaleModel.uploadImages as soon as the picker returns, and again on submit
 * before the view model sends the form.
 */
package com.torremex.module.mine.activity.aftesale;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.library.base.mvvm.EventBusHelper;
import com.torremex.library.db.UserDatabase;
import com.torremex.library.db.entity.user.DeviceInfoEntity;
import com.torremex.module.mine.R;
import com.torremex.module.mine.databinding.AddAfterPage;
import com.torremex.module.mine.entity.UploadFileBean;
import com.torremex.module.mine.entity.aftersale.ImgThumbOriginal;
import com.torremex.module.mine.entity.aftersale.MaintenanceBean;
import com.torremex.module.mine.entity.aftersale.MaintenanceInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import adapter.DeviceListAdapter;
import adapter.ImageAdapter;
import adapter.MaintenanceTypeAdapter;

import decoration.SpaceItemDecoration;

import edittext.EditTextUtils;
import edittext.LengthLimitTextWatcher;

import helper.Analytics;
import helper.ParamsMapUtil;

import viewmodel.AfterSaleViewModel;
import viewmodel.DeviceListCallback;
import viewmodel.DeviceSelectListener;
import viewmodel.MaintenanceSelectListener;
import viewmodel.StateCallback;
import viewmodel.UploadCallback;
import viewmodel.UploadSubmitCallback;
import viewmodel.WithdrawRequestCallback;
import viewmodel.WithdrawResponseCallback;

/**
 * 售后申请页面
 */
public class AddAfterSaleActivity extends BaseMvvmAc<AddAfterPage, AfterSaleViewModel> {

    public static final int DEFAULT_STATUS = 0;

    /**
     * This is the application being viewed, and null means the screen creates a new one.
     * readIntentData restores it and onSaveInstanceState writes it back.
     */
    public MaintenanceBean maintenanceBean;
    public ImageAdapter imageAdapter;
    public DeviceListAdapter deviceAdapter;
    public MaintenanceTypeAdapter maintenanceAdapter;

    /**
     * These two lists are filled together in onActivityResult: uploadBeans feeds the image grid
     * and selectedFiles holds the same files for upload. Both only grow, and each picker result
     * appends to them.
     */
    public ArrayList<UploadFileBean> uploadBeans = new ArrayList<>();
    public ArrayList<File> selectedFiles = new ArrayList<>();
    /**
     * The DeviceList event replaces this list as a whole, and toChooseDevice opens the device list
     * only when it is non-empty.
     */
    public List<DeviceInfoEntity> devices = new ArrayList<>();

    /**
     * The MaintenanceTypes event replaces this list as a whole, and toChooseMaintenance opens its
     * list only when it is non-empty.
     */
    public List<MaintenanceInfo> maintenanceTypes = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.mine_add_after_sale_activity;
    }

    @Override
    public final int getVariableId() {
        return 32;
    }

    @Override
    public final void readIntentData(Bundle bundle) {
        // A saved state takes priority over the intent, so the same application comes back after
        // the activity is recreated.
        if (bundle != null) {
            maintenanceBean = (MaintenanceBean) bundle.getSerializable("maintenance");
        } else {
            maintenanceBean = (MaintenanceBean) getIntent().getSerializableExtra("maintenance");
        }
    }

    @Override
    public final void initView() {
        viewModel.setTitle(getString(R.string.mine_after_sale_title));
        if (maintenanceBean == null) {
            //新建售后申请

            binding.tvApplyForDate.setVisibility(View.GONE);
            // The model is cast to reach its application, token, service and request client.
            AfterSaleModel model = (AfterSaleModel) viewModel.model;
            // Reads every stored device for the current user's token and broadcasts the list,
            // which the DeviceList observer places into deviceAdapter.
            List<DeviceInfoEntity> deviceList = UserDatabase.getInstance(model.application, model.token).deviceInfoDao().queryAll();
            EventBusHelper.post("DeviceList", deviceList);
            // The maintenance-type request sends version "0" in its body.
            HashMap map = ParamsMapUtil.mapOf("version", "0");
            me.g_2 typesCall = model.service.getMaintenanceTypes(Analytics.toRequestBody(map));
            model.requestClient.execute(typesCall, new StateCallback(new DeviceListCallback(viewModel)));

            //设备列表
            deviceAdapter = new DeviceListAdapter(devices);
            binding.listDevices.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            binding.listDevices.addItemDecoration(new SpaceItemDecoration(0, 0));
            binding.listDevices.setAdapter(deviceAdapter);
            // Row taps go to DeviceSelectListener, which is handed this activity.
            deviceAdapter.onSelectListener = new DeviceSelectListener(this);

            //售后类型列表
            maintenanceAdapter = new MaintenanceTypeAdapter(maintenanceTypes);
            binding.listMaintenance.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            binding.listMaintenance.addItemDecoration(new SpaceItemDecoration(0, 0));
            binding.listMaintenance.setAdapter(maintenanceAdapter);
            maintenanceAdapter.onSelectListener = new MaintenanceSelectListener(this);
            // In new mode the grid starts with no image list, and images appear only after the
            // picker returns.
            imageAdapter = new ImageAdapter(null, true, (AfterSaleModel) viewModel.model);

        } else {
            // Viewing an existing application: both choice lists are hidden and the fields are
            // filled from the bean.
            showDeviceList(false);
            showMaintenanceList(false);

            binding.DeviceNum.setText(maintenanceBean.getMac());
            binding.maintenance.setText(maintenanceBean.getTitle());
            binding.failure.setText(maintenanceBean.getRemark());

            // The description cannot be edited here because toSubmit only sends the id in this
            // mode.
            binding.failure.setEnabled(false);

            binding.tvApplyForDate.setVisibility(View.VISIBLE);
            binding.tvApplyForDate.setText(String.format(getString(R.string.mine_after_sale_apply_date), maintenanceBean.getDateTime()));

            // The same button now withdraws the claim, and toSubmit branches on maintenanceBean to
            // match.
            binding.btnAfterApplication.setText(getString(R.string.mine_after_sale_withdraw_the_claim));
            imageAdapter = new ImageAdapter(maintenanceBean.getImg(), false, (AfterSaleModel) viewModel.model);
            List<ImgThumbOriginal> images = maintenanceBean.getImg();
            // Switches the adapter to remote images, and the count falls back to 0 when the bean
            // has no image list, so the grid is empty.
            imageAdapter.isLocal = false;
            imageAdapter.images = images;
            imageAdapter.count = images != null ? images.size() : 0;
            imageAdapter.notifyDataSetChanged();

        }

        // Both modes use a grid of five images per row.
        binding.imgGrid.setLayoutManager(new GridLayoutManager(this, 5));
        binding.imgGrid.addItemDecoration(new SpaceItemDecoration(10, 1));
        binding.imgGrid.setItemAnimator(new DefaultItemAnimator());

        binding.imgGrid.setAdapter(imageAdapter);

        // The installed listener overrides no method.
        imageAdapter.onImageClickListener = new ImageAdapter.OnImageClickListener() {};

        // Caps the description at 1000 characters, and when input goes over, the number the
        // watcher reports is formatted into the limit hint toast.
        binding.failure.addTextChangedListener(new LengthLimitTextWatcher(binding.failure, 1000) {
            @Override
            public void onLimitExceeded(int i) {
                showToast(String.format(getString(com.torremex.library.base.R.string.base_word_limit_hint), i));
            }

            @Override
            public void onTextInput(String str) {

            }
        });

        EditTextUtils.enableInnerScroll(binding.failure);
    }

    @Override
    public final void observeEvents() {
        // The base observers are registered before the ones for this screen.
        super.observeEvents();

        // 使用 LiveEventBus 统一在此处理事件
        LiveEventBus.get("DeviceList", List.class).observe(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {
                devices = list;
                deviceAdapter.devices = list;
                deviceAdapter.notifyDataSetChanged();
            }
        });

        LiveEventBus.get("MaintenanceTypes", List.class).observe(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {
                // As with devices, the field and the adapter share one list, so the toggle and the
                // display stay in step.
                maintenanceTypes = list;
                maintenanceAdapter.maintenanceTypes = list;
                maintenanceAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 909 is read as picker output, and anything else
        // stops after the parent call.
        if (resultCode != RESULT_OK || requestCode != 909) {
            return;
        }

        List<LocalMedia> medias = PictureSelector.obtainSelectorList(data);
        for (LocalMedia localMedia : medias) {
            UploadFileBean uploadFileBean = new UploadFileBean();
            uploadFileBean.setStatus(0);
            uploadFileBean.setName(localMedia.getFileName());
            // Uses the compressed copy when the picker made one, otherwise the original path. The
            // File below makes the same choice, so both lists refer to the same file.
            uploadFileBean.setPath(localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath());
            uploadFileBean.setSize(localMedia.getSize());
            uploadBeans.add(uploadFileBean);
            selectedFiles.add(new File(localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath()));

        }
        imageAdapter.isLocal = true;
        imageAdapter.uploadFiles = uploadBeans;
        // The grid switches to local files and shows every image picked so far, across all picker
        // rounds.
        imageAdapter.count = uploadBeans != null ? uploadBeans.size() : 0;
        imageAdapter.notifyDataSetChanged();
        dataChanged = true;
        // The loading indicator stays up until UploadCallback answers, and the whole selectedFiles
        // list, including earlier picks, is sent again.
        viewModel.showLoading("");
        ((AfterSaleModel) viewModel.model).uploadImages(selectedFiles, new UploadCallback(viewModel));
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the viewed application so readIntentData can restore it; the value is null in new
        // mode.
        outState.putSerializable("maintenance", maintenanceBean);
    }

    public void toChooseDevice(View view) {
        // Tapping the device row toggles the list only once devices have loaded; with none loaded,
        // it does nothing.
        if (devices != null && devices.size() > 0) {
            if (binding.listDevices.getVisibility() == View.VISIBLE) {
                showDeviceList(false);
            } else {
                showDeviceList(true);
            }
        }
    }

    public final void showDeviceList(boolean isShow) {
        binding.listDevices.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void toChooseMaintenance(View view) {
        // The type row behaves the same way: it does nothing until the types have loaded.
        if (maintenanceTypes != null && maintenanceTypes.size() > 0) {
            if (binding.listMaintenance.getVisibility() == View.VISIBLE) {
                showMaintenanceList(false);
            } else {
                showMaintenanceList(true);
            }
        }
    }

    public final void showMaintenanceList(boolean isShow) {
        binding.listMaintenance.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void toSubmit(View view) {
        // For an existing application, the button withdraws it by id and skips all form checks.
        if (maintenanceBean != null) {
            //撤销售后请求
            int id = maintenanceBean.getId();
            viewModel.showLoading("");
            AfterSaleModel model = (AfterSaleModel) viewModel.model;
            WithdrawRequestCallback withdrawCallback = new WithdrawRequestCallback(viewModel);
            HashMap map = new HashMap<>();
            map.put("id", id);
            me.g_2 withdrawCall = model.service.withdrawMaintenance(Analytics.toRequestBody(map));
            // WithdrawResponseCallback wraps a WithdrawRequestCallback that holds the view model.
            model.requestClient.execute(withdrawCall, new WithdrawResponseCallback(withdrawCallback));
            return;
        }
        // For a new application, the type, the device MAC and the description must all be
        // non-empty; otherwise a toast is shown and nothing is sent.
        String title = binding.maintenance.getText().toString();
        String mac = binding.tvDeviceMac.getText().toString();
        String remark = binding.failure.getText().toString();
        if (TextUtils.isEmpty(mac) || TextUtils.isEmpty(title) || TextUtils.isEmpty(remark)) {
            showToast(getString(R.string.mine_after_sale_have_null));
        } else {
            //有图片先上传图片，无图片直接提交
            viewModel.showLoading("");
            // When images were picked, they are uploaded first and UploadSubmitCallback, given the
            // three form values, carries on the submission. Otherwise submission starts at once.
            if (selectedFiles != null && selectedFiles.size() != 0) {
                ((AfterSaleModel) viewModel.model).uploadImages(selectedFiles, new UploadSubmitCallback(viewModel, mac, title, remark));
            } else {
                viewModel.submitMaintenance(mac, title, remark);
            }
        }
    }
}

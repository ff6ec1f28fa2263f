/*
 * Offers to switch the connected toothbrush into automatic mode, or to move on to the
 * recommendation page without doing so. The use button first checks the connection by MAC. If the
 * device is not connected, the MAC and model go to c_2.l. If it is, a loading state is shown and
 * setAutoMode is sent with an AutoModeCallback that wraps the view model. deviceInfo is restored
 * in onCreate and saved under the same key, and it is only forwarded from here.
 */
package com.torremex.module.device.activity.tooth_info;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.internal.c_2;
import com.torremex.library.base.mvvm.BaseMvvmFragment;
import com.torremex.library.db.entity.user.DeviceInfoEntity;
import com.torremex.module.device.R;
import com.torremex.module.device.databinding.ToothAutoMatchPage;

import toothinfo.AutoModeCallback;
import toothinfo.RecommendPlanViewModel;

import navigator.ToothInfoNavigator;

import listener.SingleClickListener;

public class AutoMatchPlanFragment extends BaseMvvmFragment<ToothAutoMatchPage, RecommendPlanViewModel> implements ToothInfoNavigator {

    /**
     * Not changed on this page; it is only passed on to the recommendation page.
     */
    public DeviceInfoEntity deviceInfo;

    @Override
    public int getLayoutId() {
        return R.layout.device_auto_match_fra;
    }

    @Override
    public void initView() {
        ((RecommendPlanViewModel) viewModel).callback = this;
        ((RecommendPlanViewModel) viewModel).setRightText(getString(R.string.device_editInfo_text_skip));
        binding.btnUsed.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                RecommendPlanViewModel planViewModel = (RecommendPlanViewModel) viewModel;
                ToothInfoModel model = (ToothInfoModel) planViewModel.model;
                // Auto mode is sent only to a connected device; otherwise the MAC and model are
                // handed to c_2.l instead.
                if (!planViewModel.deviceManager.isConnected(model.getDeviceMac())) {
                    c_2.l(model.getDeviceMac(), model.getDeviceModel());
                } else {
                    planViewModel.showLoading("");
                    planViewModel.deviceManager.setAutoMode(model.getDeviceMac(), true, new AutoModeCallback(planViewModel));
                }
            }
        });

        binding.btnCancel.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("deviceInfo", deviceInfo);
                // Navigation happens only when f().h equals this page's destination id
                // R.id.AutoMatchPlanFragment; any other value makes the tap do nothing.
                if (NavHostFragment.findNavController(AutoMatchPlanFragment.this).f().h == R.id.AutoMatchPlanFragment) {
                    NavHostFragment.findNavController(AutoMatchPlanFragment.this).navigate(R.id.auto_match_to_recommend, bundle);
                }
            }
        });
    }

    @Override
    public void onNext() {
        // Called back by the view model. It ends the whole activity with RESULT_OK instead of
        // going to another page, and the null check covers a fragment that is no longer attached.
        Activity activity = getActivity();
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void onBack() {
        // Returns to the previous page in the navigation graph.
        NavHostFragment.findNavController(this).navigateUp();
    }

    @Override
    public int getVariableId() {
        return 32;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state first; otherwise the entity is taken from the "deviceInfo" argument that the
        // previous page put in its bundle.
        if (savedInstanceState != null) {
            deviceInfo = (DeviceInfoEntity) savedInstanceState.getSerializable("deviceInfo");
        } else {
            deviceInfo = (DeviceInfoEntity) getArguments().getSerializable("deviceInfo");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("deviceInfo", deviceInfo);
    }

    @Override
    public void onFinish() {
        Activity activity = getActivity();
        // Closes the activity without setting a result, and only while it is still attached.
        if (activity != null) activity.finish();
    }
}

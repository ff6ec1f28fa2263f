/*
 * Hosts the tooth-information pages for one device. It reads the device info and the bind flag,
 * marks the info with hasUserInfo 2 when binding and 1 otherwise, then loads the completion
 * navigation graph starting at the age page with that info attached as its deviceInfo argument.
 * The activity closes when a true value arrives on the close_recommend_page event, and back either
 * finishes it or uses the default handling, depending on finishOnBack.
 */
package com.torremex.module.device.activity.tooth_info;

import a1.d_2;
import a1.q_2;
import a1.r_2;
import a1.w_2;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.library.db.entity.user.DeviceInfoEntity;
import com.torremex.module.device.R;
import com.torremex.module.device.databinding.ToothInfoPage;

import recommend.DestinationChangedListener;
import recommend.RecommendPlanViewModel;

@Route(path = "/module_ble/tooth_info")
public class ToothInfoActivity extends BaseMvvmAc<ToothInfoPage,RecommendPlanViewModel> {

	/**
	 * Filled in initParam from saved state or the launching intent; it must be non-null by
	 * initView, which writes hasUserInfo on it.
	 */
	public DeviceInfoEntity deviceInfo;
	public boolean isBind;


	/**
	 * When true, back closes the whole activity instead of using the default back handling.
	 */
	public boolean finishOnBack = false;

	@Override
	public final int getBindingVariable() {
		return 32;
	}

	@Override 
	public final int getLayoutId() {
		return R.layout.device_tooth_info_activity;
	}

	@Override
	public final void initView() {
		NavController navController = w_2.b(this,R.id.complete_fragment);
		// The listener is added before any graph is set, so it is already registered when the
		// graph is set further down.
		navController.addOnDestinationChangedListener(new DestinationChangedListener(this));
        
        // A bind launch marks 2 and any other launch marks 1; ToothColorFragment offers the
        // auto-match page only when this value is not 1.
        deviceInfo.setHasUserInfo(isBind ? 2:1);
        
        // set the inflated graph first, then change its start page and arguments and set it again
        int graphId = R.navigation.device_nav_tooth_complete;
        navController.s(((r_2) navController.B.getValue()).b(graphId), null);
        
        q_2 completeGraph = navController.h();
        completeGraph.l(R.id.AgeFragment);
        
        d_2.a_2 argumentBuilder = new d_2.a_2();
        argumentBuilder.c = this.deviceInfo;
        argumentBuilder.d = true;
        d_2 deviceInfoArgument = argumentBuilder.a();
        completeGraph.g.put("deviceInfo", deviceInfoArgument);
        
        navController.s(completeGraph,null);
	}


	@Override
	public final void initParam(Bundle savedInstanceState) {
		// 有保存的设备信息时从中恢复，否则从Intent读取
		if(savedInstanceState != null && savedInstanceState.containsKey("deviceInfo")){
			this.deviceInfo = (DeviceInfoEntity)savedInstanceState.getSerializable("deviceInfo");
			this.isBind = savedInstanceState.getBoolean("isBind",false);
		}else {
			Intent intent = this.getIntent();
			this.deviceInfo = (DeviceInfoEntity)intent.getSerializableExtra("deviceInfo");
			this.isBind = intent.getBooleanExtra("isBind",false);
		}
	}
	
	@Override
	public final void initObserver() {
		super.initObserver();
		
		LiveEventBus.get("close_recommend_page",Boolean.class).observe(this, new Observer<Boolean>(){
			@Override
			public void onChanged(Boolean t) {
				// Only a true value closes the activity; false leaves it open.
				if(t) {
					finish();
				}
			}
		});
	}


	@Override
	public final void onBackPressed() {
		if(finishOnBack) {
			this.finish();
		} else {
			super.onBackPressed();
		}
	}


}

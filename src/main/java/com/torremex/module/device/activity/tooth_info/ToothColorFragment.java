/*
 * Shows six shade choices as a radio group with a matching tooth image, starting from the device
 * info's stored 1-based tooth color. Pressing next writes the chosen shade back to the device info
 * and asks the view model to save it. As the view model's page callback, onNext either moves on in
 * the navigation graph or, in edit mode or without device info, returns the info to the calling
 * activity as its result.
 */
package com.torremex.module.device.activity.tooth_info;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.bumptech.glide.Glide;
import com.torremex.library.base.mvvm.BaseMvvmFragment;
import com.torremex.library.db.entity.user.DeviceInfoEntity;
import com.torremex.module.device.R;
import com.torremex.module.device.databinding.ToothColorPage;
import com.jalrito.lib.device.DeviceType;

import function.FunctionType;

import java.util.Arrays;

import recommend.RecommendPlanViewModel;

import device.PageCallback;

import listener.ViewClickListener;

public class ToothColorFragment extends BaseMvvmFragment<ToothColorPage,RecommendPlanViewModel>				
		implements PageCallback
{

	/**
	 * Set in onCreate from saved state or the fragment arguments, so it is in place before
	 * initView reads and writes it.
	 */
	public DeviceInfoEntity deviceInfo;

	@Override
	public final int getBindingVariable() {
		return 32;
	}

	@Override
	public final int getLayoutId() {
		return R.layout.device_tooth_color_fra;
	}

	@Override
	public final void initView() {
		viewModel.uiCallback = this;
		
		// The stored color is 1-based: stored 3 gives index 2, which selects radio_white3 and
		// icon_tooth_3, while an unset 0 gives -1 and is raised to 0.
		int colorIndex = deviceInfo.getToothColor() - 1;
		if(colorIndex < 0) {
			colorIndex = 0;
		}
		selectedIndex = colorIndex;
		
		binding.groupColor.check(radioIds[colorIndex]);
		
		showToothImage(selectedIndex);
		
		binding.groupColor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int id) {
				// The position of the checked id in radioIds becomes the new index, and it is also
				// the value that next saves, plus one.
				selectedIndex = Arrays.binarySearch(radioIds, id);
				showToothImage(selectedIndex);
			}
		});
		
		binding.btnNext.setOnClickListener(new ViewClickListener() {
			@Override
			public void onSingleClick(View v) {
				// Converts back to the 1-based value before saving, so index 2 is stored as 3.
				deviceInfo.setToothColor(selectedIndex + 1);
				viewModel.saveDeviceInfo(deviceInfo,false);
			}
		});
	}
	

	/**
	 * Clamps the index into 0 to radioIds.length - 1 before loading, so -1 shows icon_tooth_1 and
	 * 9 shows icon_tooth_6; iconIds must keep the same length and order as radioIds.
	 */
	public final void showToothImage(int i) {
		i = (i > radioIds.length - 1) ? radioIds.length - 1 : i;
		i = (i < 0) ? 0 : i;
		
		Glide.with(this)
	      .load(iconIds[i])
	      .into(binding.imageTooth);
	}

	@Override
	public final void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Saved state takes priority over the arguments, so a recreated fragment keeps the shade
		// already written to deviceInfo; the argument path expects the caller to put deviceInfo in
		// the bundle.
		if(savedInstanceState != null) {
			this.deviceInfo = (DeviceInfoEntity)savedInstanceState.getSerializable("deviceInfo");
		} else {
			this.deviceInfo = (DeviceInfoEntity)getArguments().getSerializable("deviceInfo");
		}
	}


	@Override
	public final void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putSerializable("deviceInfo", this.deviceInfo);
	}
	
	
	/**
	 * Order matters: position i maps to stored color i + 1 and to iconIds[i].
	 */
	public Integer[] radioIds = new Integer[] {
			R.id.radio_white1,
			R.id.radio_white2,
			R.id.radio_white3,
			R.id.radio_white4,
			R.id.radio_white5,
			R.id.radio_white6,
	};
	
	public Integer[] iconIds = new Integer[] {
			R.mipmap.icon_tooth_1,
			R.mipmap.icon_tooth_2,
			R.mipmap.icon_tooth_3,
			R.mipmap.icon_tooth_4,
			R.mipmap.icon_tooth_5,
			R.mipmap.icon_tooth_6,
	};
	
	public int selectedIndex = 0;


	@Override
	public final void onBack() {
		NavHostFragment.findNavController(this).navigateUp();
	}


	@Override
	public final void onNext() {
		// Outside edit mode and with device info present, the flow continues inside the navigation
		// graph; otherwise the else branch hands the info back to the calling activity.
		if (deviceInfo != null && 
				!((ToothInfoModel)viewModel.bleModel).isEditMode()) {
			Bundle args = new Bundle();
			args.putSerializable("deviceInfo", this.deviceInfo);
			
			NavController navController = NavHostFragment.findNavController(this);
			
			//确认当前页面是牙齿颜色页
			if (navController.f().h == R.id.ToothColorFragment) {
				
				// The auto-match page is shown only when hasUserInfo is not 1 (ToothInfoActivity
				// sets 2 for a bind launch) and the device's protocol supports auto mode; every
				// other case goes to the recommendation page.
				if(this.deviceInfo.getHasUserInfo() != 1) {
					ToothInfoModel toothInfoModel = (ToothInfoModel)viewModel.bleModel;
					if(FunctionType.getFunction(DeviceType.getDeviceType(toothInfoModel.getDeviceName(), toothInfoModel.getDeviceModel()).getProtocol()).isHasAutoMode()) {
						navController.navigate(R.id.toothColorPage_to_auto_match,args);
						return;
					}
				}
				
				navController.navigate(R.id.toothColorPage_to_recommendPage,args);
			}
		} else {
			// Edit mode or missing info: the result intent carries deviceInfo with RESULT_OK, and
			// then the activity closes.
			Activity activity = getActivity();
	    	Intent intent = new Intent();
	    	intent.putExtra("deviceInfo",this.deviceInfo);
	    	activity.setResult(Activity.RESULT_OK, intent);
	    	activity.finish();
		}
	}


	@Override
	public final void onFinish() {
		
	}
}

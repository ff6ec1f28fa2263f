/*
 * Lets the user pick tooth types from a two-column list built from the type table in the public
 * database, pre-checking the ids saved in the device info as a comma-separated string. Next joins
 * the checked ids back into that string, stores it on the device info, and navigates to the habit
 * page with the info as its argument. Back goes up one level; onNext and onFinish do nothing.
 */
package com.torremex.module.device.activity.tooth_info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torremex.library.base.mvvm.BaseMvvmFragment;
import com.torremex.library.db.PublicDatabase;
import com.torremex.library.db.entity.publicc.resource.ToothTypeEntity;
import com.torremex.library.db.entity.user.DeviceInfoEntity;
import com.torremex.module.device.R;
import com.torremex.module.device.databinding.ToothTypePage;
import com.torremex.module.device.entry.CheckBoxBean;

import java.util.ArrayList;
import java.util.List;

import util.Analytics;

import recommend.RecommendPlanViewModel;

import adapter.ToothTypeAdapter;

import device.PageCallback;

import listener.ViewClickListener;

import decoration.SpaceItemDecoration;

public class ToothTypeFragment extends BaseMvvmFragment<ToothTypePage,RecommendPlanViewModel>				
		implements PageCallback
{

	public DeviceInfoEntity deviceInfo;

	@Override
	public final int getBindingVariable() {
		return 32;
	}

	@Override
	public final int getLayoutId() {
		return R.layout.device_tooth_type_fra;
	}

	@Override
	public final void initView() {
		viewModel.uiCallback = this;
		
		binding.btnNext.setOnClickListener(new ViewClickListener() {
			@Override
			public void onSingleClick(View v) {
				
				// Reads the adapter's current items, so the check states the adapter holds are
				// what gets saved.
				List<CheckBoxBean> showList = adapter.items;
				
				StringBuffer sb = new StringBuffer();
				for(CheckBoxBean item:showList) {
					if(item.isChecked) {
						sb.append(",");
						sb.append(item.valueId);
					}
				}
				
				// Each id is preceded by a comma, so the first character is dropped: checked ids 3
				// and 7 build ",3,7" and give "3,7", and nothing checked gives an empty string.
				selectedTypeIds = sb.toString().length() > 1 ? sb.toString().substring(1):"";
				
				deviceInfo.setToothType(selectedTypeIds);
				
				Bundle args = new Bundle();
				args.putSerializable("deviceInfo",deviceInfo);
				
				NavController nav = NavHostFragment.findNavController(ToothTypeFragment.this);
				nav.navigate(R.id.toothTypePage_to_habitPage,args);
			}
		});
		
		ToothInfoModel toothInfoModel = (ToothInfoModel)viewModel.bleModel;
		
		PublicDatabase database = PublicDatabase.getInstance(toothInfoModel.context);
		List<ToothTypeEntity> toothTypeEntities = database.toothTypeDao().getAll();
		
		
		
		List<CheckBoxBean> oldValues = new ArrayList<CheckBoxBean>();
		
		String toothType = deviceInfo.getToothType();
		String[] toothTypeArr = null;
		
		// A null or empty saved value leaves toothTypeArr null, which takes the default branch
		// below where only the first type is checked.
		if(!TextUtils.isEmpty(toothType)) {
			toothTypeArr = toothType.split(",");
			
		}
		
		// A null or empty table leaves the list empty, so the grid shows no items.
		if(toothTypeEntities != null && toothTypeEntities.size() > 0) {
			for (int i = 0; i < toothTypeEntities.size(); i++) {
				ToothTypeEntity item = toothTypeEntities.get(i);
				
				if(toothTypeArr != null && toothTypeArr.length > 0) {
					// IDs are compared as strings, so saved "3,7" checks the entities whose ID
					// prints as 3 or 7; a saved id with no matching entity is not in the list and
					// drops out on the next save.
					oldValues.add(new CheckBoxBean(item.Title, item.ID, i, toothInfoModel.contains(String.valueOf(item.ID), toothTypeArr),item.ImgUrl,item.SelectImg));
				} else {
					// without saved types the first one is checked by default
					if(i == 0) {
						
						oldValues.add(new CheckBoxBean(item.Title, item.ID, i, true,item.ImgUrl,item.SelectImg));
					} else {
						oldValues.add(new CheckBoxBean(item.Title, item.ID, i, false,item.ImgUrl,item.SelectImg));
					}
				}
			}
		}
		checkBoxBeans = (ArrayList) oldValues;
		binding.listToothType.setLayoutManager(new GridLayoutManager(context,2));//设置布局管理器
    	binding.listToothType.addItemDecoration(new SpaceItemDecoration(Analytics.dpToPx(context, 0F),1));
		adapter = new ToothTypeAdapter(checkBoxBeans,toothInfoModel);
		
		binding.listToothType.setAdapter(adapter);
	}

	
	

	@Override
	public final void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Saved state takes priority over the arguments, so a recreated fragment keeps the types
		// already written to deviceInfo.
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
	 * Created in initView; the next button reads its items to build the saved type string.
	 */
	public ToothTypeAdapter adapter;
	public ArrayList checkBoxBeans;

	public String selectedTypeIds;


	@Override
	public final void onNext() {

	}


	@Override
	public final void onBack() {
		NavHostFragment.findNavController(this).navigateUp();
	}


	@Override
	public final void onFinish() {
	}

}

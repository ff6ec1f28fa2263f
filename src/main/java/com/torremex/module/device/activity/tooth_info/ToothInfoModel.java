/*
 * Extends the BLE base model with fields shared by the tooth-info pages and with a DeviceApi
 * client built by the shared RetrofitManager against baseUrl. Its one method tests whether an id
 * appears in a string array.
 */
package com.torremex.module.device.activity.tooth_info;

import android.app.Application;
import android.text.TextUtils;

import com.torremex.library.base.mvvm.BaseBleModel;
import com.torremex.library.db.entity.publicc.BrushPlanEntity;

import java.util.ArrayList;

import net.RetrofitManager;

import device.DeviceApi;

public class ToothInfoModel extends BaseBleModel {

	public ArrayList toothTypeItems = new ArrayList<>();

	public ArrayList colorItems = new ArrayList<>();

	public RetrofitManager serviceManager = RetrofitManager.getInstance();

	public DeviceApi service = serviceManager.create(DeviceApi.class, baseUrl);

	public int habitIndex;

	public int colorIndex;

	public String[] habitNames;

	public String[] colorNames;

	public String[] typeNames;

	public BrushPlanEntity brushPlan;

	public ToothInfoModel(Application application) {
		super(application);
	}


	/**
	 * Returns false for a null or empty id or an empty array; otherwise it returns true at the
	 * first exact string match. ToothTypeFragment uses it to re-check saved type ids.
	 */
	public final boolean contains(String id,String[] idArr) {
		
		if(!TextUtils.isEmpty(id) && idArr.length > 0) {
			for(String str:idArr) {
				if(TextUtils.equals(id, str)) { 
					return true;
				}
			}
		}
		
		return false;
	}
	
	
}

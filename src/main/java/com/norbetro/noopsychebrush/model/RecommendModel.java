/*
 * Holds recommendation state for a device: option and tag arrays, a selected index, device and
 * plan entities, and a shared RetrofitManager.
 */
package com.norbetro.noopsychebrush.model;

import android.content.Context;

import com.torremex.lib.okhttp.RetrofitManager;
import com.norbetro.noopsychebrush.db.UserDatabase;
import com.norbetro.noopsychebrush.db.entity.publicc.BrushPlanEntity;
import com.norbetro.noopsychebrush.db.entity.user.DeviceInfoEntity;

import java.util.ArrayList;

public class RecommendModel {
    public Context context;
    public RetrofitManager retrofitManager;
    /**
     * Raw list that starts empty, unlike the other reference fields, which start null.
     */
    public ArrayList recommendList = new ArrayList<>();
    public String userId;
    public String deviceId;
    public int optionCount;
    public String[] options;
    public int selectedIndex;
    public String[] tags;
    public String[] selectedTags;
    public DeviceInfoEntity deviceInfo;
    public BrushPlanEntity brushPlan;


    public RecommendModel(Context context) {
        this.context = context;
        retrofitManager = RetrofitManager.getInstance();
    }

    public final String getDeviceMac() {
        // Queries the database of userId, not of the logged-in user, so userId and deviceId must
        // both be set first.
        return UserDatabase.getInstance(context, userId).deviceInfoDao().queryMac(deviceId);
    }
}

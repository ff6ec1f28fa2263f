/*
 * Finds which brushing scheme is selected on the bound device and records a new choice.
 * getSelectedSchemeId reads the device's scheme index from the BindDeviceStatus cache via its MAC.
 * It then takes the scheme id either from the public plan table for the device model or from the
 * per-user device record, and updates planVisible as a side effect. The caller must assign
 * publicDatabase, userId and deviceId before use.
 */
package com.norbetro.noopsychebrush.model.plan;

import android.content.Context;

import dao.BrushPlanDao;

import com.torremex.lib.okhttp.RetrofitManager;
import com.norbetro.noopsychebrush.db.PublicDatabase;
import com.norbetro.noopsychebrush.db.UserDatabase;
import com.norbetro.noopsychebrush.db.entity.publicc.BrushPlanEntity;
import com.norbetro.noopsychebrush.db.entity.publicc.WashSchemeEntity;
import com.norbetro.noopsychebrush.utils.cache.BindDeviceStatus;

import java.util.List;

public class AllPlanModel {

    public Context context;

    public String deviceId;

    public String userId;

    public List<BrushPlanEntity> brushPlans;

    public List<WashSchemeEntity> washSchemes;

    public PublicDatabase publicDatabase;

    /**
     * Whether the selected plan is shown in the app; it starts true and is rewritten by
     * getSelectedSchemeId for any index below 230.
     */
    public boolean planVisible = true;

    public RetrofitManager retrofitManager;

    public AllPlanModel(Context context) {
        this.context = context;
        retrofitManager = RetrofitManager.getInstance();
    }

    /**
     * 获取设备对应的mac地址
     */
    public final String getBoundDeviceMac() {
        return UserDatabase.getInstance(context, userId).getDeviceInfoDao().getDeviceMac(deviceId);
    }

    /**
     * 获取设备型号
     */
    public final String getDeviceModel() {
        return UserDatabase.getInstance(context, userId).getDeviceInfoDao().getDeviceModel(deviceId);
    }

    /**
     * 获取选中方案ID
     */
    public final String getSelectedSchemeId() {
        String mac = getBoundDeviceMac();
        int schemeIndex = BindDeviceStatus.getInstance().getDeviceSchemePnum(mac);
        String schemeId = "";
        // An index of 230 or above skips both branches, returning an empty id and leaving
        // planVisible as it was.
        if (schemeIndex < 230) {
            BrushPlanDao brushPlanDao = publicDatabase.getBrushPlanDao();
            // For indexes 0 to 229, the plan row at that index is looked up, with the row at index
            // 0 as a fallback.
            if (schemeIndex > -1) {
                BrushPlanEntity selectedScheme = brushPlanDao.queryPlan(getDeviceModel(), schemeIndex);
                BrushPlanEntity defaultScheme = brushPlanDao.queryPlan(getDeviceModel(), 0);
                // Visibility follows the selected row when it exists; otherwise it is false only
                // when the default row exists with IsAppShow other than 1. Example: index 5 with
                // no such row and a default row with IsAppShow 1 gives visible true and the
                // default row's id.
                planVisible = selectedScheme != null ? selectedScheme.IsAppShow == 1 : defaultScheme == null || defaultScheme.IsAppShow == 1;
                if (selectedScheme != null) {
                    schemeId = selectedScheme.ID;
                } else if (defaultScheme != null) {
                    schemeId = defaultScheme.ID;
                }
            } else {
                // A negative index means the plan is always shown and the id stored in the user's
                // device record is returned.
                planVisible = true;
                schemeId = UserDatabase.getInstance(context, userId).getDeviceInfoDao().getSchemeId(deviceId);
            }
        }
        return schemeId;
    }

    /**
     * 保存选中的方案ID
     */
    public final void saveSchemeId(String id, int index) {
        // Stores both the scheme id and its index for deviceId in the per-user device record.
        UserDatabase.getInstance(context, userId).getDeviceInfoDao().updateSchemeId(deviceId, id, index);
    }
}

/*
 * Builds data for adding a custom brushing plan. loadPlanData fills in the login user, the login
 * device and the brushing modes for that device's model. buildStepSummary turns one custom step
 * into a text fragment, using those modes plus the gear levels queried for the step's mode.
 * loadPlanData must run first, because getCurrentDeviceModel depends on userId and deviceMac and
 * buildStepSummary returns an empty string while the mode list is empty.
 */
package com.norbetro.noopsychebrush.model.plan;

import android.content.Context;

import com.torremex.lib.okhttp.RetrofitManager;
import com.norbetro.noopsychebrush.db.PublicDatabase;
import com.norbetro.noopsychebrush.db.UserDatabase;
import com.norbetro.noopsychebrush.db.entity.publicc.CustomPlanGradeEntity;
import com.norbetro.noopsychebrush.db.entity.publicc.CustomPlanModeEntity;
import com.norbetro.noopsychebrush.db.entity.user.CustomStepEntity;
import com.norbetro.noopsychebrush.utils.cache.LoginDeviceCache;
import com.norbetro.noopsychebrush.utils.cache.LoginInfoConfig;

import java.util.ArrayList;
import java.util.List;

public class AddCustomPlanModel {

    public Context context;

    public RetrofitManager retrofitManager;

    public String userId;

    public String deviceMac;

    public List<CustomPlanModeEntity> customPlanModes = new ArrayList<>();

    public ArrayList selectedPlanItems = new ArrayList();

    public AddCustomPlanModel(Context context) {
        this.context = context;
        retrofitManager = RetrofitManager.getInstance();
    }

    /**
     * 获取当前设备型号
     */
    public final String getCurrentDeviceModel() {
        // The login device value kept in deviceMac serves as the device key for the model lookup.
        return UserDatabase.getInstance(context, userId).getDeviceInfoDao().getDeviceModel(deviceMac);
    }

    /**
     * 获取自定义档位
     */
    public final List<CustomPlanGradeEntity> getPlanGrades(int customId) {
        // Grades are queried again on every call, filtered by both the mode id and the current
        // device model.
        return PublicDatabase.getInstance(context).getCustomPlanGradeDao().queryGrades(customId, this.getCurrentDeviceModel());
    }

    /**
     * 加载刷牙模式数据
     */
    public final void loadPlanData() {
        // userId has to be set before deviceMac and the model query, since both are scoped to this
        // user.
        userId = LoginInfoConfig.getInstance().getLoginUserId();
        deviceMac = LoginDeviceCache.getInstance(userId).getLoginDevice();
        customPlanModes = PublicDatabase.getInstance(context).getCustomPlanModeDao().queryCustomPlanModes(this.getCurrentDeviceModel());
    }

    /**
     * 组装阶段
     */
    public final String buildStepSummary(CustomStepEntity info) {
        if (customPlanModes == null || customPlanModes.size() < 1) {
            return "";
        }

        int mId = info.getCustomId();
        int gears = info.getGears();

        String mTitle = "";
        String gTitle = "";
        // The loop never breaks, so if several modes share the id the last one's title wins, and
        // an unmatched id leaves the title empty; the grade loop below behaves the same way.
        for (CustomPlanModeEntity mode : customPlanModes) {
            if (mode.Id == mId) {
                mTitle = mode.getTitle();
            }
        }
        List<CustomPlanGradeEntity> grades = getPlanGrades(mId);
        for (CustomPlanGradeEntity grade : grades) {
            if (grade.Value == gears) {
                gTitle = grade.Text;
            }
        }

        // Example: grade "High", mode "Clean", length 30, gears 2, sort 1 and mode id 4 give
        // "HighClean,30,2,1,4|", always ending with a bar.
        StringBuilder sb = new StringBuilder();
        String des = sb.append(gTitle).append(mTitle).append(",")
                .append(info.getLengthTime()).append(",")
                .append(gears).append(",")
                .append(info.getSortId()).append(",")
                .append(mId).append("|").toString();
        return des;
    }


}

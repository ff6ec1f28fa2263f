/*
 * In its constructor, loads the current user's key, the device id stored for that user and that
 * device's stored info, plus every tooth type and habit from the public database. It then answers
 * device type and name queries. All of these are synchronous database and preference reads on the
 * thread that builds the model.
 */
package com.torremex.module.plan.page.recommend;

import android.app.Application;
import android.text.TextUtils;

import com.torremex.library.base.mvvm.BaseBleModel;
import com.torremex.library.db.PublicDatabase;
import com.torremex.library.db.UserDatabase;
import com.torremex.library.db.entity.publicc.resource.HabitEntity;
import com.torremex.library.db.entity.publicc.resource.ToothTypeEntity;
import com.torremex.library.db.entity.user.DeviceInfoEntity;

import java.util.List;

import prefs.PreferenceHelper;
import prefs.PrefsEditor;
import prefs.UserManager;

import dao.UserDeviceDao;

public class RecommendPlanActivityModel extends BaseBleModel {

    public String deviceId;
    public String userKey;
    public Application application;

    public DeviceInfoEntity deviceInfo;//当前设备信息
    public List<ToothTypeEntity> toothTypes;//牙齿类型
    public List<HabitEntity> habits;//习惯类型

    public RecommendPlanActivityModel(Application application) {
        super(application);
        this.application = application;
        userKey = UserManager.getInstance().getUserKey();
        deviceId = PrefsEditor.forUser(userKey).getDeviceId();
        deviceInfo = UserDatabase.getInstance(this.application, userKey).getDeviceDao().getDeviceInfo(deviceId);

        PublicDatabase publicDatabase = PublicDatabase.getInstance(this.application);
        toothTypes = publicDatabase.getToothTypeDao().getAll();
        habits = publicDatabase.getHabitDao().getAll();

    }

    /**
     * device type
     *
     * @return
     */
    @Override
    public final String getDeviceType() {
        // Returns "" instead of failing when no device row was found for deviceId.
        return deviceInfo == null ? "" : deviceInfo.getDeviceType();
    }

    /**
     * 设备名称，为空时按设备型号查找
     *
     * @return
     */
    @Override
    public final String getPlanName() {
        // Read fresh on each call rather than from deviceInfo, and both the name and the model are
        // fetched before the check. A non-empty stored name wins; otherwise the preference string
        // keyed by the model is returned.
        UserDeviceDao deviceDao = UserDatabase.getInstance(application, userKey).getDeviceDao();
        String deviceName = deviceDao.getDeviceName(deviceId);
        String deviceModel = deviceDao.getDeviceModel(deviceId);
        if (!TextUtils.isEmpty(deviceName)) {
            return deviceName;
        }
        PreferenceHelper pref = PreferenceHelper.getInstance();
        return pref.getString(deviceModel);
    }

    /**
     * 检查字符串是否在字符串数组中
     *
     * @param str
     * @param array
     * @return
     */
    public final boolean containsString(String str, String[] array) {
        // A null or empty str gives false without touching the array; otherwise a null array
        // throws. TextUtils.equals is null-safe, so null items simply don't match: "a" in {null,
        // "a"} gives true on the second comparison.
        boolean result = false;
        if (!TextUtils.isEmpty(str)) {
            if (array.length > 0) {
                for (String item : array) {
                    if (TextUtils.equals(str, item)) {
                        result = true;
                        break;
                    }
                }
            }
        }
        return result;
    }


}

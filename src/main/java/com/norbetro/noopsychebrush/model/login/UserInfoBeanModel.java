/*
 * Persists a login response in three places. The user info goes to LoginInfoConfig, the device
 * list replaces the rows in that user's database, and the cached current device is kept or
 * reassigned to match the new list.
 */
package com.norbetro.noopsychebrush.model.login;

import android.content.Context;
import android.text.TextUtils;

import dao.DeviceInfoDao2;

import com.norbetro.noopsychebrush.db.UserDatabase;
import com.norbetro.noopsychebrush.db.entity.user.DeviceInfoEntity;
import com.norbetro.noopsychebrush.entity.login.LoginRequestData;
import com.norbetro.noopsychebrush.utils.cache.LoginDeviceCache;
import com.norbetro.noopsychebrush.utils.cache.LoginInfoConfig;

import java.util.List;

/**
 * ： LoginRequestData model
 * UserInfoBeanModel
 */

public class UserInfoBeanModel {

    public Context context;


    /**
     * 构造方法
     *
     * @param _context
     */
    public UserInfoBeanModel(Context _context) {
        context = _context;
    }

    /**
     * 保存登录数据
     *
     * @param requestData
     */
    public final void persistLoginData(LoginRequestData requestData) {
        LoginInfoConfig.getInstance().putUserInfo(requestData);

        UserDatabase userDatabase = UserDatabase.getInstance(context, requestData.UserId);
        DeviceInfoDao2 userDao = userDatabase.deviceInfoDao();
        // Every device row is removed before inserting, so the table ends up holding exactly the
        // response's list, or nothing when that list is null or empty.
        userDao.deleteAll();

        boolean hasLoginDevice = false;
        //获取本地缓存正在使用的设备Id
        LoginDeviceCache loginDeviceCache = LoginDeviceCache.getInstance(requestData.UserId);
        String cacheDeviceId = loginDeviceCache.getLoginDevice();

        List<DeviceInfoEntity> deviceInfo = requestData.ChildDevice;
        if (deviceInfo != null && deviceInfo.size() > 0) {
            userDao.insertAll(deviceInfo);

            if (!TextUtils.isEmpty(cacheDeviceId)) {
                for (DeviceInfoEntity deviceInfoEntity : deviceInfo) {
                    if (TextUtils.equals(cacheDeviceId, deviceInfoEntity.getCId())) {
                        hasLoginDevice = true;
                        break;
                    }
                }
            }

            // 缓存的设备不在列表中，则使用第一个设备
            if (!hasLoginDevice) {
                String deviceId = deviceInfo.get(0).getCId();
                loginDeviceCache.setLoginDevice(deviceId);
            }
        } else {
            // With no devices, the cached login device is cleared rather than left pointing at a
            // removed entry.
            loginDeviceCache.clearLoginInfo();
        }
    }
}

/*
 * Loads brush records from the service for the logged-in user and device, and stores them in the
 * local user database. The constructor reads userId from LoginInfoConfig and deviceId from
 * LoginDeviceCache once, and every method uses those values, so a change of login or device after
 * construction is not seen. The two fetch methods post different actions and pass the reply to
 * BrushRecordCallback or XtcBrushRecordCallback, which deliver BrushRecordData. saveBrushRecords
 * inserts the not-yet-stored records from such data, taking plan titles from the public database.
 */
package com.norbetro.noopsychebrush.model.data;

import android.content.Context;
import android.text.TextUtils;

import params.UrlUtils;
import publicdb.BrushPlanDao;
import userdb.BrushRecordDao;

import com.torremex.lib.okhttp.RetrofitManager;
import com.norbetro.noopsychebrush.db.PublicDatabase;
import com.norbetro.noopsychebrush.db.UserDatabase;
import com.norbetro.noopsychebrush.db.entity.publicc.BrushPlanEntity;
import com.norbetro.noopsychebrush.db.entity.user.BrushRecordEntity;
import com.norbetro.noopsychebrush.entity.BrushRecordData;
import com.norbetro.noopsychebrush.entity.BrushRecordInfo;
import com.norbetro.noopsychebrush.utils.cache.LoginDeviceCache;
import com.norbetro.noopsychebrush.utils.cache.LoginInfoConfig;

import java.util.HashMap;
import java.util.List;

import api.ApiRequest;
import callback.ResultCallback;

public class DataModel {
    public Context context;
    public RetrofitManager retrofitManager;

    public String userId = "";//用户ID
    public String deviceId = "";//设备ID

    public DataModel(Context context) {
        this.context = context;
        retrofitManager = RetrofitManager.getInstance();
        // The device lookup below is keyed by this userId, so it must be read first.
        userId = LoginInfoConfig.getInstance().getLoginUserId();
        deviceId = LoginDeviceCache.getInstance(userId).getLoginDevice();//登录设备的id
    }

    /**
     * 从服务器获取指定时间段的刷牙记录
     */
    public final void fetchBrushRecords(String beginTime, String endTime, ResultCallback callback) {
        // With no device ID the method returns without calling the callback at all, so a caller
        // waiting on it gets no reply.
        if (TextUtils.isEmpty(deviceId)) return;
        HashMap<String, Object> paramsMap = UrlUtils.createParams("Action", "getbrushrecord");
        paramsMap.put("CId", deviceId);
        paramsMap.put("BeginTime", beginTime);
        paramsMap.put("EndTime", endTime);
        paramsMap.put("UserId", userId);
        retrofitManager.postTorremexApi(new ApiRequest(), paramsMap, new BrushRecordCallback(context, callback));
    }

    /**
     * 从服务器获取指定时间段的刷牙记录（附带设备Mac和设备类型）
     */
    public final void fetchXtcBrushRecords(String beginTime, String endTime, ResultCallback callback) {
        if (TextUtils.isEmpty(deviceId)) return;
        HashMap<String, Object> paramsMap = UrlUtils.createParams("Action", "getxtcbrushrecord");
        paramsMap.put("CId", deviceId);
        // Mac and type come from the local device table for the current deviceId, at the cost of
        // two database lookups on the calling thread.
        paramsMap.put("DeviceMac", UserDatabase.getInstance(context, userId).getDeviceDao().getDeviceMac(deviceId));
        paramsMap.put("DeviceType", UserDatabase.getInstance(context, userId).getDeviceDao().getDeviceType(deviceId));
        paramsMap.put("BeginTime", beginTime);
        paramsMap.put("EndTime", endTime);
        paramsMap.put("UserId", userId);
        retrofitManager.postTorremexApi(new ApiRequest(), paramsMap, new XtcBrushRecordCallback(context, callback));
    }

    /**
     * 保存服务器返回的刷牙记录到本地数据库，已存在的记录跳过
     */
    public final void saveBrushRecords(BrushRecordData recordData) {
        // Null data, a null list or an empty list writes nothing.
        if (recordData == null || recordData.getDateArr() == null
                || recordData.getDateArr().size() <= 0)
            return;
        BrushRecordDao recordDao = UserDatabase.getInstance(context, userId).getBrushRecordDao();
        BrushPlanDao planDao = PublicDatabase.getInstance(context).getBrushPlanDao();
        for (BrushRecordInfo record : recordData.getDateArr()) {
            // A record counts as stored when the same server ID exists for this deviceId; stored
            // entries are skipped, not updated.
            List<BrushRecordEntity> entityList = recordDao.queryRecords(record.getId(), deviceId);
            if (entityList != null && entityList.size() != 0) continue;
            // A plan missing for this scheme ID and type name leaves the record's name as an empty
            // string.
            BrushPlanEntity planEntity = planDao.getPlan(record.getSchemeId(), record.getTypeName());
            String name = planEntity == null ? "" : planEntity.getTitle();
            BrushRecordEntity entity = new BrushRecordEntity();
            entity.copyData(record.getId(), record, name, 1);
            // Tags the entity with the current device so the duplicate check above finds it on the
            // next save.
            entity.setChildId(deviceId);
            recordDao.insert(entity);
        }
    }

}

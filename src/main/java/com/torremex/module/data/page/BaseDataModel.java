/*
 * Fetches brush records for the current child from the server, stores any that the local user
 * database lacks, then passes the response data on to the caller. The constructor builds the API
 * service from the shared Retrofit manager and opens the database for the current user. Both
 * request methods and the save step rely on childId from the base model. The device variant
 * differs only in also sending the device MAC and type.
 */
package com.torremex.module.data.page;

import android.app.Application;
import android.text.TextUtils;

import com.torremex.library.base.mvvm.BaseBleModel;
import com.torremex.library.db.PublicDatabase;
import com.torremex.library.db.UserDatabase;
import com.torremex.library.db.entity.publicc.BrushPlanEntity;
import com.torremex.library.db.entity.record.BrushRecordData;
import com.torremex.library.db.entity.record.BrushRecordInfo;
import com.torremex.library.db.entity.user.BrushRecordEntity;
import com.torremex.library.network.bean.ResponseEntity;
import com.torremex.library.network.callback.ResponseCallback;

import java.util.HashMap;
import java.util.List;

import publicdao.BrushPlanDao;

import api.ApiService;

import util.Analytics;

import http.RetrofitManager;

import userdao.BrushRecordDao;

import callback.DataCallback;

public class BaseDataModel extends BaseBleModel {
    public ApiService apiService;
    public RetrofitManager requestManager;
    public UserDatabase userDatabase;

    public BaseDataModel(Application application) {
        super(application);
        RetrofitManager manager = RetrofitManager.getInstance();
        this.requestManager = manager;
        this.apiService = (ApiService) manager.create(ApiService.class, this.baseUrl);
        // userId and baseUrl are read here, after super(), so they hold whatever the superclass
        // constructor left in them.
        this.userDatabase = UserDatabase.getInstance(application, this.userId);
    }

    /**
     * Copies the server record into the entity. str becomes the entity Id and str2 the plan title,
     * and childId is left for the caller to set.
     */
    public void fillBrushRecord(BrushRecordEntity brushRecordEntity, String str, BrushRecordInfo brushRecordInfo, String str2) {
        brushRecordEntity.Id = str;
        brushRecordEntity.LocalId = brushRecordInfo.getAppLocalId();
        // The date string is split at index 10. A value shaped like yyyy-MM-dd HH:mm:ss gives Date
        // yyyy-MM-dd, and gives Timer HH:mm:ss once spaces are removed. A string shorter than 10
        // characters throws StringIndexOutOfBoundsException.
        brushRecordEntity.Date = brushRecordInfo.getDate().substring(0, 10);
        brushRecordEntity.Timer = brushRecordInfo.getDate().substring(10).replace(" ", "");
        brushRecordEntity.SchemeId = brushRecordInfo.getSchemeId();
        brushRecordEntity.SchemeType = brushRecordInfo.getSchemeType();
        brushRecordEntity.SchemeTitle = str2;
        brushRecordEntity.Amorpm = brushRecordInfo.getAmorpm();
        brushRecordEntity.Score = brushRecordInfo.getScore();
        brushRecordEntity.Point = brushRecordInfo.getPoint();
        brushRecordEntity.IsValid = brushRecordInfo.getIsValid();
        brushRecordEntity.Pressure = brushRecordInfo.getPressure();
        brushRecordEntity.Gesture = brushRecordInfo.getGesture();
        brushRecordEntity.TimeLong = brushRecordInfo.getTimeLong();
        brushRecordEntity.Clean = brushRecordInfo.getClean();
        brushRecordEntity.Speckle = brushRecordInfo.getSpeckle();
        brushRecordEntity.isOnload = 1;
        brushRecordEntity.type = brushRecordInfo.getTypeName();
        brushRecordEntity.GestureArray = brushRecordInfo.getTime12();
        brushRecordEntity.PowerArray = brushRecordInfo.getPressure12();
        brushRecordEntity.PressureRatio = brushRecordInfo.getPressureRatio();
        brushRecordEntity.PlanType = brushRecordInfo.getPelsaNiaNum();
        brushRecordEntity.PlanTimeLong = brushRecordInfo.getPelsaNiaTimeLong();
    }

    public final void requestBrushRecords(String str, String str2, final DataCallback<BrushRecordData> dataCallback) {
        // With no child id set, nothing is sent and the callback is never called.
        if (!TextUtils.isEmpty(this.childId)) {
            HashMap hashMap = new HashMap();
            hashMap.put("cId", this.childId);
            hashMap.put("beginTime", str);
            hashMap.put("endTime", str2);
            this.requestManager.execute(this.apiService.getBrushRecords(Analytics.toRequestBody(hashMap)), new ResponseCallback<ResponseEntity<BrushRecordData>>() {
                @Override
                public void onFailure(String str3) {
                }

                @Override
                public void onSuccess(ResponseEntity<BrushRecordData> responseEntity) {
                    // Records are saved before the callback runs, so the caller can already read
                    // them locally. A response whose success flag is false reaches neither step.
                    if (responseEntity.isSuccess()) {
                        BaseDataModel.this.saveBrushRecords(responseEntity.data);
                        dataCallback.onSuccess(responseEntity.data);
                    }
                }
            });
        }
    }

    public final void requestDeviceBrushRecords(String str, String str2, final DataCallback<BrushRecordData> dataCallback) {
        if (!TextUtils.isEmpty(this.childId)) {
            HashMap hashMap = new HashMap();
            hashMap.put("cId", this.childId);
            hashMap.put("beginTime", str);
            hashMap.put("endTime", str2);
            // The device MAC and type are the only fields that the plain request does not send.
            hashMap.put("deviceMac", getDeviceMac());
            hashMap.put("deviceType", getDeviceType());
            this.requestManager.execute(this.apiService.getDeviceBrushRecords(Analytics.toRequestBody(hashMap)), new ResponseCallback<ResponseEntity<BrushRecordData>>() {
                @Override
                public void onFailure(String str3) {
                }

                @Override
                public void onSuccess(ResponseEntity<BrushRecordData> responseEntity) {
                    if (responseEntity.isSuccess()) {
                        BaseDataModel.this.saveBrushRecords(responseEntity.data);
                        dataCallback.onSuccess(responseEntity.data);
                    }
                }
            });
        }
    }

    public final void saveBrushRecords(BrushRecordData brushRecordData) {
        // A null response, a null list or an empty list returns before either DAO is opened.
        if (brushRecordData != null && brushRecordData.getDateArr() != null && brushRecordData.getDateArr().size() > 0) {
            BrushRecordDao recordDao = this.userDatabase.brushRecordDao();
            BrushPlanDao planDao = PublicDatabase.getInstance(this.context).brushPlanDao();
            for (BrushRecordInfo brushRecordInfo : brushRecordData.getDateArr()) {
                // Only records that are not stored locally yet are inserted
                List<BrushRecordEntity> existing = recordDao.findRecords(brushRecordInfo.getId(), this.childId);
                // A record counts as stored when a row with the same server id and child id
                // exists, so fetching the same range twice inserts nothing twice.
                if (existing == null || existing.size() == 0) {
                    BrushPlanEntity plan = planDao.findPlan(brushRecordInfo.getSchemeId(), brushRecordInfo.getTypeName());
                    // A plan that is not found by scheme id and type name leaves the title empty
                    // rather than null.
                    String title = plan == null ? "" : plan.getTitle();
                    BrushRecordEntity brushRecordEntity = new BrushRecordEntity();
                    fillBrushRecord(brushRecordEntity, brushRecordInfo.getId(), brushRecordInfo, title);
                    // Set here because fillBrushRecord does not touch the child id.
                    brushRecordEntity.setChildId(this.childId);
                    recordDao.insert(brushRecordEntity);
                }
            }
        }
    }
}

/*
 * Holds state for the recommendation screen: device info, a brush plan, option arrays, selection
 * indexes and two raw lists, plus a RecommendService built on the shared RetrofitManager.
 */
package com.torremex.module.plan.page.recommend;

import android.app.Application;

import com.torremex.library.base.mvvm.BaseBleModel;
import com.torremex.library.db.entity.publicc.BrushPlanEntity;
import com.torremex.library.db.entity.user.DeviceInfoEntity;

import java.util.ArrayList;

import network.RetrofitManager;

import recommendapi.RecommendService;

public class ToRecommendActivityModel extends BaseBleModel {

    /**
     * The constructor sets only the service fields. The others stay null, the selections stay 0
     * and the lists stay empty until they are assigned elsewhere.
     */
    public DeviceInfoEntity deviceInfo;
    public BrushPlanEntity brushPlan;

    public RetrofitManager provider;
    public RecommendService recommendService;

    public String[] sceneOptions;
    public String[] hobbyOptions;
    public String[] timeOptions;
    public int selectedPosition;
    public int selectedIndex;

    public ArrayList planList = new ArrayList();
    public ArrayList habitList = new ArrayList();

    public ToRecommendActivityModel(Application application) {
        super(application);
        provider = RetrofitManager.getInstance();
        recommendService = provider.create(RecommendService.class, baseUrl);
    }

}

/*
 * Initializes the Baidu map SDK from the module lifecycle hooks, declaring privacy consent before
 * initialize runs. onInitAhead does this only when PrivacyConfig.privacyAgreed is set, while
 * onInitAfter always does. Every hook returns false.
 */
package com.torremex.module.map;

import android.app.Activity;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.common.BaiduMapSDKException;
import com.torremex.library.base.BaseApplication;
import com.torremex.library.base.module.IModuleInit;

import mapsupport.PrivacyConfig;

public class MapModuleInit implements IModuleInit {
    @Override
    public boolean onInitAhead(BaseApplication mContext) {
        if (PrivacyConfig.privacyAgreed) {
            initBaiDuSdk(mContext);
        }
        return false;
    }

    @Override
    public boolean onInitAfter(BaseApplication mContext) {
        initBaiDuSdk(mContext);
        return false;
    }

    @Override
    public boolean onAppStart(BaseApplication mContext, Activity curActivity) {
        return false;
    }

    @Override
    public boolean onOpenedPush(BaseApplication mContext, boolean isInitActive) {
        return false;
    }

    public void initBaiDuSdk(BaseApplication context) {
        //隐私合规接口
        SDKInitializer.setAgreePrivacy(context, true);

        try {
            // A BaiduMapSDKException from initialize is caught and ignored, so the hook still
            // returns normally.
            SDKInitializer.initialize(context);
        } catch (BaiduMapSDKException e) {
        }


    }
}

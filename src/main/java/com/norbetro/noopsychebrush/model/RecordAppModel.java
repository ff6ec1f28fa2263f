/*
 * Supplies a device identifier and a country code, alongside a shared RetrofitManager.
 */
package com.norbetro.noopsychebrush.model;

import util.ViewFinder;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import com.torremex.lib.okhttp.RetrofitManager;
import com.norbetro.noopsychebrush.utils.cache.LoginInfoConfig;

import java.util.Locale;

import o0.c_2;

public class RecordAppModel {
    public RetrofitManager retrofitManager;
    public Context context;


    public RecordAppModel(Context context) {
        this.context = context;
        retrofitManager = RetrofitManager.getInstance();
    }

    public final String getDeviceIdentifier(){
        String deviceId = LoginInfoConfig.getInstance().getDeviceToken();
        // Without a stored device token, the identifier is derived by passing twelve concatenated
        // Build fields through ViewFinder.digest, so its input is only build constants.
        if (TextUtils.isEmpty(deviceId)) {
            String deviceInfor= Build.BOARD+Build.BRAND+Build.DEVICE+Build.DISPLAY+Build.HOST
                    +Build.ID+Build.MANUFACTURER+Build.MODEL+Build.PRODUCT+Build.TAGS
                    +Build.TYPE+Build.USER;
            deviceId = ViewFinder.digest(deviceInfor);
        }
        return deviceId;
    }

    public final String getRegionCode(){
        String countryCode = null;
        // From API 24 the country comes from the system Resources configuration; older versions
        // read Locale.getDefault(). Either may give an empty string when no country is set.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            countryCode = c_2.a(Resources.getSystem().getConfiguration()).a.get().getCountry();
        }else {
            countryCode = Locale.getDefault().getCountry();
        }
        return countryCode;
    }
}

/*
 * Keeps the health rule data in one MMKV store opened in multi-process mode, so other processes
 * that open the same ID share its values. One shared instance is created lazily. putHealthRuleData
 * writes the video list and the distribution list as Gson JSON, plus one raw text field. The two
 * getters parse that JSON back into typed lists and return null when nothing is stored.
 * clearHealth wipes every key in the store at once.
 */
package com.torremex.module.health.cache;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.torremex.module.health.entity.HealthFenBuEntity;
import com.torremex.module.health.entity.HealthVideoEntity;
import com.torremex.module.health.entity.HealthyRuleData;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * 刷牙缓存
 */
public class HealthDeviceCache {
    private Gson gson = new Gson();
    private MMKV helper;
    /**
     * volatile is needed for the double-checked locking in getInstance, so no thread can see a
     * reference to a half-built instance.
     */
    private static volatile HealthDeviceCache instance;
    private static final String HealthData = "HealthData";
    private static final String HEALTH_INFO = "health_info";
    private static final String HEALTH_VIDEOS = "healthVideos";
    private static final String HEALTH_FORMULAS_DES = "healthFormulasDes";
    private static final String HEALTH_FENBU_DES = "healthFenBuDes";

    private HealthDeviceCache() {
        helper = MMKV.mmkvWithID(HEALTH_INFO, MMKV.MULTI_PROCESS_MODE);
    }

    public static HealthDeviceCache getInstance() {
        if (instance == null) {
            synchronized (HealthDeviceCache.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each building an instance.
                if (instance == null) {
                    instance = new HealthDeviceCache();
                }
            }
        }
        return instance;
    }

    public void clearHealth(){
        helper.clear();
    }

    public List<HealthFenBuEntity> getHealthFenBuDes() {
        String text = helper.getString(HEALTH_FENBU_DES, "");
        // A missing or empty entry gives null rather than an empty list, so callers must check for
        // null.
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        // The anonymous TypeToken subclass keeps the generic element type; a plain List.class
        // would make Gson return maps instead of HealthFenBuEntity objects.
        Type type = new TypeToken<List<HealthFenBuEntity>>() {}.getType();
        return gson.fromJson(text, type);
    }

    public List<HealthVideoEntity> getHealthVideo() {
        String text = helper.getString(HEALTH_VIDEOS, "");
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        Type type = new TypeToken<List<HealthVideoEntity>>() {}.getType();
        return gson.fromJson(text, type);
    }

    public void putHealthRuleData(HealthyRuleData data) {
        // A null argument leaves every stored value unchanged instead of clearing it.
        if (data == null) {
            return;
        }
        helper.putString(HEALTH_VIDEOS, gson.toJson(data.healthVideo));
        helper.putString(HEALTH_FORMULAS_DES, data.healthFormulasDes);
        helper.putString(HEALTH_FENBU_DES, gson.toJson(data.healthFenBuDes));
    }

}

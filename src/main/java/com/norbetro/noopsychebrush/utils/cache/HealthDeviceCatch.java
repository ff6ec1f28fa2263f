/*
 * Caches health rule data in a store named "HealthData", behind a lazily created singleton.
 * putHealthRuleData writes the video list and the distribution list as JSON strings and stores the
 * formulas description as it is. The two list getters parse that JSON back into typed lists.
 * clearHealth empties the whole store.
 */
package com.norbetro.noopsychebrush.utils.cache;

import android.text.TextUtils;

import com.norbetro.noopsychebrush.entity.healthy.HealthFenBuEntity;
import com.norbetro.noopsychebrush.entity.healthy.HealthVideoEntity;
import com.norbetro.noopsychebrush.entity.healthy.HealthyRuleData;

import e4.AddAfterSalePresenter;

import java.lang.reflect.Type;
import java.util.List;

import l5.OnProgressListener;

import p5.TypeHolder;

public class HealthDeviceCatch {
    /**
     * Turns lists into JSON on write and parses them on read.
     */
    private OnProgressListener gson;
    private AddAfterSalePresenter helper;

    private HealthDeviceCatch() {
        gson = new OnProgressListener();
        helper = new AddAfterSalePresenter(HealthData);
    }

    private static volatile HealthDeviceCatch instance;

    public static HealthDeviceCatch getInstance() {
        if (instance == null) {
            synchronized (HealthDeviceCatch.class) {
                if (instance == null) {
                    instance = new HealthDeviceCatch();
                }
            }
        }
        return instance;
    }

    public void clearHealth() {
        helper.clear();
    }

    public List<HealthVideoEntity>getHealthVideo() {
        String healthInfo = (String) helper.get(HEALTH_VIDEOS,"");
        // An absent or empty entry gives null rather than an empty list, so callers have to check
        // for null.
        if (TextUtils.isEmpty(healthInfo)) {
            return null;
        }
        // The anonymous subclass keeps the generic list type, which getType exposes so that
        // parsing knows the element type.
        TypeHolder<List<HealthVideoEntity>> typeHolder = new TypeHolder<List<HealthVideoEntity>>(){};
        Type type = typeHolder.getType();
        return gson.fromJson(healthInfo,type);
    }

    public List<HealthFenBuEntity>getHealthFenBuDes() {
        String healthFenBuDesStr = (String) helper.get(HEALTH_FENBU_DES,"");
        if (TextUtils.isEmpty(healthFenBuDesStr)) {
            return null;
        }
        TypeHolder<List<HealthFenBuEntity>> typeHolder = new TypeHolder<List<HealthFenBuEntity>>(){};
        Type type = typeHolder.getType();
        return gson.fromJson(healthFenBuDesStr,type);
    }

    public void putHealthRuleData(HealthyRuleData healthyRuleData) {
        // A null argument leaves all three keys as they were.
        if (healthyRuleData == null) return;
        helper.put(HEALTH_VIDEOS,gson.toJson(healthyRuleData.HealthVideo));
        // Stored without JSON conversion; no getter in this class reads this key.
        helper.put(HEALTH_FORMULAS_DES,healthyRuleData.HealthFormulasDes);
        helper.put(HEALTH_FENBU_DES,gson.toJson(healthyRuleData.HealthFenBuDes));
    }

    private static final String HealthData = "HealthData";
    private static final String HEALTH_VIDEOS = "healthVideos";
    private static final String HEALTH_FORMULAS_DES = "healthFormulasDes";
    private static final String HEALTH_FENBU_DES = "healthFenBuDes";
}

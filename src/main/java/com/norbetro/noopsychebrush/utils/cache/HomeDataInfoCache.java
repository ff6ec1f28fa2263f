/*
 * Holds the home screen's total water amount as a float in a store named "HomeCache", behind a
 * lazily created singleton; clearData empties that store.
 */
package com.norbetro.noopsychebrush.utils.cache;

import e4.AddAfterSalePresenter;

public class HomeDataInfoCache {
    private final String FILE_NAME = "HomeCache";
    /**
     * 首页水量
     */
    private static final String HOME_WASH_TOTAL_WATER = "wash_total_water";

    private AddAfterSalePresenter helper;

    private HomeDataInfoCache() {
        helper = new AddAfterSalePresenter(FILE_NAME);
    }

    private static volatile HomeDataInfoCache instance;

    public void clearData() {
        helper.clear();
    }

    public static HomeDataInfoCache getInstance() {
        if (instance == null) {
            synchronized (HomeDataInfoCache.class) {
                if (instance == null) {
                    instance = new HomeDataInfoCache();
                }
            }
        }
        return instance;
    }

    public float getHomeWashTotalWater() {
        // Cast to Float and then unboxed, so the stored value has to be a Float; 0f is the
        // fallback.
        return (Float) helper.get(HOME_WASH_TOTAL_WATER, 0f);
    }
    public void putHomeWashTotalWater(float data) {
        helper.put(HOME_WASH_TOTAL_WATER,data);
    }
}

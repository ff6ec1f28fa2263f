/*
 * Builds the per-region values that a dental cast view shows for one brushing record, and reads
 * two per-device preferences. The region count and device type come from getDeviceInfo(); together
 * they choose one of GestureParser's 4-, 8- or 12-region parsers for the record's '#'-separated
 * gesture string. Regions that no parser fills stay at 4. The Retrofit service is created when the
 * object is built. The filtration flag is read at construction and can be read again later.
 */
package com.torremex.module.data.page.home;

import android.app.Application;
import android.text.TextUtils;

import com.torremex.library.base.mvvm.BaseBleModel;
import com.torremex.library.db.entity.user.BrushRecordEntity;

import gesture.GestureParser;

import network.RetrofitManager;

import preference.PreferenceHelper;
import preference.PreferenceProvider;

import service.HomeService;

public class HomeDataModel extends BaseBleModel {
    public RetrofitManager serviceProvider = RetrofitManager.getInstance();
    /**
     * Field initializers run after super(app) returns, so baseUrl must already be set by
     * BaseBleModel when this service is created.
     */
    public HomeService homeService = (HomeService) this.serviceProvider.create(HomeService.class, baseUrl);
    /**
     * Holds the "isFiltration" preference; false when the key is absent. It is set in the
     * constructor and refreshed by loadFiltrationSetting().
     */
    public boolean filtrationEnabled;
    public HomeDataModel(Application app) {
        super(app);
        loadFiltrationSetting();
    }

    /**
     * 将手势转换为牙冠区域数组。
     */
    public final int[] buildDentalCastRegions(BrushRecordEntity brushRecord) {
        String gesture = brushRecord.getGestureArray();
        String power = brushRecord.getPowerArray();
        int timeLong = brushRecord.getTimeLong();

        int dentalCastCount = getDeviceInfo().getDentalCast();
        // A region count of zero or less returns null, so callers must handle a null array.
        if (dentalCastCount > 0) {
            int[] region = new int[dentalCastCount];
            for (int i = 0; i < dentalCastCount; i++) {
                // Each slot starts at 4 and keeps that value whenever the gesture is empty, the
                // count is not 4, 8 or 12, or there are too few groups.
                region[i] = 4;
            }

            if (!TextUtils.isEmpty(gesture)) {
                // For example, "a#b#c#d#e" splits into 5 groups, which is just enough for the
                // 4-region branch.
                String[] gestureGroup = gesture.split("#");
                if (dentalCastCount == 4 && gestureGroup.length >= 5) {
                    int[] position;
                    // Type 10 devices use their own parser, which does not take the record's
                    // duration.
                    if (getDeviceInfo().getType() == 10) {
                        position = GestureParser.parseTypeTenGestures(gestureGroup);
                    } else {
                        position = GestureParser.parseGestures4(timeLong, gestureGroup);
                    }

                    // Only the first 4 parsed entries are copied, so the parser result must have
                    // at least 4.
                    for (int i = 0; i < 4; i++) {
                        region[i] = position[i];
                    }
                } else if (dentalCastCount == 8 && gestureGroup.length >= 12) {
                    // The 8-region branch needs at least 12 groups and passes the device's
                    // isNewValidBrushTime flag to the parser.
                    int[] position = GestureParser.parseGestures8(gestureGroup, timeLong, getDeviceInfo().isNewValidBrushTime());
                    for (int i = 0; i < 8; i++) {
                        region[i] = position[i];
                    }
                } else if (dentalCastCount == 12 && gestureGroup.length >= 12) {
                    // Only the 12-region parser receives the power string.
                    int[] position = GestureParser.parseGestures12(power, timeLong, gestureGroup);
                    for (int i = 0; i < 12; i++) {
                        region[i] = position[i];
                    }
                }
            }

            return region;
        }

        return null;
    }


    /**
     * 获取设置的挡位
     */
    public final int getDeviceGearsNum() {
        // The key is "device_gears_num" with the device id appended, so each device keeps its own
        // gear. It returns 0 when nothing is stored.
        return PreferenceHelper.getInstance()
                .preferences.getInt("device_gears_num" + getDeviceId(), 0);
    }

    public final void loadFiltrationSetting() {
        filtrationEnabled = PreferenceProvider.of(context).preferences.getBoolean(
                "isFiltration", false
        );
    }
}

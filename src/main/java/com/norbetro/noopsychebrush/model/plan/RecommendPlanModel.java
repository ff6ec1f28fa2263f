/*
 * Holds the inputs for recommending a plan (habits, tooth types, the device record and the login
 * user id read at construction) and offers a membership test for string values.
 */
package com.norbetro.noopsychebrush.model.plan;

import android.content.Context;
import android.text.TextUtils;

import com.norbetro.noopsychebrush.db.entity.publicc.HabitEntity;
import com.norbetro.noopsychebrush.db.entity.publicc.ToothTypeEntity;
import com.norbetro.noopsychebrush.db.entity.user.DeviceInfoEntity;
import com.norbetro.noopsychebrush.utils.cache.LoginInfoConfig;

import java.util.List;

public class RecommendPlanModel {

    public List<HabitEntity> habits;

    public String habitCode;

    public List<ToothTypeEntity> toothTypes;

    public DeviceInfoEntity deviceInfo;

    public String loginUserId;

    public Context context;

    public RecommendPlanModel(Context context) {
        this.context = context;
        loginUserId = LoginInfoConfig.getInstance().getLoginUserId();
    }

    /**
     * 判断value是否存在于values中
     */
    public final boolean containsValue(String value, String[] values) {
        // A null or empty value never matches and an empty array gives false; values itself must
        // not be null because its length is read.
        if (TextUtils.isEmpty(value) || values.length < 1) {
            return false;
        }
        for (String s : values) {
            // TextUtils.equals accepts nulls, so null entries just fail to match; example: "b" in
            // {"a", null, "b"} returns true at the third entry.
            if (TextUtils.equals(value, s)) {
                return true;
            }
        }
        return false;
    }

}

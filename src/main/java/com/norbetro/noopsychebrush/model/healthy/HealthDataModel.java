/*
 * Builds 30-day brushing statistics for the logged-in user's current device from local brush
 * records and folds them into a health score. It also syncs the oral and water button flags with
 * the server. The constructor resolves the device and its BrushFunction protocol, which decides
 * between gesture-based and pressure-based timing. loadThirtyDayStats resets and fills the totals
 * and per-day arrays, and getHealthScore reads those totals, so it must run after a load. Without
 * a load every input is zero and the score is 0.
 */
package com.norbetro.noopsychebrush.model.healthy;

import android.content.Context;
import android.text.TextUtils;

import com.torremex.lib.okhttp.RetrofitManager;
import com.jalrito.lib.device.DeviceType;
import com.norbetro.noopsychebrush.db.UserDatabase;
import com.norbetro.noopsychebrush.db.entity.user.BrushRecordEntity;
import com.norbetro.noopsychebrush.entity.healthy.HealthWashWaterStateEntity;
import com.norbetro.noopsychebrush.utils.cache.BindDeviceStatus;
import com.norbetro.noopsychebrush.utils.cache.LoginDeviceCache;
import com.norbetro.noopsychebrush.utils.cache.LoginInfoConfig;
import com.norbetro.noopsychebrush.utils.net.callback.TorremexServiceCallback;

import java.util.ArrayList;
import java.util.Map;

import api.ApiRequest;
import callback.ResultCallback;
import util.ViewFinder;
import dao.BrushRecordDao;
import dao.DeviceInfoDao2;
import protocol.BrushFunction;
import util.UrlUtils;

public class HealthDataModel {
    /**
     * Sum over the 30 days of each recorded day's mean effective brushing time, from
     * calcPressureScore or calcGestureScore; getHealthScore divides it by recordDays.
     */
    public float totalAvgScore = 0;
    /**
     * Sum of each recorded day's mean record score.
     */
    public float totalScore;
    public int dailyPoints; // 日常积分
    /**
     * Number of the 30 days with at least one record; when it is zero, getHealthScore uses 0 for
     * both averages.
     */
    public int recordDays;
    /**
     * Per-day arrays share the index of the dates from ViewFinder.getRecentDates; scoreRatios
     * holds the day's mean score divided by 100, capped at 1.
     */
    public float scoreRatios[] = new float[30];
    /**
     * Day score: bonus points plus half the mean record score plus a pressure score from 0 to 30.
     */
    public float scores[] = new float[30];
    public float avgScores[] = new float[30];
    //每天刷牙有效时长的平均值
    public float dayAverages[] = new float[30];
    /**
     * 10 for a day with one record, 20 for a day with two.
     */
    public float bonusPoints[] = new float[30];
    public boolean oralFlags[] = new boolean[30];
    public boolean waterFlags[] = new boolean[30];
    /**
     * Every record found by the last load, in day order, with noonRecord before nightRecord within
     * a day.
     */
    public ArrayList<BrushRecordEntity> records = new ArrayList<>();

    public Context context;
    public RetrofitManager retrofitManager;
    // 登录用户ID
    public String userId;
    // 设备ID
    public String deviceId;
    // 设备类型
    public String deviceType;
    // 设备协议实例
    public BrushFunction protocol;
    public UserDatabase userDatabase;
    // 设备Mac地址
    public String deviceMac;
    public DeviceInfoDao2 deviceStateDao;

    /**
     * Everything is resolved from the logged-in user: the login device becomes deviceId, and its
     * type and MAC come from the device DAO. The MAC has to be read before the protocol lookup,
     * because the cache fallback is keyed by it.
     */
    public HealthDataModel(Context context) {
        this.context = context;
        this.retrofitManager = RetrofitManager.getInstance();
        this.userId = LoginInfoConfig.getInstance().getLoginUserId();
        userDatabase = UserDatabase.getInstance(context, userId);
        this.deviceId = LoginDeviceCache.getInstance(userId).getLoginDevice();
        this.deviceStateDao = userDatabase.deviceInfoDao();
        this.deviceType = deviceStateDao.getDeviceType(deviceId);
        this.deviceMac = deviceStateDao.getDeviceMac(deviceId);
        String deviceType = this.deviceType;
        // 获取每台刷牙设备的协议
        // 刷牙设备的类型，可能有同样的设备有多种协议版本
        String protocolType = UserDatabase.getInstance(context, userId).deviceInfoDao().getProtocolType(deviceId);
        if (TextUtils.isEmpty(protocolType)) {
            // 数据库查询设备协议类型是空，就采用缓存中的类型
            protocolType = BindDeviceStatus.getInstance().getDeviceProtocolType(deviceMac);
        }
        // The device type together with the protocol type picks a DeviceType, and its protocol
        // number selects the BrushFunction.
        DeviceType type = DeviceType.getDeviceType(deviceType, protocolType);
        int functionType = type.getProtocol();
        protocol = BrushFunction.getFunction(functionType);
    }

    /**
     * Example: recordDays 10, totalAvgScore 700, dailyPoints 150 and totalScore 800 give an
     * average of 70, a points part of 5, a score part of 40 and a press part of 20, for 65 in
     * total.
     */
    public final float getHealthScore() {
        float avgScore;
        if (recordDays == 0) {
            avgScore = 0.0F;
        } else {
            avgScore = (float)this.totalAvgScore / recordDays;
        }

        float fPointScore = (float)this.dailyPoints * 1.0F / 30.0F;
        float scoreScore;
        if (recordDays == 0) {
            scoreScore = 0.0F;
        } else {
            scoreScore = this.totalScore / (float)recordDays;
        }

        float scoreScoreScore = scoreScore * 1.0F / 2.0F;
        float qualityScore = fPointScore + scoreScoreScore;
        float pressScore;
        // The press part is 30 above 80, 0 below 50, and avgScore minus 50 in between.
        if (avgScore > 80.0F) {
            pressScore = 30.0F;
        } else {
            float diff = 80.0F - avgScore;
            if (diff > (float)30.0F) {

                pressScore = 0.0F;
            } else {
                pressScore = 30.0F - diff;
            }
        }
        return qualityScore + pressScore;
    }
    /**
     * Posts the user, device id, MAC and type to the server. Only a non-null reply whose oral or
     * water flag differs from the stored one is written back and passed to the callback; an
     * unchanged reply produces no callback.
     */
    public final void fetchButtonStatus(final ResultCallback callback) {
        Map<String, String> tmp = UrlUtils.buildParams("Action", "get_health_button_status");
        tmp.put("UserId", this.userId);
        tmp.put("DeviceId", this.deviceId);
        tmp.put("DeviceMac", this.deviceMac);
        tmp.put("DeviceType", this.deviceType);
        ApiRequest request = new ApiRequest();
        this.retrofitManager.postTorremexApi(request, tmp, new TorremexServiceCallback(this.context) {
            @Override
            public final void onSuccess(Object result) {
                HealthWashWaterStateEntity data = (HealthWashWaterStateEntity) result;
                if (data != null) {
                    // Only the exact string "T" counts as used.
                    boolean hasUsedOral = TextUtils.equals(data.IsUsedOral, "T");
                    boolean hasUsedWater = TextUtils.equals(data.IsUsedWater, "T");
                    if (hasUsedOral != HealthDataModel.this.isOralUsed() || hasUsedWater != HealthDataModel.this.isWaterUsed()) {
                        DeviceInfoDao2 deviceStateDao = userDatabase.deviceInfoDao();
                        deviceStateDao.updateIsUsedOral(deviceId, hasUsedOral ? "T" : "F");
                        deviceStateDao.updateIsUsedWater(deviceId, hasUsedWater ? "T" : "F");
                        // 按键状态有变化时才回调
                        callback.onSuccess(data);
                    }
                }
            }

            @Override
            public final void onFailure(int code, String message) {
                callback.onFailure(message);
            }
        });
    }

    /**
     * Resets the totals and records, then for each of the 30 dates reads record slot 1 as
     * noonRecord and slot 2 as nightRecord for this device. Each record found adds its effective
     * time and score to the day, and each day that has records adds to the totals.
     */
    public final void loadThirtyDayStats(final ResultCallback callback) {
        this.totalScore = 0.0F;
        this.totalAvgScore = 0.0F;
        this.recordDays = 0;
        this.dailyPoints = 0;
        this.records.clear();
        // Dates are indexed 0 to 29, so getRecentDates must return at least 30 entries.
        String[] dates = ViewFinder.getRecentDates();
        String userId = this.userId;
        UserDatabase userDatabase = UserDatabase.getInstance(context, userId);
        BrushRecordDao recordDAO = userDatabase.brushRecordDao();
        int then;
        for(then = 0; then < 30; ++then) {
            int noonCount = 0;
            float noonValue = 0.0F;
            float noonScore = 0.0F;
            BrushRecordEntity noonRecord = recordDAO.getBrushRecord(dates[then], 1, this.deviceId);
            BrushRecordEntity nightRecord = recordDAO.getBrushRecord(dates[then], 2, this.deviceId);
            float i;
            if (noonRecord != null) {
                // Protocol 40 measures time from the '#'-separated gesture array; every other
                // protocol scales the duration by the pressure ratio.
                if (this.protocol.getProtocol() == 40) {
                    i = calcGestureScore(noonRecord.getGestureArray().split("#"), noonRecord.getTimeLong());
                } else {
                    i = calcPressureScore(noonRecord.getTimeLong(), noonRecord.getPressureRatio());
                }

                noonValue += i;
                noonScore += noonRecord.getScore();
                this.records.add(noonRecord);
                ++noonCount;
            }

            float nightValue = 0.0F;
            int nightScore = 0;
            if (nightRecord != null) {
                if (this.protocol.getProtocol() == 40) {
                    i = calcGestureScore(nightRecord.getGestureArray().split("#"), nightRecord.getTimeLong());
                } else {
                    i = calcPressureScore(nightRecord.getTimeLong(), nightRecord.getPressureRatio());
                }

                nightValue += i;
                nightScore += nightRecord.getScore();
                this.records.add(nightRecord);
                // noonCount counts both records of the day, so it ends at 0, 1 or 2.
                ++noonCount;
            }
            if (noonRecord != null || nightRecord != null) {
                ++this.recordDays;
            }

            if (noonCount >= 2) {
                this.dailyPoints += 20;
                this.bonusPoints[then] = (float)20;
            } else if (noonCount == 1) {
                this.dailyPoints += 10;
                this.bonusPoints[then] = (float)10;
            }

            if (noonCount != 0) {
                // Example: values 100 and 60 with scores 90 and 70 over two records give a
                // dayAverage of 80, a mean score of 80, a ratio of 0.8 and a pressure score of 30,
                // so the day scores 20 + 40 + 30 = 90.
                float dayAverage = (noonValue + (float)nightValue) * 1.0F / (float)noonCount;
                this.totalAvgScore += dayAverage;
                float dayAverageScore = (noonScore + (float)nightScore) * 1.0F / (float)noonCount;
                this.totalScore += dayAverageScore;
                float ratio = dayAverageScore * 0.01F;
                this.scoreRatios[then] = Math.min(ratio, 1.0F);
                this.avgScores[then] = dayAverageScore;
                float pressureScore;
                if (dayAverage > 80.0F) {
                    pressureScore = 30.0F;
                } else {
                    float compare = 80.0F - dayAverage;
                    if (compare > (float)30.0F) {
                        pressureScore = 0.0F;
                    } else {
                        pressureScore = 30.0F - compare;
                    }
                }

                this.dayAverages[then] = dayAverage;
                this.scores[then] = bonusPoints[then] + this.avgScores[then] / 2.0F + pressureScore;
            } else {
                // Only scoreRatios is cleared on a day without records; the other per-day arrays
                // keep what they held before.
                this.scoreRatios[then] = 0.0F;
            }
        }
        // Data is read from the fields, not passed: success carries null, and an empty 30 days
        // reports a failure with an empty message.
        if (recordDays > 0) {
            callback.onSuccess(null);
        } else {
            callback.onFailure("");
        }
    }
    /**
     * A null or empty stored value counts as not used; otherwise only "T" counts as used.
     */
    public final boolean isOralUsed() {
        String state = userDatabase.deviceInfoDao().getIsUsedOral(deviceId);
        return TextUtils.isEmpty(state) ? false : TextUtils.equals(state, "T");
    }

    public final boolean isWaterUsed() {
        String state = userDatabase.deviceInfoDao().getIsUsedWater(deviceId);
        return TextUtils.isEmpty(state) ? false : TextUtils.equals(state, "T");
    }
    // 按第一个压力值在所有压力值中所占比例折算有效刷牙时长
    public final float calcPressureScore(int brushDuration, String pressures) {
        // Example: "20#30#50" gives a ratio of 1 - 20/100 = 0.8, so a duration of 120 becomes 96.
        // An empty string, a "null" string in any case, or a sum of 0 leaves the full duration.
        float pressureRatio = 1.0F;
        if (!TextUtils.isEmpty(pressures) && !TextUtils.equals("null", pressures.toLowerCase())) {
            String[] pressureArr = pressures.split("#");
            if (pressureArr != null && pressureArr.length > 0) {
                // A part that is not a plain integer makes parseInt throw NumberFormatException.
                int firstPressure = Integer.parseInt(pressureArr[0]);
                int pressureSum = 0;
                for (int index = 0; index < pressureArr.length; index++) {
                    pressureSum += Integer.parseInt(pressureArr[index]);
                }
                if (pressureSum > 0) {
                    pressureRatio = 1.0F - firstPressure * 1.0F / pressureSum;
                }
            }
        }
        return brushDuration * pressureRatio;
    }
    /**
     * Sums eight gesture times, taken from indices 5 to 12 when the array has more than 12 entries
     * and from 4 to 11 otherwise, then caps the sum at duration. Fewer than 12 entries throws
     * ArrayIndexOutOfBoundsException. Example: eight values of 15 sum to 120, and with a duration
     * of 100 the result is 100.
     */
    public final int calcGestureScore(String[] gestureArr, int duration) {

        int[] gestureList = new int[8];

        if (gestureArr.length > 12) {
            gestureList[0] = Integer.parseInt(gestureArr[5]);
            gestureList[1] = Integer.parseInt(gestureArr[6]);
            gestureList[2] = Integer.parseInt(gestureArr[7]);
            gestureList[3] = Integer.parseInt(gestureArr[8]);
            gestureList[4] = Integer.parseInt(gestureArr[9]);
            gestureList[5] = Integer.parseInt(gestureArr[10]);
            gestureList[6] = Integer.parseInt(gestureArr[11]);
            gestureList[7] = Integer.parseInt(gestureArr[12]);
        } else {
            gestureList[0] = Integer.parseInt(gestureArr[4]);
            gestureList[1] = Integer.parseInt(gestureArr[5]);
            gestureList[2] = Integer.parseInt(gestureArr[6]);
            gestureList[3] = Integer.parseInt(gestureArr[7]);
            gestureList[4] = Integer.parseInt(gestureArr[8]);
            gestureList[5] = Integer.parseInt(gestureArr[9]);
            gestureList[6] = Integer.parseInt(gestureArr[10]);
            gestureList[7] = Integer.parseInt(gestureArr[11]);
        }

        int brushDuration = gestureList[0] + gestureList[1] + gestureList[2] + gestureList[3] + gestureList[4] + gestureList[5] + gestureList[6] + gestureList[7];
        if (brushDuration <= duration) {
            return brushDuration;
        } else {
            return duration;
        }

    }
}

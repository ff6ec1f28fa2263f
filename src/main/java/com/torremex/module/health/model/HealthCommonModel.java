/*
 * Builds a 30-day brushing summary from locally stored brush records and reports today's
 * device-use flags from the health DAO. loadHistory must run first: it resets the running sums,
 * walks the days from Analytics.getRecentDays, and fetches up to two records per day. It fills the
 * totals and the per-day arrays, and getHealthScore then combines points, scoreSum and durationSum
 * into one score. A record's effective duration comes from calcGestureScore on protocol 40 devices
 * and from calcPressureScore otherwise.
 */
package com.torremex.module.health.model;

import android.app.Application;
import android.text.TextUtils;

import com.torremex.library.base.mvvm.BaseBleModel;
import com.torremex.library.db.UserDatabase;
import com.torremex.library.db.entity.user.BrushRecordEntity;

import java.util.ArrayList;

import analytics.Analytics;
import api.HealthService;
import callback.LoadCallback;
import dao.BrushRecordDao;
import network.RetrofitManager;

public class HealthCommonModel extends BaseBleModel {
    public HealthService service;
    public UserDatabase database;
    public RetrofitManager dataProvider;

    //健康页初始化
    public float durationSum = 0f;// 最近30天每日有效刷牙时长之和
    /**
     * Like durationSum, each day adds the average of its records rather than each record, so a day
     * with scores 60 and 80 adds 70.
     */
    public float scoreSum;// 最近30天每日刷牙得分之和
    public int points;// 最近30天积分（每天两条记录得20分，一条得10分）
    public int validDays;// 最近30天的有效天数（有一次就算一天）
    public float[] dayRatios = new float[30];// 最近30天的刷牙有效百分比
    public float[] dayTotals = new float[30];// 最近30天每天的综合得分：积分 + 刷牙得分的一半 + 时长得分
    /**
     * Holds every record found, at most 60, in day order with record 1 before record 2; it is
     * cleared at the start of each loadHistory.
     */
    public ArrayList<BrushRecordEntity> records = new ArrayList<>();// 最近30天的刷牙记录

    public float[] dayScores = new float[30];// 最近30天的有效得分（按天显示刷牙得分）
    public float[] dayDurations = new float[30];// 最近30天的有效的刷牙时长（按天显示时长）
    public float[] dayPoints = new float[30];// 最近30天的有效积分（按天显示）

    /**
     * Creates the HealthService against baseUrl and the UserDatabase for userId here, so both are
     * ready before any load or lookup method runs.
     */
    public HealthCommonModel(Application application) {
        super(application);
        dataProvider = RetrofitManager.getInstance();
        service = dataProvider.create(HealthService.class, baseUrl);
        database = UserDatabase.getInstance(application, userId);
    }

    /**
     * Returns true only when the stored water state for deviceMac is exactly "T"; null, empty or
     * any other value gives false.
     */
    public final boolean isWaterUsed() {
        String usedWater = database.healthDao().getWaterUsedState(deviceMac);
        return TextUtils.isEmpty(usedWater) ? false : TextUtils.equals(usedWater, "T");
    }

    /**
     * Applies the same rule as isWaterUsed to the stored oral state.
     */
    public final boolean isOralUsed() {
        String usedOral = database.healthDao().getOralUsedState(deviceMac);
        return TextUtils.isEmpty(usedOral) ? false : TextUtils.equals(usedOral, "T");
    }

    /**
     * Sums eight consecutive gesture counts and caps the sum at duration: with duration 120,
     * counts summing to 150 give 120 and counts summing to 90 give 90. The array needs at least
     * start + 8 entries, each an integer string, or indexing or parsing throws.
     */
    public final int calcGestureScore(int duration, String[] gestureCounts) {
        int start = 4;
        // With more than 12 entries, the eight counts are read one position later, from index 5
        // through 12 instead of 4 through 11.
        if (gestureCounts.length > 12) {
            start++;
        }

        int durationSum = Integer.parseInt(gestureCounts[start]) + Integer.parseInt(gestureCounts[start + 1]) + Integer.parseInt(gestureCounts[start + 2])
                + Integer.parseInt(gestureCounts[start + 3]) + Integer.parseInt(gestureCounts[start + 4]) + Integer.parseInt(gestureCounts[start
                + 5]) + Integer.parseInt(gestureCounts[start + 6]) + Integer.parseInt(gestureCounts[start + 7]);

        return durationSum > duration ? duration : durationSum;
    }

    /**
     * Runs synchronously and passes null on success, so callers read the public fields afterwards.
     * It fails with an empty message when none of the 30 days has a record.
     */
    public void loadHistory(LoadCallback callback) {
        scoreSum = 0f;
        durationSum = 0f;
        validDays = 0;
        points = 0;
        records.clear();

        // days[i] is the date key for slot i of every per-day array; the loop reads indexes 0 to
        // 29, so it needs at least 30 entries.
        String[] days = Analytics.getRecentDays();
        BrushRecordDao dao = database.brushRecordDao();
        for (int i = 0; i < 30; i++) {
            float singleEffectiveDuration = 0f;
            float singleEffectiveScore = 0f;
            int singleEffectiveCount = 0;
            int next = 0;

            BrushRecordEntity firstRecord = dao.getRecord(1, days[i], deviceMac);
            if (firstRecord != null) {
                // Both branches yield an effective duration in the same units as getTimeLong, so
                // records from either kind of device add up the same way.
                singleEffectiveDuration += getDevice().getProtocol() == 40 ? calcGestureScore(firstRecord.getTimeLong(), firstRecord.getGestureArray().split("#")) :
                        calcPressureScore(firstRecord.getTimeLong(), firstRecord.getPressureRatio());
                singleEffectiveScore += firstRecord.getScore();

                records.add(firstRecord);
                singleEffectiveCount++;
                next++;
            }

            BrushRecordEntity secondRecord = dao.getRecord(2, days[i], deviceMac);
            if (secondRecord != null) {
                singleEffectiveDuration += getDevice().getProtocol() == 40 ? calcGestureScore(secondRecord.getTimeLong(), secondRecord.getGestureArray().split("#")) :
                        calcPressureScore(secondRecord.getTimeLong(), secondRecord.getPressureRatio());
                singleEffectiveScore += secondRecord.getScore();

                records.add(secondRecord);
                singleEffectiveCount++;
                next++;
            }

            //有效成绩增加
            if (firstRecord != null || secondRecord != null) {
                validDays++;
            }

            //两条记录得20分，一条记录得10分
            if (next >= 2) {
                points += 20;
                dayPoints[i] = 20;
            } else if (next == 1) {
                points += 10;
                dayPoints[i] = 10;
            }

            //按当天记录数求平均得分和时长
            if (singleEffectiveCount != 0) {
                // Averaging keeps a two-record day on the same scale as a one-record day:
                // effective durations 90 and 70 give 80.
                singleEffectiveDuration /= singleEffectiveCount;
                durationSum += singleEffectiveDuration;
                singleEffectiveScore /= singleEffectiveCount;
                scoreSum += singleEffectiveScore;
                // An average score of 100 or more maps to a ratio of 1; 85 gives 0.85.
                dayRatios[i] = Math.min(singleEffectiveScore * 0.01f, 1f);

                dayScores[i] = singleEffectiveScore;
                float estimateScore;
                // The duration score is 30 at 80 or above, loses one point per unit below 80, and
                // is 0 at 50 or below; 65 gives 30 - 15 = 15.
                if (singleEffectiveDuration > 80f) {
                    estimateScore = 30f;
                } else {
                    float difference = 80f - singleEffectiveDuration;
                    if (difference > 30f) {
                        estimateScore = 0f;
                    } else {
                        estimateScore = 30f - difference;
                    }
                }
                dayDurations[i] = singleEffectiveDuration;
                // Two records (20 points), an average score of 70 and an average duration of 65
                // give 20 + 35 + 15 = 70.
                dayTotals[i] = (dayPoints[i] + dayScores[i] / 2 + estimateScore);
            } else {
                // Days without records are zeroed here because the arrays are fields and would
                // otherwise keep values from an earlier load.
                dayRatios[i] = 0f;
                dayPoints[i] = 0f;
                dayScores[i] = 0f;
                dayDurations[i] = 0f;
                dayTotals[i] = 0f;
            }
        }

        if (validDays > 0) {
            callback.onSuccess(null);
        } else {
            callback.onFailure("");
        }
    }

    /**
     * Scales duration by the share of pressure counts outside the first field: "20#60#20" with
     * duration 120 gives ratio 1 - 20/100 = 0.8, so 96. Empty, null or "null" in any case, or
     * counts that total zero leave the ratio at 1. A non-integer field throws
     * NumberFormatException.
     */
    public static float calcPressureScore(int duration, String pressure) {
        float ratio = 1f;
        if (!TextUtils.isEmpty(pressure) && !TextUtils.equals("null", pressure.toLowerCase())) {
            String[] pressureStrings = pressure.split("#");
            if (pressureStrings != null && pressureStrings.length > 0) {
                int normal = Integer.parseInt(pressureStrings[0]);

                int total = 0;
                for (int i = 0; i < pressureStrings.length; i++) {
                    total += Integer.parseInt(pressureStrings[i]);
                }

                if (total > 0) {
                    ratio -= normal * 1f / total;
                }
            }
        }
        return duration * ratio;
    }

    /**
     * Uses the fields from the last loadHistory: points / 30, plus half the average daily score,
     * plus the 80/50 duration curve applied to the average daily duration. For example, points
     * 300, validDays 20, scoreSum 1400 and durationSum 1400 give 10 + 35 + 20 = 65. With no valid
     * days, only points / 30 remains.
     */
    public final float getHealthScore() {
        //计算健康得分
        float averageDuration = validDays == 0 ? 0 : durationSum / validDays;
        float durationScore;
        if (averageDuration > 80) {
            durationScore = 30;
        } else {
            float difference = 80 - averageDuration;
            if (difference > 30) {
                durationScore = 0;
            } else {
                durationScore = 30 - difference;
            }
        }
        return ((float) points / 30) + ((validDays == 0 ? 0 : scoreSum / validDays) / 2f) + durationScore;
    }
}

/*
 * Holds home-screen data for a device group, with brush, wash and sterilizer parts. It turns the
 * brush part into a HomeBrushEntity for a given child id. The conversion copies the brush counters
 * and sorts the week sign-in list in place by DayNum. It then encodes the first seven entries as a
 * '#'-joined string of 0/1 flags.
 */
package com.norbetro.noopsychebrush.entity;

import android.text.TextUtils;

import com.norbetro.noopsychebrush.db.entity.user.HomeBrushEntity;

import java.util.Collections;
import java.util.List;

public class HomeDataEntity {
    public int DeviceGroup;
    public HomeBrush Brush;
    public HomeWash Wash;
    public HomeSterilizer Sterilizer;

    public class HomeBrush {
        public int CurrentDayNum;
        public String CurrentDayDate;
        public String BeginDate;
        public int SeriDays;
        public int LevelNum;

        public List<WeekSignInfo> WeekSign;


    }

    public class WeekSignInfo implements Comparable<WeekSignInfo>{
        public String DayDate;
        public int DayNum;
        public String IsSign;

        @Override
        public int compareTo(WeekSignInfo o) {
            // Sorts in ascending order of DayNum, so the lowest day number comes first after
            // sorting.
            return this.DayNum - o.DayNum;
        }
    }

    public class HomeWash {
        public float TotalWater;
    }

    public class HomeSterilizer {
       
    }

    /**
     * Brush must be non-null, because its fields are read directly.
     */
    public HomeBrushEntity getHomeBrushEntity(String userCId){
        HomeBrushEntity brushEntity = new HomeBrushEntity();
        brushEntity.setChildId(userCId);

        brushEntity.setCurrentDayNum(Brush.CurrentDayNum);
        brushEntity.setCurrentDayDate(Brush.CurrentDayDate);
        brushEntity.setBeginDate(Brush.BeginDate);
        brushEntity.setSeriDays(Brush.SeriDays);
        brushEntity.setLevelNum(Brush.LevelNum);

        // One flag per weekday, ordered by DayNum: 1 if signed, else 0
        int[] signInfo = new int[] {0, 0, 0, 0, 0, 0, 0};
        List<WeekSignInfo> weekSignInfoList = Brush.WeekSign;
        if (weekSignInfoList != null) {
            // Sorts the caller's list in place, so Brush.WeekSign stays reordered after this call.
            Collections.sort(weekSignInfoList);
        }
        if (weekSignInfoList != null && weekSignInfoList.size() > 0) {
            for (int i = 0; i < signInfo.length; i++) {
                // Only the first seven sorted entries count. A shorter list leaves trailing zeros,
                // and only an IsSign of exactly "Y" sets a flag.
                if (i < weekSignInfoList.size() && TextUtils.equals("Y", weekSignInfoList.get(i).IsSign)) {
                    signInfo[i] = 1;
                }
            }
        }
        StringBuffer weekSignString = new StringBuffer();
        for (int i = 0; i < signInfo.length; i++) {
            weekSignString.append(signInfo[i]);
            weekSignString.append("#");
        }
        // Removes the trailing '#'. For example, flags 1,0,0,1,0,0,0 become "1#0#0#1#0#0#0".
        weekSignString.delete(weekSignString.length() - 1, weekSignString.length());
        brushEntity.setWeekSign(weekSignString.toString());

        return brushEntity;
    }
}

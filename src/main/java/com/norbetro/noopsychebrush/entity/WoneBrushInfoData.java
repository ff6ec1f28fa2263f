/*
 * Holds server brushing records and turns them into WoneRecordEntity rows for the user database.
 * getWoneBrushInfo parses each record's BrushTime with the given time zone and splits it into
 * date, time and weekday values. It looks up the scheme title through the public database's wash
 * scheme DAO and fills one entity for each record it can parse. A record whose time fails to parse
 * is dropped, and the rest of the list is still converted. ServerZone and ServerTime are stored
 * alongside the list but are not read by that method.
 */
package com.norbetro.noopsychebrush.entity;

import android.content.Context;

import b8.WashSchemeDao;

import com.jalrito.lib.utils.DateUtils;
import com.norbetro.noopsychebrush.db.PublicDatabase;
import com.norbetro.noopsychebrush.db.entity.publicc.WashSchemeEntity;
import com.norbetro.noopsychebrush.db.entity.user.WoneRecordEntity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class WoneBrushInfoData implements Serializable {

    private List<WoneBrushInfo> DateArr;
    public String ServerZone;
    public String ServerTime;

    public WoneBrushInfoData(List<WoneBrushInfo> dateArr) {
        DateArr = dateArr;
    }

    public WoneBrushInfoData() {
    }

    public List<WoneBrushInfo> getDateArr() {
        return DateArr;
    }

    public void setDateArr(List<WoneBrushInfo> dateArr) {
        DateArr = dateArr;
    }

    /**
     * Inner, non-static class for one server record; getWoneBrushInfo does not copy its TimeLong
     * or SchemeType.
     */
    public class WoneBrushInfo {
        public String Id;
        public String CId;
        public int TimeLong;    //刷牙总时长
        public String SchemeType;
        public String BrushTime;
        public String SchemeId;
        public int TimeCount;   //刷牙次数
        public String WaterMl;  //刷牙用水量
        public String Device;
    }

    /**
     * Returns an empty list for a null or empty DateArr. timeZone is also stored on each row, and
     * DateUtils turns it into an index.
     */
    public List<WoneRecordEntity> getWoneBrushInfo(Context context, String timeZone) {
        WashSchemeDao washSchemeDao = PublicDatabase.getInstance(context).getWashSchemeDao();
        List<WoneRecordEntity> recordEntities = new ArrayList<>();
        if (DateArr != null && DateArr.size() > 0) {
            for (WoneBrushInfo brushInfo : DateArr) {
                // A new formatter is made for each record; when timeZone is null it parses in the
                // device's default zone.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                //获取时区的时间或获取utc时间
                if (timeZone != null) {
                    format.setTimeZone(TimeZone.getTimeZone(timeZone));
                }
                Calendar calendar = null;
                try {
                    calendar = Calendar.getInstance();
                    // A BrushTime that fails to parse throws here, and the catch sets calendar to
                    // null so that record is skipped.
                    calendar.setTime(format.parse(brushInfo.BrushTime));
                } catch (Exception e) {
                    e.printStackTrace();
                    calendar = null;
                }
                if (calendar != null) {
                    int year = calendar.get(Calendar.YEAR);
                    // Calendar months start at 0, hence the +1.
                    int month = calendar.get(Calendar.MONTH) + 1;
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    int hour = calendar.get(Calendar.HOUR_OF_DAY);
                    int minute = calendar.get(Calendar.MINUTE);
                    int second = calendar.get(Calendar.SECOND);
                    // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so week ends up 0 for
                    // Sunday through 6 for Saturday.
                    int week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
                    // Pads each part with zeros to widths 4, 2 and 2; for the timer, hour 8,
                    // minute 5 and second 0 give 08:05:00.
                    String date = String.format("%04d-%02d-%02d", year, month, day);
                    String timer = String.format("%02d:%02d:%02d", hour, minute, second);
                    // Runs one DAO query for each record; when the lookup returns null, the title
                    // set below becomes an empty string instead of null.
                    WashSchemeEntity schemeEntity = washSchemeDao.queryById(brushInfo.SchemeId);
                    WoneRecordEntity recordEntity = new WoneRecordEntity();
                    recordEntity.setDate(date);
                    recordEntity.setTimer(timer);
                    recordEntity.setWeek(week);
                    recordEntity.setTimeZone(timeZone);
                    recordEntity.setTimeZoneIndex(DateUtils.getTimeZoneNumForIndex(timeZone));
                    recordEntity.setWater(brushInfo.WaterMl);
                    recordEntity.setNumber(brushInfo.TimeCount);
                    recordEntity.setIsOnload(1);
                    recordEntity.setChildId(brushInfo.CId);
                    recordEntity.setId(brushInfo.Id);
                    recordEntity.setSchemeId(brushInfo.SchemeId);
                    recordEntity.setSchemeTitle(schemeEntity == null ? "" : schemeEntity.Title);
                    recordEntity.setType(brushInfo.Device);
                    recordEntities.add(recordEntity);
                }
            }
        }
        return recordEntities;
    }
}

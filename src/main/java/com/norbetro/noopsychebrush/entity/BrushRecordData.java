/*
 * Wraps a list of BrushRecordInfo items and turns them into BrushRecordEntity rows for the user
 * database. getBrushInfo walks the list in order and copies each item's fields into a new entity.
 * It stamps every row with the same caller-given id and scheme title, and splits the item's single
 * date string into a date part and a time part.
 */
package com.norbetro.noopsychebrush.entity;

import com.norbetro.noopsychebrush.db.entity.user.BrushRecordEntity;

import java.util.ArrayList;
import java.util.List;

public class BrushRecordData {

    private List<BrushRecordInfo> DateArr;

    public BrushRecordData(List<BrushRecordInfo> dateArr) {
        DateArr = dateArr;
    }

    public BrushRecordData() {
    }

    public List<BrushRecordInfo> getDateArr() {
        return DateArr;
    }

    public void setDateArr(List<BrushRecordInfo> dateArr) {
        DateArr = dateArr;
    }

    public List<BrushRecordEntity> getBrushInfo(String id, String schemeTitle) {
        List<BrushRecordEntity> recordEntities = new ArrayList<>();
        // A null or empty list gives an empty, non-null result list instead of null.
        if (DateArr != null && DateArr.size() > 0) {
            for (BrushRecordInfo dateArr : DateArr) {
                BrushRecordEntity recordEntity = new BrushRecordEntity();
                recordEntity.setId(id);
                recordEntity.setLocalId(dateArr.getAppLocalId());//本地标识
                // The first 10 characters become the date, so a value shaped yyyy-MM-dd HH:mm:ss
                // keeps its yyyy-MM-dd part; a null Date or one shorter than 10 characters throws
                // here.
                recordEntity.setDate(dateArr.getDate().substring(0, 10));
                // The rest of the string, with every space removed, becomes the time, so the
                // HH:mm:ss part is kept without its leading space.
                recordEntity.setTimer(dateArr.getDate().substring(10).replace(" ", ""));
                recordEntity.setSchemeId(dateArr.getSchemeId());
                recordEntity.setSchemeType(dateArr.getSchemeType());
                recordEntity.setSchemeTitle(schemeTitle);
                recordEntity.setAmorpm(dateArr.getAmorpm());
                recordEntity.setScore(dateArr.getScore());
                recordEntity.setPoint(dateArr.getPoint());
                recordEntity.setIsValid(dateArr.getIsValid());
                recordEntity.setPressure(dateArr.getPressure());
                recordEntity.setGesture(dateArr.getGesture());
                recordEntity.setTimeLong(dateArr.getTimeLong());
                recordEntity.setClean(dateArr.getClean());
                recordEntity.setSpeckle(dateArr.getSpeckle());
                recordEntity.setType(dateArr.getTypeName());
                recordEntity.setGestureArray(dateArr.getTime12());
                recordEntity.setPowerArray(dateArr.getPressure12());
                recordEntity.setPressureRatio(dateArr.getPressureRatio());
                recordEntities.add(recordEntity);
            }
        }
        return recordEntities;
    }
}

/*
 * Holds a list of medals and copies them into HasMedalEntity rows that all belong to one child id.
 */
package com.norbetro.noopsychebrush.entity;

import com.norbetro.noopsychebrush.db.entity.user.HasMedalEntity;

import java.util.ArrayList;
import java.util.List;

public class HasMedalInfo {

    public List<HasMedal> MyMedals;

    /**
     * Returns a new list, which is empty when MyMedals is null or empty. Each medal becomes one
     * entity with its fields copied, and cId is stored as ChildId.
     */
    public List<HasMedalEntity> getMyMedalInfo(String cId) {
        List<HasMedalEntity> medalInfos = new ArrayList<>();
        if (MyMedals != null && MyMedals.size() > 0) {
            for (HasMedal myMedal : MyMedals) {
                HasMedalEntity medalEntity = new HasMedalEntity();
                // Appends cId to the medal id by plain string concatenation, so Id 12 with cId 7
                // gives 127; a null cId appends the text null.
                medalEntity.Id = myMedal.Id + cId;
                medalEntity.MedalCategory = myMedal.MedalCategory;
                medalEntity.MedalId = myMedal.MedalId;
                medalEntity.MedalCount = myMedal.MedalCount;
                medalEntity.Points = myMedal.Points;
                medalEntity.IsContinueGet = myMedal.IsContinueGet;
                medalEntity.IsConvert = myMedal.IsConvert;
                medalEntity.ChildId = cId;
                medalEntity.GetTime = myMedal.GetTime;
                medalEntity.ConvertTime = myMedal.ConvertTime;
                medalInfos.add(medalEntity);
            }
        }
        return medalInfos;
    }

    /**
     * Inner, non-static class, so each instance is tied to an enclosing HasMedalInfo.
     */
    public class HasMedal {
        public String Id;
        public String MedalCategory;
        public String MedalId;
        public int MedalCount;
        public int Points;
        public String IsContinueGet;
        public int IsConvert;
        public String GetTime;
        public String ConvertTime;
    }
}

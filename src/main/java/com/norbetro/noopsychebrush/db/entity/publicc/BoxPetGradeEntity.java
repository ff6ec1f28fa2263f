/*
 * Holds one grade level record: a level id, a level number, rule text, a shop activity id, a style
 * number and a grade type, plus a private _Id.
 */
package com.norbetro.noopsychebrush.db.entity.publicc;

public class BoxPetGradeEntity {

    /**
     * The only private field; reach it through get_Id and set_Id. It stays 0 until set. The other
     * six fields are public, so code can bypass their accessors.
     */
    private int _Id;
    public  String LevelId;
    public  int LevelNum;
    public  String RuleDes; //规则说明
    public  String ShopActId;
    public  int    StyleNum;
    public  int    gradeType;

    public int getGradeType() {
        return gradeType;
    }

    public void setGradeType(int gradeType) {
        this.gradeType = gradeType;
    }

    public String getLevelId() {
        return LevelId;
    }

    public void setLevelId(String levelId) {
        LevelId = levelId;
    }

    public int getLevelNum() {
        return LevelNum;
    }

    public void setLevelNum(int levelNum) {
        LevelNum = levelNum;
    }

    public String getRuleDes() {
        return RuleDes;
    }

    public void setRuleDes(String ruleDes) {
        RuleDes = ruleDes;
    }

    public String getShopActId() {
        return ShopActId;
    }

    public void setShopActId(String shopActId) {
        ShopActId = shopActId;
    }

    public int getStyleNum() {
        return StyleNum;
    }

    public void setStyleNum(int styleNum) {
        StyleNum = styleNum;
    }

    public int get_Id() {
        return _Id;
    }

    public void set_Id(int _Id) {
        this._Id = _Id;
    }

}

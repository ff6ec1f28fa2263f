/*
 * Read-only holder of shop action settings: every field is private and has a getter, and there are
 * no setters or constructors, so this class's own methods never assign the values. Flags, version
 * numbers, texts, image and link strings and a ShopGiftInfo list are returned exactly as stored.
 */
package com.norbetro.noopsychebrush.entity.shop;

import java.util.List;

public class ShopActionInfo {

    private boolean ISFHToast;
    private boolean IsToast;
    private boolean ISToastChangeGrade;
    private int Vid;
    private int AppVid;
    /**
     * Returned as a raw String; no date parsing happens here.
     */
    private String NowTime;
    private String AppHomeTopicPath;
    private String HomeTopicPath;
    private String FHBtnclose;
    private String FHTitile;
    private String FhText;
    private String ChangeGradeext;
    private String GradeText;
    private String GradeImage;
    private String GradeUrl;
    private String BackImage;
    private String FHImage;
    private String FHUrl;//返回提示点击转到页面的url
    private List<ShopGiftInfo> PrizeList;

    /**
     * Getter names differ from the field names here: isFHToast reads ISFHToast, and
     * isToastChangeGrade reads ISToastChangeGrade.
     */
    public boolean isFHToast() {
        return ISFHToast;
    }

    public boolean isToast() {
        return IsToast;
    }

    public boolean isToastChangeGrade() {
        return ISToastChangeGrade;
    }

    public int getVid() {
        return Vid;
    }

    public int getAppVid() {
        return AppVid;
    }

    public String getNowTime() {
        return NowTime;
    }

    public String getAppHomeTopicPath() {
        return AppHomeTopicPath;
    }

    public String getHomeTopicPath() {
        return HomeTopicPath;
    }

    public String getFHBtnclose() {
        return FHBtnclose;
    }

    public String getFHTitile() {
        return FHTitile;
    }

    public String getFhText() {
        return FhText;
    }

    public String getChangeGradeext() {
        return ChangeGradeext;
    }

    public String getGradeText() {
        return GradeText;
    }

    public String getGradeImage() {
        return GradeImage;
    }

    /**
     * Named getGradeLink but returns GradeUrl.
     */
    public String getGradeLink() {
        return GradeUrl;
    }

    public String getBackImage() {
        return BackImage;
    }

    public String getFHImage() {
        return FHImage;
    }

    public String getFHUrl() {
        return FHUrl;
    }

    /**
     * Returns the stored list reference, or null if it was not set.
     */
    public List<ShopGiftInfo> getPrizeList() {
        return PrizeList;
    }
}

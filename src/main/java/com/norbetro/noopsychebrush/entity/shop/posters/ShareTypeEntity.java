package com.norbetro.noopsychebrush.entity.shop.posters;

/**
 * Holds one entry of a poster list: category and poster ids, poster name, image and data URLs,
 * creation time, display order, version code and a selected flag. The fields are capitalised, so
 * the accessors map them to standard bean names, with isSelect and setSelect giving IsSelect the
 * boolean property form.
 */
public class ShareTypeEntity {

    private int CategoryId;
    /**
     * Kept as the raw string it is given; no date parsing or format check happens here.
     */
    private String CreateTime;
    private String DataUrl;
    private int DisplaySequence;
    private String ImgUrl;
    /**
     * Starts false, as the int fields start at 0, until a setter is called.
     */
    private boolean IsSelect;
    private int PosterId;
    private String PosterName;
    private int VersionCode;

    public int getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(int CategoryId) {
        this.CategoryId = CategoryId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getDataUrl() {
        return DataUrl;
    }

    public void setDataUrl(String DataUrl) {
        this.DataUrl = DataUrl;
    }

    public int getDisplaySequence() {
        return DisplaySequence;
    }

    public void setDisplaySequence(int DisplaySequence) {
        this.DisplaySequence = DisplaySequence;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String ImgUrl) {
        this.ImgUrl = ImgUrl;
    }

    public boolean isSelect() {
        return IsSelect;
    }

    public void setSelect(boolean Select) {
        IsSelect = Select;
    }

    public int getPosterId() {
        return PosterId;
    }

    public void setPosterId(int PosterId) {
        this.PosterId = PosterId;
    }

    public String getPosterName() {
        return PosterName;
    }

    public void setPosterName(String PosterName) {
        this.PosterName = PosterName;
    }

    public int getVersionCode() {
        return VersionCode;
    }

    public void setVersionCode(int VersionCode) {
        this.VersionCode = VersionCode;
    }
}

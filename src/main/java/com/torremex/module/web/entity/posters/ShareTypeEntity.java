/*
 * Mutable holder for one share poster entry: ids, category, display order, version, image and data
 * URLs, a creation-time string and a selection flag. Each has a plain getter and setter that does
 * no checks.
 */
package com.torremex.module.web.entity.posters;

public class ShareTypeEntity {

    private int CategoryId;
    /**
     * Kept as a raw string; nothing here parses it as a date.
     */
    private String CreateTime;
    private String DataUrl;
    private int DisplaySequence;
    private String ImgUrl;
    private int PosterId;
    private String PosterName;
    private int VersionCode;
    /**
     * Defaults to false, and is exposed through isSelect and setSelect rather than through the
     * field's own name.
     */
    private boolean IsSelect;

    public int getCategoryId() {
        return CategoryId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getDataUrl() {
        return DataUrl;
    }

    /**
     * Only stored here; this class applies no ordering.
     */
    public int getDisplaySequence() {
        return DisplaySequence;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public int getPosterId() {
        return PosterId;
    }

    public String getPosterName() {
        return PosterName;
    }

    public int getVersionCode() {
        return VersionCode;
    }

    public boolean isSelect() {
        return IsSelect;
    }

    public void setCategoryId(int categoryId) {
        CategoryId = categoryId;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setDataUrl(String dataUrl) {
        DataUrl = dataUrl;
    }

    public void setDisplaySequence(int displaySequence) {
        DisplaySequence = displaySequence;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public void setPosterId(int posterId) {
        PosterId = posterId;
    }

    public void setPosterName(String posterName) {
        PosterName = posterName;
    }

    public void setSelect(boolean select) {
        IsSelect = select;
    }

    public void setVersionCode(int versionCode) {
        VersionCode = versionCode;
    }
}

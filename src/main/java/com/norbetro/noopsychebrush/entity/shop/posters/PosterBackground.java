/*
 * Describes the background of a poster: an id, title and description, its width and height, a
 * share image, a background type with a colour and an image URL, and a layout. All ten values are
 * strings with plain getters and setters. No field limits another: setting backgroundtype, for
 * example, does not clear backgroundcolor or imgurl.
 */
package com.norbetro.noopsychebrush.entity.shop.posters;

/**
 * Desc:海报背景
 */

public class PosterBackground {
    private String id;
    private String title;
    private String desc;
    /**
     * Width and height are strings, not numbers, so "750" and "750px" are both kept unchanged and
     * any parsing falls to the caller.
     */
    private String width;
    private String height;
    private String shareimage;
    private String backgroundtype;
    private String backgroundcolor;
    private String imgurl;
    private String layout;

    /**
     * Prints all ten fields in declaration order as name='value' pairs; a null field shows as
     * 'null'.
     */
    @Override
    public String toString() {
        return "PosterBackground{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                ", width='" + width + '\'' +
                ", height='" + height + '\'' +
                ", shareimage='" + shareimage + '\'' +
                ", backgroundtype='" + backgroundtype + '\'' +
                ", backgroundcolor='" + backgroundcolor + '\'' +
                ", imgurl='" + imgurl + '\'' +
                ", layout='" + layout + '\'' +
                '}';
    }

    public String getBackgroundColor() {
        return backgroundcolor;
    }

    public void setBackgroundColor(String color) {
        this.backgroundcolor = color;
    }

    public String getImgUrl() {
        return imgurl;
    }

    public void setImgUrl(String url) {
        this.imgurl = url;
    }

    public String getBackgroundType() {
        return backgroundtype;
    }

    public void setBackgroundType(String type) {
        this.backgroundtype = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public String getShareImage() {
        return shareimage;
    }

    public void setShareImage(String image) {
        this.shareimage = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

}

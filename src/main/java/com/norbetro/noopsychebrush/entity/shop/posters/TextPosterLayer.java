/*
 * Holds one text layer of a poster: font size, colour, font family, text decoration and line
 * height as strings, on top of the fields inherited from PosterLayer. It overrides getContent and
 * setContent, and both read and write the inherited content field directly. Its toString prints
 * content first, then its own and the inherited fields as name='value' pairs.
 */
package com.norbetro.noopsychebrush.entity.shop.posters;

/**
 * Desc:文字海报图层
 */

public class TextPosterLayer extends PosterLayer {

    /**
     * These style values are strings, and no unit or range is checked, so each is stored exactly
     * as set.
     */
    private String fontsize; //字体大小
    private String color; //颜色
    private String fontfamily;
    private String textdecoration; //文字修饰
    private String lineheight; //行高

    @Override
    public String toString() {
        return "TextPosterLayer{" +
                "content='" + content + '\'' +
                ", fontsize='" + fontsize + '\'' +
                ", color='" + color + '\'' +
                ", fontfamily='" + fontfamily + '\'' +
                ", textdecoration='" + textdecoration + '\'' +
                ", change='" + change + '\'' +
                ", keyword='" + keyword + '\'' +
                ", changevalue='" + changevalue + '\'' +
                ", lineheight='" + lineheight + '\'' +
                ", layouttxt='" + layouttxt + '\'' +
                ", id='" + id + '\'' +
                ", type='" + type + '\'' +
                ", zindex='" + zindex + '\'' +
                ", layout='" + layout + '\'' +
                ", left='" + left + '\'' +
                ", top='" + top + '\'' +
                ", right='" + right + '\'' +
                ", bottom='" + bottom + '\'' +
                ", width='" + width + '\'' +
                ", height='" + height + '\'' +
                '}';
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    /**
     * Goes straight to the inherited content field, and a caller holding only a PosterLayer
     * reference reaches this version.
     */
    @Override
    public String getContent() {
        return content;
    }

    /**
     * Assigns without any check, so null or an empty string is stored as given.
     */
    @Override
    public void setContent(String content) {
        this.content = content;
    }

    public String getFontFamily() {
        return fontfamily;
    }

    public void setFontFamily(String fontfamily) {
        this.fontfamily = fontfamily;
    }

    public String getFontSize() {
        return fontsize;
    }

    public String getLineHeight() {
        return lineheight;
    }

    public void setLineHeight(String lineheight) {
        this.lineheight = lineheight;
    }

    public void setFontSize(String fontsize) {
        this.fontsize = fontsize;
    }

    public String getTextDecoration() {
        return textdecoration;
    }

    public void setTextDecoration(String textdecoration) {
        this.textdecoration = textdecoration;
    }
}

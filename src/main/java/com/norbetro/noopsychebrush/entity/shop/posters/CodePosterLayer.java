/*
 * Holds the settings of one poster layer that carries a code, adding three string fields of its
 * own to the position, size and content fields it inherits from PosterLayer. Its toString prints
 * its own and the inherited fields as name='value' pairs, so a null field shows as 'null'.
 */
package com.norbetro.noopsychebrush.entity.shop.posters;

/**
 * Desc:二维码图层
 */

public class CodePosterLayer extends PosterLayer {
    /**
     * The getter and setter use camel-case names while the field is all lower case; nothing else
     * in this class reads it except toString.
     */
    private String oldcontent;
    private String style;
    private String styletxt;

    @Override
    public String toString() {
        return "CodePosterLayer{" +
                "oldcontent='" + oldcontent + '\'' +
                ", change='" + change + '\'' +
                ", keyword='" + keyword + '\'' +
                ", content='" + content + '\'' +
                ", changevalue='" + changevalue + '\'' +
                ", style='" + style + '\'' +
                ", styletxt='" + styletxt + '\'' +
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

    public String getOldContent() {
        return oldcontent;
    }

    public void setOldContent(String oldcontent) {
        this.oldcontent = oldcontent;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getStyleTxt() {
        return styletxt;
    }

    public void setStyleTxt(String styletxt) {
        this.styletxt = styletxt;
    }
}

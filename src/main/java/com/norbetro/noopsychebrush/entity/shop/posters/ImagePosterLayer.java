/*
 * Holds one image layer of a poster: a corner-radius string and an oldcontent string on top of the
 * fields inherited from PosterLayer.
 */
package com.norbetro.noopsychebrush.entity.shop.posters;

/**
 * Desc:图片图层
 */

public class ImagePosterLayer extends PosterLayer {
    /**
     * Kept as a string, so any unit or number format is stored exactly as given; nothing here
     * parses it.
     */
    private String borderradius; //圆角
    private String oldcontent;

    /**
     * Builds a name='value' string from its own and inherited fields; unlike the code and text
     * layers, it leaves out keyword.
     */
    @Override
    public String toString() {
        return "ImagePosterLayer{" +
                "borderradius='" + borderradius + '\'' +
                ", oldcontent='" + oldcontent + '\'' +
                ", change='" + change + '\'' +
                ", content='" + content + '\'' +
                ", changevalue='" + changevalue + '\'' +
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

    public String getBorderRadius() {
        return borderradius;
    }

    public void setBorderRadius(String borderradius) {
        this.borderradius = borderradius;
    }

    public String getOldContent() {
        return oldcontent;
    }

    public void setOldContent(String oldcontent) {
        this.oldcontent = oldcontent;
    }
}

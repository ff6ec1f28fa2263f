/*
 * Pairs an original image path with its thumbnail path, both plain strings, so lists of them can
 * travel inside other serializable records.
 */
package com.norbetro.noopsychebrush.entity.aftersale;

import java.io.Serializable;

public class ImgThumbOriginal implements Serializable {
    //    原图路径
    private String OriginalPath;

    //    缩略图路径
    private String ThumbPath;


    public String getOriginalPath() {return OriginalPath;}

    public String getThumbPath() {return ThumbPath;}

    public void setOriginalPath(String originalPath) {OriginalPath = originalPath;}

    public void setThumbPath(String thumbPath) {ThumbPath = thumbPath;}

}

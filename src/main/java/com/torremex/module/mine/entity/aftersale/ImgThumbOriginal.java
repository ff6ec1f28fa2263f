/*
 * Serializable pair of image paths, a thumbnail path and an original path, each read and written
 * through a plain getter and setter.
 */
package com.torremex.module.mine.entity.aftersale;

import java.io.Serializable;

public class ImgThumbOriginal implements Serializable {
    /**
     * Both paths stay null until their setters are called.
     */
    private String thumbPath;
    private String originalPath;

    public String getOriginalPath() {
        return originalPath;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }
}

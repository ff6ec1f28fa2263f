/*
 * Holds one selectable option: a display text, an id, its position, a checked flag and two image
 * strings.
 */
package com.torremex.module.device.entry;

/**
 * 选择通用
 */

public class CheckBoxBean {

    public int valueId;
    public int position;
    public boolean isChecked;
    public String content;
    public String ImgUrl;
    public String SelectImg;

    /**
     * The argument order differs from the field order: content comes first, and realPath is stored
     * into ImgUrl.
     */
    public CheckBoxBean(String content, int valueId, int position, boolean isChecked, String realPath ,String selectImg) {

        this.valueId = valueId;
        this.position = position;
        this.isChecked = isChecked;
        this.content = content;
        this.ImgUrl = realPath;
        this.SelectImg = selectImg;
    }
}

/*
 * Bean for one selectable option: its text, value id, position, checked state and two image
 * strings.
 */
package com.norbetro.noopsychebrush.entity;

public class CheckBoxBean {
    //标志位
    public boolean isChecked = false;
    //存储的内容
    public String content;
    //记录编号
    public int valueId; //1 "有点效果" 2 "效果良好"   3 "效果超乎想象" 4 "钙质沉积"  5 "没有效果" 6 "过敏"  7 "口腔溃疡，躁舌"
    public int position;
    public String ImgUrl;
    public String SelectImg;

    /**
     * Sets every field from the arguments, so the isChecked passed here replaces the false
     * default.
     */
    public CheckBoxBean(String content, int valueId, int position, boolean isChecked, String ImgUrl,String SelectImg) {
        this.valueId = valueId;
        this.position = position;
        this.isChecked = isChecked;
        this.content = content;
        this.ImgUrl = ImgUrl;
        this.SelectImg = SelectImg;
    }
}

/*
 * Holds one music track entry: its title, an age value, the size, address and extension of its
 * file, a number, a sort position and an _id. Each field has a plain getter and setter.
 */
package com.norbetro.noopsychebrush.db.entity.publicc;

public class MusicEntity {
    /**
     * Age and FileSize are strings, so age matching or size arithmetic needs parsing. Num and Sort
     * are ints and start at 0.
     */
    public String Age;
    public String FileExt;
    public String FileSize;
    public String FileUrl;
    public int  Num;
    public int Sort;
    public String Title;
    public int _id;

    public String getAge() {
        return Age;
    }

    public String getFileExt() {
        return FileExt;
    }

    public String getFileSize() {
        return FileSize;
    }

    public String getFileUrl() {
        return FileUrl;
    }

    public int getNum() {
        return Num;
    }

    public int getSort() {
        return Sort;
    }

    public String getTitle() {
        return Title;
    }

    public int get_id() {
        return _id;
    }

    public void setAge(String age) {
        Age = age;
    }

    public void setFileExt(String fileExt) {
        FileExt = fileExt;
    }

    public void setFileSize(String fileSize) {
        FileSize = fileSize;
    }

    public void setFileUrl(String fileUrl) {
        FileUrl = fileUrl;
    }

    public void setNum(int num) {
        Num = num;
    }

    public void setSort(int sort) {
        Sort = sort;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void set_id(int _id) {
        this._id = _id;
    }
}

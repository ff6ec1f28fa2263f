/*
 * Describes one app release: id, title, update text, icon, file path, numeric and display
 * versions, and two int flags. The fields are public and also have getters and setters. The class
 * is Serializable with no serialVersionUID declared, so Java serialization uses a computed one.
 */
package com.norbetro.noopsychebrush.entity.version;

import java.io.Serializable;

public class AppVersion implements Serializable {

    public int Id;
    public String Title;
    public String UpInfo;
    public String Icon;
    public String FilePath;
    /**
     * CodeVer is an int and ShowVer a string, so only CodeVer can be compared numerically between
     * releases.
     */
    public int CodeVer;
    public String ShowVer;
    /**
     * These flags are ints, not booleans, so any value is accepted, not only 0 or 1.
     */
    public int IsCompelUp;
    public int IsTipNewVer;
    /**
     * Unlike the other fields, it has no getter or setter and is reached only as a public field.
     */
    public int _id;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getUpInfo() {
        return UpInfo;
    }

    public void setUpInfo(String upInfo) {
        UpInfo = upInfo;
    }

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public int getCodeVer() {
        return CodeVer;
    }

    public void setCodeVer(int codeVer) {
        CodeVer = codeVer;
    }

    public String getShowVer() {
        return ShowVer;
    }

    public void setShowVer(String showVer) {
        ShowVer = showVer;
    }

    public int getIsCompelUp() {
        return IsCompelUp;
    }

    public void setIsCompelUp(int isCompelUp) {
        IsCompelUp = isCompelUp;
    }

    public int getIsTipNewVer() {
        return IsTipNewVer;
    }

    public void setIsTipNewVer(int isTipNewVer) {
        IsTipNewVer = isTipNewVer;
    }
}

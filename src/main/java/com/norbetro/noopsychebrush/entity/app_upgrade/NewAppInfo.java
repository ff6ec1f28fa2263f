/*
 * Describes the newest app version: id, icon, title, shown name, version code, tip flag, update
 * text and the list of stores. Flags and codes are kept as strings.
 */
package com.norbetro.noopsychebrush.entity.app_upgrade;

import java.io.Serializable;
import java.util.List;

public class NewAppInfo implements Serializable {
    // 最新版本id
    public String Id;
    // 最新版本logo
    public String Icon;
    //  最新版本标题
    public String Title;

    // 最新版本名称
    public String ShowVer;

    // 最新软件的版本号
    public String CodeVer;

    //是否提示新版本
    public String IsTipNewVer;

    //更新信息
    public String UpInfo;

    //应用商店
    public List<String> ThirdOnLine;
}

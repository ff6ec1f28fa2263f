/*
 * Holds the upgrade check reply: whether to upgrade, as a string, plus the new version details.
 */
package com.norbetro.noopsychebrush.entity.app_upgrade;

import java.io.Serializable;

public class AppUploadEntity implements Serializable {

    //是否需要升级
    public String IsUpgrade;

    // 新版本信息
    public NewAppInfo NewAppInfo;
}

/*
 * Lists the app stores an upgrade can point to, each pairing a short title with an Android package
 * name.
 */
package com.norbetro.noopsychebrush.entity.app_upgrade;

public enum AppStores {
    //小米、魅族、VIVO、OPPO、华为、360、应用宝
    xiaomi("xiaomi", "com.xiaomi.market"),
    meizu("meizu", "com.meizu.mstore"),
    vivo("vivo", "com.bbk.appstore"),
    oppo("oppo", "com.oppo.market"),
    oppo2("oppo2", "com.heytap.market"),
    huawei("huawei", "com.huawei.appmarket"),
    qihoo("qihoo", "com.qihoo.appstore"),
    tencent("tencent", "com.tencent.android.qqdownloader");

    private String title;
    private String pageName;

    AppStores(String title, String pageName) {
        this.title = title;
        this.pageName = pageName;
    }

    public String getPageName() { return pageName; }

    public String getTitle() { return title; }

    /**
     * Each enum constant exists once per process, so these setters change the value seen by every
     * user of that constant.
     */
    public void setPageName(String pageName) { this.pageName = pageName; }

    public void setTitle(String title) { this.title = title; }
}

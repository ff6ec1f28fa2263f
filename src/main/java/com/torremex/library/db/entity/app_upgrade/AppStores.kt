/*
 * Lists app stores, each pairing a title with an Android package name.
 */
package com.torremex.library.db.entity.app_upgrade

/**
 * Both are vars; assigning one alters the shared constant everywhere.
 */
enum class AppStores(var title: String, var pageName: String) {
    xiaomi("xiaomi", "com.xiaomi.market"),
    meizu("meizu", "com.meizu.mstore"),
    vivo("vivo", "com.bbk.appstore"),
    oppo("oppo", "com.oppo.market"),
    oppo2("oppo2", "com.heytap.market"),
    huawei("huawei", "com.huawei.appmarket"),
    qihoo("qihoo", "com.qihoo.appstore"),
    tencent("tencent", "com.tencent.android.qqdownloader")
}

/*
 * Holds static int resource ids for five mipmap icons, and its private constructor blocks
 * instantiation.
 */
package com.torremex.library.umeng;

public final class R$mipmap {
    public static int icon_download = 2131624199;
    public static int icon_more = 2131624211;
    public static int icon_wb = 2131624236;
    public static int icon_wx_friend = 2131624239;
    public static int icon_wx_share = 2131624240;

    private R$mipmap() {
    }
}

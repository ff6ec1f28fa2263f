/*
 * Holds the int ids of the share module's four dialog layouts.
 */
package com.torremex.module.share;

public final class R$layout {
    public static int share_classify_dialog = 2131493441;
    public static int share_dialog_home = 2131493442;
    public static int share_dialog_report = 2131493443;
    public static int share_dialog_shop_poster = 2131493444;

    private R$layout() {
    }
}

/*
 * Holds the share module's mipmap ids as non-final static ints, among them the launcher icons,
 * share_avatar and the background images.
 */
package com.torremex.module.share;

public final class R$mipmap {
    public static int ic_defule_head_portrait = 2131624144;
    public static int ic_launcher = 2131624159;
    public static int ic_launcher_round = 2131624160;
    public static int icon_download = 2131624199;
    public static int img_share_top_bg = 2131624248;
    public static int share_avatar = 2131624515;
    public static int share_report_dialog_bg = 2131624516;

    private R$mipmap() {
    }
}

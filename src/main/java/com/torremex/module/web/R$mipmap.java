package com.torremex.module.web;

/**
 * These ids are not final, so callers read them at run time and cannot use them as switch case
 * labels.
 */
public final class R$mipmap {
    public static int chat_robot_ai = 2131623988;
    public static int icon_save_image = 2131624218;
    public static int icon_shop_dialog_close = 2131624220;
    public static int icon_web_error = 2131624237;
    public static int star_back_icon_boy = 2131624523;
    public static int star_back_icon_gril = 2131624524;
    public static int star_boy_bg = 2131624528;
    public static int star_girl_bg = 2131624544;
    public static int web_share_icon = 2131624581;

    private R$mipmap() {
    }
}

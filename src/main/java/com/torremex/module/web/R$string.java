package com.torremex.module.web;

/**
 * These ids are not final, so callers read them at run time instead of inlining them, and they
 * cannot be switch case labels.
 */
public final class R$string {
    public static int web_app_name = 2131887596;
    public static int web_button_reload = 2131887597;
    public static int web_loading_error = 2131887598;
    public static int web_loading_text = 2131887599;
    public static int web_next_btn_share = 2131887600;
    public static int web_not_install_wx = 2131887601;
    public static int web_share_image_save_error = 2131887602;
    public static int web_share_shop_images_save_error = 2131887603;
    public static int web_share_shop_images_save_success = 2131887604;
    public static int web_share_shop_poster_save_error = 2131887605;
    public static int web_share_shop_poster_save_success = 2131887606;
    public static int web_share_toast_save = 2131887607;
    public static int web_string_title = 2131887608;

    private R$string() {
    }
}

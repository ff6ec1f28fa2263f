package com.torremex.module.web;

/**
 * web_dialog_shop_images and web_layout_web have no entry in DataBinderMapperImpl, so that mapper
 * binds neither.
 */
public final class R$layout {
    public static int web_ac_no_title_web = 2131493506;
    public static int web_ac_web = 2131493507;
    public static int web_dialog_shop_images = 2131493508;
    public static int web_float_robot_ai = 2131493509;
    public static int web_layout_loading = 2131493510;
    public static int web_layout_web = 2131493511;
    public static int web_layout_web_error = 2131493512;

    private R$layout() {
    }
}

package com.torremex.module.mall;

/**
 * R文件映射目录
 *
 */
public final class R$layout {

    /**
     * Holds only static ids; the private constructor prevents instances.
     */
    private R$layout() {
    }

    /**
     * These values are the keys of DataBinderMapperImpl.layoutCodes and sKeys, and both must stay
     * equal to the packaged resource ids. item_shop_bottom, item_shop_banner and
     * item_shop_down_timer have no entry there, so getDataBinder returns null for them.
     */
    public static int fragment_mall = 2131493122;
    public static int fragment_point_task = 2131493125;
    public static int fragment_point_history = 2131493124;
    public static int item_shop_five = 2131493153;
    public static int item_shop_bottom = 2131493151;
    public static int item_shop_task = 2131493155;
    public static int item_shop_banner = 2131493150;
    public static int item_slide_mode = 2131493158;
    public static int item_point_task = 2131493147;
    public static int item_point_sign_in = 2131493146;
    public static int item_shop_down_timer = 2131493152;
    public static int point_content_fra = 2131493410;
    public static int item_shop_window_1 = 2131493156;
    public static int item_shop_window_2 = 2131493157;
    public static int item_shop_goods = 2131493154;
    public static int mall_point_day_history_item = 2131493187;
    public static int mall_point_expiration_item = 2131493188;
    public static int mall_point_history_item = 2131493189;
    public static int mall_point_activity = 2131493186;
}

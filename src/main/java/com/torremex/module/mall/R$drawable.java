package com.torremex.module.mall;

/**
 * R文件映射目录
 *
 */
public final class R$drawable {
    /**
     * Holds only static ids; the private constructor prevents instances.
     */
    private R$drawable() {
    }

    /**
     * Each value must match the packaged resources. Because the fields are non-final, they are not
     * compile-time constants and cannot be used as switch case labels.
     */
    public static int bg_home_task_button = 2131230877;
    public static int border_sign_in_unchecked = 2131230882;
    public static int mall_task_not_finish = 2131231108;
    public static int mall_red_border_sign_in_bg = 2131231100;
    public static int mall_sign_checked_bg = 2131231105;
    public static int mall_shape_half_radius_50 = 2131231103;
    public static int mall_shape_half_radius_16 = 2131231101;
    public static int mall_shape_half_radius_50_black = 2131231104;
    public static int mall_shape_half_radius_16_black = 2131231102;
    public static int mall_tanhao_icon = 2131231106;
    public static int mall_tanhao_icon_black = 2131231107;
}

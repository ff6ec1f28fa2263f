package com.torremex.module.web;

/**
 * These ids are not final, so callers read them at run time instead of inlining them.
 */
public final class R$drawable {
    public static int chat_shape_border_robot_ai_bg_boy = 2131230920;
    public static int chat_shape_border_robot_ai_bg_def = 2131230921;
    public static int chat_shape_border_robot_ai_bg_girl = 2131230922;
    public static int web_ic_share = 2131231595;

    private R$drawable() {
    }
}

package com.torremex.library.resource;

/**
 * Ids of drawable resources, all under the 0x7f08 prefix. The fields are non-final, so the value
 * seen at run time is the one held here, not a copy folded in at compile time.
 */
public final class R$drawable {
    public static int base_box_unselected = 0x7f080090;
    public static int border_date_pick = 0x7f08009e;
    public static int border_date_pick_black = 0x7f08009f;
    public static int common_dialog_background = 0x7f0800d8;
    public static int common_dialog_background_black = 0x7f0800d9;
    public static int common_et_cursor = 0x7f0800da;
    public static int data_ic_arrow_gray_down = 0x7f0800e5;
    public static int data_ic_share = 0x7f0800ee;
    public static int device_close_x = 0x7f080101;
    public static int device_down_arrow = 0x7f080104;
    public static int device_eyes_close = 0x7f080105;
    public static int device_eyes_open = 0x7f080106;
    public static int device_ic_pause = 0x7f080107;
    public static int device_music_k3_animation = 0x7f08010b;
    public static int device_music_loading = 0x7f08010c;
    public static int device_pwd_selected = 0x7f080112;
    public static int device_result_blue_ok = 0x7f080113;
    public static int device_result_red_fail = 0x7f080114;
    public static int device_tanhao_icon = 0x7f080116;
    public static int drawable_button_check = 0x7f08011f;
    public static int drawable_button_check_black = 0x7f080120;
    public static int drawable_button_red_d2d2d2 = 0x7f080121;
    public static int drawable_button_red_d2d2d2_black = 0x7f080122;
    public static int drawable_button_red_white = 0x7f080123;
    public static int drawable_button_red_white_black = 0x7f080124;
    public static int drawable_button_scene = 0x7f080125;
    public static int drawable_button_scene_black = 0x7f080126;
    public static int drawable_more_plan_button = 0x7f080127;
    public static int drawable_more_plan_button_black = 0x7f080128;
    public static int drawable_tooth_clear = 0x7f08012a;
    public static int feedback_type_text_bg = 0x7f080131;
    public static int feedback_type_text_bg_black = 0x7f080132;
    public static int frame_open_ai_line = 0x7f080133;
    public static int frame_open_ai_line_black = 0x7f080134;
    public static int ic_connect_loading = 0x7f080145;
    /**
     * The ids for ic_d0 through ic_d3 happen to be consecutive, 0x7f080146 to 0x7f080149. Since
     * the ids are not final constants, do not reach one from another by arithmetic.
     */
    public static int ic_d0 = 0x7f080146;
    public static int ic_d1 = 0x7f080147;
    public static int ic_d2 = 0x7f080148;
    public static int ic_d3 = 0x7f080149;
    public static int ic_t0s0 = 0x7f08015d;
    public static int ic_t1s1 = 0x7f08015e;
    public static int ic_t1s2 = 0x7f08015f;
    public static int ic_t1s3 = 0x7f080160;
    public static int ic_t2s1 = 0x7f080161;
    public static int ic_t2s2 = 0x7f080162;
    public static int ic_t2s3 = 0x7f080163;
    public static int shape_hollow_circle_blue_bg = 0x7f0802ee;

    /**
     * Private so the class is never instantiated.
     */
    private R$drawable() {
    }
}

/*
 * Maps each view name used in this module's layouts to the int identifier that views are found by
 * at run time.
 */
package com.torremex.module.custom;

/**
 * The fields aren't final, so referencing code reads each value when it runs instead of having it
 * copied in at compile time; the private constructor blocks instances.
 */
public final class R$id {
    public static int am_time_long = 2131296364;
    public static int btn_add_step = 2131296444;
    public static int btn_delete_plan = 2131296465;
    public static int btn_dialog_ok = 2131296471;
    public static int btn_sure = 2131296498;
    public static int btn_sync = 2131296499;
    /**
     * cb_mode1, cb_mode1_wash, cb_mode2 and cb_mode3 become the cbMode1, cbMode1Wash, cbMode2 and
     * cbMode3 fields that the mode listeners clear. View binding derives those field names from
     * these ids, so renaming an id renames the field and breaks those listeners.
     */
    public static int cb_mode1 = 2131296526;
    public static int cb_mode1_wash = 2131296527;
    public static int cb_mode2 = 2131296528;
    public static int cb_mode3 = 2131296529;
    public static int et_plan_name = 2131296726;
    /**
     * The iv_am_, iv_pm_, ll_am_, ll_pm_, tv_am_ and tv_pm_ ids come in matching am and pm sets
     * numbered 1 to 3.
     */
    public static int iv_am_step1_icon = 2131296892;
    public static int iv_am_step2_icon = 2131296893;
    public static int iv_am_step3_icon = 2131296894;
    public static int iv_back = 2131296896;
    public static int iv_edit = 2131296923;
    public static int iv_last = 2131296935;
    public static int iv_mode = 2131296964;
    public static int iv_next = 2131296966;
    public static int iv_pm_step1_icon = 2131296976;
    public static int iv_pm_step2_icon = 2131296977;
    public static int iv_pm_step3_icon = 2131296978;
    public static int iv_private_icon = 2131296981;
    public static int iv_right = 2131296987;
    public static int iv_step1_icon = 2131297010;
    public static int iv_step2_clean_icon = 2131297011;
    public static int iv_step2_clean_mode = 2131297012;
    public static int iv_step2_ic = 2131297013;
    public static int iv_step2_level_icon = 2131297014;
    public static int iv_step2_time_long_icon = 2131297015;
    public static int iv_step3_icon = 2131297016;
    public static int layout_shop_action = 2131297160;
    public static int line1 = 2131297198;
    public static int line2 = 2131297199;
    public static int line3 = 2131297200;
    public static int list_level = 2131297217;
    public static int list_mode = 2131297225;
    public static int list_time = 2131297239;
    public static int ll2_time_long = 2131297244;
    public static int ll3_time_long = 2131297245;
    public static int ll_add_plan = 2131297252;
    public static int ll_am_step1 = 2131297253;
    public static int ll_am_step2 = 2131297254;
    public static int ll_am_step3 = 2131297255;
    public static int ll_pm_step1 = 2131297294;
    public static int ll_pm_step2 = 2131297295;
    public static int ll_pm_step3 = 2131297296;
    /**
     * The step2_clean ids form a separate group from the plain step2 ids, each with its own mode,
     * level and time-length views.
     */
    public static int ll_step2_clean_time_level = 2131297314;
    public static int ll_time_level = 2131297316;
    public static int pb_point = 2131297509;
    public static int pm_time_long = 2131297521;
    public static int rl_add_step = 2131297640;
    public static int rl_add_step2 = 2131297641;
    public static int rl_add_step3 = 2131297642;
    public static int rl_ai_chat = 2131297643;
    public static int rl_am = 2131297644;
    public static int rl_coated_tongue_clean = 2131297650;
    public static int rl_dental_floss_clean = 2131297652;
    public static int rl_mode_brushing = 2131297668;
    public static int rl_mode_clean = 2131297669;
    public static int rl_mouth_wash = 2131297670;
    public static int rl_pm = 2131297672;
    public static int rl_root = 2131297677;
    public static int rl_step2_add = 2131297679;
    public static int rl_step2_clean_mode = 2131297680;
    public static int rl_step3_add = 2131297681;
    public static int rl_step_add = 2131297682;
    public static int toolbar = 2131297899;
    public static int tv_am_plan_title = 2131297958;
    public static int tv_am_step1_title = 2131297959;
    public static int tv_am_step2_title = 2131297960;
    public static int tv_am_step3_title = 2131297961;
    public static int tv_am_time_long = 2131297962;
    public static int tv_duration = 2131298048;
    public static int tv_get_point = 2131298064;
    public static int tv_mode_name = 2131298122;
    public static int tv_next = 2131298135;
    public static int tv_percent = 2131298151;
    public static int tv_plan_desc = 2131298158;
    public static int tv_plan_title = 2131298159;
    public static int tv_pm_plan_title = 2131298161;
    public static int tv_pm_step1_title = 2131298162;
    public static int tv_pm_step2_title = 2131298163;
    public static int tv_pm_step3_title = 2131298164;
    public static int tv_pm_time_long = 2131298165;
    public static int tv_point = 2131298166;
    public static int tv_step1_level = 2131298217;
    public static int tv_step1_mode_name = 2131298218;
    public static int tv_step1_time_long = 2131298219;
    public static int tv_step2_clean_level = 2131298220;
    public static int tv_step2_clean_mode_name = 2131298221;
    public static int tv_step2_clean_time_long = 2131298222;
    public static int tv_step2_level = 2131298223;
    public static int tv_step2_time_long = 2131298224;
    public static int tv_step2_title = 2131298225;
    public static int tv_step3_time_long = 2131298226;
    public static int tv_step3_title = 2131298227;
    public static int tv_time_long = 2131298248;
    public static int vp_plans = 2131298476;

    private R$id() {}
}

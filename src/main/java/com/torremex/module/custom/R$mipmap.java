/*
 * Maps this module's mipmap image resources to int identifiers, covering the launcher icons and
 * the custom-plan and private-plan icons.
 */
package com.torremex.module.custom;

/**
 * The fields aren't final, so each use reads the value at run time, and the private constructor
 * means the class can't be instantiated.
 */
public final class R$mipmap {
    public static int custom_add_plan = 2131624006;
    public static int custom_brushing_mode_ic = 2131624007;
    public static int custom_clean_mode = 2131624009;
    public static int custom_coated_tongue = 2131624010;
    public static int custom_left = 2131624012;
    public static int custom_level = 2131624013;
    public static int custom_mouth_clean = 2131624014;
    public static int custom_mouthwash = 2131624016;
    public static int custom_right = 2131624022;
    public static int custom_timelong = 2131624023;
    public static int ic_launcher = 2131624159;
    public static int ic_launcher_round = 2131624160;
    public static int private_plan_delete = 2131624506;
    public static int private_plan_edit = 2131624507;
    public static int private_plan_point_icon = 2131624508;

    private R$mipmap() {}
}

/*
 * Maps each drawable resource name in this module to an int identifier, one public static field
 * per name.
 */
package com.torremex.module.custom;

/**
 * The fields are static but not final, so they aren't compile-time constants and each use reads
 * the value at run time; the private constructor blocks instances.
 */
public final class R$drawable {
    public static int common_et_cursor_c9c9c9 = 2131230939;
    public static int custom_am_pm_selector = 2131230940;
    public static int custom_plan_bg_checked = 2131230941;
    public static int custom_plan_bg_selector = 2131230942;
    public static int custom_plan_bg_unchecked = 2131230943;
    public static int custom_step_mode_selector = 2131230944;
    public static int ic_launcher_background = 2131231056;
    public static int ic_launcher_foreground = 2131231057;
    public static int private_point_progress_bar = 2131231393;

    private R$drawable() {}
}

package com.torremex.library.base;

/**
 * Animation resource ids. The fields are static but not final, so they are not compile-time
 * constants and are read when used.
 */
public final class R$anim {
    public static int base_dialog_enter_anim = 2130771985;
    public static int base_dialog_exit_anim = 2130771986;
    public static int base_loading = 2130771987;
    public static int base_slide_in_left = 2130771988;
    public static int base_slide_in_right = 2130771989;
    public static int base_slide_out_left = 2130771990;
    public static int base_slide_out_right = 2130771991;
    public static int pop_enter_anim = 2130772024;
    public static int pop_exit_anim = 2130772025;

    /**
     * Private so this holder of ids is never instantiated.
     */
    private R$anim() {
    }
}

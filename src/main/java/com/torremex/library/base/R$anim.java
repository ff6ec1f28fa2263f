/*
 * Holds the integer IDs of this library's animation resources, for Android calls that load a
 * resource by ID.
 */
package com.torremex.library.base;

public final class R$anim {
    public static int base_dialog_enter_anim = 2132148241;
    public static int base_dialog_exit_anim = 2132148242;
    public static int base_loading = 2132148243;
    public static int base_slide_in_left = 2132148244;
    public static int base_slide_in_right = 2132148245;
    public static int base_slide_out_left = 2132148246;
    public static int base_slide_out_right = 2132148247;
    public static int pop_enter_anim = 2132148280;
    public static int pop_exit_anim = 2132148281;

    /**
     * Private, so the class serves only as a holder of static IDs.
     */
    private R$anim() {
    }
}

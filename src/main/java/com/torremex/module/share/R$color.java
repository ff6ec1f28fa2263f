/*
 * Holds the share module's color ids as static ints, one field per color name; the private
 * constructor stops instances from being made.
 */
package com.torremex.module.share;

public final class R$color {
    public static int black = 2131099731;
    public static int color_ffe9e9f9_ff12171e = 2131099787;
    public static int purple_200 = 2131100543;
    public static int purple_500 = 2131100544;
    public static int purple_700 = 2131100545;
    public static int teal_200 = 2131100577;
    public static int teal_700 = 2131100578;
    public static int white = 2131100664;

    private R$color() {
    }
}

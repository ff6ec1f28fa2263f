/*
 * Integer resource ids for the scan screen's bar colors and viewfinder colors, looked up by field
 * name.
 */
package com.torremex.library.zxing;

public final class R$color {
    public static int camera_scan_navigation_bar_color = 2131099744;
    public static int camera_scan_status_bar_color = 2131099745;
    public static int viewfinder_corner = 2131100647;
    public static int viewfinder_frame = 2131100648;
    public static int viewfinder_label_text = 2131100649;
    public static int viewfinder_laser = 2131100650;
    public static int viewfinder_mask = 2131100651;
    public static int viewfinder_point = 2131100652;
    public static int viewfinder_point_stroke = 2131100653;

    private R$color() {
    }
}

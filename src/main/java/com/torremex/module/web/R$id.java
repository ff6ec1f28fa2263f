package com.torremex.module.web;

/**
 * These ids are not final, so they are read at run time. iv_background, layout_bottom, layout_root
 * and layout_save have the same values as in com.torremex.module.share.R$id.
 */
public final class R$id {
    public static int btn_reload = 2131296491;
    public static int flRobot = 2131296756;
    public static int float_ai = 2131296765;
    public static int iv_back = 2131296896;
    public static int iv_background = 2131296897;
    public static int iv_next = 2131296966;
    public static int layout_bottom = 2131297063;
    public static int layout_content = 2131297076;
    public static int layout_loading = 2131297106;
    public static int layout_loading_error = 2131297107;
    public static int layout_root = 2131297149;
    public static int layout_save = 2131297151;
    public static int layout_share_title = 2131297159;
    public static int layout_top = 2131297174;
    public static int llRoot = 2131297250;
    public static int lottieAnimView = 2131297339;
    public static int parent = 2131297501;
    public static int toolbar = 2131297899;
    public static int tv = 2131297914;
    public static int tv_title = 2131298255;
    public static int webView = 2131298480;

    private R$id() {
    }
}

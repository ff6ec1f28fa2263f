/*
 * Integer ids of views and attribute values. QRCodeScanActivity hands previewView, viewfinderView,
 * ivFlashlight and btn_back to its base class.
 */
package com.torremex.library.zxing;

public final class R$id {
    public static int bottom = 2131296418;
    public static int btn_back = 2131296451;
    public static int center = 2131296545;
    public static int classic = 2131296573;
    public static int grid = 2131296787;
    public static int image = 2131296817;
    public static int ivFlashlight = 2131296875;
    public static int left = 2131297193;
    public static int line = 2131297197;
    public static int none = 2131297476;
    public static int popular = 2131297530;
    public static int previewView = 2131297535;
    public static int right = 2131297626;
    public static int top = 2131297901;
    public static int viewfinderView = 2131298467;

    private R$id() {
    }
}

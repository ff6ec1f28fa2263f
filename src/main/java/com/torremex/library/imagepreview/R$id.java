/*
 * Maps nine view id names, such as viewPager, photoView and loading, to integer identifiers. The
 * private constructor blocks instances.
 */
package com.torremex.library.imagepreview;

public final class R$id {
    private R$id() {
        // This class is not publicly instantiable.
    }

    public static int bezierBannerView = 2131296412;
    public static int btnVideo = 2131296441;
    public static int gpVideo = 2131296784;
    public static int item_image_key = 2131296865;
    public static int loading = 2131297332;
    public static int ltAddDot = 2131297342;
    public static int photoView = 2131297515;
    public static int rootView = 2131297693;
    public static int viewPager = 2131298451;
}

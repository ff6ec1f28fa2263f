/*
 * Groups the five BezierBannerView attribute values in one array, and each BezierBannerView_
 * constant is an index into it.
 */
package com.torremex.library.imagepreview;

public final class R$styleable {
    private R$styleable() {
        // This class is not publicly instantiable.
    }

    public static int[] BezierBannerView = {
            2130969784, 2130969785, 2130969819, 2130970118, 2130970119
    };
    /**
     * For example, BezierBannerView_spacing = 2 selects the third entry, 2130969819, which equals
     * R$attr.spacing.
     */
    public static int BezierBannerView_selectedColor = 0;
    public static int BezierBannerView_selectedRadius = 1;
    public static int BezierBannerView_spacing = 2;
    public static int BezierBannerView_unSelectedColor = 3;
    public static int BezierBannerView_unSelectedRadius = 4;
}

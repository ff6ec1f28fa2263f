/*
 * Maps five attribute names to integer identifiers. R$styleable.BezierBannerView holds these same
 * five values in this order.
 */
package com.torremex.library.imagepreview;

public final class R$attr {
    private R$attr() {
        // This class is not publicly instantiable.
    }

    public static int selectedColor = 2130969784;
    public static int selectedRadius = 2130969785;
    public static int spacing = 2130969819;
    public static int unSelectedColor = 2130970118;
    public static int unSelectedRadius = 2130970119;
}

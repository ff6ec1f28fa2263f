/*
 * Maps three layout names to integer identifiers, and the private constructor blocks instances.
 */
package com.torremex.library.imagepreview;

public final class R$layout {
    private R$layout() {
        // This class is not publicly instantiable.
    }

    public static int activity_gpvideoplayer = 2131492905;
    public static int activity_image_preview_photo = 2131492906;
    public static int fragment_image_photo_layout = 2131493121;
}

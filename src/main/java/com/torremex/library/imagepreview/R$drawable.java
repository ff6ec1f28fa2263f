package com.torremex.library.imagepreview;

/**
 * This is a mutable static, so any code may reassign it.
 */
public final class R$drawable {
    private R$drawable() {
        // This class is not publicly instantiable.
    }

    public static int ic_video = 2131231078;
}

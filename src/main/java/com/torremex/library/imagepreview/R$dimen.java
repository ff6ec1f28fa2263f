package com.torremex.library.imagepreview;

/**
 * The field is not final, so it cannot be a switch case label.
 */
public final class R$dimen {
    private R$dimen() {
        // This class is not publicly instantiable.
    }

    public static int yms_dimens_50_0_px = 2131165854;
}

/*
 * Holds the share module's one style id, a theme.
 */
package com.torremex.module.share;

public final class R$style {
    public static int Theme_BrushApp40 = 2131952202;

    private R$style() {
    }
}

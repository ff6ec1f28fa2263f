/*
 * Holds integer resource IDs of this library's dimension values, for lookups by ID.
 */
package com.torremex.library.base;

public final class R$dimen {
    public static int base_expand_text_margin = 2131165267;
    public static int base_goods_padding_bottom = 2131165268;
    public static int base_title_bar_height = 2131165269;

    private R$dimen() {
    }
}

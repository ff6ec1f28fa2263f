/*
 * Holds resource IDs for this library's integer values, which are looked up by ID.
 */
package com.torremex.library.base;

public final class R$integer {
    public static int anim_expand_duration = 2131361794;
    public static int base_card_flip_time_full = 2131361796;

    private R$integer() {
    }
}

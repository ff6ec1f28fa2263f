/*
 * Holds integer resource IDs of this library's drawable resources; Android calls that load or set
 * a drawable take these IDs, not the resources themselves.
 */
package com.torremex.library.base;

public final class R$drawable {
    public static int base_border_6865fe_50 = 2131230859;
    public static int base_border_date_pick = 2131230860;
    public static int base_border_e60012_50 = 2131230861;
    public static int base_border_ffe9e9 = 2131230862;
    public static int base_border_gray_line_18 = 2131230863;
    /**
     * IDs here are not always consecutive: base_border_gray_line_18 is 2131230863 and
     * base_dark_back_icon is 2131230865, so no code should work out one ID from another by offset.
     */
    public static int base_dark_back_icon = 2131230865;
    public static int base_icon_back2_24 = 2131230866;
    public static int base_icon_back_24 = 2131230867;
    public static int base_icon_white_24 = 2131230868;
    public static int base_more_btn = 2131230869;
    public static int base_more_btn_black = 2131230870;
    public static int base_shape_border_19ffffff = 2131230871;
    public static int base_shape_shadow_bg = 2131230872;
    public static int base_switch_back_drawable = 2131230873;
    public static int base_switch_thumb_drawable = 2131230874;
    public static int base_text_underline = 2131230875;

    private R$drawable() {
    }
}

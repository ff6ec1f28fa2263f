/*
 * Holds integer resource IDs of this library's mipmap images, for Android calls that load an image
 * by ID rather than by name.
 */
package com.torremex.library.base;

public final class R$mipmap {
    public static int base_app_icon = 2131623951;
    public static int base_app_icon_round = 2131623952;
    public static int base_avatar = 2131623953;
    public static int base_dialog_birthday_bg = 2131623954;
    public static int base_dialog_birthday_bg_black = 2131623955;
    public static int base_dialog_close_btn = 2131623956;
    public static int base_dialog_medal_bg = 2131623957;
    public static int base_dialog_signin_bg = 2131623958;
    public static int base_dialog_signin_bg_black = 2131623959;
    public static int base_dialog_upgrade_bg = 2131623960;
    public static int base_medal_image = 2131623961;
    public static int base_photo_album = 2131623962;
    public static int base_right_arrows = 2131623963;
    public static int base_take_photo = 2131623964;
    public static int base_three_leaf_dialog_bg = 2131623965;
    /**
     * Each entry in this class is a public static int that is not final, so code can assign it at
     * run time, and readers get whatever value it holds when read.
     */
    public static int device_info_brush = 2131624089;
    public static int device_info_wash = 2131624090;
    public static int icon_dialog_close = 2131624198;
    public static int map_add_address = 2131624273;

    private R$mipmap() {
    }
}

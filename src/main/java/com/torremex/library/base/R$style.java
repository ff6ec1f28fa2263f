/*
 * Holds integer IDs of this library's style and theme resources, which Android's theme and style
 * APIs take by ID.
 */
package com.torremex.library.base;

public final class R$style {
    public static int baseEditTextLine = 2131952738;
    public static int base_AppTheme = 2131952739;
    public static int base_BottomDialogStyle = 2131952740;
    public static int base_DialogAnimationStyle = 2131952741;
    public static int base_DialogStyle = 2131952742;
    public static int base_LoadingDialogStyle = 2131952743;
    public static int base_PermissionDialogStyle = 2131952744;
    public static int base_ShareDialogStyle = 2131952745;
    public static int base_ShopDialog = 2131952746;
    public static int base_dialogActivity = 2131952747;
    public static int base_translucent = 2131952748;
    public static int take_photo_anim = 2131952758;

    /**
     * Private constructor: the class only holds static IDs and is never instantiated.
     */
    private R$style() {
    }
}

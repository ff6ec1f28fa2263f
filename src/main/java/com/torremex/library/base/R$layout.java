/*
 * Holds integer IDs of this library's layout resources; the binding classes in the databinding
 * package pass these IDs to inflateInternal and bind, so the inflated or bound view matches the
 * layout the binding expects.
 */
package com.torremex.library.base;

public final class R$layout {
    public static int base_activity_logout = 2131492933;
    /**
     * ActionDialogPage inflates and binds against this ID, so changing it changes what that
     * binding builds.
     */
    public static int base_dialog_action = 2131492934;
    /**
     * ActivityDialogPage inflates and binds against this ID.
     */
    public static int base_dialog_activity = 2131492935;
    public static int base_dialog_birthday = 2131492936;
    public static int base_dialog_choose = 2131492937;
    public static int base_dialog_choose_photo = 2131492938;
    /**
     * BaseHomeSignInDialog inflates and binds against this ID.
     */
    public static int base_dialog_home_signin = 2131492939;
    public static int base_dialog_loading = 2131492940;
    public static int base_dialog_medal = 2131492941;
    public static int base_dialog_new_one_button = 2131492942;
    /**
     * BaseDialogNoButtonTipBinding inflates and binds against this ID.
     */
    public static int base_dialog_no_button_tip = 2131492943;
    public static int base_dialog_one_button = 2131492944;
    public static int base_dialog_signin = 2131492945;
    public static int base_dialog_three_leaf = 2131492946;
    public static int base_dialog_three_leaf_medal = 2131492947;
    public static int base_dialog_two_button = 2131492948;
    public static int base_dialog_upgrade = 2131492949;
    public static int base_layout_status_title = 2131492950;
    public static int base_layout_status_title_red = 2131492951;
    public static int base_one_button_title_dialog = 2131492952;
    public static int dialog_bottom_select = 2131493100;
    public static int item_select_text = 2131493149;

    private R$layout() {
    }
}

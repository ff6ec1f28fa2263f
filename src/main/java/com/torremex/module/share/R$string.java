/*
 * Holds the ids of the share module's strings as non-final static ints, among them the save and
 * download toast texts.
 */
package com.torremex.module.share;

public final class R$string {
    public static int share_image_save_error = 2131887455;
    public static int share_leaf_des_text = 2131887456;
    public static int share_select_box_title = 2131887457;
    public static int share_toast_download_error = 2131887458;
    public static int share_toast_download_success = 2131887459;
    public static int share_toast_save = 2131887460;

    private R$string() {
    }
}

/*
 * Holds integer IDs of views in this library's layouts; the binding classes in the databinding
 * package map btn_cancel, iv_tip_ic and tv_dialog_content to slots in their view arrays, and other
 * code can find views by these IDs.
 */
package com.torremex.library.base;

public final class R$id {
    public static int allLay = 2131296361;
    public static int animation_view = 2131296368;
    /**
     * ActionDialogPageImpl and ActivityDialogPageImpl register this ID in sViewsWithIds at slot 2,
     * and that slot becomes their btnCancel field.
     */
    public static int btn_cancel = 2131296452;
    public static int btn_check = 2131296455;
    public static int btn_close = 2131296457;
    public static int btn_confirm = 2131296460;
    public static int btn_dialog_lift = 2131296470;
    public static int btn_dialog_ok = 2131296471;
    public static int btn_dialog_right = 2131296472;
    public static int btn_share = 2131296494;
    public static int dialog_loading_img = 2131296655;
    public static int image = 2131296817;
    public static int iv_back = 2131296896;
    public static int iv_next = 2131296966;
    /**
     * BaseDialogNoButtonTipBindingImpl maps this ID to slot 1 of its bindings array, and that slot
     * is passed on as the ivTipIc field.
     */
    public static int iv_tip_ic = 2131297022;
    public static int lLayout_bg = 2131297034;
    public static int layout_logout = 2131297109;
    public static int layout_photo_album = 2131297128;
    public static int layout_shop_action = 2131297160;
    public static int layout_take_photo = 2131297169;
    public static int line = 2131297197;
    public static int string_list = 2131297823;
    public static int tipTextView = 2131297882;
    public static int title_lay = 2131297890;
    public static int tv_content = 2131298008;
    /**
     * BaseDialogNoButtonTipBindingImpl maps this ID to slot 2, and that slot becomes its
     * tvDialogContent field.
     */
    public static int tv_dialog_content = 2131298044;
    public static int tv_dialog_title = 2131298045;
    public static int tv_left = 2131298091;
    public static int tv_next = 2131298135;
    public static int tv_reach_context = 2131298177;
    public static int tv_right = 2131298187;
    public static int tv_score = 2131298196;
    public static int tv_time_long = 2131298248;
    public static int tv_times = 2131298252;
    public static int tv_title = 2131298255;
    public static int wheel_string = 2131298515;

    private R$id() {
    }
}

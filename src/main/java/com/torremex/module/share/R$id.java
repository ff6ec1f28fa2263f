/*
 * Maps the names of views in the share module's layouts to int ids, one static field each, with a
 * private constructor so the class is never instantiated.
 */
package com.torremex.module.share;

/**
 * These ids are not final, so they are read at run time and cannot be switch case labels. Names
 * that differ only in style, such as ivCode and iv_code, are distinct ids. iv_background,
 * layout_bottom, layout_root and layout_save have the same values as in
 * com.torremex.module.web.R$id.
 */
public final class R$id {
    /**
     * Fields are in ASCII name order, with uppercase before underscore, so ivCode comes before
     * iv_background. Their values rise in the same order. Values that fall in the gaps, such as
     * those between image_wx 2131296848 and ivCode 2131296870, are not defined here.
     */
    public static int allLay = 2131296361;
    public static int btn_close = 2131296457;
    public static int image_code = 2131296823;
    public static int image_friend = 2131296826;
    public static int image_more = 2131296832;
    public static int image_save = 2131296836;
    public static int image_wb = 2131296845;
    public static int image_wx = 2131296848;
    public static int ivCode = 2131296870;
    public static int ivHead = 2131296879;
    public static int ivIocn = 2131296881;
    public static int iv_background = 2131296897;
    public static int iv_code = 2131296915;
    public static int iv_image_head = 2131296930;
    public static int layout_bottom = 2131297063;
    public static int layout_friend = 2131297091;
    public static int layout_more = 2131297117;
    public static int layout_poster_save = 2131297131;
    public static int layout_root = 2131297149;
    public static int layout_save = 2131297151;
    public static int layout_wb = 2131297183;
    public static int layout_wx = 2131297189;
    public static int line = 2131297197;
    public static int ll_s = 2131297307;
    public static int ll_share = 2131297308;
    public static int ll_t = 2131297315;
    public static int ll_ts = 2131297325;
    public static int ll_value = 2131297326;
    public static int rl_bottom = 2131297647;
    public static int rl_content = 2131297651;
    public static int threeLeafView = 2131297880;
    public static int tvAppName = 2131297923;
    public static int tvDate = 2131297929;
    public static int tvDes = 2131297930;
    public static int tvTitle = 2131297947;
    public static int tvUserName = 2131297949;
    public static int tv_clover = 2131297997;
    public static int tv_info = 2131298080;
    public static int tv_message = 2131298113;
    public static int tv_nick_name = 2131298137;
    public static int tv_now_price = 2131298142;
    public static int tv_original_price = 2131298148;
    public static int tv_product_name = 2131298171;
    public static int tv_score = 2131298196;
    /**
     * Some pairs are one apart, such as tv_score 2131298196 and tv_score_tip 2131298197, but
     * nothing ties one field to another, so read each field instead of adding 1 to its neighbour.
     */
    public static int tv_score_tip = 2131298197;
    public static int tv_timeLong = 2131298246;
    public static int tv_timeLong_tip = 2131298247;
    public static int tv_times = 2131298252;
    public static int tv_times_tip = 2131298253;

    private R$id() {
    }
}

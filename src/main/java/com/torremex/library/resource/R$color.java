package com.torremex.library.resource;

/**
 * Holds color resource ids in the usual 32-bit layout 0xPPTTEEEE: a package byte, a type byte,
 * then a 16-bit entry index. For bgColor_19FFFFFF, 0x7f060027 splits into package 0x7f, type 0x06
 * and entry 0x0027. Every id here shares the 0x7f06 prefix, so a value outside that range is not a
 * color id from this class.
 */
public final class R$color {
    /**
     * The fields are static but not final, so the compiler does not fold them into calling code.
     * Readers see whatever value the field holds at run time. For the same reason they cannot
     * appear as switch case labels or annotation arguments.
     */
    public static int bgColor_19FFFFFF = 0x7f060027;
    public static int bgColor_29AA6E = 0x7f060028;
    public static int bgColor_6666FF = 0x7f060029;
    public static int bgColor_88FFFFFF = 0x7f06002a;
    /**
     * Most names come in a base and a _black pair. When adding or renaming a base color, keep its
     * _black partner in step so the pair stays complete.
     */
    public static int bgColor_88FFFFFF_black = 0x7f06002b;
    public static int bgColor_9B9B9B = 0x7f06002c;
    public static int bgColor_B2FFFFFF = 0x7f06002d;
    public static int bgColor_B2FFFFFF_black = 0x7f06002e;
    public static int bgColor_CCCCCC = 0x7f060030;
    public static int bgColor_CCCCCC_black = 0x7f060031;
    public static int bgColor_D2D2D2 = 0x7f060032;
    public static int bgColor_D2D2D2_black = 0x7f060033;
    public static int bgColor_DDDDDD = 0x7f060034;
    public static int bgColor_DDDDDD_black = 0x7f060035;
    public static int bgColor_EEEEEE = 0x7f060037;
    public static int bgColor_EEEEEE_black = 0x7f060038;
    public static int bgColor_F2F2F2 = 0x7f060039;
    public static int bgColor_F2F2F2_black = 0x7f06003a;
    public static int bgColor_F6F6F6 = 0x7f06003b;
    public static int bgColor_F6F6F6_black = 0x7f06003c;
    public static int bgColor_FEF2F3 = 0x7f06003d;
    public static int bgColor_FEF2F3_black = 0x7f06003e;
    public static int bgColor_FF6666 = 0x7f06003f;
    public static int bgColor_FFB2B2 = 0x7f060040;
    public static int bgColor_FFB2B2_black = 0x7f060041;
    public static int bgColor_FFFFFF = 0x7f060042;
    public static int bgColor_FFFFFF_black = 0x7f060043;
    /**
     * Names are used as they stand. A hex part in a name is not checked against the resource the
     * id points to.
     */
    public static int bgColor_b3ff6363 = 0x7f060044;
    public static int bgColor_black = 0x7f060045;
    public static int bgColor_blue = 0x7f060046;
    public static int bgColor_gray = 0x7f060047;
    public static int bgColor_green = 0x7f060048;
    public static int bgColor_loading = 0x7f060049;
    public static int bgColor_nurse_C0B17A = 0x7f06004a;
    public static int bgColor_nurse_CBBF8B = 0x7f06004b;
    public static int bgColor_nurse_DED2A8 = 0x7f06004c;
    public static int bgColor_nurse_F2EFD0 = 0x7f06004d;
    public static int bgColor_nurse_FB9763 = 0x7f06004e;
    public static int bgColor_nurse_FFFEEC = 0x7f06004f;
    public static int bgColor_nurse_FFFFFF = 0x7f060050;
    public static int bgColor_red = 0x7f060051;
    public static int bgColor_yellow = 0x7f060052;
    public static int black = 0x7f060053;
    /**
     * changeBgColor and changeTextColor come in three forms rather than two: base, _black and
     * _white. navigationBarColor and the titleBarColor names follow the same pattern.
     */
    public static int changeBgColor = 0x7f060066;
    public static int changeBgColor_black = 0x7f060067;
    public static int changeBgColor_white = 0x7f060068;
    public static int changeTextColor = 0x7f060069;
    public static int changeTextColor_black = 0x7f06006a;
    public static int changeTextColor_white = 0x7f06006b;
    public static int color_bg_red_white = 0x7f060084;
    public static int color_button_check = 0x7f060085;
    public static int color_button_check_black = 0x7f060086;
    public static int color_button_red_d2d2d2 = 0x7f060087;
    public static int color_button_red_d2d2d2_black = 0x7f060088;
    public static int color_button_scene = 0x7f060089;
    public static int color_button_scene_black = 0x7f06008a;
    public static int color_indicator_point_text = 0x7f06008e;
    public static int color_indicator_point_text_black = 0x7f06008f;
    public static int color_indicator_text = 0x7f060090;
    public static int color_indicator_text_black = 0x7f060091;
    public static int color_nurse_blue = 0x7f060092;
    /**
     * The two colour parts in names such as color_text_333333_999999 belong to the identifier
     * only. The id holds no colour value, which must be read through Resources or ContextCompat.
     */
    public static int color_text_333333_999999 = 0x7f060095;
    public static int color_text_333333_999999_black = 0x7f060096;
    public static int color_text_666666_red = 0x7f060097;
    public static int color_text_666666_red_black = 0x7f060098;
    public static int color_text_red_999999 = 0x7f060099;
    public static int color_text_red_999999_black = 0x7f06009a;
    public static int color_text_red_gray = 0x7f06009b;
    public static int color_text_red_gray_black = 0x7f06009c;
    public static int color_text_white_black = 0x7f06009d;
    public static int color_text_white_black_black = 0x7f06009e;
    public static int data_color_ff00b7c6 = 0x7f06009f;
    public static int data_color_ff3f79fe = 0x7f0600a0;
    public static int data_color_ff89e1e8 = 0x7f0600a1;
    public static int data_color_ff97b7ff = 0x7f0600a2;
    public static int data_color_ff9994ff = 0x7f0600a3;
    public static int data_color_ffe8303f = 0x7f0600a4;
    public static int data_color_ffff6612 = 0x7f0600a5;
    public static int data_color_ffff7a7a = 0x7f0600a6;
    public static int data_color_ffff9000 = 0x7f0600a7;
    public static int data_color_ffffabab = 0x7f0600a8;
    public static int data_color_ffffc478 = 0x7f0600a9;
    public static int indicatorNormalColor = 0x7f0600e1;
    public static int indicatorSelectedColor = 0x7f0600e2;
    public static int lineColor_C9C9C9 = 0x7f0600eb;
    public static int lineColor_C9C9C9_black = 0x7f0600ec;
    public static int login_auth_code_tips = 0x7f0600ed;
    public static int login_card_layout_bg = 0x7f0600ee;
    public static int login_color_ffc9c9c9_ff545454 = 0x7f0600ef;
    public static int login_edit_hint = 0x7f0600f0;
    public static int login_edit_text = 0x7f0600f1;
    public static int login_line_bg = 0x7f0600f2;
    public static int login_page_skip = 0x7f0600f3;
    public static int login_register_agreement = 0x7f0600f4;
    public static int login_register_protocol = 0x7f0600f5;
    public static int login_text_auth_code = 0x7f0600f6;
    public static int login_text_auth_code_phone = 0x7f0600f7;
    public static int login_text_ffb2b2b2 = 0x7f0600f8;
    public static int login_text_fff2f2f2_ff1f252e = 0x7f0600f9;
    public static int login_text_finish = 0x7f0600fa;
    public static int login_text_forget_pwd = 0x7f0600fb;
    public static int login_text_relevance_wx = 0x7f0600fc;
    public static int login_type_table_text = 0x7f0600fd;
    public static int login_type_web_link_text = 0x7f0600fe;
    public static int main_background_color = 0x7f06023d;
    public static int main_background_disable_color = 0x7f06023e;
    public static int main_layout_color = 0x7f06023f;
    public static int main_text_color = 0x7f060240;
    public static int main_text_color1 = 0x7f060241;
    public static int main_text_color2 = 0x7f060242;
    public static int main_text_color3 = 0x7f060243;
    public static int main_text_color4 = 0x7f060244;
    public static int main_view_color = 0x7f060245;
    public static int navigationBarColor = 0x7f06031d;
    public static int navigationBarColor_black = 0x7f06031e;
    public static int navigationBarColor_white = 0x7f06031f;
    public static int purple_200 = 0x7f06037f;
    public static int purple_500 = 0x7f060380;
    public static int purple_700 = 0x7f060381;
    public static int teal_200 = 0x7f0603a1;
    public static int teal_700 = 0x7f0603a2;
    public static int textColor_000000 = 0x7f0603a6;
    public static int textColor_000000_black = 0x7f0603a7;
    public static int textColor_1F1F1F = 0x7f0603a8;
    public static int textColor_1F1F1F_black = 0x7f0603a9;
    public static int textColor_333333 = 0x7f0603aa;
    public static int textColor_333333_black = 0x7f0603ab;
    public static int textColor_666666 = 0x7f0603ac;
    public static int textColor_666666_black = 0x7f0603ad;
    public static int textColor_999999 = 0x7f0603ae;
    public static int textColor_999999_black = 0x7f0603af;
    public static int textColor_B2B2B2 = 0x7f0603b0;
    public static int textColor_B2B2B2_black = 0x7f0603b1;
    public static int textColor_CCCCCC = 0x7f0603b2;
    public static int textColor_CCCCCC_black = 0x7f0603b3;
    public static int textColor_CCFFFFFF = 0x7f0603b4;
    public static int textColor_DDDDDD = 0x7f0603b5;
    public static int textColor_FFFFFF = 0x7f0603b6;
    public static int textColor_FFFFFF_white = 0x7f0603b7;
    public static int textColor_red = 0x7f0603b8;
    public static int textColor_white = 0x7f0603b9;
    public static int titleBackColor = 0x7f0603c0;
    public static int titleBarColor_red = 0x7f0603c1;
    public static int titleBarColor_red_black = 0x7f0603c2;
    public static int titleBarColor_red_white = 0x7f0603c3;
    public static int titleBarColor_white = 0x7f0603c4;
    public static int titleBarColor_white_black = 0x7f0603c5;
    public static int titleBarColor_white_white = 0x7f0603c6;
    public static int white = 0x7f0603f8;

    /**
     * Private so the class is never instantiated. It exists only to hold the static ids.
     */
    private R$color() {
    }
}

package com.torremex.module.web;

/**
 * These ids are not final, so callers read them at run time and cannot use them as switch case
 * labels.
 */
public final class R$color {
    public static int web_000000 = 2131100654;
    public static int web_boy_bg = 2131100655;
    public static int web_ced5ff = 2131100656;
    public static int web_content_error = 2131100657;
    public static int web_data_picker_bg = 2131100658;
    public static int web_f1f4ff = 2131100659;
    public static int web_ffffff = 2131100660;
    public static int web_girl_bg = 2131100661;
    public static int web_loading_text_boy = 2131100662;
    public static int web_loading_text_girl = 2131100663;

    private R$color() {
    }
}

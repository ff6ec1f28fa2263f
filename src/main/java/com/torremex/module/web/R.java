package com.torremex.module.web;

/**
 * The package's resource ids, one nested class per type. The ids are not final, so callers read
 * them at run time.
 */
public final class R {
    public static final class color {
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

        private color() {
        }
    }

    public static final class drawable {
        public static int chat_shape_border_robot_ai_bg_boy = 2131230920;
        public static int chat_shape_border_robot_ai_bg_def = 2131230921;
        public static int chat_shape_border_robot_ai_bg_girl = 2131230922;
        public static int web_ic_share = 2131231595;

        private drawable() {
        }
    }

    public static final class id {
        public static int layout_album = 0x7f090c00;
        public static int btn_reload = 2131296491;
        public static int flRobot = 2131296756;
        public static int float_ai = 2131296765;
        public static int iv_back = 2131296896;
        public static int iv_background = 2131296897;
        public static int iv_next = 2131296966;
        public static int layout_bottom = 2131297063;
        public static int layout_content = 2131297076;
        public static int layout_loading = 2131297106;
        public static int layout_loading_error = 2131297107;
        public static int layout_root = 2131297149;
        public static int layout_save = 2131297151;
        public static int layout_share_title = 2131297159;
        public static int layout_top = 2131297174;
        public static int llRoot = 2131297250;
        public static int lottieAnimView = 2131297339;
        public static int parent = 2131297501;
        public static int toolbar = 2131297899;
        public static int tv = 2131297914;
        public static int tv_title = 2131298255;
        public static int webView = 2131298480;

        private id() {
        }
    }

    public static final class layout {
        public static int web_ac_no_title_web = 2131493506;
        public static int web_ac_web = 2131493507;
        public static int web_dialog_shop_images = 2131493508;
        public static int web_float_robot_ai = 2131493509;
        public static int web_layout_loading = 2131493510;
        public static int web_layout_web = 2131493511;
        public static int web_layout_web_error = 2131493512;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int chat_robot_ai = 2131623988;
        public static int icon_save_image = 2131624218;
        public static int icon_shop_dialog_close = 2131624220;
        public static int icon_web_error = 2131624237;
        public static int star_back_icon_boy = 2131624523;
        public static int star_back_icon_gril = 2131624524;
        public static int star_boy_bg = 2131624528;
        public static int star_girl_bg = 2131624544;
        public static int web_share_icon = 2131624581;

        private mipmap() {
        }
    }

    public static final class string {
        public static int web_app_name = 2131887596;
        public static int web_button_reload = 2131887597;
        public static int web_loading_error = 2131887598;
        public static int web_loading_text = 2131887599;
        public static int web_next_btn_share = 2131887600;
        public static int web_not_install_wx = 2131887601;
        public static int web_share_image_save_error = 2131887602;
        public static int web_share_shop_images_save_error = 2131887603;
        public static int web_share_shop_images_save_success = 2131887604;
        public static int web_share_shop_poster_save_error = 2131887605;
        public static int web_share_shop_poster_save_success = 2131887606;
        public static int web_share_toast_save = 2131887607;
        public static int web_string_title = 2131887608;

        private string() {
        }
    }
}

package com.torremex.module.dunhuang;

/**
 * Resource ids of this module, read from the app's R, since the module's resources are
 * packaged with the app.
 */
public final class R {
    public static final class id {
        private id() {
        }

        public static int box_image = com.norbetro.noopsychebrush.R.id.box_image;
        public static int btn_add = com.norbetro.noopsychebrush.R.id.btn_add;
        public static int btn_award = com.norbetro.noopsychebrush.R.id.btn_award;
        public static int btn_dialog_close = com.norbetro.noopsychebrush.R.id.btn_dialog_close;
        public static int btn_last = com.norbetro.noopsychebrush.R.id.btn_last;
        public static int btn_next = com.norbetro.noopsychebrush.R.id.btn_next;
        public static int btn_share = com.norbetro.noopsychebrush.R.id.btn_share;
        public static int color1 = com.norbetro.noopsychebrush.R.id.color1;
        public static int color2 = com.norbetro.noopsychebrush.R.id.color2;
        public static int color3 = com.norbetro.noopsychebrush.R.id.color3;
        public static int color4 = com.norbetro.noopsychebrush.R.id.color4;
        public static int color5 = com.norbetro.noopsychebrush.R.id.color5;
        public static int image_bowl1 = com.norbetro.noopsychebrush.R.id.image_bowl1;
        public static int image_bowl2 = com.norbetro.noopsychebrush.R.id.image_bowl2;
        public static int image_bowl3 = com.norbetro.noopsychebrush.R.id.image_bowl3;
        public static int image_bowl4 = com.norbetro.noopsychebrush.R.id.image_bowl4;
        public static int image_bowl5 = com.norbetro.noopsychebrush.R.id.image_bowl5;
        public static int image_repair = com.norbetro.noopsychebrush.R.id.image_repair;
        public static int image_report = com.norbetro.noopsychebrush.R.id.image_report;
        public static int indicator_title = com.norbetro.noopsychebrush.R.id.indicator_title;
        public static int layout_bowls = com.norbetro.noopsychebrush.R.id.layout_bowls;
        public static int layout_click = com.norbetro.noopsychebrush.R.id.layout_click;
        public static int layout_colors = com.norbetro.noopsychebrush.R.id.layout_colors;
        public static int layout_content = com.norbetro.noopsychebrush.R.id.layout_content;
        public static int layout_points = com.norbetro.noopsychebrush.R.id.layout_points;
        public static int layout_title = com.norbetro.noopsychebrush.R.id.layout_title;
        public static int space = com.norbetro.noopsychebrush.R.id.space;
        public static int text = com.norbetro.noopsychebrush.R.id.text;
        public static int text1 = com.norbetro.noopsychebrush.R.id.text1;
        public static int text2 = com.norbetro.noopsychebrush.R.id.text2;
        public static int title = com.norbetro.noopsychebrush.R.id.title;
        public static int tv_context = com.norbetro.noopsychebrush.R.id.tv_context;
        public static int tv_mural_title = com.norbetro.noopsychebrush.R.id.tv_mural_title;
        public static int tv_mural_title2 = com.norbetro.noopsychebrush.R.id.tv_mural_title2;
        public static int tv_mural_title3 = com.norbetro.noopsychebrush.R.id.tv_mural_title3;
        public static int tv_num1 = com.norbetro.noopsychebrush.R.id.tv_num1;
        public static int tv_num2 = com.norbetro.noopsychebrush.R.id.tv_num2;
        public static int tv_num3 = com.norbetro.noopsychebrush.R.id.tv_num3;
        public static int tv_num4 = com.norbetro.noopsychebrush.R.id.tv_num4;
        public static int tv_num5 = com.norbetro.noopsychebrush.R.id.tv_num5;
        public static int tv_owned_pigments1 = com.norbetro.noopsychebrush.R.id.tv_owned_pigments1;
        public static int tv_owned_pigments2 = com.norbetro.noopsychebrush.R.id.tv_owned_pigments2;
        public static int tv_owned_pigments3 = com.norbetro.noopsychebrush.R.id.tv_owned_pigments3;
        public static int tv_owned_pigments4 = com.norbetro.noopsychebrush.R.id.tv_owned_pigments4;
        public static int tv_owned_pigments5 = com.norbetro.noopsychebrush.R.id.tv_owned_pigments5;
        public static int tv_pigments1 = com.norbetro.noopsychebrush.R.id.tv_pigments1;
        public static int tv_pigments2 = com.norbetro.noopsychebrush.R.id.tv_pigments2;
        public static int tv_pigments3 = com.norbetro.noopsychebrush.R.id.tv_pigments3;
        public static int tv_pigments4 = com.norbetro.noopsychebrush.R.id.tv_pigments4;
        public static int tv_pigments5 = com.norbetro.noopsychebrush.R.id.tv_pigments5;
        public static int tv_pigments_color1 = com.norbetro.noopsychebrush.R.id.tv_pigments_color1;
        public static int tv_pigments_color2 = com.norbetro.noopsychebrush.R.id.tv_pigments_color2;
        public static int tv_pigments_color3 = com.norbetro.noopsychebrush.R.id.tv_pigments_color3;
        public static int tv_pigments_color4 = com.norbetro.noopsychebrush.R.id.tv_pigments_color4;
        public static int tv_pigments_color5 = com.norbetro.noopsychebrush.R.id.tv_pigments_color5;
        public static int tv_point = com.norbetro.noopsychebrush.R.id.tv_point;
        public static int tv_tip1 = com.norbetro.noopsychebrush.R.id.tv_tip1;
        public static int tv_tip2 = com.norbetro.noopsychebrush.R.id.tv_tip2;
        public static int tv_tip3 = com.norbetro.noopsychebrush.R.id.tv_tip3;
        public static int tv_tips = com.norbetro.noopsychebrush.R.id.tv_tips;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_dunhuang = com.norbetro.noopsychebrush.R.layout.activity_dunhuang;
        public static int dialog_mural_presentation = com.norbetro.noopsychebrush.R.layout.dialog_mural_presentation;
        public static int dialog_mural_prizel = com.norbetro.noopsychebrush.R.layout.dialog_mural_prizel;
        public static int dialog_mural_report = com.norbetro.noopsychebrush.R.layout.dialog_mural_report;
        public static int dialog_ruler = com.norbetro.noopsychebrush.R.layout.dialog_ruler;
        public static int fragment_mural_a = com.norbetro.noopsychebrush.R.layout.fragment_mural_a;
        public static int fragment_mural_b = com.norbetro.noopsychebrush.R.layout.fragment_mural_b;
        public static int fragment_mural_c = com.norbetro.noopsychebrush.R.layout.fragment_mural_c;
        public static int fragment_mural_d = com.norbetro.noopsychebrush.R.layout.fragment_mural_d;
        public static int fragmnet_award = com.norbetro.noopsychebrush.R.layout.fragmnet_award;
        public static int fragmnet_ruler = com.norbetro.noopsychebrush.R.layout.fragmnet_ruler;
    }

    public static final class mipmap {
        private mipmap() {
        }

    }

    public static final class navigation {
        private navigation() {
        }

    }
}

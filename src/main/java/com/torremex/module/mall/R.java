package com.torremex.module.mall;

/**
 * R文件映射目录
 *
 */
public final class R {
    public static final class dimen {
        /**
         * Holds only static ids; the private constructor prevents instances.
         */
        private dimen() {
        }

        /**
         * These ids must match the packaged resources. They are not final, so callers read them at run
         * time instead of copying the numbers in.
         */
        public static int shop_point_indicator_width = 2131165798;
        public static int shop_point_indicator_height = 2131165797;
        public static int shop_point_space_y = 2131165799;
    }

    public static final class drawable {
        /**
         * Holds only static ids; the private constructor prevents instances.
         */
        private drawable() {
        }

        /**
         * Each value must match the packaged resources. Because the fields are non-final, they are not
         * compile-time constants and cannot be used as switch case labels.
         */
        public static int bg_home_task_button = 2131230877;
        public static int border_sign_in_unchecked = 2131230882;
        public static int mall_task_not_finish = 2131231108;
        public static int mall_red_border_sign_in_bg = 2131231100;
        public static int mall_sign_checked_bg = 2131231105;
        public static int mall_shape_half_radius_50 = 2131231103;
        public static int mall_shape_half_radius_16 = 2131231101;
        public static int mall_shape_half_radius_50_black = 2131231104;
        public static int mall_shape_half_radius_16_black = 2131231102;
        public static int mall_tanhao_icon = 2131231106;
        public static int mall_tanhao_icon_black = 2131231107;
    }

    public static final class id {

        /**
         * Holds only static ids; the private constructor prevents instances.
         */
        private id() {
        }

        /**
         * These are the view ids used for lookups in this module's layouts. Each value must equal the
         * id in the packaged resources, or lookups return nothing. The fields are not declared in
         * numeric order, so their order says nothing about the values. The fields are non-final, so
         * any code can reassign an id and change later lookups.
         */
        public static int bannerView = 2131296405;
        public static int iv_shop_five_1 = 2131296995;
        public static int iv_shop_five_3 = 2131296997;
        public static int iv_shop_five_2 = 2131296996;
        public static int iv_shop_five_5 = 2131296999;
        public static int iv_shop_five_4 = 2131296998;
        public static int iv_shop_window_2 = 2131297001;
        public static int iv_shop_window_1 = 2131297000;
        public static int iv_shop_window_4 = 2131297003;
        public static int iv_shop_window_3 = 2131297002;
        public static int iv_shop_window_6 = 2131297005;
        public static int iv_shop_window_5 = 2131297004;
        public static int refresh_layout = 2131297607;
        public static int tv_second_2 = 2131298201;
        public static int tv_second_1 = 2131298200;
        public static int tv_second_0_1 = 2131298198;
        public static int tv_second_0_2 = 2131298199;
        public static int recycler_mall = 2131297603;
        public static int tv_task_subhead = 2131298238;
        public static int tv_second_title_0 = 2131298203;
        public static int tv_second_title = 2131298202;
        public static int tv_goods_title = 2131298067;
        public static int tv_minute_2 = 2131298117;
        public static int tv_goods_price = 2131298066;
        public static int tv_minute_1 = 2131298116;
        public static int tv_minute_0_1 = 2131298114;
        public static int tv_minute_0_2 = 2131298115;
        public static int tv_minute_title = 2131298118;
        public static int tv_minute_title_0 = 2131298119;
        public static int tv_tab = 2131298234;
        public static int tv_title_info_0 = 2131298258;
        public static int tv_title_info = 2131298257;
        public static int tv_hour_2 = 2131298076;
        public static int tv_hour_1 = 2131298075;
        public static int tv_hour_0_1 = 2131298073;
        public static int tv_hour_0_2 = 2131298074;
        public static int tv_hour_title = 2131298077;
        public static int tv_hour_title_0 = 2131298078;
        public static int tv_task_title = 2131298239;
        public static int tv_day_2 = 2131298024;
        public static int tv_day_1 = 2131298023;
        public static int tv_day_0_1 = 2131298021;
        public static int tv_day_0_2 = 2131298022;
        public static int tv_weekday = 2131298296;
        public static int tv_day_title = 2131298025;
        public static int tv_day_title_0 = 2131298026;
        public static int btn_complete = 2131296459;
        public static int indicator_title = 2131296855;
        public static int iv_time_background = 2131297020;
        public static int iv_image_pic = 2131296931;
        public static int btn_action = 2131296442;
        public static int layout_style_2 = 2131297167;
        public static int banner_image = 2131296406;
        public static int layout_style_0 = 2131297166;
        public static int list_sign_in = 2131297235;
        public static int iv_signed_in = 2131297007;
        public static int tv_sign_in = 2131298211;
        public static int ll_sign_task_tip = 2131297312;
        public static int list_content = 2131297208;
        public static int iv_tanhao = 2131297018;
        public static int layout_item_root = 2131297100;
        public static int layout_content = 2131297076;
        public static int list_point_task = 2131297230;
        public static int tv_describe = 2131298031;
        public static int list_history = 2131297212;
        public static int titleBar = 2131297885;
        public static int layout_refresh = 2131297136;
    }

    public static final class layout {

        /**
         * Holds only static ids; the private constructor prevents instances.
         */
        private layout() {
        }

        /**
         * These values are the keys of DataBinderMapperImpl.layoutCodes and sKeys, and both must stay
         * equal to the packaged resource ids. item_shop_bottom, item_shop_banner and
         * item_shop_down_timer have no entry there, so getDataBinder returns null for them.
         */
        public static int fragment_mall = 2131493122;
        public static int fragment_point_task = 2131493125;
        public static int fragment_point_history = 2131493124;
        public static int item_shop_five = 2131493153;
        public static int item_shop_bottom = 2131493151;
        public static int item_shop_task = 2131493155;
        public static int item_shop_banner = 2131493150;
        public static int item_slide_mode = 2131493158;
        public static int item_point_task = 2131493147;
        public static int item_point_sign_in = 2131493146;
        public static int item_shop_down_timer = 2131493152;
        public static int point_content_fra = 2131493410;
        public static int item_shop_window_1 = 2131493156;
        public static int item_shop_window_2 = 2131493157;
        public static int item_shop_goods = 2131493154;
        public static int mall_point_day_history_item = 2131493187;
        public static int mall_point_expiration_item = 2131493188;
        public static int mall_point_history_item = 2131493189;
        public static int mall_point_activity = 2131493186;
    }
}

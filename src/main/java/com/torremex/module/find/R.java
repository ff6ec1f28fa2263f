package com.torremex.module.find;

/**
 * Resource ids of this module, read from the app's R, since the module's resources are
 * packaged with the app.
 */
public final class R {
    public static final class array {
        private array() {
        }

    }

    public static final class id {
        private id() {
        }

        public static int bannerCard = com.norbetro.noopsychebrush.R.id.bannerCard;
        public static int bannerView = com.norbetro.noopsychebrush.R.id.bannerView;
        public static int card = com.norbetro.noopsychebrush.R.id.card;
        public static int circle_indicator_title = com.norbetro.noopsychebrush.R.id.circle_indicator_title;
        public static int find_indicator_title = com.norbetro.noopsychebrush.R.id.find_indicator_title;
        public static int group_new = com.norbetro.noopsychebrush.R.id.group_new;
        public static int indicator_title = com.norbetro.noopsychebrush.R.id.indicator_title;
        public static int iv_search = com.norbetro.noopsychebrush.R.id.iv_search;
        public static int layout_app_bar = com.norbetro.noopsychebrush.R.id.layout_app_bar;
        public static int layout_autoflow = com.norbetro.noopsychebrush.R.id.layout_autoflow;
        public static int layout_banner = com.norbetro.noopsychebrush.R.id.layout_banner;
        public static int layout_circle_content = com.norbetro.noopsychebrush.R.id.layout_circle_content;
        public static int layout_collect = com.norbetro.noopsychebrush.R.id.layout_collect;
        public static int layout_content = com.norbetro.noopsychebrush.R.id.layout_content;
        public static int layout_find_content = com.norbetro.noopsychebrush.R.id.layout_find_content;
        public static int layout_no_data = com.norbetro.noopsychebrush.R.id.layout_no_data;
        public static int layout_search = com.norbetro.noopsychebrush.R.id.layout_search;
        public static int layout_title = com.norbetro.noopsychebrush.R.id.layout_title;
        public static int list_content = com.norbetro.noopsychebrush.R.id.list_content;
        public static int list_top_search = com.norbetro.noopsychebrush.R.id.list_top_search;
        public static int radio_image = com.norbetro.noopsychebrush.R.id.radio_image;
        public static int radio_video = com.norbetro.noopsychebrush.R.id.radio_video;
        public static int refreshLayout = com.norbetro.noopsychebrush.R.id.refreshLayout;
        public static int tv_hot_search = com.norbetro.noopsychebrush.R.id.tv_hot_search;
        public static int tv_search = com.norbetro.noopsychebrush.R.id.tv_search;
    }

    public static final class layout {
        private layout() {
        }

        public static int find_circle_fragment = com.norbetro.noopsychebrush.R.layout.find_circle_fragment;
        public static int find_circle_fragment2 = com.norbetro.noopsychebrush.R.layout.find_circle_fragment2;
        public static int find_content_fragment = com.norbetro.noopsychebrush.R.layout.find_content_fragment;
        public static int find_content_item = com.norbetro.noopsychebrush.R.layout.find_content_item;
        public static int find_data_fragment = com.norbetro.noopsychebrush.R.layout.find_data_fragment;
        public static int find_search_activity = com.norbetro.noopsychebrush.R.layout.find_search_activity;
        public static int find_search_result_activity = com.norbetro.noopsychebrush.R.layout.find_search_result_activity;
        public static int find_top_search_item = com.norbetro.noopsychebrush.R.layout.find_top_search_item;
    }

    public static final class string {
        private string() {
        }

    }
}

package com.torremex.module.chat;

public final class R {
    private R() {}

    public static final class array {
        private array() {}

        public static int category_entries = 2130903043;
        public static int category_values = 2130903044;
        public static int chat_google_glyph_colors = 2130903045;
        public static int chat_google_glyph_strings = 2130903046;
        public static int dwa_entries = 2130903051;
        public static int emot_entries = 2130903052;
        public static int emot_values = 2130903053;
        public static int engine_entries = 2130903054;
        public static int engine_values = 2130903055;
        public static int iat_language_entries = 2130903056;
        public static int iat_language_value = 2130903057;
        public static int ise_language_entries = 2130903058;
        public static int ise_language_values = 2130903059;
        public static int language_entries = 2130903060;
        public static int language_values = 2130903061;
        public static int machine_entries = 2130903064;
        public static int machine_values = 2130903065;
        public static int punc_entries = 2130903071;
        public static int punc_values = 2130903072;
        public static int result_level_entries = 2130903073;
        public static int stream_entries = 2130903078;
        public static int stream_values = 2130903079;
        public static int voicer_cloud_entries = 2130903085;
        public static int voicer_cloud_values = 2130903086;
    }

    public static final class color {
        private color() {}

        public static int chat_545454 = 2131099756;
        public static int chat_7fff666 = 2131099757;
        public static int chat_boy_bg = 2131099758;
        public static int chat_f1f4ff = 2131099759;
        public static int chat_ff000000 = 2131099760;
        public static int chat_ff010101 = 2131099761;
        public static int chat_ff747474_ff999999 = 2131099762;
        public static int chat_ff999999 = 2131099763;
        public static int chat_ffCDD5FF_ff2D345B = 2131099764;
        public static int chat_ffD2D2D2_ff545454 = 2131099765;
        public static int chat_ffF19A9D_ff9D3134 = 2131099766;
        public static int chat_ffc9c9c9_ff848484 = 2131099767;
        public static int chat_ffced5ff = 2131099768;
        public static int chat_ffd2d2d2 = 2131099769;
        public static int chat_fff2f2f2_fff2f2f2 = 2131099770;
        public static int chat_girl_bg = 2131099771;
        public static int color_10eeeeee_ff000000 = 2131099776;
        public static int color_40eeeeee_ff000000 = 2131099777;
        public static int color_50eeeeee_ff000000 = 2131099778;
        public static int color_60eeeeee_ff000000 = 2131099779;
        public static int color_ffeeeeee_ff0c1118 = 2131099788;
        public static int color_ffffffff_ff1f252e = 2131099789;
    }

    public static final class drawable {
        private drawable() {}

        public static int chat_border_ff6363_12 = 2131230898;
        public static int chat_border_take_photo = 2131230899;
        public static int chat_home_add_user = 2131230900;
        public static int chat_ic_video = 2131230901;
        public static int chat_ic_video_light = 2131230902;
        public static int chat_input_frame_bg = 2131230903;
        public static int chat_input_frame_bg_black = 2131230904;
        public static int chat_loading_anim = 2131230905;
        public static int chat_robot_icon_award = 2131230906;
        public static int chat_robot_icon_health = 2131230907;
        public static int chat_robot_icon_health_report = 2131230908;
        public static int chat_robot_icon_record = 2131230909;
        public static int chat_robot_icon_rule = 2131230910;
        public static int chat_robot_icon_star = 2131230911;
        public static int chat_robot_icon_wifi = 2131230912;
        public static int chat_robot_keyboard_icon = 2131230913;
        public static int chat_robot_send_icon = 2131230914;
        public static int chat_robot_voice_icon = 2131230915;
        public static int chat_shape_border_2b2685 = 2131230916;
        public static int chat_shape_border_852672 = 2131230917;
        public static int chat_shape_border_boy = 2131230918;
        public static int chat_shape_border_pink = 2131230919;
        public static int chat_shape_border_robot_ai_bg_boy = 2131230920;
        public static int chat_shape_border_robot_ai_bg_def = 2131230921;
        public static int chat_shape_border_robot_ai_bg_girl = 2131230922;
        public static int chat_shape_border_white = 2131230923;
        public static int chat_shape_chat_right = 2131230924;
        public static int chat_shape_chat_voice_right = 2131230925;
        public static int chat_shape_dialog_bg = 2131230926;
        public static int chat_shape_dialog_bg_black = 2131230927;
        public static int chat_shape_half_000000 = 2131230928;
        public static int chat_shape_half_fff2f2f2 = 2131230929;
        public static int chat_shape_home_add = 2131230930;
        public static int chat_shape_home_user = 2131230931;
        public static int chat_shape_left_000000 = 2131230932;
        public static int chat_shape_report_btn = 2131230933;
        public static int chat_shape_shadow_half_corner_bg = 2131230934;
        public static int chat_to_next_ic = 2131230935;
        public static int ic_launcher_background = 2131231056;
        public static int ic_launcher_foreground = 2131231057;
    }

    public static final class id {
        private id() {}

        public static int robot_ai_frame_scene1 = 2131298535;

        public static int ai_flipper = 2131296357;
        public static int btnAction = 2131296436;
        public static int btnReport = 2131296439;
        public static int btn_add = 2131296443;
        public static int btn_add_voice = 2131296445;
        public static int btn_change_type = 2131296454;
        public static int btn_layout = 2131296477;
        public static int btn_ok = 2131296482;
        public static int btn_one = 2131296483;
        public static int btn_one_text = 2131296484;
        public static int btn_send = 2131296493;
        public static int btn_three = 2131296501;
        public static int btn_three_text = 2131296502;
        public static int btn_two = 2131296503;
        public static int btn_two_text = 2131296504;
        public static int drawer_layout = 2131296677;
        public static int image_anim = 2131296820;
        public static int ivVideo = 2131296890;
        public static int iv_anim = 2131296895;
        public static int iv_back = 2131296896;
        public static int iv_home_close = 2131296926;
        public static int iv_icon = 2131296927;
        public static int iv_left_photo = 2131296938;
        public static int iv_next = 2131296966;
        public static int iv_photo = 2131296972;
        public static int iv_report_image = 2131296985;
        public static int iv_voice = 2131297028;
        public static int layout_ai_frame = 2131297057;
        public static int layout_ai_voice = 2131297059;
        public static int layout_button = 2131297067;
        public static int layout_buttons = 2131297069;
        public static int line = 2131297197;
        public static int list_question = 2131297231;
        public static int list_record = 2131297232;
        public static int list_robot = 2131297233;
        public static int llRoot = 2131297250;
        public static int ll_detail = 2131297270;
        public static int ll_input = 2131297284;
        public static int ll_to_hospital = 2131297318;
        public static int ll_to_report = 2131297319;
        public static int lottieAnimView = 2131297339;
        public static int lottie_loading = 2131297341;
        public static int padding_view = 2131297499;
        public static int recyclerView = 2131297601;
        public static int refreshLayout = 2131297606;
        public static int rlContent = 2131297634;
        public static int rl_anim = 2131297645;
        public static int rl_input = 2131297657;
        public static int rl_loading = 2131297664;
        public static int rl_question = 2131297673;
        public static int rl_right = 2131297676;
        public static int rl_top = 2131297685;
        public static int toolbar = 2131297899;
        public static int tv = 2131297914;
        public static int tvTip = 2131297946;
        public static int tv_address = 2131297954;
        public static int tv_cancel = 2131297990;
        public static int tv_content = 2131298008;
        public static int tv_continue = 2131298009;
        public static int tv_distance = 2131298046;
        public static int tv_gpt_title = 2131298068;
        public static int tv_jishi = 2131298086;
        public static int tv_left_content = 2131298092;
        public static int tv_loading = 2131298097;
        public static int tv_name = 2131298131;
        public static int tv_photo_album = 2131298156;
        public static int tv_question = 2131298174;
        public static int tv_report_date = 2131298185;
        public static int tv_right_content = 2131298188;
        public static int tv_start = 2131298213;
        public static int tv_state = 2131298214;
        public static int tv_take_photo = 2131298237;
        public static int tv_text_hint = 2131298242;
        public static int tv_title = 2131298255;
        public static int tv_voice_hint = 2131298287;
        public static int tv_voice_time_long = 2131298290;
        public static int view_line = 2131298454;
        public static int view_top = 2131298461;
    }

    public static final class layout {
        private layout() {}

        public static int chat_activity_help = 2131492956;
        public static int chat_ai_report_activity = 2131492957;
        public static int chat_choose_photo_dialog = 2131492958;
        public static int chat_fragment_address = 2131492959;
        public static int chat_frame_ai_popup = 2131492960;
        public static int chat_home_fragment = 2131492961;
        public static int chat_item_address_error = 2131492962;
        public static int chat_item_address_init = 2131492963;
        public static int chat_item_address_item = 2131492964;
        public static int chat_item_address_list = 2131492965;
        public static int chat_item_address_question = 2131492966;
        public static int chat_item_left = 2131492967;
        public static int chat_item_line = 2131492968;
        public static int chat_item_right = 2131492969;
        public static int chat_item_robot = 2131492970;
        public static int chat_item_robot_gpt_question = 2131492971;
        public static int chat_item_robot_question = 2131492972;
        public static int chat_item_scene = 2131492973;
        public static int chat_k3_fragment = 2131492974;
        public static int chat_layout_ai_scene_1 = 2131492975;
        public static int chat_question_item = 2131492976;
        public static int chat_report_details_activity = 2131492977;
        public static int chat_report_image_item = 2131492978;
        public static int chat_report_item = 2131492979;
        public static int chat_robot_activity = 2131492980;
        public static int chat_robot_ai_small = 2131492981;
        public static int chat_robot_fragment = 2131492982;
        public static int chat_robot_item_loading = 2131492983;
        public static int chat_takephoto_remind_dialog = 2131492984;
        public static int robot_label_item = 2131493520;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int chat_avatar_def = 2131623976;
        public static int chat_gpt_avatar = 2131623977;
        public static int chat_gpt_refresh = 2131623978;
        public static int chat_home_icon = 2131623979;
        public static int chat_ic_video = 2131623980;
        public static int chat_ic_video_black = 2131623981;
        public static int chat_ic_video_home = 2131623982;
        public static int chat_icon_hi = 2131623983;
        public static int chat_item_jiantou = 2131623984;
        public static int chat_keyboard_icon = 2131623985;
        public static int chat_keyboard_icon_black = 2131623986;
        public static int chat_report_ic = 2131623987;
        public static int chat_robot_bg = 2131623989;
        public static int chat_robot_bg_black = 2131623990;
        public static int chat_robot_gpt_icon = 2131623991;
        public static int chat_robot_icon = 2131623992;
        public static int chat_send_icon = 2131623993;
        public static int chat_send_image = 2131623994;
        public static int chat_takephoto_remind_iv = 2131623995;
        public static int chat_to_home = 2131623996;
        public static int chat_to_home_black = 2131623997;
        public static int chat_to_next = 2131623998;
        public static int chat_voice_anim = 2131623999;
        public static int chat_voice_anim_black = 2131624000;
        public static int chat_voice_girl_icon = 2131624001;
        public static int chat_voice_icon = 2131624002;
        public static int chat_voice_icon_black = 2131624003;
        public static int ic_launcher = 2131624159;
        public static int ic_launcher_round = 2131624160;
    }

    public static final class raw {
        private raw() {}

        public static int icon_svg_motion = 2131820545;
    }

    public static final class string {
        private string() {}

        public static int app_id = 2131886137;
        public static int app_name = 2131886138;
        public static int example_explain = 2131886750;
        public static int face_model_delete = 2131886754;
        public static int pref_key_iat_show = 2131887318;
        public static int pref_key_translate = 2131887319;
        public static int pref_title_iat_show = 2131887320;
        public static int pref_title_translate = 2131887321;
        public static int text_begin = 2131887497;
        public static int text_begin_ise = 2131887498;
        public static int text_begin_recognizer = 2131887499;
        public static int text_cn_chapter = 2131887500;
        public static int text_cn_sentence = 2131887501;
        public static int text_cn_syllable = 2131887502;
        public static int text_cn_word = 2131887503;
        public static int text_download_success = 2131887504;
        public static int text_en_chapter = 2131887505;
        public static int text_en_oral_translation = 2131887506;
        public static int text_en_picture_talk = 2131887507;
        public static int text_en_read_choice = 2131887508;
        public static int text_en_retell = 2131887509;
        public static int text_en_sentence = 2131887510;
        public static int text_en_simple_expression = 2131887511;
        public static int text_en_topic = 2131887512;
        public static int text_en_word = 2131887513;
        public static int text_isr_abnf_hint = 2131887514;
        public static int text_show_contacts = 2131887515;
        public static int text_show_iat_result = 2131887516;
        public static int text_small_chat_robot = 2131887517;
        public static int text_tts_source = 2131887518;
        public static int text_tts_source_en = 2131887519;
        public static int text_understand_hint = 2131887520;
        public static int text_upload_success = 2131887521;
        public static int text_upload_userwords = 2131887522;
        public static int text_userword_empty = 2131887523;
        public static int title_face_idf = 2131887526;
        public static int title_vocal_idf = 2131887528;
        public static int tts_toast_format = 2131887545;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082689;
        public static int iat_setting = 2132082690;
        public static int ise_settings = 2132082691;
        public static int tts_setting = 2132082700;
        public static int understand_setting = 2132082702;
        public static int url_setting = 2132082703;
    }
}

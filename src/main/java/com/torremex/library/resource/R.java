package com.torremex.library.resource;

public final class R {
  public static final class string {
    public static int common_exit_again_text = 0x7f120a00;
    public static int base_dialog_sign_in_point_text = 0x7f120a01;
    public static int base_btn_finish = 0x7f120a20;
    public static int base_btn_next = 0x7f120a21;
    public static int mine_family_space_edit = 0x7f120a22;
    public static int private_plan_title = 0x7f120a23;
    public static int device_current_scheme_title = 0x7f120a24;
    public static int login_dialog_landing = 0x7f120d00;
    public static int login_dialog_cancel = 0x7f120d01;
    public static int login_dialog_success = 0x7f120d02;
    public static int login_dialog_authCode_success = 0x7f120d03;
    public static int data_num_times = 0x7f120d04;
    public static int data_num_times2 = 0x7f120d05;
    public static int data_this_week_avg = 0x7f120d06;
    public static int data_this_month_avg = 0x7f120d07;
    public static int data_last_week_avg = 0x7f120d08;
    public static int data_last_month_avg = 0x7f120d09;
    public static int mine_user_username = 0x7f120d0a;
    public static int mine_user_sex_unKnow = 0x7f120d0b;
    public static int mine_user_sex_man = 0x7f120d0c;
    public static int mine_user_sex_woman = 0x7f120d0d;
    public static int family_join_space_init = 0x7f120d0e;
    public static int accept_invite_success = 0x7f120d0f;
    public static int refuse_invite_success = 0x7f120d10;
  }

  public static final class mipmap {
    public static int anim1 = 2131623936;
    
    public static int anim10 = 2131623937;
    
    public static int anim11 = 2131623938;
    
    public static int anim12 = 2131623939;
    
    public static int anim13 = 2131623940;
    
    public static int anim14 = 2131623941;
    
    public static int anim15 = 2131623942;
    
    public static int anim2 = 2131623943;
    
    public static int anim3 = 2131623944;
    
    public static int anim4 = 2131623945;
    
    public static int anim5 = 2131623946;
    
    public static int anim6 = 2131623947;
    
    public static int anim7 = 2131623948;
    
    public static int anim8 = 2131623949;
    
    public static int anim9 = 2131623950;
    
    public static int base_app_icon = 2131623951;
    
    public static int base_app_icon_round = 2131623952;
    
    public static int beta_icon = 2131623966;
    
    public static int common_add_icon = 2131624004;
    
    public static int common_add_red_icon = 2131624005;
    
    public static int custom_brushing_mode_thumbnail = 2131624008;
    
    public static int custom_coated_tongue_thumbnail = 2131624011;
    
    public static int custom_mouth_clean_thumbnail = 2131624015;
    
    public static int custom_mouthwash_thumbnail = 2131624017;
    
    public static int custom_plan_add = 2131624018;
    
    public static int custom_plan_am = 2131624019;
    
    public static int custom_plan_icon = 2131624020;
    
    public static int custom_plan_pm = 2131624021;
    
    public static int data_home_pwoer = 2131624024;
    
    public static int data_icon_brush_time = 2131624025;
    
    public static int data_month_tishi = 2131624026;
    
    public static int device_add = 2131624066;
    
    public static int device_add_icon = 2131624067;
    
    public static int device_add_icon_black = 2131624068;
    
    public static int device_add_net_course = 2131624069;
    
    public static int device_battery = 2131624070;
    
    public static int device_battery_unbond = 2131624071;
    
    public static int device_brush_guide_start = 2131624072;
    
    public static int device_brush_guidelines_k3_bg = 2131624073;
    
    public static int device_brush_head = 2131624074;
    
    public static int device_brush_head_icon = 2131624075;
    
    public static int device_brush_head_icon_unbond = 2131624076;
    
    public static int device_brush_head_wash = 2131624077;
    
    public static int device_brush_tutorial = 2131624078;
    
    public static int device_brush_tutorial_unbound = 2131624079;
    
    public static int device_connect_bluetooth = 2131624080;
    
    public static int device_connect_wifi = 2131624081;
    
    public static int device_connect_wifi_unbond = 2131624082;
    
    public static int device_disconnect_bluetooth = 2131624083;
    
    public static int device_ic_medal_def = 2131624084;
    
    public static int device_icon_play = 2131624085;
    
    public static int device_img_tooth = 2131624086;
    
    public static int device_img_tooth_complete = 2131624087;
    
    public static int device_img_tooth_fail = 2131624088;
    
    public static int device_info_brush = 2131624089;
    
    public static int device_info_wash = 2131624090;
    
    public static int device_item_add_icon = 2131624091;
    
    public static int device_jiantou_down = 2131624092;
    
    public static int device_jiantou_up = 2131624093;
    
    public static int device_k3_medal_bg = 2131624094;
    
    public static int device_k3_medal_type_checked = 2131624095;
    
    public static int device_k3_music_popuwindow = 2131624096;
    
    public static int device_k3_plan_model_checked = 2131624097;
    
    public static int device_k3_plan_model_unchecked = 2131624098;
    
    public static int device_medal_background = 2131624099;
    
    public static int device_medal_down = 2131624100;
    
    public static int device_medal_music_icon = 2131624101;
    
    public static int device_medal_playing = 2131624102;
    
    public static int device_medal_sync = 2131624103;
    
    public static int device_medal_sync_enable = 2131624104;
    
    public static int device_medal_up = 2131624105;
    
    public static int device_medal_used = 2131624106;
    
    public static int device_music = 2131624107;
    
    public static int device_music_k3_icon = 2131624108;
    
    public static int device_net_diagnosis1 = 2131624109;
    
    public static int device_net_diagnosis2 = 2131624110;
    
    public static int device_net_diagnosis_ing_bg = 2131624111;
    
    public static int device_net_diagnosis_loading = 2131624112;
    
    public static int device_no_wifi_icon = 2131624113;
    
    public static int device_plan = 2131624114;
    
    public static int device_plan_unbound = 2131624115;
    
    public static int device_popupwindow = 2131624116;
    
    public static int device_pwd_delete = 2131624117;
    
    public static int device_search_course = 2131624118;
    
    public static int device_setting = 2131624119;
    
    public static int device_setting_unbound = 2131624120;
    
    public static int device_skip_wifi = 2131624121;
    
    public static int device_theme = 2131624122;
    
    public static int device_theme_unbound = 2131624123;
    
    public static int device_to_brush_head_icon = 2131624124;
    
    public static int device_to_shopping = 2131624125;
    
    public static int device_voice_defult = 2131624126;
    
    public static int device_wifi_icon = 2131624127;
    
    public static int device_wifi_no_password = 2131624128;
    
    public static int diagnosis_checked = 2131624129;
    
    public static int diagnosis_unchecked = 2131624130;
    
    public static int dialog_tip_icon = 2131624132;
    
    public static int family_invite_member = 2131624133;
    
    public static int health_calendar_icon = 2131624134;
    
    public static int health_devcies_close = 2131624135;
    
    public static int health_devcies_open = 2131624136;
    
    public static int home_sign_dialog_btn = 2131624142;
    
    public static int home_sign_dialog_point = 2131624143;
    
    public static int ic_device_brush_def = 2131624145;
    
    public static int ic_device_wash_def = 2131624146;
    
    public static int ic_hint_type = 2131624156;
    
    public static int ic_hint_type_check = 2131624157;
    
    public static int ic_hint_type_nocheck = 2131624158;
    
    public static int ic_launcher = 2131624159;
    
    public static int ic_launcher_round = 2131624160;
    
    public static int ic_logo22 = 2131624161;
    
    public static int ic_moon_gray = 2131624162;
    
    public static int ic_moon_gray_black = 2131624163;
    
    public static int ic_point22 = 2131624166;
    
    public static int ic_sun_gray = 2131624170;
    
    public static int ic_sun_gray_black = 2131624171;
    
    public static int ic_triangle_down = 2131624175;
    
    public static int ic_triangle_down_black = 2131624176;
    
    public static int icon_add_image = 2131624177;
    
    public static int icon_add_image_black = 2131624178;
    
    public static int icon_addimage = 2131624179;
    
    public static int icon_address = 2131624180;
    
    public static int icon_address_book = 2131624181;
    
    public static int icon_ai_text = 2131624182;
    
    public static int icon_ai_voice = 2131624183;
    
    public static int icon_back_1 = 2131624185;
    
    public static int icon_bind_success = 2131624186;
    
    public static int icon_binid_fail = 2131624187;
    
    public static int icon_connect_checked = 2131624190;
    
    public static int icon_connect_device_w = 2131624191;
    
    public static int icon_connect_device_x = 2131624192;
    
    public static int icon_connect_fail = 2131624193;
    
    public static int icon_connect_success = 2131624194;
    
    public static int icon_connect_unchecked = 2131624195;
    
    public static int icon_device_default = 2131624196;
    
    public static int icon_device_selected = 2131624197;
    
    public static int icon_find_default = 2131624200;
    
    public static int icon_find_selected = 2131624201;
    
    public static int icon_health_default = 2131624202;
    
    public static int icon_health_selected = 2131624203;
    
    public static int icon_hint_type_check = 2131624204;
    
    public static int icon_hint_type_nocheck = 2131624205;
    
    public static int icon_invite_wx = 2131624206;
    
    public static int icon_jiantou = 2131624207;
    
    public static int icon_mine_default = 2131624209;
    
    public static int icon_mine_selected = 2131624210;
    
    public static int icon_ota_fail = 2131624213;
    
    public static int icon_phone = 2131624215;
    
    public static int icon_recommend_medal = 2131624216;
    
    public static int icon_recommend_point = 2131624217;
    
    public static int icon_scheme_delete = 2131624219;
    
    public static int icon_skin_selected_grey = 2131624221;
    
    public static int icon_skin_selected_system = 2131624222;
    
    public static int icon_skin_selected_white = 2131624223;
    
    public static int icon_skip_arrows = 2131624224;
    
    public static int icon_step_modal = 2131624225;
    
    public static int icon_step_power = 2131624226;
    
    public static int icon_step_timelong = 2131624227;
    
    public static int icon_toast = 2131624228;
    
    public static int icon_tooth_color_1 = 2131624229;
    
    public static int icon_tooth_color_2 = 2131624230;
    
    public static int icon_tooth_color_3 = 2131624231;
    
    public static int icon_tooth_color_4 = 2131624232;
    
    public static int icon_tooth_color_5 = 2131624233;
    
    public static int icon_tooth_color_6 = 2131624234;
    
    public static int icon_user = 2131624235;
    
    public static int icon_wx = 2131624238;
    
    public static int image_anim = 2131624242;
    
    public static int image_anim_white = 2131624243;
    
    public static int image_eyes = 2131624244;
    
    public static int img_theme_00 = 2131624249;
    
    public static int img_theme_01 = 2131624250;
    
    public static int img_theme_02 = 2131624251;
    
    public static int img_theme_03 = 2131624252;
    
    public static int img_theme_04 = 2131624253;
    
    public static int img_theme_05 = 2131624254;
    
    public static int img_theme_06 = 2131624255;
    
    public static int img_theme_07 = 2131624256;
    
    public static int img_theme_08 = 2131624257;
    
    public static int img_theme_09 = 2131624258;
    
    public static int img_theme_10 = 2131624259;
    
    public static int mall_dialog_close = 2131624262;
    
    public static int mall_home_lucky_draw = 2131624263;
    
    public static int mall_home_point_mall = 2131624264;
    
    public static int mall_home_point_task = 2131624265;
    
    public static int mall_home_point_turntable = 2131624266;
    
    public static int mall_home_preferential_card = 2131624267;
    
    public static int mall_home_red_packet = 2131624268;
    
    public static int mall_jian_tou = 2131624269;
    
    public static int mall_point_get = 2131624270;
    
    public static int mall_sign_in_background = 2131624271;
    
    public static int mall_signed_in = 2131624272;
    
    public static int map_address = 2131624274;
    
    public static int map_address_local = 2131624275;
    
    public static int map_address_user = 2131624276;
    
    public static int mine_about_us = 2131624277;
    
    public static int mine_about_us_black = 2131624278;
    
    public static int mine_after_sale_open = 2131624279;
    
    public static int mine_check_online = 2131624280;
    
    public static int mine_check_online_black = 2131624281;
    
    public static int mine_collect = 2131624282;
    
    public static int mine_delivery_address = 2131624283;
    
    public static int mine_family_edit = 2131624284;
    
    public static int mine_family_invite_logo = 2131624285;
    
    public static int mine_family_invite_success = 2131624286;
    
    public static int mine_family_remove = 2131624287;
    
    public static int mine_family_space = 2131624288;
    
    public static int mine_feedback = 2131624289;
    
    public static int mine_feedback_black = 2131624290;
    
    public static int mine_gift = 2131624291;
    
    public static int mine_mall = 2131624292;
    
    public static int mine_mall_point = 2131624293;
    
    public static int mine_medal_close = 2131624294;
    
    public static int mine_medal_def = 2131624295;
    
    public static int mine_medal_open = 2131624296;
    
    public static int mine_medal_share_background = 2131624297;
    
    public static int mine_meiqia = 2131624298;
    
    public static int mine_meiqia_black = 2131624299;
    
    public static int mine_nodata_aftersale = 2131624300;
    
    public static int mine_notification = 2131624301;
    
    public static int mine_nurse_plan = 2131624302;
    
    public static int mine_point_action = 2131624303;
    
    public static int mine_point_mall = 2131624304;
    
    public static int mine_preferential_price = 2131624305;
    
    public static int mine_result_no_data = 2131624306;
    
    public static int mine_role_delete_ic = 2131624307;
    
    public static int mine_setting = 2131624308;
    
    public static int mine_setting_black = 2131624309;
    
    public static int mine_setting_to_next = 2131624310;
    
    public static int mine_shopping_cart = 2131624311;
    
    public static int mine_shopping_order = 2131624312;
    
    public static int mine_sign_in = 2131624313;
    
    public static int mine_sweep = 2131624314;
    
    public static int mine_tab_def_icon = 2131624315;
    
    public static int mine_to_next = 2131624316;
    
    public static int mine_vip1 = 2131624317;
    
    public static int mine_vip2 = 2131624318;
    
    public static int mine_vip3 = 2131624319;
    
    public static int mine_vip4 = 2131624320;
    
    public static int mine_vip5 = 2131624321;
    
    public static int mine_vip_jiantou = 2131624322;
    
    public static int plan_custom_edit = 2131624497;
    
    public static int plan_custom_edit_black = 2131624498;
    
    public static int plan_custon_delete = 2131624499;
    
    public static int plan_item_clock = 2131624500;
    
    public static int plan_step_level = 2131624501;
    
    public static int plan_step_model = 2131624502;
    
    public static int plan_step_timelong = 2131624503;
    
    public static int plan_system_item_clock = 2131624504;
    
    public static int plan_timelong_clock = 2131624505;
    
    public static int report_clean = 2131624509;
    
    public static int report_timelong = 2131624510;
    
    public static int role_bind_checked = 2131624511;
    
    public static int role_bind_unchecked = 2131624512;
    
    public static int role_unbound_checked = 2131624513;
    
    public static int role_unbound_unchecked = 2131624514;
    
    public static int sousuolanya_1 = 2131624517;
    
    public static int sousuolanya_2 = 2131624518;
    
    public static int sousuolanya_3 = 2131624519;
    
    public static int sousuolanya_4 = 2131624520;
    
    public static int sousuolanya_5 = 2131624521;
    
    public static int sousuolanya_6 = 2131624522;
    
    public static int theme_box_icon_checked = 2131624577;
    
    public static int theme_box_icon_uncheck = 2131624578;
    
    public static int theme_delete_icon = 2131624579;
    
    public static int user_checked_picture = 2131624580;

    private mipmap() {}
  }
}

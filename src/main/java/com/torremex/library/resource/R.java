package com.torremex.library.resource;

public final class R {
  public static final class string {
    public static int mine_medal_number = 0x7f1215a0;
    public static int mine_sign_in = 0x7f1215a1;
    public static int mine_sign_in_checked = 0x7f1215a2;
    public static int diagnosis_take_photo = 0x7f1212c6;
    public static int k3_medal_get_all_text = 0x7f120c51;
    public static int k3_medal_used_text = 0x7f120c52;
    public static int device_sync_charging = 0x7f120c40;
    public static int device_sync_running = 0x7f120c41;
    public static int device__sync_battery_low = 0x7f120c42;
    public static int device_sync_counter_mode = 0x7f120c43;
    public static int device_sync_ota_running = 0x7f120c44;
    public static int device_sync_music_check_net = 0x7f120c45;
    public static int device__sync_version_low = 0x7f120c46;
    public static int device_k3_medal_sync_theme_check_net = 0x7f120c47;
    public static int device_k3_medal_sync_theme_fail_request = 0x7f120c48;
    public static int device_k3_medal_sync_music_frequent_operation = 0x7f120c49;
    public static int device_k3_medal_sync_music_Keep_screen_lit = 0x7f120c4a;
    public static int device_k3_medal_sync_music_open_screen_lit = 0x7f120c4b;
    public static int device_k3_medal_sync_music_fail_request = 0x7f120c4c;
    public static int device_k3_medal_to_set_wifi = 0x7f120c4d;
    public static int device_k3_choose_model1 = 0x7f120c4e;
    public static int device_k3_choose_model2 = 0x7f120c4f;
    public static int device_info_text_brushing_guidelines = 0x7f120c50;
    public static int login_text_inputPhone = 0x7f1212c0;
    public static int family_join_space_success = 0x7f1212c1;
    public static int family_space_invite_join_tip = 0x7f1212c2;
    public static int family_join_cancel = 0x7f1212c3;
    public static int family_join_ok = 0x7f1212c4;
    public static int family_space_remove_member = 0x7f1212c5;
    public static int common_exit_again_text = 0x7f120a00;
    public static int base_dialog_sign_in_point_text = 0x7f120a01;
    public static int base_btn_finish = 0x7f120a20;
    public static int base_btn_next = 0x7f120a21;
    public static int mine_family_space_edit = 0x7f120a22;
    public static int private_plan_title = 0x7f120a23;
    public static int device_current_scheme_title = 0x7f120a24;
    public static int base_btn_cancel = 0x7f121400;
    public static int base_btn_ok = 0x7f121401;
    public static int base_data_err = 0x7f121402;
    public static int base_dialog_agree_text = 0x7f121403;
    public static int base_dialog_cancel_text = 0x7f121404;
    public static int base_dialog_loading = 0x7f121405;
    public static int base_dialog_loading_title = 0x7f121406;
    public static int base_dialog_ok_text = 0x7f121407;
    public static int base_dialog_title = 0x7f121408;
    public static int base_get_address_error = 0x7f121409;
    public static int base_get_location_error = 0x7f12140a;
    public static int base_permissions_msg_location_refuse = 0x7f12140b;
    public static int base_permissions_msg_rationale = 0x7f12140c;
    public static int base_permissions_msg_rationale2 = 0x7f12140d;
    public static int base_permissions_msg_rationale3 = 0x7f12140e;
    public static int base_permissions_to_request = 0x7f12140f;
    public static int base_toast_not_install = 0x7f121410;
    public static int base_toast_synchronous_failure = 0x7f121411;
    public static int base_toast_synchronous_success = 0x7f121412;
    public static int base_toast_synchronous_timeout = 0x7f121413;
    public static int base_user_photo_album = 0x7f121414;
    public static int base_user_system_default = 0x7f121415;
    public static int base_user_take_photo = 0x7f121416;
    public static int base_word_limit_hint = 0x7f121417;
    public static int chat_ai_map_permission = 0x7f121418;
    public static int chat_bound_device_text = 0x7f121419;
    public static int chat_device_current_battery_text = 0x7f12141a;
    public static int chat_input_voice_permission_tip = 0x7f12141b;
    public static int common_text_strCode = 0x7f12141c;
    public static int data_date_year_month_text = 0x7f12141d;
    public static int data_gum_index_tip = 0x7f12141e;
    public static int data_health_record_data = 0x7f12141f;
    public static int data_health_report = 0x7f121420;
    public static int data_home_data_clean_title = 0x7f121421;
    public static int data_home_data_number_value = 0x7f121422;
    public static int data_home_data_water_value = 0x7f121423;
    public static int data_over_pressure_large = 0x7f121424;
    public static int data_over_pull = 0x7f121425;
    public static int data_report_page_clear_title = 0x7f121426;
    public static int data_time_long_text = 0x7f121427;
    public static int device_bind_connect_net_success_text = 0x7f121428;
    public static int device_bind_connect_tip = 0x7f121429;
    public static int device_bind_connect_tip2 = 0x7f12142a;
    public static int device_bind_wifi_error_tip_info_text = 0x7f12142b;
    public static int device_ble_open_phone_text = 0x7f12142c;
    public static int device_brush_header_ischange = 0x7f12142d;
    public static int device_brush_header_ischange_w1 = 0x7f12142e;
    public static int device_brush_header_title = 0x7f12142f;
    public static int device_brush_header_used_day = 0x7f121430;
    public static int device_brush_left_bottom_area_inner_text = 0x7f121431;
    public static int device_brush_left_bottom_area_outer_text = 0x7f121432;
    public static int device_brush_left_top_area_inner_text = 0x7f121433;
    public static int device_brush_left_top_area_outer_text = 0x7f121434;
    public static int device_brush_right_bottom_area_inner_text = 0x7f121435;
    public static int device_brush_right_bottom_area_outer_text = 0x7f121436;
    public static int device_brush_right_top_area_inner_text = 0x7f121437;
    public static int device_brush_right_top_area_outer_text = 0x7f121438;
    public static int device_connect_device_bind_fail = 0x7f121439;
    public static int device_connect_device_bind_success = 0x7f12143a;
    public static int device_connect_device_binding = 0x7f12143b;
    public static int device_connect_device_ble_premiss_tip = 0x7f12143c;
    public static int device_connect_device_connect_tip = 0x7f12143d;
    public static int device_connect_device_connect_tip_v1 = 0x7f12143e;
    public static int device_connect_device_connect_wifi = 0x7f12143f;
    public static int device_connect_device_connect_wifi_fail = 0x7f121440;
    public static int device_connect_device_connect_wifi_timeout = 0x7f121441;
    public static int device_connect_device_dialog_cancel_info = 0x7f120172;
    public static int device_connect_device_dialog_msg_info = 0x7f120174;
    public static int device_connect_device_dialog_no_gps2 = 0x7f121444;
    public static int device_connect_device_dialog_open_info = 0x7f120177;
    public static int device_connect_device_skip_wifi = 0x7f121446;
    public static int device_connect_device_synchronous_data = 0x7f121447;
    public static int device_connect_device_tip_button_info = 0x7f121448;
    public static int device_connect_timeout = 0x7f121449;
    public static int device_connect_wifi_choose_ssid = 0x7f12144a;
    public static int device_connect_wifi_device_tip = 0x7f12144b;
    public static int device_connect_wifi_input_password = 0x7f12144c;
    public static int device_connect_wifi_open_wifi = 0x7f12144d;
    public static int device_connect_wifi_permission_tip = 0x7f12144e;
    public static int device_dfu_text_cancel = 0x7f12144f;
    public static int device_dfu_text_ota_cancel = 0x7f121450;
    public static int device_dfu_text_ota_content = 0x7f121451;
    public static int device_dfu_text_ota_continue = 0x7f121452;
    public static int device_dfu_text_title = 0x7f121453;
    public static int device_dfu_text_ota_error_1 = 0x7f1213f0;
    public static int device_dfu_text_ota_error_2 = 0x7f1213f1;
    public static int device_dfu_text_ota_error_4 = 0x7f1213f2;
    public static int device_feedback_question_placeholder_text = 0x7f121454;
    public static int device_feedback_question_text = 0x7f121455;
    public static int device_info_drain_water_charging = 0x7f121456;
    public static int device_info_drain_water_fail = 0x7f121457;
    public static int device_info_drain_water_otaing = 0x7f121458;
    public static int device_info_drain_water_success = 0x7f121459;
    public static int device_info_text_device_set = 0x7f12145a;
    public static int device_info_text_to_dial = 0x7f12145b;
    public static int device_info_text_unbind_data = 0x7f12145c;
    public static int device_info_text_wifi_add = 0x7f12145d;
    public static int device_info_text_wifi_un_set = 0x7f12145e;
    public static int device_k3_choose_model = 0x7f12145f;
    public static int device_led_data_err = 0x7f121460;
    public static int device_led_nocheck = 0x7f121461;
    public static int device_led_sync = 0x7f121462;
    public static int device_led_title = 0x7f121463;
    public static int device_music_no_data = 0x7f121464;
    public static int device_music_nocheck = 0x7f121465;
    public static int device_music_title = 0x7f121466;
    public static int device_music_tongbu_tip = 0x7f121467;
    public static int device_no_location_services_tip_info_text = 0x7f121468;
    public static int device_reset_clean_health_text = 0x7f121469;
    public static int device_reset_clean_text = 0x7f12146a;
    public static int device_reset_dialog_title = 0x7f12146b;
    public static int device_search_device_bind_success = 0x7f12146c;
    public static int device_theme_title = 0x7f12146d;
    public static int device_theme_useing = 0x7f12146e;
    public static int device_unbind_remove_fail = 0x7f12146f;
    public static int device_unbind_remove_success = 0x7f121470;
    public static int device_voice_text_title = 0x7f121471;
    public static int device_voice_wifi_text_title = 0x7f121472;
    public static int device_wifi_check_info_text = 0x7f121473;
    public static int device_wifi_detection_title = 0x7f121474;
    public static int device_x20_theme_choose_pic = 0x7f121475;
    public static int device_x20_theme_crop_pic = 0x7f121476;
    public static int device_x20_theme_title = 0x7f121477;
    public static int diagnostic_detection_completed_text = 0x7f121478;
    public static int diagnostic_detection_report_err_text = 0x7f121479;
    public static int diagnostic_detection_time_text = 0x7f12147a;
    public static int diagnostic_detection_uncompleted_text = 0x7f12147b;
    public static int diagnostic_history_title = 0x7f12147c;
    public static int family_all_device = 0x7f12147d;
    public static int family_invite_to_join_space = 0x7f12147e;
    public static int family_join_space_init = 0x7f120d0e;
    public static int login_dialog_tip_context = 0x7f121480;
    public static int login_dialog_tip_left = 0x7f121481;
    public static int login_dialog_tip_right = 0x7f121482;
    public static int login_text_again = 0x7f121483;
    public static int login_text_agreement = 0x7f121484;
    public static int login_text_authCode = 0x7f121485;
    public static int login_text_not_agreement_tip = 0x7f121486;
    public static int login_text_register3 = 0x7f121487;
    public static int login_toast_next_pwd_null = 0x7f121488;
    public static int login_toast_phoneNull = 0x7f121489;
    public static int login_toast_phone_num_err = 0x7f12148a;
    public static int login_toast_pwd_err = 0x7f12148b;
    public static int login_toast_pwdisnotnull = 0x7f12148c;
    public static int login_toast_strPwd = 0x7f12148d;
    public static int main_tab_text_device = 0x7f12148e;
    public static int main_tab_text_find = 0x7f12148f;
    public static int main_tab_text_health = 0x7f121490;
    public static int main_tab_text_mine = 0x7f121491;
    public static int map_address_text_add_title = 0x7f121492;
    public static int map_address_text_edit_title = 0x7f121493;
    public static int map_address_text_have_null = 0x7f121494;
    public static int map_address_text_title = 0x7f121495;
    public static int mine_after_sale_apply_date = 0x7f121496;
    public static int mine_after_sale_confirm_receipt = 0x7f121497;
    public static int mine_after_sale_have_null = 0x7f121498;
    public static int mine_after_sale_logistics = 0x7f121499;
    public static int mine_after_sale_logistics_title = 0x7f12149a;
    public static int mine_after_sale_no_choose_user_info = 0x7f12149b;
    public static int mine_after_sale_title = 0x7f12149c;
    public static int mine_after_sale_withdraw_the_claim = 0x7f12149d;
    public static int mine_change_phone_again = 0x7f12149e;
    public static int mine_change_phone_authCodeSend = 0x7f12149f;
    public static int mine_change_phone_next_pwd_null = 0x7f1214a0;
    public static int mine_change_phone_phoneNull = 0x7f1214a1;
    public static int mine_change_phone_phone_num_err = 0x7f1214a2;
    public static int mine_change_phone_pwd_err = 0x7f1214a3;
    public static int mine_change_phone_pwdisnotnull = 0x7f1214a4;
    public static int mine_change_phone_strCode = 0x7f1214a5;
    public static int mine_change_phone_strPwd = 0x7f1214a6;
    public static int mine_check_app_version_is_last_tip_text = 0x7f1214a7;
    public static int mine_family_space_cancel = 0x7f1214a8;
    public static int mine_family_space_delete = 0x7f1214a9;
    public static int mine_family_space_delete_tip = 0x7f1214aa;
    public static int mine_family_space_edit_role = 0x7f1214ab;
    public static int mine_family_space_sweep_it = 0x7f1214ac;
    public static int mine_family_space_title = 0x7f1214ad;
    public static int mine_feedback_Toast_infoNull = 0x7f1214ae;
    public static int mine_feedback_Toast_typeNull = 0x7f1214af;
    public static int mine_feedback_text_hint = 0x7f1214b0;
    public static int mine_feedback_text_title = 0x7f1214b1;
    public static int mine_medal_get = 0x7f1214b2;
    public static int mine_my_medal = 0x7f1214b3;
    public static int mine_news_title = 0x7f1214b4;
    public static int mine_remove_account_agreement_title = 0x7f1214b5;
    public static int mine_remove_account_auth_code_success = 0x7f1214b6;
    public static int mine_remove_account_cancel_dialog = 0x7f1214b7;
    public static int mine_remove_account_finish = 0x7f1214b8;
    public static int mine_remove_account_hint_dialog = 0x7f1214b9;
    public static int mine_remove_account_input_code = 0x7f1214ba;
    public static int mine_remove_account_ok_dialog = 0x7f1214bb;
    public static int mine_remove_account_text1 = 0x7f1214bc;
    public static int mine_remove_account_text2 = 0x7f1214bd;
    public static int mine_setting_agreement = 0x7f1214be;
    public static int mine_setting_dialog_catch_clear = 0x7f1214bf;
    public static int mine_setting_experience = 0x7f1214c0;
    public static int mine_setting_help = 0x7f1214c1;
    public static int mine_setting_privacy = 0x7f1214c2;
    public static int mine_setting_remove_account = 0x7f1214c3;
    public static int mine_setting_title = 0x7f1214c4;
    public static int mine_take_photo_premiss = 0x7f1214c5;
    public static int mine_update_password_success = 0x7f1214c6;
    public static int mine_update_password_text_title = 0x7f1214c7;
    public static int mine_user_headPortrait = 0x7f1214c8;
    public static int mine_user_nickname_err = 0x7f1214c9;
    public static int mine_user_personal_data = 0x7f1214ca;
    public static int mine_user_sex_man = 0x7f120d0c;
    public static int mine_user_sex_unKnow = 0x7f120d0b;
    public static int mine_user_sex_woman = 0x7f120d0d;
    public static int mine_wx_authenticated_tips = 0x7f1214ce;
    public static int mine_wx_bind_btn = 0x7f1214cf;
    public static int mine_wx_bind_title = 0x7f1214d0;
    public static int plan_data_custom_add_success = 0x7f1214d1;
    public static int plan_step_data_no_has = 0x7f1214d2;
    public static int role_merge_edit = 0x7f1214d3;
    public static int role_merge_first_unbind = 0x7f1214d4;
    public static int role_merge_two_two = 0x7f1214d5;
    public static int role_merge_type_different = 0x7f1214d6;
    public static int role_merge_unbind = 0x7f1214d7;
    public static int shop_action_not_more_data = 0x7f120577;
    public static int shop_mall_fill_check_err = 0x7f1214d8;
    public static int shop_mall_fill_check_tips = 0x7f1214d9;
    public static int shop_mall_point_title = 0x7f1214da;
    public static int shop_mall_task_ok = 0x7f1214db;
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

  /**
   * Holds array resource ids. The fields are static but not final, so they cannot serve as switch
   * case labels.
   */
  public static final class array {
      public static int data_health_tab = 0x7f030007;
      public static int data_report_tab = 0x7f030008;
      public static int device_bind_btn = 0x7f030009;
      public static int device_connect_array = 0x7f03000a;
      public static int main_find_tab = 0x7f03001a;
      public static int plan_number_string = 0x7f03001d;
      public static int plan_power_num = 0x7f03001e;
      public static int shop_week_string = 0x7f030022;
      public static int task_state = 0x7f030028;
      public static int week_data_title = 0x7f03002f;
      public static int week_string = 0x7f030030;

      private array() {
      }
  }

  /**
   * Holds color resource ids in the usual 32-bit layout 0xPPTTEEEE: a package byte, a type byte,
   * then a 16-bit entry index. For bgColor_19FFFFFF, 0x7f060027 splits into package 0x7f, type 0x06
   * and entry 0x0027. Every id here shares the 0x7f06 prefix, so a value outside that range is not a
   * color id from this class.
   */
  public static final class color {
      /**
       * The fields are static but not final, so the compiler does not fold them into calling code.
       * Readers see whatever value the field holds at run time. For the same reason they cannot
       * appear as switch case labels or annotation arguments.
       */
      public static int textColorPrimary = 0x7f060c00;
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
      private color() {
      }
  }

  /**
   * Ids of dimension resources. Read the sizes through Resources.getDimension or
   * getDimensionPixelSize, never from the id number itself.
   */
  public static final class dimen {
      public static int buttonRadius = 0x7f070057;
      public static int device_indicator_height = 0x7f070096;
      public static int device_indicator_width = 0x7f070097;
      public static int find_indicator_height = 0x7f07009d;
      public static int frameRadius = 0x7f07009e;
      public static int titleBarHeight = 0x7f07027a;

      private dimen() {
      }
  }

  /**
   * Ids of drawable resources, all under the 0x7f08 prefix. The fields are non-final, so the value
   * seen at run time is the one held here, not a copy folded in at compile time.
   */
  public static final class drawable {
      public static int base_box_unselected = 0x7f080090;
      public static int border_date_pick = 0x7f08009e;
      public static int border_date_pick_black = 0x7f08009f;
      public static int common_dialog_background = 0x7f0800d8;
      public static int common_dialog_background_black = 0x7f0800d9;
      public static int common_et_cursor = 0x7f0800da;
      public static int data_ic_arrow_gray_down = 0x7f0800e5;
      public static int data_ic_share = 0x7f0800ee;
      public static int device_close_x = 0x7f080101;
      public static int device_down_arrow = 0x7f080104;
      public static int device_eyes_close = 0x7f080105;
      public static int device_eyes_open = 0x7f080106;
      public static int device_ic_pause = 0x7f080107;
      public static int device_music_k3_animation = 0x7f08010b;
      public static int device_music_loading = 0x7f08010c;
      public static int device_pwd_selected = 0x7f080112;
      public static int device_result_blue_ok = 0x7f080113;
      public static int device_result_red_fail = 0x7f080114;
      public static int device_tanhao_icon = 0x7f080116;
      public static int drawable_button_check = 0x7f08011f;
      public static int drawable_button_check_black = 0x7f080120;
      public static int drawable_button_red_d2d2d2 = 0x7f080121;
      public static int drawable_button_red_d2d2d2_black = 0x7f080122;
      public static int drawable_button_red_white = 0x7f080123;
      public static int drawable_button_red_white_black = 0x7f080124;
      public static int drawable_button_scene = 0x7f080125;
      public static int drawable_button_scene_black = 0x7f080126;
      public static int drawable_more_plan_button = 0x7f080127;
      public static int drawable_more_plan_button_black = 0x7f080128;
      public static int drawable_tooth_clear = 0x7f08012a;
      public static int feedback_type_text_bg = 0x7f080131;
      public static int feedback_type_text_bg_black = 0x7f080132;
      public static int frame_open_ai_line = 0x7f080133;
      public static int frame_open_ai_line_black = 0x7f080134;
      public static int ic_connect_loading = 0x7f080145;
      /**
       * The ids for ic_d0 through ic_d3 happen to be consecutive, 0x7f080146 to 0x7f080149. Since
       * the ids are not final constants, do not reach one from another by arithmetic.
       */
      public static int ic_d0 = 0x7f080146;
      public static int ic_d1 = 0x7f080147;
      public static int ic_d2 = 0x7f080148;
      public static int ic_d3 = 0x7f080149;
      public static int ic_t0s0 = 0x7f08015d;
      public static int ic_t1s1 = 0x7f08015e;
      public static int ic_t1s2 = 0x7f08015f;
      public static int ic_t1s3 = 0x7f080160;
      public static int ic_t2s1 = 0x7f080161;
      public static int ic_t2s2 = 0x7f080162;
      public static int ic_t2s3 = 0x7f080163;
      public static int shape_hollow_circle_blue_bg = 0x7f0802ee;

      /**
       * Private so the class is never instantiated.
       */
      private drawable() {
      }
  }
  public static final class id {
    public static int base_anti_shake_internal_view_tag = 0x7f090c40;
  }
}

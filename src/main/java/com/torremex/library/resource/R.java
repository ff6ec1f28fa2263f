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
    public static int device_connect_device_dialog_cancel_info = 0x7f121442;
    public static int device_connect_device_dialog_msg_info = 0x7f121443;
    public static int device_connect_device_dialog_no_gps2 = 0x7f121444;
    public static int device_connect_device_dialog_open_info = 0x7f121445;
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
    public static int family_join_space_init = 0x7f12147f;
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
    public static int mine_user_sex_man = 0x7f1214cb;
    public static int mine_user_sex_unKnow = 0x7f1214cc;
    public static int mine_user_sex_woman = 0x7f1214cd;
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

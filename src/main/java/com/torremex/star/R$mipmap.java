package com.torremex.star;

/**
 * Mipmap resource ids. Most come as _boy/_girl (or _gril) pairs chosen by theme.
 */
public final class R$mipmap {
  public static int ic_launcher = 2131624159;
  
  public static int ic_pb_boy = 2131624164;
  
  /**
   * Same name as R$drawable.ic_pb_girl but a different id. Which class is used decides the image.
   */
  public static int ic_pb_girl = 2131624165;
  
  public static int star_back_icon_boy = 2131624523;
  
  public static int star_back_icon_gril = 2131624524;
  
  public static int star_bg_boy = 2131624525;
  
  public static int star_bg_girl = 2131624526;
  
  public static int star_blind_box_bg = 2131624527;
  
  public static int star_boy_qiu = 2131624529;
  
  public static int star_collect_boy = 2131624530;
  
  public static int star_collect_girl = 2131624531;
  
  public static int star_copy_num_boy = 2131624532;
  
  public static int star_copy_num_girl = 2131624533;
  
  public static int star_dailingqu_boy = 2131624534;
  
  public static int star_dailingqu_girl = 2131624535;
  
  public static int star_dialog_btn_boy = 2131624536;
  
  public static int star_dialog_btn_girl = 2131624537;
  
  public static int star_done_brush_boy = 2131624538;
  
  public static int star_done_brush_girl = 2131624539;
  
  public static int star_empty_boy = 2131624540;
  
  public static int star_empty_girl = 2131624541;
  
  public static int star_get_medal_boy = 2131624542;
  
  public static int star_get_medal_girl = 2131624543;
  
  public static int star_go_brush_boy = 2131624545;
  
  public static int star_go_brush_girl = 2131624546;
  
  public static int star_ic_btn_log_boy = 2131624547;
  
  public static int star_ic_btn_log_girl = 2131624548;
  
  public static int star_ic_close = 2131624549;
  
  public static int star_ic_prizewheel = 2131624550;
  
  public static int star_ic_prizewheel10 = 2131624551;
  
  public static int star_k3_medal_type_checked = 2131624552;
  
  public static int star_launcher_round = 2131624553;
  
  public static int star_level_bg_boy = 2131624554;
  
  public static int star_level_bg_girl = 2131624555;
  
  public static int star_log_num_boy = 2131624556;
  
  public static int star_log_num_girl = 2131624557;
  
  public static int star_map_boy = 2131624558;
  
  public static int star_map_girl = 2131624559;
  
  public static int star_medal_checked = 2131624560;
  
  public static int star_medal_collected = 2131624561;
  
  public static int star_medal_finish_boy = 2131624562;
  
  public static int star_medal_finish_girl = 2131624563;
  
  public static int star_medal_sync = 2131624564;
  
  public static int star_medal_unchecked = 2131624565;
  
  public static int star_people_boy = 2131624566;
  
  public static int star_people_girl = 2131624567;
  
  public static int star_reward_medal_bg = 2131624568;
  
  public static int star_yiguoqi_boy = 2131624569;
  
  public static int star_yiguoqi_girl = 2131624570;
  
  public static int star_yilingqu_boy = 2131624571;
  
  public static int star_yilingqu_girl = 2131624572;
  
  /**
   * The stat_ prefix differs from star_, so these names cannot be built from the star_ pattern.
   */
  public static int stat_dialog_bg = 2131624573;
  
  public static int stat_dialog_close = 2131624574;
  
  public static int stat_dialog_ok = 2131624575;
  
  public static int stat_dialog_title = 2131624576;
  
  private R$mipmap() {}
}

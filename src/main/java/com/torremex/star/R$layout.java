package com.torremex.star;

/**
 * Layout resource ids for activities, dialogs, fragments and list items of this module.
 */
public final class R$layout {
  public static int activity_main = 2131492908;
  
  public static int activity_reward = 2131492912;
  
  public static int activity_star_blind_box = 2131492914;
  
  public static int activity_star_energy = 2131492915;
  
  public static int activity_star_level = 2131492916;
  
  public static int dialog_blind_box = 2131493099;
  
  public static int dialog_go_reward = 2131493106;
  
  public static int dialog_log_num = 2131493111;
  
  public static int fragment_reward1 = 2131493126;
  
  public static int fragment_reward2 = 2131493127;
  
  public static int fragment_reward3 = 2131493128;
  
  public static int fragment_reward_medal = 2131493129;
  
  public static int item_energy = 2131493142;
  
  public static int item_logistics = 2131493144;
  
  public static int item_medal = 2131493145;
  
  public static int item_reward_medal = 2131493148;
  
  public static int item_type = 2131493160;
  
  public static int item_type_detail = 2131493161;
  
  public static int star_dialog_bottom = 2131493446;
  
  public static int star_dialog_medal_tip = 2131493447;
  
  public static int star_float_robot_ai = 2131493448;
  
  public static int star_item = 2131493449;
  
  public static int star_medal_type_item = 2131493450;
  
  public static int star_prize_wheel_one_dialog = 2131493451;
  
  public static int star_prize_wheel_ten_dialog = 2131493452;
  
  private R$layout() {}
}

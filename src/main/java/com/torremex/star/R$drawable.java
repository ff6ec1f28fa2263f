package com.torremex.star;

/**
 * Drawable resource ids. Most come as _boy/_girl (or _gril) pairs picked by theme.
 */
public final class R$drawable {
  public static int ic_boy_flag = 2131231037;
  
  public static int ic_girl_flag = 2131231050;
  
  public static int ic_launcher_background = 2131231056;
  
  public static int ic_launcher_foreground = 2131231057;
  
  /**
   * ic_pb_girl is also declared in R$mipmap with a different id. The two are separate resources,
   * so the class used decides which image loads.
   */
  public static int ic_pb_girl = 2131231066;
  
  /**
   * Spelled ic_pg_boy here, while the mipmap counterpart is ic_pb_boy.
   */
  public static int ic_pg_boy = 2131231067;
  
  public static int progress_drawable = 2131231394;
  
  public static int shape_bottom_boy = 2131231466;
  
  public static int shape_bottom_girl = 2131231467;
  
  public static int star_ic_close = 2131231471;
  
  public static int star_jiangli_boy = 2131231472;
  
  public static int star_jiangli_girl = 2131231473;
  
  public static int star_jilu_boy = 2131231474;
  
  public static int star_jilu_girl = 2131231475;
  
  public static int star_medal_remind_selector = 2131231476;
  
  public static int star_rule_boy = 2131231477;
  
  public static int star_rule_girl = 2131231478;
  
  public static int star_shape_border_000 = 2131231479;
  
  public static int star_shape_border_000000 = 2131231480;
  
  public static int star_shape_border_15133c = 2131231481;
  
  public static int star_shape_border_232162 = 2131231482;
  
  public static int star_shape_border_2b2685 = 2131231483;
  
  public static int star_shape_border_301d32 = 2131231484;
  
  public static int star_shape_border_442447 = 2131231485;
  
  public static int star_shape_border_852672 = 2131231486;
  
  public static int star_shape_border_boy = 2131231487;
  
  public static int star_shape_border_cdd5ff = 2131231488;
  
  public static int star_shape_border_dialog = 2131231489;
  
  public static int star_shape_border_f2f2f2 = 2131231490;
  
  public static int star_shape_border_ff6666 = 2131231491;
  
  public static int star_shape_border_pink = 2131231492;
  
  public static int star_shape_border_robot_ai_bg_boy = 2131231493;
  
  public static int star_shape_border_robot_ai_bg_def = 2131231494;
  
  public static int star_shape_border_robot_ai_bg_girl = 2131231495;
  
  public static int star_shape_border_white = 2131231496;
  
  public static int star_shape_bottom_bg_boy = 2131231497;
  
  public static int star_shape_bottom_bg_girl = 2131231498;
  
  public static int star_shape_bottom_content_boy = 2131231499;
  
  public static int star_shape_bottom_content_girl = 2131231500;
  
  public static int star_shape_half_000 = 2131231501;
  
  public static int star_shape_half_000000 = 2131231502;
  
  public static int star_shape_half_15133c = 2131231503;
  
  public static int star_shape_half_boy = 2131231504;
  
  public static int star_shape_half_f2f2f2 = 2131231505;
  
  public static int star_shape_half_ff6666 = 2131231506;
  
  /**
   * Referenced by this exact spelling, so a rename must update every use.
   */
  public static int star_shape_half_gril = 2131231507;
  
  private R$drawable() {}
}

/*
 * Holds fourteen int ids, which the static block sets when the class is first used.
 */
package com.torremex.module.nurse;

public final class R$mipmap {
  public static int mine_medal_def;
  public static int nurse_ic_arrow_right;
  public static int nurse_ic_ask;
  public static int nurse_ic_default;
  public static int nurse_ic_dialog_medal_point_bg;
  public static int nurse_ic_launcher;
  public static int nurse_ic_launcher_round;
  public static int nurse_ic_left_bottom_tooth;
  public static int nurse_ic_left_top_tooth;
  public static int nurse_ic_progress_medal;
  public static int nurse_ic_progress_medal_gray;
  public static int nurse_ic_right_bottom_tooth;
  public static int nurse_ic_right_top_tooth;
  public static int nurse_ic_tooth_bg;
  private R$mipmap() {
  }

  static {
      // mine_medal_def is the only value outside the run. The other thirteen go from 2131624484 to
      // 2131624496, one apart in field order.
      R$mipmap.mine_medal_def = 2131624295;
      // R$drawable has a field with the same name that holds 2131231340, a different number.
      R$mipmap.nurse_ic_arrow_right = 2131624484;
      R$mipmap.nurse_ic_ask = 2131624485;
      R$mipmap.nurse_ic_default = 2131624486;
      R$mipmap.nurse_ic_dialog_medal_point_bg = 2131624487;
      R$mipmap.nurse_ic_launcher = 2131624488;
      R$mipmap.nurse_ic_launcher_round = 2131624489;
      R$mipmap.nurse_ic_left_bottom_tooth = 2131624490;
      R$mipmap.nurse_ic_left_top_tooth = 2131624491;
      R$mipmap.nurse_ic_progress_medal = 2131624492;
      R$mipmap.nurse_ic_progress_medal_gray = 2131624493;
      R$mipmap.nurse_ic_right_bottom_tooth = 2131624494;
      R$mipmap.nurse_ic_right_top_tooth = 2131624495;
      R$mipmap.nurse_ic_tooth_bg = 2131624496;
  }
}

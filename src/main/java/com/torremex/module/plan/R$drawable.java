/*
 * Integer drawable IDs for this module, held as static non-final int fields; the private
 * constructor below prevents creating instances.
 */
package com.torremex.module.plan;

public final class R$drawable {
  public static int btn_submit_bg = 2131230891;

  /**
   * The six numbered drawable_tooth_frame fields are separate fields, each read by its own name.
   */
  public static int drawable_tooth_frame_1 = 2131231019;

  public static int drawable_tooth_frame_2 = 2131231020;

  public static int drawable_tooth_frame_3 = 2131231021;

  public static int drawable_tooth_frame_4 = 2131231022;

  public static int drawable_tooth_frame_5 = 2131231023;

  public static int drawable_tooth_frame_6 = 2131231024;

  public static int selector_custom_radio = 2131231463;

  public static int system_plan_bg_change = 2131231508;

  public static int system_plan_bg_change_black = 2131231509;

  public static int system_plan_bg_used = 2131231510;

  private R$drawable() {}
}

/*
 * Holds fifty-seven int ids, and the static block sets each once when the class is first used.
 * Fifty-six of them are one apart in field order; the last, shape_dialog_bottomsheet, stands
 * apart. Several groups are numbered one to six with the same suffix pattern, so a member must be
 * picked by its name, not by arithmetic on a shared base.
 */
package com.torremex.module.nurse;

public final class R$drawable {
  public static int nurese_ic_underline;
  /**
   *灰色 按钮背景
   */
  public static int nurse_drawable_gray_button;

  /**
   *红色 按钮背景
   */
  public static int nurse_drawable_red_button;

  /**
   *右箭头
   */
  public static int nurse_ic_arrow_right;

  /**
   *按钮背景
   */
  public static int nurse_ic_btn_bg;

  public static int nurse_ic_btn_bg_disable;

  /**
   *关闭 按钮
   */
  public static int nurse_ic_close;
  public static int nurse_ic_dkyjb;

  public static int nurse_ic_empty;

  public static int nurse_ic_jifen;
  public static int nurse_ic_launcher_background;

  public static int nurse_ic_line3_left;
  public static int nurse_ic_line3_right;

  public static int nurse_ic_medal;

  public static int nurse_ic_morning;

  public static int nurse_ic_night;

  public static int nurse_ic_noon;
  public static int nurse_ic_points;

  /**
   *空星星
   */
  public static int nurse_ic_star_empty;

  /**
   *满星星
   */
  public static int nurse_ic_star_full;

  /**
   *半星
   */
  public static int nurse_ic_star_half;

  public static int nurse_selector_half_bg;
  public static int nurse_selector_tooth_skin_bg1;
  public static int nurse_selector_tooth_skin_bg2;
  public static int nurse_selector_tooth_skin_bg3;
  public static int nurse_selector_tooth_skin_bg4;
  public static int nurse_selector_tooth_skin_bg5;
  public static int nurse_selector_tooth_skin_bg6;
  public static int nurse_shape_corner_bg;
  public static int nurse_shape_corner_bg2;

  public static int nurse_shape_corner_bg3;
  public static int nurse_shape_corner_bg4;
  public static int nurse_shape_corner_bg5;
  public static int nurse_shape_corner_grag_bg;
  public static int nurse_shape_corner_grag_bg2;
  public static int nurse_shape_corner_grag_bg2_black;

  public static int nurse_shape_corner_white_bg;
  public static int nurse_shape_half_disable_bg;
  public static int nurse_shape_half_select_bg;
  public static int nurse_shape_half_unselect_bg;
  public static int nurse_shape_red_circle;

  public static int nurse_shape_red_half_bg;

  public static int nurse_shape_red_solid_bg;

  public static int nurse_shape_red_solid_rect_bg;
  public static int nurse_shape_tooth_skin_selected_bg1;
  public static int nurse_shape_tooth_skin_selected_bg2;
  public static int nurse_shape_tooth_skin_selected_bg3;
  public static int nurse_shape_tooth_skin_selected_bg4;
  public static int nurse_shape_tooth_skin_selected_bg5;
  public static int nurse_shape_tooth_skin_selected_bg6;
  public static int nurse_shape_tooth_skin_unselect_bg1;
  public static int nurse_shape_tooth_skin_unselect_bg2;
  public static int nurse_shape_tooth_skin_unselect_bg3;
  public static int nurse_shape_tooth_skin_unselect_bg4;
  public static int nurse_shape_tooth_skin_unselect_bg5;
  public static int nurse_shape_tooth_skin_unselect_bg6;
  public static int shape_dialog_bottomsheet;
  /**
   * Private, so no instances are made. Every member is static.
   */
  private R$drawable() {
  }

  static {
      // The run starts here at 2131231337 and goes up to 2131231392 for
      // nurse_shape_tooth_skin_unselect_bg6, one apart in field order.
      R$drawable.nurese_ic_underline = 2131231337;
      R$drawable.nurse_drawable_gray_button = 2131231338;
      R$drawable.nurse_drawable_red_button = 2131231339;
      // R$mipmap also declares nurse_ic_arrow_right, with the value 2131624484. The two fields
      // with the same name hold different numbers, so which class a caller reads decides which id
      // it gets.
      R$drawable.nurse_ic_arrow_right = 2131231340;
      R$drawable.nurse_ic_btn_bg = 2131231341;
      R$drawable.nurse_ic_btn_bg_disable = 2131231342;
      R$drawable.nurse_ic_close = 2131231343;
      R$drawable.nurse_ic_dkyjb = 2131231344;
      R$drawable.nurse_ic_empty = 2131231345;
      R$drawable.nurse_ic_jifen = 2131231346;
      R$drawable.nurse_ic_launcher_background = 2131231347;
      R$drawable.nurse_ic_line3_left = 2131231348;
      R$drawable.nurse_ic_line3_right = 2131231349;
      R$drawable.nurse_ic_medal = 2131231350;
      R$drawable.nurse_ic_morning = 2131231351;
      R$drawable.nurse_ic_night = 2131231352;
      R$drawable.nurse_ic_noon = 2131231353;
      R$drawable.nurse_ic_points = 2131231354;
      // The three star fields are consecutive, 2131231355 to 2131231357, in the order empty, full,
      // half.
      R$drawable.nurse_ic_star_empty = 2131231355;
      R$drawable.nurse_ic_star_full = 2131231356;
      R$drawable.nurse_ic_star_half = 2131231357;
      R$drawable.nurse_selector_half_bg = 2131231358;
      // selector_tooth_skin_bg1 to bg6 take 2131231359 to 2131231364. The selected and unselect
      // groups below have six each, so one suffix number gives three different values; for
      // example, suffix 1 gives 2131231359, 2131231381 and 2131231387.
      R$drawable.nurse_selector_tooth_skin_bg1 = 2131231359;
      R$drawable.nurse_selector_tooth_skin_bg2 = 2131231360;
      R$drawable.nurse_selector_tooth_skin_bg3 = 2131231361;
      R$drawable.nurse_selector_tooth_skin_bg4 = 2131231362;
      R$drawable.nurse_selector_tooth_skin_bg5 = 2131231363;
      R$drawable.nurse_selector_tooth_skin_bg6 = 2131231364;
      R$drawable.nurse_shape_corner_bg = 2131231365;
      R$drawable.nurse_shape_corner_bg2 = 2131231366;
      R$drawable.nurse_shape_corner_bg3 = 2131231367;
      R$drawable.nurse_shape_corner_bg4 = 2131231368;
      R$drawable.nurse_shape_corner_bg5 = 2131231369;
      R$drawable.nurse_shape_corner_grag_bg = 2131231370;
      // grag_bg2 and grag_bg2_black are distinct fields, 2131231371 and 2131231372.
      R$drawable.nurse_shape_corner_grag_bg2 = 2131231371;
      R$drawable.nurse_shape_corner_grag_bg2_black = 2131231372;
      R$drawable.nurse_shape_corner_white_bg = 2131231373;
      R$drawable.nurse_shape_half_disable_bg = 2131231374;
      // The three half shapes are in alphabetical order, disable, select, unselect, with values
      // 2131231374 to 2131231376.
      R$drawable.nurse_shape_half_select_bg = 2131231375;
      R$drawable.nurse_shape_half_unselect_bg = 2131231376;
      R$drawable.nurse_shape_red_circle = 2131231377;
      R$drawable.nurse_shape_red_half_bg = 2131231378;
      R$drawable.nurse_shape_red_solid_bg = 2131231379;
      R$drawable.nurse_shape_red_solid_rect_bg = 2131231380;
      R$drawable.nurse_shape_tooth_skin_selected_bg1 = 2131231381;
      R$drawable.nurse_shape_tooth_skin_selected_bg2 = 2131231382;
      R$drawable.nurse_shape_tooth_skin_selected_bg3 = 2131231383;
      R$drawable.nurse_shape_tooth_skin_selected_bg4 = 2131231384;
      R$drawable.nurse_shape_tooth_skin_selected_bg5 = 2131231385;
      R$drawable.nurse_shape_tooth_skin_selected_bg6 = 2131231386;
      R$drawable.nurse_shape_tooth_skin_unselect_bg1 = 2131231387;
      R$drawable.nurse_shape_tooth_skin_unselect_bg2 = 2131231388;
      R$drawable.nurse_shape_tooth_skin_unselect_bg3 = 2131231389;
      R$drawable.nurse_shape_tooth_skin_unselect_bg4 = 2131231390;
      R$drawable.nurse_shape_tooth_skin_unselect_bg5 = 2131231391;
      R$drawable.nurse_shape_tooth_skin_unselect_bg6 = 2131231392;
      // This is the only value outside the run: 2131231469, which is 77 above the 2131231392 on
      // the line before. It cannot be reached by counting from the others.
      R$drawable.shape_dialog_bottomsheet = 2131231469;
  }
}

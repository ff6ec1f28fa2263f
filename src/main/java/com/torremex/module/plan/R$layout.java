/*
 * Integer layout IDs for this module, held as static non-final int fields. DataBinderMapperImpl
 * reads every one except dialog_timelongpick into its two lookup tables and uses them as the
 * layoutId it resolves.
 */
package com.torremex.module.plan;

public final class R$layout {
  public static int activity_plan = 2131492911;

  public static int activity_tag_info = 2131492918;

  public static int dialog_choose_step_model = 2131493101;

  /**
   * This layout has no entry in either DataBinderMapperImpl table, so getDataBinder returns null
   * and getLayoutId returns 0 for it.
   */
  public static int dialog_timelongpick = 2131493115;

  public static int fragment_plan_custom = 2131493123;

  public static int fragment_user_tag = 2131493130;

  public static int item_collect_info_birth = 2131493134;

  public static int item_collect_info_bottom = 2131493135;

  public static int item_collect_info_child = 2131493136;

  public static int item_collect_info_clear = 2131493137;

  public static int item_collect_info_edit = 2131493138;

  public static int item_collect_info_more = 2131493139;

  public static int item_collect_info_radio = 2131493140;

  public static int item_habit = 2131493143;

  public static int item_tooth_type = 2131493159;

  public static int layout_system_plan_default = 2131493167;

  public static int layout_system_plan_used = 2131493168;

  public static int plan_activity_recommend = 2131493399;

  public static int plan_activity_to_recommend = 2131493400;

  public static int plan_add_custom_activity = 2131493401;

  public static int plan_add_custom_item = 2131493402;

  public static int plan_all_activity = 2131493403;

  public static int plan_brush_item = 2131493404;

  public static int plan_custom_item = 2131493405;

  public static int plan_details_activity = 2131493406;

  public static int plan_details_item = 2131493407;

  public static int plan_system_fragment = 2131493408;

  public static int plan_w1_item = 2131493409;

  /**
   * Private constructor, so the class serves only through its static fields.
   */
  private R$layout() {}
}

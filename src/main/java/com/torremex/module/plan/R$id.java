/*
 * Integer view IDs for this module, one public static int field per name, in a class whose private
 * constructor prevents instances. The fields are not final, so they are not compile-time
 * constants. They cannot serve as switch case labels or annotation values, and code reads them at
 * run time.
 */
package com.torremex.module.plan;

public final class R$id {
  /**
   * Referencing code uses field names exactly as written, including mixed styles such as
   * box_toothType and tvCancel, so renaming a field breaks every reference to it.
   */
  public static int box_habit = 2131296427;

  public static int box_toothType = 2131296428;

  public static int btn_add = 2131296443;

  public static int btn_day = 2131296463;

  public static int btn_delete_step = 2131296466;

  public static int btn_month = 2131296480;

  public static int btn_next = 2131296481;

  public static int btn_recommend = 2131296490;

  public static int btn_submit = 2131296497;

  public static int btn_year = 2131296507;

  public static int cb_custom_use = 2131296525;

  public static int cb_more_child = 2131296530;

  public static int cb_use = 2131296542;

  public static int cb_use_model = 2131296543;

  public static int ed_content = 2131296685;

  public static int edit_plan_name = 2131296700;

  public static int group_hint_type = 2131296790;

  public static int hint_shake = 2131296798;

  public static int hint_voice = 2131296799;

  public static int image_level0 = 2131296827;

  public static int image_level1 = 2131296828;

  public static int image_level2 = 2131296829;

  public static int iv_back = 2131296896;

  public static int iv_clock = 2131296911;

  public static int iv_custom_delete = 2131296916;

  public static int iv_custom_edit = 2131296917;

  public static int iv_tooth_clear = 2131297023;

  public static int lLayout_bg = 2131297034;

  public static int layout_common_used = 2131297075;

  public static int layout_frame = 2131297090;

  public static int layout_hint_type = 2131297095;

  public static int layout_light = 2131297105;

  public static int layout_modal = 2131297115;

  public static int layout_model = 2131297116;

  public static int layout_plan = 2131297129;

  public static int layout_power = 2131297132;

  public static int layout_project = 2131297134;

  public static int layout_region = 2131297137;

  public static int layout_root = 2131297149;

  public static int layout_step_dang = 2131297163;

  public static int layout_step_model = 2131297164;

  public static int layout_step_time = 2131297165;

  public static int layout_timeLong = 2131297171;

  public static int layout_title = 2131297173;

  public static int layout_used = 2131297175;

  public static int line = 2131297197;

  public static int list_plan = 2131297228;

  public static int list_plans = 2131297229;

  public static int list_steps = 2131297236;

  public static int list_tag_type = 2131297238;

  public static int more_group = 2131297394;

  public static int paddingBottom = 2131297498;

  public static int plan_indicator_title = 2131297520;

  /**
   * rb_clear_1 through rb_clear_6 are six separate fields. Their values are consecutive, but
   * nothing here makes that a rule, so refer to each one by name instead of computing one from
   * another.
   */
  public static int rb_clear_1 = 2131297587;

  public static int rb_clear_2 = 2131297588;

  public static int rb_clear_3 = 2131297589;

  public static int rb_clear_4 = 2131297590;

  public static int rb_clear_5 = 2131297591;

  public static int rb_clear_6 = 2131297592;

  public static int rb_group = 2131297594;

  public static int rb_one = 2131297595;

  public static int rb_two = 2131297596;

  public static int region_view = 2131297608;

  public static int rg_tooth_clear = 2131297625;

  public static int seekbar = 2131297759;

  public static int title_lay = 2131297890;

  public static int toolbar = 2131297899;

  public static int tvCancel = 2131297926;

  public static int tvSure = 2131297943;

  public static int tv_common_timelong = 2131298002;

  public static int tv_common_title = 2131298003;

  public static int tv_content = 2131298008;

  public static int tv_custom_locale = 2131298014;

  public static int tv_for_user = 2131298061;

  public static int tv_long_tip = 2131298100;

  public static int tv_modalName = 2131298120;

  public static int tv_modalUsers = 2131298121;

  public static int tv_model = 2131298123;

  public static int tv_planName = 2131298157;

  public static int tv_power_level = 2131298168;

  public static int tv_step_model = 2131298228;

  public static int tv_step_name = 2131298229;

  public static int tv_step_num = 2131298230;

  public static int tv_step_timelong = 2131298231;

  public static int tv_time_tip = 2131298249;

  public static int tv_timelong = 2131298251;

  public static int tv_tips = 2131298254;

  public static int tv_title = 2131298255;

  public static int tv_users = 2131298282;

  public static int v_line1 = 2131298439;

  public static int vp_plans = 2131298476;

  public static int wheel_minute = 2131298485;

  public static int wheel_model = 2131298486;

  /**
   * Last and largest value; values ascend in declaration order, and no two fields in this class
   * share a value.
   */
  public static int wheel_second = 2131298514;

  /**
   * Private constructor, so the class is reached only through its static fields.
   */
  private R$id() {}
}

/*
 * Holds forty-one int layout ids as static fields. When this class initializes, two of them are
 * copied from another package's R.layout class. The other thirty-nine are literals that are one
 * apart. The first read of any field runs the whole static block, including the copies.
 */
package com.torremex.module.nurse;

public final class R$layout {
  public static int nurse_activity_comment;

  public static int nurse_activity_main;

  public static int nurse_fragment_home;

  public static int nurse_activity_comment_detail;

  public static int nurse_activity_scheme;

  public static int nurse_activity_scheme_detail;

  public static int nurse_activity_scheme_goal_select_detail;

  public static int nurse_dialog_nurse_tips;

  public static int nurse_dialog_obtain_medal_point;

  public static int nurse_dialog_time_tip_setting;

  public static int nurse_fragment_all_scheme;

  public static int nurse_fragment_done_scheme;

  /**
   *chip 选项
   */
  public static int nurse_item_chip;

  /**
   *描述
   */
  public static int nurse_item_des_info;

  public static int nurse_item_done_scheme;

  public static int nurse_item_flow;

  public static int nurse_item_flow_mode;

  /**
   *水平 adapter item
   */
  public static int nurse_item_h_goals;

  public static int nurse_item_medal;

  public static int nurse_item_recommend_product;

  public static int nurse_item_scheme;

  public static int nurse_item_scheme_hot_banner;

  /**
   *垂直 adapter item
   */
  public static int nurse_item_v_goals;

  public static int nurse_layout_card_type_one;

  public static int nurse_layout_card_type_two;

  /**
   *进度圆环
   */
  public static int nurse_layout_cycle_progress;
  public static int nurse_layout_dental_cast_select;

  /**
   *医生 建议
   */
  public static int nurse_layout_doctor_advice;

  /**
   *空界面
   */
  public static int nurse_layout_empty;

  /**
   *扶牙方案流程图
   */
  public static int nurse_layout_flow_card;

  /**
   *首页 推荐方案
   */
  public static int nurse_layout_home_recommend_scheme;

  public static int nurse_layout_home_scheme_progress;

  public static int nurse_layout_radio_buttons;

  public static int nurse_layout_recommend_products;

  public static int nurse_layout_scheme_progress;

  /**
   *选择扶牙周期
   */
  public static int nurse_layout_select_cycle;

  /**
   *选择扶牙目标
   */
  public static int nurse_layout_select_target;
  public static int nurse_layout_setting_done;

  public static int nurse_widget_custom_tab;
  public static int nurse_widget_dental_cast;

  /**
   *展开全文 文本
   */
  public static int nurse_widget_expand_text;
  /**
   * Private, so no instances are made.
   */
  private R$layout() {
  }

  static {
      // The module's own screen layouts have no pinned id; they take the app's.
      R$layout.nurse_activity_main = com.norbetro.noopsychebrush.R.layout.nurse_activity_main;
      // Like the line above, this takes whatever the source field holds at the moment this block
      // runs. A later change to the source field does not reach this copy.
      R$layout.nurse_fragment_home = com.norbetro.noopsychebrush.R.layout.nurse_fragment_home;
      // The run of literals starts here at 2131493358 and ends at 2131493396 for
      // nurse_widget_expand_text, one apart in the order of this block. That is not declaration
      // order: nurse_activity_main and nurse_fragment_home are declared right after
      // nurse_activity_comment but are not in the run.
      R$layout.nurse_activity_comment = 2131493358;
      R$layout.nurse_activity_comment_detail = 2131493359;
      R$layout.nurse_activity_scheme = 2131493360;
      R$layout.nurse_activity_scheme_detail = 2131493361;
      R$layout.nurse_activity_scheme_goal_select_detail = 2131493362;
      R$layout.nurse_dialog_nurse_tips = 2131493363;
      R$layout.nurse_dialog_obtain_medal_point = 2131493364;
      R$layout.nurse_dialog_time_tip_setting = 2131493365;
      R$layout.nurse_fragment_all_scheme = 2131493366;
      R$layout.nurse_fragment_done_scheme = 2131493367;
      R$layout.nurse_item_chip = 2131493368;
      R$layout.nurse_item_des_info = 2131493369;
      R$layout.nurse_item_done_scheme = 2131493370;
      R$layout.nurse_item_flow = 2131493371;
      R$layout.nurse_item_flow_mode = 2131493372;
      // h_goals is 2131493373 and v_goals is 2131493378. They are not adjacent because four other
      // item names sort between them.
      R$layout.nurse_item_h_goals = 2131493373;
      R$layout.nurse_item_medal = 2131493374;
      R$layout.nurse_item_recommend_product = 2131493375;
      R$layout.nurse_item_scheme = 2131493376;
      R$layout.nurse_item_scheme_hot_banner = 2131493377;
      R$layout.nurse_item_v_goals = 2131493378;
      R$layout.nurse_layout_card_type_one = 2131493379;
      R$layout.nurse_layout_card_type_two = 2131493380;
      R$layout.nurse_layout_cycle_progress = 2131493381;
      R$layout.nurse_layout_dental_cast_select = 2131493382;
      R$layout.nurse_layout_doctor_advice = 2131493383;
      // nurse_layout_empty, at 2131493384, is a separate field from R$id's layout_empty
      // (2131297082), and the values differ.
      R$layout.nurse_layout_empty = 2131493384;
      R$layout.nurse_layout_flow_card = 2131493385;
      R$layout.nurse_layout_home_recommend_scheme = 2131493386;
      R$layout.nurse_layout_home_scheme_progress = 2131493387;
      R$layout.nurse_layout_radio_buttons = 2131493388;
      R$layout.nurse_layout_recommend_products = 2131493389;
      // nurse_layout_scheme_progress and nurse_layout_home_scheme_progress are distinct fields,
      // 2131493390 and 2131493387.
      R$layout.nurse_layout_scheme_progress = 2131493390;
      R$layout.nurse_layout_select_cycle = 2131493391;
      R$layout.nurse_layout_select_target = 2131493392;
      R$layout.nurse_layout_setting_done = 2131493393;
      R$layout.nurse_widget_custom_tab = 2131493394;
      R$layout.nurse_widget_dental_cast = 2131493395;
      R$layout.nurse_widget_expand_text = 2131493396;
  }
}

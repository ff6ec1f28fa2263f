/*
 * Holds 116 int view ids, and the static block sets each once the first time any field is read.
 * The fields are declared in the ASCII order of their names, and the values rise in that same
 * order. There are gaps between values, so one id cannot be worked out from its neighbour. The
 * class has no lookup and no array, only the fields and a private constructor.
 */
package com.torremex.module.nurse;

public final class R$id {
  public static int bannerView;
  public static int btn;

  public static int btn_detail;
  public static int btn_ok;
  public static int cardView;

  public static int card_one;
  public static int card_two;

  public static int chip;
  public static int cpr;
  public static int dcv;

  /**
   *医生建议
   */
  public static int doctor_advice;
  public static int edit_comment;
  public static int etv;
  public static int fl_morning_picker;
  public static int fl_night_picker;
  public static int fl_weekend_morning_picker;
  public static int fl_weekend_night_picker;
  public static int iv;
  public static int iv_close;
  public static int iv_icon;
  public static int iv_img;
  public static int iv_left_bottom;
  public static int iv_left_top;
  public static int iv_medal;
  public static int iv_more;
  public static int iv_points;
  public static int iv_right_bottom;
  public static int iv_right_top;
  public static int layout_banner;
  public static int layout_empty;
  public static int layout_progress;
  public static int ll;
  public static int ll_empty;
  public static int ll_evaluate;
  public static int ll_node;
  public static int ll_points;
  public static int ll_root;
  public static int ll_stage_property;
  public static int ll_title;
  public static int ll_tooth_color;
  public static int ll_wash;
  public static int mpb;
  public static int nurse_flow;
  public static int progress_cycle;
  public static int radioButton1;
  public static int radioButton2;
  public static int radioButton3;
  public static int radioButton4;
  public static int radioButton5;
  public static int radioButton6;
  public static int radioGroup;
  public static int ratingBar;
  public static int recommend_products;
  public static int recyclerView;
  public static int rl_root;
  public static int rv_cycle_selection;
  public static int rv_flow;
  public static int rv_flow_mode;
  public static int rv_medal;
  public static int rv_product;
  public static int rv_select;
  public static int rv_tip_info;
  public static int seekbar;
  public static int select_cycle;
  public static int select_dental_cast;
  public static int select_target;
  public static int setting_done;
  public static int tabs;
  public static int toolbar;
  public static int tv_badge;
  public static int tv_badge_num;
  public static int tv_cancel;
  public static int tv_comment_info;
  public static int tv_commit;
  public static int tv_content;
  public static int tv_days;
  public static int tv_des;
  public static int tv_des_info;
  public static int tv_evaluate_done;
  public static int tv_insist_info;
  public static int tv_jigou;
  public static int tv_kit;
  public static int tv_kit_info;
  public static int tv_level_des;
  public static int tv_medal;
  public static int tv_more;
  public static int tv_morning_tip;
  public static int tv_name;
  public static int tv_next;
  public static int tv_night_tip;
  public static int tv_node_title;
  public static int tv_num;
  public static int tv_number;
  public static int tv_period;
  public static int tv_period_tip;
  public static int tv_points;
  public static int tv_price;
  public static int tv_progress;
  public static int tv_send;
  public static int tv_share;
  public static int tv_state;
  public static int tv_sub_title;
  public static int tv_test;
  public static int tv_time;
  public static int tv_time_tip;
  public static int tv_title;
  public static int tv_to_evaluate;
  public static int tv_total_days;
  public static int tv_unit;
  public static int tv_weekend_morning_tip;
  public static int tv_weekend_night_tip;
  public static int v_color;
  public static int v_line;
  public static int v_line1;
  public static int v_line2;
  public static int viewPager2;

  /**
   * Private, so no instances are made.
   */
  private R$id() {
  }

  static {
      // Values grow with the field names: bannerView, at 2131296405, is the smallest, and
      // viewPager2, at 2131298452, is the largest.
      R$id.bannerView = 2131296405;
      // The gaps are uneven; for example, btn is 2131296435 and btn_detail is 2131296467,
      // thirty-two apart.
      R$id.btn = 2131296435;
      R$id.btn_detail = 2131296467;
      R$id.btn_ok = 2131296482;
      // cardView comes before card_one because in ASCII an uppercase V sorts before an underscore.
      // The three values are consecutive, 2131296517 to 2131296519.
      R$id.cardView = 2131296517;
      R$id.card_one = 2131296518;
      R$id.card_two = 2131296519;
      R$id.chip = 2131296562;
      R$id.cpr = 2131296610;
      R$id.dcv = 2131296619;
      R$id.doctor_advice = 2131296667;
      R$id.edit_comment = 2131296688;
      R$id.etv = 2131296727;
      // The four picker fields are consecutive, 2131296759 to 2131296762: morning and night first,
      // then the weekend pair.
      R$id.fl_morning_picker = 2131296759;
      R$id.fl_night_picker = 2131296760;
      R$id.fl_weekend_morning_picker = 2131296761;
      R$id.fl_weekend_night_picker = 2131296762;
      R$id.iv = 2131296867;
      R$id.iv_close = 2131296912;
      R$id.iv_icon = 2131296927;
      R$id.iv_img = 2131296932;
      // iv_left_bottom is 2131296937 and iv_left_top is 2131296939. A step of two means the values
      // are not packed, so each must be read from its own field.
      R$id.iv_left_bottom = 2131296937;
      R$id.iv_left_top = 2131296939;
      R$id.iv_medal = 2131296942;
      R$id.iv_more = 2131296965;
      R$id.iv_points = 2131296980;
      R$id.iv_right_bottom = 2131296988;
      R$id.iv_right_top = 2131296989;
      // layout_banner, at 2131297062, begins a higher range than iv_right_top's 2131296989. The
      // order still holds because the letter l comes after i.
      R$id.layout_banner = 2131297062;
      R$id.layout_empty = 2131297082;
      R$id.layout_progress = 2131297133;
      R$id.ll = 2131297243;
      R$id.ll_empty = 2131297278;
      R$id.ll_evaluate = 2131297279;
      R$id.ll_node = 2131297289;
      R$id.ll_points = 2131297299;
      R$id.ll_root = 2131297305;
      R$id.ll_stage_property = 2131297313;
      R$id.ll_title = 2131297317;
      R$id.ll_tooth_color = 2131297322;
      R$id.ll_wash = 2131297327;
      R$id.mpb = 2131297396;
      R$id.nurse_flow = 2131297483;
      R$id.progress_cycle = 2131297543;
      // radioButton1 to radioButton6 take 2131297567 to 2131297572, and radioGroup follows at
      // 2131297573. Button k, for k from 1 to 6, equals 2131297566 + k, but each value is still a
      // separate literal.
      R$id.radioButton1 = 2131297567;
      R$id.radioButton2 = 2131297568;
      R$id.radioButton3 = 2131297569;
      R$id.radioButton4 = 2131297570;
      R$id.radioButton5 = 2131297571;
      R$id.radioButton6 = 2131297572;
      R$id.radioGroup = 2131297573;
      R$id.ratingBar = 2131297581;
      R$id.recommend_products = 2131297597;
      R$id.recyclerView = 2131297601;
      R$id.rl_root = 2131297677;
      // rv_cycle_selection through rv_medal run from 2131297706 to 2131297709. rv_product then
      // skips one, to 2131297711.
      R$id.rv_cycle_selection = 2131297706;
      R$id.rv_flow = 2131297707;
      R$id.rv_flow_mode = 2131297708;
      R$id.rv_medal = 2131297709;
      R$id.rv_product = 2131297711;
      R$id.rv_select = 2131297712;
      R$id.rv_tip_info = 2131297713;
      R$id.seekbar = 2131297759;
      R$id.select_cycle = 2131297763;
      R$id.select_dental_cast = 2131297764;
      R$id.select_target = 2131297766;
      R$id.setting_done = 2131297772;
      R$id.tabs = 2131297839;
      R$id.toolbar = 2131297899;
      // tv_badge and tv_badge_num are one apart, 2131297969 and 2131297970.
      R$id.tv_badge = 2131297969;
      R$id.tv_badge_num = 2131297970;
      R$id.tv_cancel = 2131297990;
      R$id.tv_comment_info = 2131297999;
      // tv_commit reaches 2131298000. From here, values keep rising up to tv_weekend_night_tip at
      // 2131298298.
      R$id.tv_commit = 2131298000;
      R$id.tv_content = 2131298008;
      R$id.tv_days = 2131298027;
      R$id.tv_des = 2131298029;
      R$id.tv_des_info = 2131298030;
      R$id.tv_evaluate_done = 2131298052;
      R$id.tv_insist_info = 2131298081;
      R$id.tv_jigou = 2131298085;
      R$id.tv_kit = 2131298088;
      R$id.tv_kit_info = 2131298089;
      R$id.tv_level_des = 2131298093;
      R$id.tv_medal = 2131298101;
      R$id.tv_more = 2131298125;
      R$id.tv_morning_tip = 2131298126;
      R$id.tv_name = 2131298131;
      R$id.tv_next = 2131298135;
      R$id.tv_night_tip = 2131298138;
      R$id.tv_node_title = 2131298141;
      R$id.tv_num = 2131298143;
      R$id.tv_number = 2131298144;
      R$id.tv_period = 2131298152;
      R$id.tv_period_tip = 2131298153;
      R$id.tv_points = 2131298167;
      R$id.tv_price = 2131298169;
      R$id.tv_progress = 2131298172;
      R$id.tv_send = 2131298206;
      R$id.tv_share = 2131298210;
      R$id.tv_state = 2131298214;
      R$id.tv_sub_title = 2131298233;
      R$id.tv_test = 2131298240;
      R$id.tv_time = 2131298245;
      R$id.tv_time_tip = 2131298249;
      R$id.tv_title = 2131298255;
      R$id.tv_to_evaluate = 2131298260;
      R$id.tv_total_days = 2131298264;
      R$id.tv_unit = 2131298270;
      R$id.tv_weekend_morning_tip = 2131298297;
      R$id.tv_weekend_night_tip = 2131298298;
      // v_color and the three line fields are consecutive, 2131298437 to 2131298440. They sort
      // before viewPager2 because an underscore comes before a lowercase i.
      R$id.v_color = 2131298437;
      R$id.v_line = 2131298438;
      R$id.v_line1 = 2131298439;
      R$id.v_line2 = 2131298440;
      R$id.viewPager2 = 2131298452;
  }
}

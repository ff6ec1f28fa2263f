package com.torremex.star;

/**
 * Animation resource ids; the private constructor keeps the class from being instantiated.
 */
public final class R {
    public static final class anim {
      public static int anim_bottom_hidden = 2132148236;
  
      public static int anim_bottom_show = 2132148237;
  
      private anim() {}
    }

    public static final class color {
      public static int star_15133C = 2131100557;
  
      public static int star_19ffffff = 2131100558;
  
      public static int star_3D37B0 = 2131100559;
  
      public static int star_66e5ff = 2131100560;
  
      public static int star_9affffff = 2131100561;
  
      public static int star_FF7FFB = 2131100562;
  
      public static int star_black = 2131100563;
  
      public static int star_boy_bg = 2131100564;
  
      public static int star_d2d2d2 = 2131100565;
  
      public static int star_e9a6ff = 2131100566;
  
      public static int star_ffced5ff = 2131100567;
  
      public static int star_girl_bg = 2131100568;
  
      private color() {}
    }

    public static final class drawable {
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
  
      private drawable() {}
    }

    public static final class id {
      public static int ivBgItem = 0x7f090c01;
      /**
       * The actions move rewardFragment1 to 2 to 3 and back to 1, and rewardFragment1 and
       * rewardMedalFragment lead to each other. An action only applies from its own source
       * destination.
       */
      public static int action_rewardFragment1_to_rewardFragment2 = 2131296343;
  
      public static int action_rewardFragment1_to_rewardMedalFragment = 2131296344;
  
      public static int action_rewardFragment2_to_rewardFragment3 = 2131296345;
  
      public static int action_rewardFragment3_to_rewardFragment1 = 2131296346;
  
      public static int action_rewardMedalFragment_to_rewardFragment1 = 2131296347;
  
      public static int btn_prize_wheel_one = 2131296487;
  
      public static int btn_prize_wheel_ten = 2131296488;
  
      public static int cb_remind = 2131296537;
  
      public static int flRobot = 2131296756;
  
      public static int float_ai = 2131296765;
  
      public static int iv = 2131296867;
  
      public static int ivAction = 2131296868;
  
      public static int ivClose = 2131296869;
  
      public static int ivCollect = 2131296871;
  
      /**
       * ivColse and ivClose are distinct ids and point at different views.
       */
      public static int ivColse = 2131296872;
  
      public static int ivEmpty = 2131296874;
  
      public static int ivGo = 2131296876;
  
      public static int ivJiLu = 2131296882;
  
      public static int ivJiangli = 2131296883;
  
      public static int ivLogisticsIndex = 2131296884;
  
      public static int ivRewardIndex = 2131296887;
  
      public static int ivRule = 2131296888;
  
      public static int iv_back = 2131296896;
  
      public static int iv_background = 2131296897;
  
      public static int iv_checked = 2131296907;
  
      public static int iv_close = 2131296912;
  
      public static int iv_left = 2131296936;
  
      public static int iv_medal = 2131296942;
  
      /**
       * iv_medal1 to iv_medal10 each have a matching _used id, so the two sets must stay in step.
       */
      public static int iv_medal1 = 2131296943;
  
      public static int iv_medal10 = 2131296944;
  
      public static int iv_medal10_used = 2131296945;
  
      public static int iv_medal1_used = 2131296946;
  
      public static int iv_medal2 = 2131296947;
  
      public static int iv_medal2_used = 2131296948;
  
      public static int iv_medal3 = 2131296949;
  
      public static int iv_medal3_used = 2131296950;
  
      public static int iv_medal4 = 2131296951;
  
      public static int iv_medal4_used = 2131296952;
  
      public static int iv_medal5 = 2131296953;
  
      public static int iv_medal5_used = 2131296954;
  
      public static int iv_medal6 = 2131296955;
  
      public static int iv_medal6_used = 2131296956;
  
      public static int iv_medal7 = 2131296957;
  
      public static int iv_medal7_used = 2131296958;
  
      public static int iv_medal8 = 2131296959;
  
      public static int iv_medal8_used = 2131296960;
  
      public static int iv_medal9 = 2131296961;
  
      public static int iv_medal9_used = 2131296962;
  
      public static int iv_medal_action = 2131296963;
  
      public static int iv_ok = 2131296968;
  
      public static int iv_reward_action = 2131296986;
  
      public static int iv_right = 2131296987;
  
      public static int layout_refresh = 2131297136;
  
      public static int list_medal_customs_pass = 2131297221;
  
      public static int llEmpty = 2131297246;
  
      public static int llJiLu = 2131297248;
  
      public static int llJiangli = 2131297249;
  
      public static int llRoot = 2131297250;
  
      public static int llRule = 2131297251;
  
      public static int ll_bottom = 2131297257;
  
      public static int ll_bottom_used = 2131297258;
  
      public static int ll_center = 2131297262;
  
      public static int ll_center_used = 2131297263;
  
      public static int ll_logistics = 2131297286;
  
      public static int ll_top = 2131297323;
  
      public static int ll_top_used = 2131297324;
  
      public static int lottieAnimView = 2131297339;
  
      public static int nav_reward = 2131297461;
  
      public static int pb = 2131297508;
  
      public static int recyclerView = 2131297601;
  
      /**
       * Checked against the controller's current destination before the medal action is taken.
       */
      public static int rewardFragment1 = 2131297616;
  
      public static int rewardFragment2 = 2131297617;
  
      public static int rewardFragment3 = 2131297618;
  
      public static int rewardMedalFragment = 2131297619;
  
      public static int reward_fragment = 2131297620;
  
      public static int rlBottom = 2131297633;
  
      public static int rlContent = 2131297634;
  
      public static int rlItem = 2131297635;
  
      public static int rlRoot = 2131297636;
  
      public static int rlType = 2131297637;
  
      public static int rl_medal_Item = 2131297667;
  
      public static int rl_reward_Item = 2131297675;
  
      public static int rvType = 2131297704;
  
      public static int starView = 2131297810;
  
      public static int toolbar = 2131297899;
  
      public static int tv = 2131297914;
  
      public static int tvAction = 2131297922;
  
      public static int tvBottom = 2131297924;
  
      public static int tvDes = 2131297930;
  
      public static int tvFirst = 2131297931;
  
      public static int tvLeft = 2131297935;
  
      public static int tvLogistics = 2131297936;
  
      public static int tvReward = 2131297940;
  
      public static int tvRight = 2131297941;
  
      public static int tvSubTitle = 2131297942;
  
      public static int tvTitle = 2131297947;
  
      public static int tvTop = 2131297948;
  
      public static int tv_medal_name = 2131298107;
  
      public static int tv_medal_title = 2131298110;
  
      public static int tv_reward_title = 2131298186;
  
      public static int tv_sub_reward_title = 2131298232;
  
      public static int tv_sub_title = 2131298233;
  
      public static int tv_tips = 2131298254;
  
      public static int tv_title = 2131298255;
  
      private id() {}
    }

    public static final class layout {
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
  
      private layout() {}
    }

    public static final class mipmap {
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
  
      private mipmap() {}
    }

    public static final class navigation {
      public static int star_nav_reward = 2131689480;
  
      private navigation() {}
    }

    public static final class string {
      public static int app_name = 2131886138;
  
      private string() {}
    }

    public static final class style {
      public static int Base_Theme_BrushApp40 = 2131951701;
  
      public static int Theme_BrushApp40 = 2131952202;
  
      public static int star_bottom_dialog = 2131952757;
  
      private style() {}
    }
}

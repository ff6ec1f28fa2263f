package com.torremex.star;

/**
 * View, destination and navigation action ids. Code compares these ints directly, for example
 * against the current destination.
 */
public final class R$id {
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
  
  private R$id() {}
}

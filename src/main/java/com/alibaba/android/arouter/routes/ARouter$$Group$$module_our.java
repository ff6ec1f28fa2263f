/*
 * Registers the module_our group's seven ACTIVITY routes with the router's shared route map, one
 * put per key, each pointing at a screen class from the medal, user, set, feedback or mine upgrade
 * packages. Every RouteMeta declares no parameter types (null), priority -1 and the extra value
 * Integer.MIN_VALUE, the same defaults used across these route groups.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norbetro.noopsychebrush.page.feedback.FeedbackActivity;
import com.norbetro.noopsychebrush.page.medal.MyMedalActivity;
import com.norbetro.noopsychebrush.page.medal.WonMedalActivity;
import com.norbetro.noopsychebrush.page.medal.share.WelnoVanActivity;
import com.norbetro.noopsychebrush.page.set.SettingActivity;
import com.norbetro.noopsychebrush.page.user.UserInfoActivity;
import com.torremex.module.mine.activity.upload.UpgradeActivity;

import java.util.Map;

/**
 * Three medal screens, two account screens, the feedback screen and the upgrade page. Key casing varies ("MedalPage", "won_Medal",
 * "setting"), and every key must be matched exactly even though all stored paths are lowercase.
 */
public class ARouter$$Group$$module_our implements IRouteGroup {
  /**
   * loadInto only adds entries: seven distinct keys produce seven map entries, and because no key
   * repeats, the non-alphabetical put order ("setting" before "feed_back") has no effect on the
   * result.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_our/MedalPage", RouteMeta.build(RouteType.ACTIVITY, MyMedalActivity.class, "/module_our/medalpage", "module_our", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_our/My_Userinfo", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/module_our/my_userinfo", "module_our", null, -1, Integer.MIN_VALUE));
    // Share_Medal opens WelnoVanActivity from the medal.share package; callers navigate with the
    // key, not the class name.
    atlas.put("/module_our/Share_Medal", RouteMeta.build(RouteType.ACTIVITY, WelnoVanActivity.class, "/module_our/share_medal", "module_our", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_our/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/module_our/setting", "module_our", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_our/feed_back", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/module_our/feed_back", "module_our", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_our/my_upgrade", RouteMeta.build(RouteType.ACTIVITY, UpgradeActivity.class, "/module_our/my_upgrade", "module_our", null, -1, Integer.MIN_VALUE));
    // Example of the casing rule: navigating to "/module_our/won_medal", the stored path, matches
    // no key in this map, while "/module_our/won_Medal" finds WonMedalActivity.
    atlas.put("/module_our/won_Medal", RouteMeta.build(RouteType.ACTIVITY, WonMedalActivity.class, "/module_our/won_medal", "module_our", null, -1, Integer.MIN_VALUE));
  }
}

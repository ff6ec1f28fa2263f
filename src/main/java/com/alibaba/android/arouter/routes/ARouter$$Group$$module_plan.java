/*
 * Registers the module_plan group: four ACTIVITY routes and one FRAGMENT route, all with lowercase
 * keys equal to their stored paths, so these paths can be given exactly as stored. The FRAGMENT
 * entry "/module_plan/user_tag" resolves to a new UserTagFragment for the caller to host rather
 * than starting a screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torremex.module.plan.page.PlanActivity;
import com.torremex.module.plan.page.all.AllPlanActivity;
import com.torremex.module.plan.page.recommend.RecommendPlanActivity;
import com.torremex.module.plan.page.tag.UserTagInfoActivity;
import com.torremex.module.plan.page.tag.UserTagFragment;

import java.util.Map;

public class ARouter$$Group$$module_plan implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This AllPlanActivity is the plan package's class, not the class with the same simple name
    // registered under "/module_custom/all"; each group's import decides which class it binds.
    atlas.put("/module_plan/all_plan", RouteMeta.build(RouteType.ACTIVITY, AllPlanActivity.class, "/module_plan/all_plan", "module_plan", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_plan/plan", RouteMeta.build(RouteType.ACTIVITY, PlanActivity.class, "/module_plan/plan", "module_plan", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_plan/recommend_plan", RouteMeta.build(RouteType.ACTIVITY, RecommendPlanActivity.class, "/module_plan/recommend_plan", "module_plan", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_plan/tooth_info", RouteMeta.build(RouteType.ACTIVITY, UserTagInfoActivity.class, "/module_plan/tooth_info", "module_plan", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_plan/user_tag", RouteMeta.build(RouteType.FRAGMENT, UserTagFragment.class, "/module_plan/user_tag", "module_plan", null, -1, Integer.MIN_VALUE));
  }
}

/*
 * Registers the module_star group's three ACTIVITY routes, for StarEnergyRecordActivity,
 * StarLevelActivity and RewardActivity. The keys are capitalised ("EnergyRecord", "Level",
 * "Reward") while the stored paths are lowercase, so navigation must use the capitalised form, for
 * example "/module_star/Level" rather than "/module_star/level".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torremex.star.RewardActivity;
import com.torremex.star.StarEnergyRecordActivity;
import com.torremex.star.StarLevelActivity;

import java.util.Map;

public class ARouter$$Group$$module_star implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_star/EnergyRecord", RouteMeta.build(RouteType.ACTIVITY, StarEnergyRecordActivity.class, "/module_star/energyrecord", "module_star", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_star/Level", RouteMeta.build(RouteType.ACTIVITY, StarLevelActivity.class, "/module_star/level", "module_star", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_star/Reward", RouteMeta.build(RouteType.ACTIVITY, RewardActivity.class, "/module_star/reward", "module_star", null, -1, Integer.MIN_VALUE));
  }
}

/*
 * Registers the two module_custom screens as ACTIVITY routes whose keys are already lowercase, so
 * key and stored path are the same string. This AllPlanActivity is the custom package's class,
 * distinct from the class with the same simple name under module_plan.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torremex.module.custom.AddCustomPlanActivity;
import com.torremex.module.custom.AllPlanActivity;

import java.util.Map;

public class ARouter$$Group$$module_custom implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_custom/add", RouteMeta.build(RouteType.ACTIVITY, AddCustomPlanActivity.class, "/module_custom/add", "module_custom", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_custom/all", RouteMeta.build(RouteType.ACTIVITY, AllPlanActivity.class, "/module_custom/all", "module_custom", null, -1, Integer.MIN_VALUE));
  }
}

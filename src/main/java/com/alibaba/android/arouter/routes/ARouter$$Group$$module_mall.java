/*
 * Registers the module_mall group: "/module_mall/Mall" as a FRAGMENT route, which the router
 * resolves to a new MallFragment instance for the caller to place, and "/module_mall/Points" as an
 * ACTIVITY route opening PointActivity. Both keys are capitalised while the stored paths are
 * lowercase.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torremex.module.mall.page.MallFragment;
import com.torremex.module.mall.page.point.PointActivity;

import java.util.Map;

public class ARouter$$Group$$module_mall implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_mall/Mall", RouteMeta.build(RouteType.FRAGMENT, MallFragment.class, "/module_mall/mall", "module_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mall/Points", RouteMeta.build(RouteType.ACTIVITY, PointActivity.class, "/module_mall/points", "module_mall", null, -1, Integer.MIN_VALUE));
  }
}

/*
 * Registers a single ACTIVITY route, "/module_data/Report", opening MineReportActivity; the key is
 * capitalised but the stored path is lowercase, so navigation must spell the key with its capital
 * R.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norbetro.noopsychebrush.page.report.mine.MineReportActivity;

import java.util.Map;

public class ARouter$$Group$$module_data implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_data/Report", RouteMeta.build(RouteType.ACTIVITY, MineReportActivity.class, "/module_data/report", "module_data", null, -1, Integer.MIN_VALUE));
  }
}

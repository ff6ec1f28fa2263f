/*
 * Registers two ACTIVITY routes in the module_web group: "/module_web/Web" for WebAc, whose key is
 * capitalised against a lowercase stored path, and "/module_web/no_title_web" for WebNoTitleAc,
 * whose key and stored path are the same string.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torremex.module.web.activity.WebAc;
import com.torremex.module.web.activity.WebNoTitleAc;

import java.util.Map;

public class ARouter$$Group$$module_web implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_web/Web", RouteMeta.build(RouteType.ACTIVITY, WebAc.class, "/module_web/web", "module_web", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_web/no_title_web", RouteMeta.build(RouteType.ACTIVITY, WebNoTitleAc.class, "/module_web/no_title_web", "module_web", null, -1, Integer.MIN_VALUE));
  }
}

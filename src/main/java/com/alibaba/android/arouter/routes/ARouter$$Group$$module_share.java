package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torremex.module.share.provider.TorremexShareProviderImp;

import java.util.Map;

/**
 * PROVIDER route: navigating to "/module_share/Share" yields the cached TorremexShareProviderImp
 * instance rather than a screen.
 */
public class ARouter$$Group$$module_share implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_share/Share", RouteMeta.build(RouteType.PROVIDER, TorremexShareProviderImp.class, "/module_share/share", "module_share", null, -1, Integer.MIN_VALUE));
  }
}

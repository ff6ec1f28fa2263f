/*
 * Registers the two module_family ACTIVITY routes, for FamilyJoinOrNotActivity and
 * FamilyJoinSuccessActivity, into the router's shared route map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norbetro.noopsychebrush.page.family.FamilyJoinOrNotActivity;
import com.norbetro.noopsychebrush.page.family.FamilyJoinSuccessActivity;

import java.util.Map;

public class ARouter$$Group$$module_family implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The keys keep capitals ("Join_Or_Not", "Join_Success") while the stored paths are lowercase,
    // so a lookup of "/module_family/join_or_not" matches no key here; the key's exact casing is
    // required.
    atlas.put("/module_family/Join_Or_Not", RouteMeta.build(RouteType.ACTIVITY, FamilyJoinOrNotActivity.class, "/module_family/join_or_not", "module_family", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_family/Join_Success", RouteMeta.build(RouteType.ACTIVITY, FamilyJoinSuccessActivity.class, "/module_family/join_success", "module_family", null, -1, Integer.MIN_VALUE));
  }
}

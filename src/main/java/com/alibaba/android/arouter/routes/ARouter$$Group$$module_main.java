/*
 * Registers the module_main group: five ACTIVITY routes for the start, login, main and address
 * screens, plus one PROVIDER route. The router calls loadInto with its shared route map, and each
 * put adds one entry keyed by the path that callers navigate with.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norbetro.noopsychebrush.page.address.AddressManagerActivity;
import com.norbetro.noopsychebrush.page.address.EditAddressActivity;
import com.norbetro.noopsychebrush.page.login.activity.LoginActivity;
import com.norbetro.noopsychebrush.page.main.MainActivity;
import com.norbetro.noopsychebrush.page.start.StartActivity;
import com.norbetro.noopsychebrush.route.OpenFunctionImp;

import java.util.Map;

public class ARouter$$Group$$module_main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_main/Address", RouteMeta.build(RouteType.ACTIVITY, AddressManagerActivity.class, "/module_main/address", "module_main", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_main/EditAddress", RouteMeta.build(RouteType.ACTIVITY, EditAddressActivity.class, "/module_main/editaddress", "module_main", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_main/Login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/module_main/login", "module_main", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_main/Main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/module_main/main", "module_main", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_main/Start", RouteMeta.build(RouteType.ACTIVITY, StartActivity.class, "/module_main/start", "module_main", null, -1, Integer.MIN_VALUE));
    // The only entry here that is not a screen: "/module_main/plan_page" is a PROVIDER route, so
    // navigating to it returns an OpenFunctionImp instance that the router keeps and reuses rather
    // than starting an Activity. Its key is lowercase and equals the stored path, unlike the five
    // capitalised keys above.
    atlas.put("/module_main/plan_page", RouteMeta.build(RouteType.PROVIDER, OpenFunctionImp.class, "/module_main/plan_page", "module_main", null, -1, Integer.MIN_VALUE));
  }
}

/*
 * Registers the module_chat group, which mixes three route kinds: FRAGMENT routes, which the
 * router resolves to a new Fragment instance for the caller to host; ACTIVITY routes, which start
 * a screen; and one PROVIDER route that yields a service object. Keys keep mixed case while the
 * stored paths are lowercase, so lookups must use each key's exact spelling.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torremex.module.chat.provider.RobotChatImp;
import com.torremex.module.chat.ui.AiAddressFragment;
import com.torremex.module.chat.ui.ChatFrameFragment;
import com.torremex.module.chat.ui.ChatK3Fragment;
import com.torremex.module.chat.ui.ReportDetailsActivity;
import com.torremex.module.chat.ui.SetupNetHelpActivity;

import java.util.Map;

public class ARouter$$Group$$module_chat implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_chat/AiAddress", RouteMeta.build(RouteType.FRAGMENT, AiAddressFragment.class, "/module_chat/aiaddress", "module_chat", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_chat/Frame", RouteMeta.build(RouteType.FRAGMENT, ChatFrameFragment.class, "/module_chat/frame", "module_chat", null, -1, Integer.MIN_VALUE));
    // A PROVIDER route: navigating here returns a RobotChatImp instance, which the router creates
    // and initialises once and then reuses, rather than opening a screen.
    atlas.put("/module_chat/K3RobotChat", RouteMeta.build(RouteType.PROVIDER, RobotChatImp.class, "/module_chat/k3robotchat", "module_chat", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_chat/NetConfigHelp", RouteMeta.build(RouteType.ACTIVITY, SetupNetHelpActivity.class, "/module_chat/netconfighelp", "module_chat", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_chat/k3", RouteMeta.build(RouteType.FRAGMENT, ChatK3Fragment.class, "/module_chat/k3", "module_chat", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_chat/report_details", RouteMeta.build(RouteType.ACTIVITY, ReportDetailsActivity.class, "/module_chat/report_details", "module_chat", null, -1, Integer.MIN_VALUE));
  }
}

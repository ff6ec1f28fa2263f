/*
 * Registers the module_nurse group: five ACTIVITY routes for the comment and scheme screens, and
 * two FRAGMENT routes whose classes come from the app.ui.observer package rather than the module's
 * own packages. FRAGMENT entries resolve to a new Fragment instance that the caller must attach,
 * while ACTIVITY entries start a screen. All seven keys use capitals and all stored paths are
 * lowercase, so navigation must use the key spelling.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torremex.module.nurse.ui.activity.NurseCommentActivity;
import com.torremex.module.nurse.ui.activity.NurseCommentDetailActivity;
import com.torremex.module.nurse.ui.activity.PelsaNiaActivity;
import com.torremex.module.nurse.ui.activity.PelsaNiaDetailActivity;
import com.torremex.module.nurse.ui.activity.PelsaNiaGoalSelectDetailActivity;

import app.ui.observer.AllSchemeFragment;
import app.ui.observer.DoneSchemeFragment;

import java.util.Map;

public class ARouter$$Group$$module_nurse implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_nurse/AllScheme", RouteMeta.build(RouteType.FRAGMENT, AllSchemeFragment.class, "/module_nurse/allscheme", "module_nurse", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_nurse/Comment", RouteMeta.build(RouteType.ACTIVITY, NurseCommentActivity.class, "/module_nurse/comment", "module_nurse", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_nurse/CommentDetail", RouteMeta.build(RouteType.ACTIVITY, NurseCommentDetailActivity.class, "/module_nurse/commentdetail", "module_nurse", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_nurse/DoneScheme", RouteMeta.build(RouteType.FRAGMENT, DoneSchemeFragment.class, "/module_nurse/donescheme", "module_nurse", null, -1, Integer.MIN_VALUE));
    // The three Scheme keys ("Scheme", "SchemeDetail", "SchemeGoalSelectDetail") map to the
    // PelsaNia Activity classes, so key and class name do not match; trace a route by its key
    // rather than by its class name.
    atlas.put("/module_nurse/Scheme", RouteMeta.build(RouteType.ACTIVITY, PelsaNiaActivity.class, "/module_nurse/scheme", "module_nurse", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_nurse/SchemeDetail", RouteMeta.build(RouteType.ACTIVITY, PelsaNiaDetailActivity.class, "/module_nurse/schemedetail", "module_nurse", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_nurse/SchemeGoalSelectDetail", RouteMeta.build(RouteType.ACTIVITY, PelsaNiaGoalSelectDetailActivity.class, "/module_nurse/schemegoalselectdetail", "module_nurse", null, -1, Integer.MIN_VALUE));
  }
}

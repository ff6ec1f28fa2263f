/*
 * Registers the two module_diagnosis screens, DiagnosisStartActivity under
 * "/module_diagnosis/start" and DiagnosisResultActivity under "/module_diagnosis/result", both as
 * ACTIVITY routes with no declared parameter types, priority -1 and extra value Integer.MIN_VALUE;
 * the keys are lowercase, so key and stored path are identical.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norbetro.noopsychebrush.page.diagnosis.DiagnosisResultActivity;
import com.norbetro.noopsychebrush.page.diagnosis.DiagnosisStartActivity;

import java.util.Map;

public class ARouter$$Group$$module_diagnosis implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_diagnosis/result", RouteMeta.build(RouteType.ACTIVITY, DiagnosisResultActivity.class, "/module_diagnosis/result", "module_diagnosis", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_diagnosis/start", RouteMeta.build(RouteType.ACTIVITY, DiagnosisStartActivity.class, "/module_diagnosis/start", "module_diagnosis", null, -1, Integer.MIN_VALUE));
  }
}

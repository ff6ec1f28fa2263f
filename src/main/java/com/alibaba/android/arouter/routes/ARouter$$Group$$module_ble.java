/*
 * Registers the module_ble group's screens with the ARouter route table: the router hands its
 * shared route map to loadInto, which adds one RouteMeta per path. Every entry here is an ACTIVITY
 * route, so navigating to one of these keys starts the named Activity. Each RouteMeta carries the
 * route type, the target class, a lowercase copy of the path, the group name, no declared
 * parameter types (null), priority -1 and the extra value Integer.MIN_VALUE. A map lookup matches
 * the key exactly, so callers must use the key's casing, such as "/module_ble/DeviceInfo", not the
 * lowercase stored path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norbetro.noopsychebrush.page.device.ui.connect.ConnectDeviceActivity;
import com.norbetro.noopsychebrush.page.device.ui.guidance.BrushDeadGuidance1Activity;
import com.norbetro.noopsychebrush.page.device.ui.guidance.BrushingGuidelinesK3Activity;
import com.norbetro.noopsychebrush.page.device.ui.info.DeviceInfoActivity;
import com.norbetro.noopsychebrush.page.device.ui.led.ChooseLedActivity;
import com.norbetro.noopsychebrush.page.device.ui.medal_k3.K3MedalActivity;
import com.norbetro.noopsychebrush.page.device.ui.music.ChooseMusicActivity;
import com.norbetro.noopsychebrush.page.device.ui.network_diagnosis.NetDiagnosisActivity;
import com.norbetro.noopsychebrush.page.device.ui.ota.upload.OtaUploadActivity;
import com.norbetro.noopsychebrush.page.device.ui.ota.wifi.WifiCheckOtaActivity;
import com.norbetro.noopsychebrush.page.device.ui.search.AddDeviceActivity;
import com.norbetro.noopsychebrush.page.device.ui.theme.CommonDeviceThemeActivity;
import com.norbetro.noopsychebrush.page.device.ui.voice.OneVoiceActivity;
import com.norbetro.noopsychebrush.page.device.ui.voice_v1.VoiceWifiActivity;
import com.norbetro.noopsychebrush.page.device.ui.wifi.AddNetActivity;
import com.norbetro.noopsychebrush.page.device.ui.wifi.AddNetC2Activity;
import com.norbetro.noopsychebrush.page.user.collect.CollectInfoActivity;

import java.util.Map;

public class ARouter$$Group$$module_ble implements IRouteGroup {
  /**
   * Fills the caller's map in place and returns nothing; a put replaces any earlier entry with the
   * same key, but all eighteen keys here differ, so the order of the puts has no effect on the
   * result.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Worked example of the pattern every line follows: the key "/module_ble/Collect_info" keeps
    // its capitals, the stored path is "/module_ble/collect_info", and the group argument
    // "module_ble" equals the path's first segment.
    atlas.put("/module_ble/Collect_info", RouteMeta.build(RouteType.ACTIVITY, CollectInfoActivity.class, "/module_ble/collect_info", "module_ble", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_ble/Connect", RouteMeta.build(RouteType.ACTIVITY, ConnectDeviceActivity.class, "/module_ble/connect", "module_ble", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_ble/DeviceInfo", RouteMeta.build(RouteType.ACTIVITY, DeviceInfoActivity.class, "/module_ble/deviceinfo", "module_ble", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_ble/Kid_led", RouteMeta.build(RouteType.ACTIVITY, ChooseLedActivity.class, "/module_ble/kid_led", "module_ble", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_ble/Kid_music", RouteMeta.build(RouteType.ACTIVITY, ChooseMusicActivity.class, "/module_ble/kid_music", "module_ble", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_ble/Medal_k3", RouteMeta.build(RouteType.ACTIVITY, K3MedalActivity.class, "/module_ble/medal_k3", "module_ble", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_ble/One_voice", RouteMeta.build(RouteType.ACTIVITY, OneVoiceActivity.class, "/module_ble/one_voice", "module_ble", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_ble/OtaUpgrade", RouteMeta.build(RouteType.ACTIVITY, OtaUploadActivity.class, "/module_ble/otaupgrade", "module_ble", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_ble/Search", RouteMeta.build(RouteType.ACTIVITY, AddDeviceActivity.class, "/module_ble/search", "module_ble", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_ble/Theme", RouteMeta.build(RouteType.ACTIVITY, CommonDeviceThemeActivity.class, "/module_ble/theme", "module_ble", null, -1, Integer.MIN_VALUE));
    // The K3 medal wall's and the chat's Wi-Fi links pass mac and deviceType, as the Wi-Fi set-up reads them.
    atlas.put("/module_ble/WIFI_K3", RouteMeta.build(RouteType.ACTIVITY, AddNetActivity.class, "/module_ble/wifi_k3", "module_ble", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_ble/WifiOtaUpgrade", RouteMeta.build(RouteType.ACTIVITY, WifiCheckOtaActivity.class, "/module_ble/wifiotaupgrade", "module_ble", null, -1, Integer.MIN_VALUE));
    // AddNetActivity is also reached through "/module_ble/WIFI_K3"; the two keys build separate
    // RouteMeta objects that point at the same class, so either path opens the same screen.
    atlas.put("/module_ble/add_net", RouteMeta.build(RouteType.ACTIVITY, AddNetActivity.class, "/module_ble/add_net", "module_ble", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_ble/add_net_c2", RouteMeta.build(RouteType.ACTIVITY, AddNetC2Activity.class, "/module_ble/add_net_c2", "module_ble", null, -1, Integer.MIN_VALUE));
    // These two keys differ only by the "_k3" suffix yet lead to different Activity classes, so
    // the suffix decides which guidance screen opens.
    atlas.put("/module_ble/brush_dead_guidance", RouteMeta.build(RouteType.ACTIVITY, BrushDeadGuidance1Activity.class, "/module_ble/brush_dead_guidance", "module_ble", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_ble/brush_dead_guidance_k3", RouteMeta.build(RouteType.ACTIVITY, BrushingGuidelinesK3Activity.class, "/module_ble/brush_dead_guidance_k3", "module_ble", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_ble/net_diagnosis", RouteMeta.build(RouteType.ACTIVITY, NetDiagnosisActivity.class, "/module_ble/net_diagnosis", "module_ble", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_ble/v1_voice", RouteMeta.build(RouteType.ACTIVITY, VoiceWifiActivity.class, "/module_ble/v1_voice", "module_ble", null, -1, Integer.MIN_VALUE));
  }
}

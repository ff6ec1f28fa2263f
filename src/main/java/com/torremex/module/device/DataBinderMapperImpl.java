/*
 * Turns layout resource ids and view tags of the device module into concrete data binding objects.
 * A layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP, which maps the resource id to a small
 * local constant. The switch in the single-view getDataBinder then checks the root view's tag
 * against the expected "layout/<name>_0" string and builds the matching binding class.
 * InnerLayoutIdLookup.sKeys holds the reverse path, from tag string back to resource id, for
 * getLayoutId. collectDependencies lists the base adapters mapper and the mappers of four other
 * modules, so layouts outside this module can be resolved by them. Both lookup tables are filled
 * once in static initializers and are only read by the methods here.
 */
package com.torremex.module.device;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.module.device.databinding.ChooseWifiPageImpl;
import com.torremex.module.device.databinding.ConnectBindPageImpl;
import com.torremex.module.device.databinding.ConnectPageImpl;
import com.torremex.module.device.databinding.DeviceHabitItemBindingImpl;
import com.torremex.module.device.databinding.DeviceHeadPageImpl;
import com.torremex.module.device.databinding.DeviceInfoPageImpl;
import com.torremex.module.device.databinding.DeviceItemPageImpl;
import com.torremex.module.device.databinding.DeviceLedimgItemBindingImpl;
import com.torremex.module.device.databinding.DeviceListPageImpl;
import com.torremex.module.device.databinding.DeviceMusicItemImpl;
import com.torremex.module.device.databinding.DeviceMusicPageImpl;
import com.torremex.module.device.databinding.DevicePopUpWindowImpl;
import com.torremex.module.device.databinding.DeviceThemeItemBindingImpl;
import com.torremex.module.device.databinding.DeviceToothTypeItemBindingImpl;
import com.torremex.module.device.databinding.DeviceWifiItemImpl;
import com.torremex.module.device.databinding.InfoOtherPageImpl;
import com.torremex.module.device.databinding.ItemSearchInfoImpl;
import com.torremex.module.device.databinding.LedFraImpl;
import com.torremex.module.device.databinding.LedPageImpl;
import com.torremex.module.device.databinding.OneVoicePageImpl;
import com.torremex.module.device.databinding.OtaCheckPageImpl;
import com.torremex.module.device.databinding.OtaDownloadPageImpl;
import com.torremex.module.device.databinding.OtaUploadPageImpl;
import com.torremex.module.device.databinding.RecommendPlanPageImpl;
import com.torremex.module.device.databinding.SearchPageImpl;
import com.torremex.module.device.databinding.ThemePageImpl;
import com.torremex.module.device.databinding.TitleButtonDialogImpl;
import com.torremex.module.device.databinding.ToCheckDevicePageImpl;
import com.torremex.module.device.databinding.ToothAutoMatchPageImpl;
import com.torremex.module.device.databinding.ToothColorPageImpl;
import com.torremex.module.device.databinding.ToothHabitPageImpl;
import com.torremex.module.device.databinding.ToothInfoPageImpl;
import com.torremex.module.device.databinding.ToothTypePageImpl;
import com.torremex.module.device.databinding.ToothUserPageImpl;
import com.torremex.module.device.databinding.VoiceWifiPageImpl;
import com.torremex.module.device.databinding.WifiConnectPageImpl;
import com.torremex.module.device.databinding.WifiOtaCheckPageImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each supported layout needs four matching entries kept in step: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup.sKeys. Without the tag entry, getLayoutId returns 0 for that tag. Without
 * the case, the switch finds nothing and getDataBinder returns null even though the layout id is
 * known.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants start at 1, not 0, because SparseIntArray.get returns 0 for a key that was
   * never put, and getDataBinder treats only values above 0 as layouts of this module. Each
   * constant must also be distinct, or two layouts would land in the same switch case.
   */
  private static final int LAYOUT_DEVICEAGENAMEFRA = 1;

  private static final int LAYOUT_DEVICEAUTOMATCHFRA = 2;

  private static final int LAYOUT_DEVICECHOOSELEDACTIVITY = 3;

  private static final int LAYOUT_DEVICECHOOSEMUSICACTIVITY = 4;

  private static final int LAYOUT_DEVICECHOOSEWIFIDIALOG = 5;

  private static final int LAYOUT_DEVICECONNECTBIND = 6;

  private static final int LAYOUT_DEVICECONNECTBINDTIP = 7;

  private static final int LAYOUT_DEVICECONNECTPAGE = 8;

  private static final int LAYOUT_DEVICEFRAGMENTITEM = 9;

  private static final int LAYOUT_DEVICEHABITFRA = 10;

  private static final int LAYOUT_DEVICEHABITITEM = 11;

  private static final int LAYOUT_DEVICEHEADACTIVITY = 12;

  private static final int LAYOUT_DEVICEITEMSEARCHINFO = 13;

  private static final int LAYOUT_DEVICELAYOUTSEARCH = 14;

  private static final int LAYOUT_DEVICELEDFRAGMENT = 15;

  private static final int LAYOUT_DEVICELEDIMGITEM = 16;

  private static final int LAYOUT_DEVICEMAINLIST = 17;

  private static final int LAYOUT_DEVICEMUSICITEM = 18;

  private static final int LAYOUT_DEVICEPAGEINFO = 19;

  private static final int LAYOUT_DEVICEPAGEINFOOTHER = 20;

  private static final int LAYOUT_DEVICEPAGEOTACHECK = 21;

  private static final int LAYOUT_DEVICEPAGEOTADOWNLOAD = 22;

  private static final int LAYOUT_DEVICEPAGEOTAUPLOAD = 23;

  private static final int LAYOUT_DEVICEPAGEWIFI = 24;

  private static final int LAYOUT_DEVICEPOPUWINDOW = 25;

  private static final int LAYOUT_DEVICERECOMMENDPLANFRA = 26;

  private static final int LAYOUT_DEVICETHEMEACTIVITY = 27;

  private static final int LAYOUT_DEVICETHEMEITEM = 28;

  private static final int LAYOUT_DEVICETOCHECKACTIVITY = 29;

  private static final int LAYOUT_DEVICETOOTHCOLORFRA = 30;

  private static final int LAYOUT_DEVICETOOTHINFOACTIVITY = 31;

  private static final int LAYOUT_DEVICETOOTHTYPEFRA = 32;

  private static final int LAYOUT_DEVICETOOTHTYPEITEM = 33;

  private static final int LAYOUT_DEVICEVOICEACTIVITY = 34;

  private static final int LAYOUT_DEVICEVOICEWIFIPAGE = 35;

  private static final int LAYOUT_DEVICEWIFICHECKOTAACTIVITY = 36;

  /**
   * The highest constant, 37, equals the number of layouts and the capacity hint passed to both
   * lookup tables.
   */
  private static final int LAYOUT_DEVICEWIFIITEM = 37;

  /**
   * Keyed by R.layout resource id, with the LAYOUT_ constant above as the value. The 37 passed in
   * is only an initial capacity, so adding layouts still works, but the number then no longer
   * matches the count.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // R here resolves to this package's R class, so every key is a layout of this module. An id
    // from another module's R is absent, get yields 0 for it, and getDataBinder returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_age_name_fra, LAYOUT_DEVICEAGENAMEFRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_auto_match_fra, LAYOUT_DEVICEAUTOMATCHFRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_choose_led_activity, LAYOUT_DEVICECHOOSELEDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_choose_music_activity, LAYOUT_DEVICECHOOSEMUSICACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_choose_wifi_dialog, LAYOUT_DEVICECHOOSEWIFIDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_connect_bind, LAYOUT_DEVICECONNECTBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_connect_bind_tip, LAYOUT_DEVICECONNECTBINDTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_connect_page, LAYOUT_DEVICECONNECTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_fragment_item, LAYOUT_DEVICEFRAGMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_habit_fra, LAYOUT_DEVICEHABITFRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_habit_item, LAYOUT_DEVICEHABITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_head_activity, LAYOUT_DEVICEHEADACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_item_search_info, LAYOUT_DEVICEITEMSEARCHINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_layout_search, LAYOUT_DEVICELAYOUTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_led_fragment, LAYOUT_DEVICELEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_ledimg_item, LAYOUT_DEVICELEDIMGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_main_list, LAYOUT_DEVICEMAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_music_item, LAYOUT_DEVICEMUSICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_page_info, LAYOUT_DEVICEPAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_page_info_other, LAYOUT_DEVICEPAGEINFOOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_page_ota_check, LAYOUT_DEVICEPAGEOTACHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_page_ota_download, LAYOUT_DEVICEPAGEOTADOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_page_ota_upload, LAYOUT_DEVICEPAGEOTAUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_page_wifi, LAYOUT_DEVICEPAGEWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_popuwindow, LAYOUT_DEVICEPOPUWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_recommend_plan_fra, LAYOUT_DEVICERECOMMENDPLANFRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_theme_activity, LAYOUT_DEVICETHEMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_theme_item, LAYOUT_DEVICETHEMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_to_check_activity, LAYOUT_DEVICETOCHECKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_tooth_color_fra, LAYOUT_DEVICETOOTHCOLORFRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_tooth_info_activity, LAYOUT_DEVICETOOTHINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_tooth_type_fra, LAYOUT_DEVICETOOTHTYPEFRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_tooth_type_item, LAYOUT_DEVICETOOTHTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_voice_activity, LAYOUT_DEVICEVOICEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_voice_wifi_page, LAYOUT_DEVICEVOICEWIFIPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_wifi_check_ota_activity, LAYOUT_DEVICEWIFICHECKOTAACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_wifi_item, LAYOUT_DEVICEWIFIITEM);
  }

  /**
   * Resolves a binding for a single inflated root view. For example, layoutId
   * R.layout.device_led_fragment maps to 15, so the LAYOUT_DEVICELEDFRAGMENT case is taken. If the
   * view's tag equals "layout/device_led_fragment_0", a new LedFraImpl wrapping component and view
   * is returned. Each call creates a new binding object, and nothing is cached here.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids give 0 here, the default value of SparseIntArray.get. That skips the whole block
    // and leads to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this module, so views of other
      // layouts are not inspected by this method.
      final Object tag = view.getTag();
      // A known layout with no tag at all is a hard failure with a RuntimeException, unlike an
      // unknown layout id, which just yields null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The binding class picked for a case does not always follow the layout file's name;
      // device_age_name_fra, for instance, gives ToothUserPageImpl. Look up a layout's binding by
      // its case here rather than by guessing from the name.
      switch(localizedLayoutId) {
        case  LAYOUT_DEVICEAGENAMEFRA: {
          // The tag is compared with equals against the literal, so only the "_0" suffix is
          // accepted. A tag such as "layout/device_age_name_fra_1", or a tag that is not a String,
          // fails the test and reaches the throw below.
          if ("layout/device_age_name_fra_0".equals(tag)) {
            return new ToothUserPageImpl(component, view);
          }
          // Every case ends in a throw, so no case falls through to the next one. A known layout
          // id with a mismatched tag always raises IllegalArgumentException, and the message names
          // both the layout and the tag received.
          throw new IllegalArgumentException("The tag for device_age_name_fra is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEAUTOMATCHFRA: {
          if ("layout/device_auto_match_fra_0".equals(tag)) {
            return new ToothAutoMatchPageImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_auto_match_fra is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECHOOSELEDACTIVITY: {
          if ("layout/device_choose_led_activity_0".equals(tag)) {
            return new LedPageImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_choose_led_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECHOOSEMUSICACTIVITY: {
          if ("layout/device_choose_music_activity_0".equals(tag)) {
            return new DeviceMusicPageImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_choose_music_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECHOOSEWIFIDIALOG: {
          if ("layout/device_choose_wifi_dialog_0".equals(tag)) {
            return new ChooseWifiPageImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_choose_wifi_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECONNECTBIND: {
          if ("layout/device_connect_bind_0".equals(tag)) {
            return new ConnectBindPageImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_connect_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECONNECTBINDTIP: {
          if ("layout/device_connect_bind_tip_0".equals(tag)) {
            // The bind-tip layout is backed by TitleButtonDialogImpl, whose name shares nothing
            // with the layout file name.
            return new TitleButtonDialogImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_connect_bind_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECONNECTPAGE: {
          if ("layout/device_connect_page_0".equals(tag)) {
            return new ConnectPageImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_connect_page is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEFRAGMENTITEM: {
          if ("layout/device_fragment_item_0".equals(tag)) {
            return new DeviceItemPageImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fragment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEHABITFRA: {
          if ("layout/device_habit_fra_0".equals(tag)) {
            return new ToothHabitPageImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_habit_fra is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEHABITITEM: {
          if ("layout/device_habit_item_0".equals(tag)) {
            return new DeviceHabitItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_habit_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEHEADACTIVITY: {
          if ("layout/device_head_activity_0".equals(tag)) {
            return new DeviceHeadPageImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_head_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEITEMSEARCHINFO: {
          if ("layout/device_item_search_info_0".equals(tag)) {
            return new ItemSearchInfoImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_item_search_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICELAYOUTSEARCH: {
          if ("layout/device_layout_search_0".equals(tag)) {
            return new SearchPageImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_layout_search is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICELEDFRAGMENT: {
          if ("layout/device_led_fragment_0".equals(tag)) {
            return new LedFraImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_led_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICELEDIMGITEM: {
          if ("layout/device_ledimg_item_0".equals(tag)) {
            return new DeviceLedimgItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_ledimg_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEMAINLIST: {
          if ("layout/device_main_list_0".equals(tag)) {
            // device_main_list maps to DeviceListPageImpl, while device_fragment_item above maps
            // to DeviceItemPageImpl. Keep the two apart when changing list screens.
            return new DeviceListPageImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_main_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEMUSICITEM: {
          if ("layout/device_music_item_0".equals(tag)) {
            return new DeviceMusicItemImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_music_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEPAGEINFO: {
          if ("layout/device_page_info_0".equals(tag)) {
            return new DeviceInfoPageImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_page_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEPAGEINFOOTHER: {
          if ("layout/device_page_info_other_0".equals(tag)) {
            return new InfoOtherPageImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_page_info_other is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEPAGEOTACHECK: {
          if ("layout/device_page_ota_check_0".equals(tag)) {
            return new OtaCheckPageImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_page_ota_check is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEPAGEOTADOWNLOAD: {
          if ("layout/device_page_ota_download_0".equals(tag)) {
            return new OtaDownloadPageImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_page_ota_download is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEPAGEOTAUPLOAD: {
          if ("layout/device_page_ota_upload_0".equals(tag)) {
            return new OtaUploadPageImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_page_ota_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEPAGEWIFI: {
          if ("layout/device_page_wifi_0".equals(tag)) {
            // device_page_wifi builds WifiConnectPageImpl. The choose-wifi dialog, the voice-wifi
            // page and the wifi item each have their own cases and binding classes.
            return new WifiConnectPageImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_page_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEPOPUWINDOW: {
          if ("layout/device_popuwindow_0".equals(tag)) {
            return new DevicePopUpWindowImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_popuwindow is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICERECOMMENDPLANFRA: {
          if ("layout/device_recommend_plan_fra_0".equals(tag)) {
            return new RecommendPlanPageImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_recommend_plan_fra is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICETHEMEACTIVITY: {
          if ("layout/device_theme_activity_0".equals(tag)) {
            return new ThemePageImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_theme_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICETHEMEITEM: {
          if ("layout/device_theme_item_0".equals(tag)) {
            return new DeviceThemeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_theme_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICETOCHECKACTIVITY: {
          if ("layout/device_to_check_activity_0".equals(tag)) {
            return new ToCheckDevicePageImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_to_check_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICETOOTHCOLORFRA: {
          if ("layout/device_tooth_color_fra_0".equals(tag)) {
            return new ToothColorPageImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_tooth_color_fra is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICETOOTHINFOACTIVITY: {
          if ("layout/device_tooth_info_activity_0".equals(tag)) {
            return new ToothInfoPageImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_tooth_info_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICETOOTHTYPEFRA: {
          if ("layout/device_tooth_type_fra_0".equals(tag)) {
            return new ToothTypePageImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_tooth_type_fra is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICETOOTHTYPEITEM: {
          if ("layout/device_tooth_type_item_0".equals(tag)) {
            return new DeviceToothTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_tooth_type_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEVOICEACTIVITY: {
          if ("layout/device_voice_activity_0".equals(tag)) {
            // device_voice_activity is backed by OneVoicePageImpl, a name unrelated to the layout
            // file.
            return new OneVoicePageImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_voice_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEVOICEWIFIPAGE: {
          if ("layout/device_voice_wifi_page_0".equals(tag)) {
            return new VoiceWifiPageImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_voice_wifi_page is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEWIFICHECKOTAACTIVITY: {
          if ("layout/device_wifi_check_ota_activity_0".equals(tag)) {
            // device_wifi_check_ota_activity gives WifiOtaCheckPageImpl, which is a separate class
            // from the OtaCheckPageImpl built for device_page_ota_check.
            return new WifiOtaCheckPageImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_wifi_check_ota_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEWIFIITEM: {
          if ("layout/device_wifi_item_0".equals(tag)) {
            return new DeviceWifiItemImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_wifi_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id not in INTERNAL_LAYOUT_ID_LOOKUP, and also for a known local
    // constant that has no case. In the first situation the view is never touched, so null here
    // means the layout is not handled by this mapper rather than that the view is bad.
    return null;
  }

  /**
   * Overload for layouts whose root consists of several views; it reads the tag from the first
   * view only. There is no switch in this overload, so once the tag check passes, the result is
   * null for every layout id.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot go out of bounds; an empty array yields null
    // before any lookup is made.
    if(views.length == 0) {
      return null;
    }
    // Uses the same 0-means-absent rule as the single-view overload. Ids from other modules skip
    // the tag check and return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // If views[0] itself is null, calling getTag on it throws a NullPointerException before the
      // tag check is reached.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a known layout whose first view has no tag throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its resource id. For example, "layout/device_wifi_item_0" becomes
   * R.layout.device_wifi_item through InnerLayoutIdLookup.sKeys. The value 0 means not found, the
   * same convention INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 at once without touching the map, and without triggering the nested
    // class's static initializer.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so the null test must stay
    // before the conversion. Any tag not listed, including one with a suffix other than "_0",
    // yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for every localId, so this mapper supplies no names for binding variable ids.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Builds a new list of new mapper instances on each call; the capacity of 5 matches the five
   * mappers added. Each entry resolves layouts of its own module, so layout ids this mapper
   * answers with null can still be handled by another module's mapper when the data binding
   * runtime merges them.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torremex.library.base.DataBinderMapperImpl());
    result.add(new com.torremex.library.widget.DataBinderMapperImpl());
    result.add(new com.torremex.module.data.DataBinderMapperImpl());
    result.add(new com.torremex.module.map.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse table from tag to resource id. It is held in a nested class, so the JVM builds it only
   * on the first use of InnerLayoutIdLookup, such as the first getLayoutId call with a non-null
   * tag, and not when the outer class loads.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Its keys must be exactly the tag literals compared in the single-view getDataBinder. If a
     * tag changes in only one place, getLayoutId and getDataBinder disagree about that layout. The
     * 37 is only an initial capacity.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Tags follow the form "layout/<layout file name>_0", and each value is the same R.layout id
      // used as a key in INTERNAL_LAYOUT_ID_LOOKUP, so tag, id, local constant and binding class
      // form one chain. For example, "layout/device_age_name_fra_0" gives
      // R.layout.device_age_name_fra, which gives 1, which gives ToothUserPageImpl.
      sKeys.put("layout/device_age_name_fra_0", com.torremex.module.device.R.layout.device_age_name_fra);
      sKeys.put("layout/device_auto_match_fra_0", com.torremex.module.device.R.layout.device_auto_match_fra);
      sKeys.put("layout/device_choose_led_activity_0", com.torremex.module.device.R.layout.device_choose_led_activity);
      sKeys.put("layout/device_choose_music_activity_0", com.torremex.module.device.R.layout.device_choose_music_activity);
      sKeys.put("layout/device_choose_wifi_dialog_0", com.torremex.module.device.R.layout.device_choose_wifi_dialog);
      sKeys.put("layout/device_connect_bind_0", com.torremex.module.device.R.layout.device_connect_bind);
      sKeys.put("layout/device_connect_bind_tip_0", com.torremex.module.device.R.layout.device_connect_bind_tip);
      sKeys.put("layout/device_connect_page_0", com.torremex.module.device.R.layout.device_connect_page);
      sKeys.put("layout/device_fragment_item_0", com.torremex.module.device.R.layout.device_fragment_item);
      sKeys.put("layout/device_habit_fra_0", com.torremex.module.device.R.layout.device_habit_fra);
      sKeys.put("layout/device_habit_item_0", com.torremex.module.device.R.layout.device_habit_item);
      sKeys.put("layout/device_head_activity_0", com.torremex.module.device.R.layout.device_head_activity);
      sKeys.put("layout/device_item_search_info_0", com.torremex.module.device.R.layout.device_item_search_info);
      sKeys.put("layout/device_layout_search_0", com.torremex.module.device.R.layout.device_layout_search);
      sKeys.put("layout/device_led_fragment_0", com.torremex.module.device.R.layout.device_led_fragment);
      sKeys.put("layout/device_ledimg_item_0", com.torremex.module.device.R.layout.device_ledimg_item);
      sKeys.put("layout/device_main_list_0", com.torremex.module.device.R.layout.device_main_list);
      sKeys.put("layout/device_music_item_0", com.torremex.module.device.R.layout.device_music_item);
      sKeys.put("layout/device_page_info_0", com.torremex.module.device.R.layout.device_page_info);
      sKeys.put("layout/device_page_info_other_0", com.torremex.module.device.R.layout.device_page_info_other);
      sKeys.put("layout/device_page_ota_check_0", com.torremex.module.device.R.layout.device_page_ota_check);
      sKeys.put("layout/device_page_ota_download_0", com.torremex.module.device.R.layout.device_page_ota_download);
      sKeys.put("layout/device_page_ota_upload_0", com.torremex.module.device.R.layout.device_page_ota_upload);
      sKeys.put("layout/device_page_wifi_0", com.torremex.module.device.R.layout.device_page_wifi);
      sKeys.put("layout/device_popuwindow_0", com.torremex.module.device.R.layout.device_popuwindow);
      sKeys.put("layout/device_recommend_plan_fra_0", com.torremex.module.device.R.layout.device_recommend_plan_fra);
      sKeys.put("layout/device_theme_activity_0", com.torremex.module.device.R.layout.device_theme_activity);
      sKeys.put("layout/device_theme_item_0", com.torremex.module.device.R.layout.device_theme_item);
      sKeys.put("layout/device_to_check_activity_0", com.torremex.module.device.R.layout.device_to_check_activity);
      sKeys.put("layout/device_tooth_color_fra_0", com.torremex.module.device.R.layout.device_tooth_color_fra);
      sKeys.put("layout/device_tooth_info_activity_0", com.torremex.module.device.R.layout.device_tooth_info_activity);
      sKeys.put("layout/device_tooth_type_fra_0", com.torremex.module.device.R.layout.device_tooth_type_fra);
      sKeys.put("layout/device_tooth_type_item_0", com.torremex.module.device.R.layout.device_tooth_type_item);
      sKeys.put("layout/device_voice_activity_0", com.torremex.module.device.R.layout.device_voice_activity);
      sKeys.put("layout/device_voice_wifi_page_0", com.torremex.module.device.R.layout.device_voice_wifi_page);
      sKeys.put("layout/device_wifi_check_ota_activity_0", com.torremex.module.device.R.layout.device_wifi_check_ota_activity);
      // This is the last of 37 entries. They follow the same alphabetical order as the LAYOUT_
      // constants, the static puts and the switch cases, which keeps the four lists easy to
      // compare line by line when a layout is added or renamed.
      sKeys.put("layout/device_wifi_item_0", com.torremex.module.device.R.layout.device_wifi_item);
    }
  }
}

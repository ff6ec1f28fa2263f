/*
 * Resolves a view inflated from one of this module's data-binding layouts to the binding class
 * that wraps it, and names the mappers of other modules for everything else. A layout resource id
 * is first turned into a dense local id from 1 to 187 through INTERNAL_LAYOUT_ID_LOOKUP. The
 * single-view getDataBinder then sends that id, in blocks of fifty, to one of four createBinding
 * helpers, and each helper checks the root view's tag string before it constructs the binding.
 * getLayoutId runs the other way, from a tag string to a resource id, through LayoutTagLookup. All
 * tables are static and are filled once when their class is initialised, so every mapper instance
 * reads the same data.
 */
package com.norbetro.noopsychebrush;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.databinding.ActivityAddThemeBindingImpl;
import com.norbetro.noopsychebrush.databinding.ActivityDiagnosisResultBindingImpl;
import com.norbetro.noopsychebrush.databinding.ActivityFamilyJoinOrNotBindingImpl;
import com.norbetro.noopsychebrush.databinding.ActivityFamilyJoinSuccessBindingImpl;
import com.norbetro.noopsychebrush.databinding.ActivitySelectPictureBindingImpl;
import com.norbetro.noopsychebrush.databinding.ActivityStrengthK1BindingImpl;
import com.norbetro.noopsychebrush.databinding.AddAfterPageImpl;
import com.norbetro.noopsychebrush.databinding.AddLogisticsPageImpl;
import com.norbetro.noopsychebrush.databinding.AddressItemImpl;
import com.norbetro.noopsychebrush.databinding.AddressManagerPageImpl;
import com.norbetro.noopsychebrush.databinding.AdvertisingPageImpl;
import com.norbetro.noopsychebrush.databinding.AfterListPageImpl;
import com.norbetro.noopsychebrush.databinding.DorbeRenK3DialogImpl;
import com.norbetro.noopsychebrush.databinding.BrushingGuidelinesK3Impl;
import com.norbetro.noopsychebrush.databinding.BrushingGuidelinesSwitchPageImpl;
import com.norbetro.noopsychebrush.databinding.ChangeSkinImpl;
import com.norbetro.noopsychebrush.databinding.ChooseDeviceItemImpl;
import com.norbetro.noopsychebrush.databinding.ChooseWifiPageImpl;
import com.norbetro.noopsychebrush.databinding.CollectInfoPageImpl;
import com.norbetro.noopsychebrush.databinding.ConnectBindPageImpl;
import com.norbetro.noopsychebrush.databinding.ConnectPageImpl;
import com.norbetro.noopsychebrush.databinding.ContentMedalItemImpl;
import com.norbetro.noopsychebrush.databinding.DataActivityWashBindingImpl;
import com.norbetro.noopsychebrush.databinding.DataCalendarWeekBindingImpl;
import com.norbetro.noopsychebrush.databinding.DataCalendarWeekOtherBindingImpl;
import com.norbetro.noopsychebrush.databinding.DataDetectionReportFragmentBindingImpl;
import com.norbetro.noopsychebrush.databinding.DataDialogCalendarBindingImpl;
import com.norbetro.noopsychebrush.databinding.DataHealthReportActivityBindingImpl;
import com.norbetro.noopsychebrush.databinding.DataItemBrushDataBindingImpl;
import com.norbetro.noopsychebrush.databinding.DataItemCalendarContentBindingImpl;
import com.norbetro.noopsychebrush.databinding.DataItemCalendarContentOtherBindingImpl;
import com.norbetro.noopsychebrush.databinding.DataItemCalendarHeadBindingImpl;
import com.torremex.module.data.databinding.DataItemDayW1BrushBindingImpl;
import com.norbetro.noopsychebrush.databinding.DataLayoutBrushDataTypeTrendBindingImpl;
import com.norbetro.noopsychebrush.databinding.DataLayoutDoctorGuidanceBindingImpl;
import com.norbetro.noopsychebrush.databinding.DataLayoutGumHealthBindingImpl;
import com.norbetro.noopsychebrush.databinding.DataLayoutMouthHealthBindingImpl;
import com.norbetro.noopsychebrush.databinding.DataLayoutThreeLeafBindingImpl;
import com.norbetro.noopsychebrush.databinding.DataReportWeekTrendBindingImpl;
import com.norbetro.noopsychebrush.databinding.DeviceAddNetC2PageImpl;
import com.norbetro.noopsychebrush.databinding.DeviceAddNetFirstFragmentBindingImpl;
import com.norbetro.noopsychebrush.databinding.DeviceAddNetFragmentBindingImpl;
import com.norbetro.noopsychebrush.databinding.DeviceAddNetPageImpl;
import com.norbetro.noopsychebrush.databinding.DeviceAddRoleFragmentBindingImpl;
import com.norbetro.noopsychebrush.databinding.DeviceAddRoleItemBindingImpl;
import com.norbetro.noopsychebrush.databinding.DeviceBindFinishFragmentBindingImpl;
import com.norbetro.noopsychebrush.databinding.DeviceBrushDeadGuidance1BindingImpl;
import com.norbetro.noopsychebrush.databinding.DeviceBrushDeadGuidance2BindingImpl;
import com.norbetro.noopsychebrush.databinding.DeviceC2ThemeActivityBindingImpl;
import com.norbetro.noopsychebrush.databinding.DeviceDialogChangeMusicLoadingBindingImpl;
import com.norbetro.noopsychebrush.databinding.DeviceDialogChangeMusicTipBindingImpl;
import com.norbetro.noopsychebrush.databinding.DeviceDialogSyncMusicTipBindingImpl;
import com.norbetro.noopsychebrush.databinding.DeviceFraPageImpl;
import com.norbetro.noopsychebrush.databinding.DeviceFragmentBrushDeadGuidance1BindingImpl;
import com.norbetro.noopsychebrush.databinding.DeviceFragmentBrushDeadGuidance2BindingImpl;
import com.norbetro.noopsychebrush.databinding.DeviceFragmentBrushDeadGuidance3BindingImpl;
import com.norbetro.noopsychebrush.databinding.DeviceFragmentBrushDeadGuidance4BindingImpl;
import com.norbetro.noopsychebrush.databinding.DeviceHeadPageImpl;
import com.norbetro.noopsychebrush.databinding.DeviceInfoPageImpl;
import com.norbetro.noopsychebrush.databinding.DeviceItemImpl;
import com.norbetro.noopsychebrush.databinding.DeviceK3MedalActivityBindingImpl;
import com.norbetro.noopsychebrush.databinding.DeviceK3MedalInfoActivityBindingImpl;
import com.norbetro.noopsychebrush.databinding.DeviceK3MedalItemBindingImpl;
import com.norbetro.noopsychebrush.databinding.DeviceK3MedalOneItemBindingImpl;
import com.norbetro.noopsychebrush.databinding.DeviceK3MedalThreeItemBindingImpl;
import com.norbetro.noopsychebrush.databinding.DeviceK3MedalTwoItemBindingImpl;
import com.norbetro.noopsychebrush.databinding.DeviceK3MedalTypeItemBindingImpl;
import com.norbetro.noopsychebrush.databinding.DeviceLayoutSmartDiagnosisResultConnectWifiNotUsedBindingImpl;
import com.norbetro.noopsychebrush.databinding.DeviceLayoutSmartDiagnosisResultDisconnectWifiBindingImpl;
import com.norbetro.noopsychebrush.databinding.DeviceLayoutSmartDiagnosisResultNormalBindingImpl;
import com.norbetro.noopsychebrush.databinding.DeviceLayoutSmartDiagnosisResultNotDisconnectBluetoothBindingImpl;
import com.norbetro.noopsychebrush.databinding.DeviceLayoutSmartDiagnosisResultNotServiceBindingImpl;
import com.norbetro.noopsychebrush.databinding.DeviceLayoutSmartDiagnosisResultNotSettingWifiBindingImpl;
import com.norbetro.noopsychebrush.databinding.DeviceLedimgItemBindingImpl;
import com.norbetro.noopsychebrush.databinding.DeviceMusicItemImpl;
import com.norbetro.noopsychebrush.databinding.DeviceMusicPageImpl;
import com.norbetro.noopsychebrush.databinding.DeviceNewThemeActivityBindingImpl;
import com.norbetro.noopsychebrush.databinding.DeviceNewThemeAddItemBindingImpl;
import com.norbetro.noopsychebrush.databinding.DeviceNewThemeItemBindingImpl;
import com.norbetro.noopsychebrush.databinding.DeviceNoDeviceItemImpl;
import com.norbetro.noopsychebrush.databinding.DevicePopUpWindowImpl;
import com.norbetro.noopsychebrush.databinding.DevicePopuwindowK3MusicBindingImpl;
import com.norbetro.noopsychebrush.databinding.DeviceRoleItemBindingImpl;
import com.norbetro.noopsychebrush.databinding.DeviceSearchDeviceFragmentBindingImpl;
import com.norbetro.noopsychebrush.databinding.DeviceSearchFirstFragmentBindingImpl;
import com.norbetro.noopsychebrush.databinding.DeviceSearchPageImpl;
import com.norbetro.noopsychebrush.databinding.DeviceThemeItemBindingImpl;
import com.norbetro.noopsychebrush.databinding.DeviceToWifiConnectFragmentBindingImpl;
import com.norbetro.noopsychebrush.databinding.DeviceWifiItemImpl;
import com.norbetro.noopsychebrush.databinding.DiagnosisHabitItemBindingImpl;
import com.norbetro.noopsychebrush.databinding.DiagnosisResultItemBindingImpl;
import com.norbetro.noopsychebrush.databinding.DialogChooseSexImpl;
import com.norbetro.noopsychebrush.databinding.DialogThemeTakephotoBindingImpl;
import com.norbetro.noopsychebrush.databinding.EditAddressPageImpl;
import com.norbetro.noopsychebrush.databinding.FeedbackPageImpl;
import com.norbetro.noopsychebrush.databinding.FindMallPageImpl;
import com.norbetro.noopsychebrush.databinding.FindMapPageImpl;
import com.norbetro.noopsychebrush.databinding.ForgetAuthPageImpl;
import com.norbetro.noopsychebrush.databinding.ForgetPwdPageImpl;
import com.norbetro.noopsychebrush.databinding.FragmentAllRecordBindingImpl;
import com.norbetro.noopsychebrush.databinding.HealthDeviceItemBindingImpl;
import com.norbetro.noopsychebrush.databinding.HomeFraPageImpl;
import com.norbetro.noopsychebrush.databinding.InfoOtherPageImpl;
import com.norbetro.noopsychebrush.databinding.ItemHabitBindingImpl;
import com.norbetro.noopsychebrush.databinding.ItemSearchInfoImpl;
import com.norbetro.noopsychebrush.databinding.ItemToothTypeBindingImpl;
import com.norbetro.noopsychebrush.databinding.LayoutBrushDentalCastBindingImpl;
import com.norbetro.noopsychebrush.databinding.LayoutBrushNoDentalCastBindingImpl;
import com.norbetro.noopsychebrush.databinding.LayoutDetectionReportItemBindingImpl;
import com.norbetro.noopsychebrush.databinding.LayoutWashFragmentBindingImpl;
import com.norbetro.noopsychebrush.databinding.LedFraImpl;
import com.norbetro.noopsychebrush.databinding.LedPageImpl;
import com.norbetro.noopsychebrush.databinding.LoginAuthCodePageImpl;
import com.norbetro.noopsychebrush.databinding.LoginAuthPageImpl;
import com.norbetro.noopsychebrush.databinding.LoginForgetPageImpl;
import com.norbetro.noopsychebrush.databinding.LoginMainPageImpl;
import com.norbetro.noopsychebrush.databinding.LoginOneKeyAuthBindingImpl;
import com.norbetro.noopsychebrush.databinding.LoginPhonePageImpl;
import com.norbetro.noopsychebrush.databinding.LoginPrivacyAuthBindingImpl;
import com.norbetro.noopsychebrush.databinding.LogisticsInfoPageImpl;
import com.norbetro.noopsychebrush.databinding.MainFindPageImpl;
import com.norbetro.noopsychebrush.databinding.MainPageImpl;
import com.norbetro.noopsychebrush.databinding.MaintenanceImaItemImpl;
import com.norbetro.noopsychebrush.databinding.MaintenanceItemImpl;
import com.norbetro.noopsychebrush.databinding.MedalContentItemImpl;
import com.norbetro.noopsychebrush.databinding.MedalContentPageImpl;
import com.norbetro.noopsychebrush.databinding.MedalImagePageImpl;
import com.norbetro.noopsychebrush.databinding.MedalSharePageImpl;
import com.norbetro.noopsychebrush.databinding.MedalUnWonPageImpl;
import com.norbetro.noopsychebrush.databinding.MedalWonPageImpl;
import com.norbetro.noopsychebrush.databinding.MineAfterAplicationItemBindingImpl;
import com.norbetro.noopsychebrush.databinding.MineDialogChangePhoneBindingImpl;
import com.norbetro.noopsychebrush.databinding.MineEditBindRoleItemBindingImpl;
import com.norbetro.noopsychebrush.databinding.MineEditNameDialogImpl;
import com.norbetro.noopsychebrush.databinding.MineEditRoleActivityBindingImpl;
import com.norbetro.noopsychebrush.databinding.MineEditRoleDialogBindingImpl;
import com.norbetro.noopsychebrush.databinding.MineEditRoleItemBindingImpl;
import com.torremex.module.mine.databinding.UpgradePageImpl;
import com.norbetro.noopsychebrush.databinding.MineEditUnboundRoleItemBindingImpl;
import com.norbetro.noopsychebrush.databinding.MineFamilyInviteActivityBindingImpl;
import com.norbetro.noopsychebrush.databinding.MineFamilyInviteFirstFragmentBindingImpl;
import com.norbetro.noopsychebrush.databinding.MineFamilyInviteItemBindingImpl;
import com.norbetro.noopsychebrush.databinding.MineFamilyInvitePhoneFragmentBindingImpl;
import com.norbetro.noopsychebrush.databinding.MineFamilyInviteSuccessFragmentBindingImpl;
import com.norbetro.noopsychebrush.databinding.MineFamilySpaceBindingImpl;
import com.norbetro.noopsychebrush.databinding.MineFamilySpaceItemBindingImpl;
import com.norbetro.noopsychebrush.databinding.MineFamilySpaceListBindingImpl;
import com.norbetro.noopsychebrush.databinding.MineFraPageImpl;
import com.norbetro.noopsychebrush.databinding.MineHistoryRoleItemBindingImpl;
import com.norbetro.noopsychebrush.databinding.MineMedalItemBindingImpl;
import com.norbetro.noopsychebrush.databinding.MineMergeRoleDialogBindingImpl;
import com.norbetro.noopsychebrush.databinding.MineRemoveAccountActivityBindingImpl;
import com.norbetro.noopsychebrush.databinding.MineTabItemImpl;
import com.norbetro.noopsychebrush.databinding.MyMedalPageImpl;
import com.norbetro.noopsychebrush.databinding.NetDiagnosisEndPageImpl;
import com.norbetro.noopsychebrush.databinding.NetDiagnosisIngPageImpl;
import com.norbetro.noopsychebrush.databinding.NetDiagnosisPageImpl;
import com.norbetro.noopsychebrush.databinding.NetDiagnosisStartPageImpl;
import com.norbetro.noopsychebrush.databinding.NewMessageItemImpl;
import com.norbetro.noopsychebrush.databinding.NewsPageImpl;
import com.norbetro.noopsychebrush.databinding.OneVoicePageImpl;
import com.norbetro.noopsychebrush.databinding.OtaCheckPageImpl;
import com.norbetro.noopsychebrush.databinding.OtaDownloadPageImpl;
import com.norbetro.noopsychebrush.databinding.OtaUploadPageImpl;
import com.norbetro.noopsychebrush.databinding.RelevancyAuthCodePageImpl;
import com.norbetro.noopsychebrush.databinding.RelevancyPhonePageImpl;
import com.norbetro.noopsychebrush.databinding.RemoveAccountPageImpl;
import com.norbetro.noopsychebrush.databinding.RemoveAccountPhoneNumPageImpl;
import com.norbetro.noopsychebrush.databinding.ReportActivityBindingImpl;
import com.norbetro.noopsychebrush.databinding.ReportDayFragmentBindingImpl;
import com.norbetro.noopsychebrush.databinding.ReportMonthFragmentBindingImpl;
import com.norbetro.noopsychebrush.databinding.SchemaChoosePageImpl;
import com.norbetro.noopsychebrush.databinding.SelectTagPopImpl;
import com.norbetro.noopsychebrush.databinding.SettingPageImpl;
import com.norbetro.noopsychebrush.databinding.StartDiagnosisActivityBindingImpl;
import com.norbetro.noopsychebrush.databinding.StartPageImpl;
import com.norbetro.noopsychebrush.databinding.SystemMedalPageImpl;
import com.norbetro.noopsychebrush.databinding.ThemeK3ItemImpl;
import com.norbetro.noopsychebrush.databinding.ThemeK3PageImpl;
import com.norbetro.noopsychebrush.databinding.ThemePageImpl;
import com.norbetro.noopsychebrush.databinding.UpdatePasswordPageImpl;
import com.norbetro.noopsychebrush.databinding.UserInfoPageImpl;
import com.norbetro.noopsychebrush.databinding.UserProfilePhotoItemBindingImpl;
import com.norbetro.noopsychebrush.databinding.VoiceWifiPageImpl;
import com.norbetro.noopsychebrush.databinding.WifiConnectPageImpl;
import com.norbetro.noopsychebrush.databinding.WifiOtaCheckPageImpl;
import com.norbetro.noopsychebrush.databinding.WifiSkipPageImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance fields. Both lookup tables are static, so creating several mappers is cheap
 * and each one answers every query the same way. The data-binding library calls the overridden
 * methods. The createBinding helpers are normally reached through the single-view getDataBinder,
 * which has already made sure that the local id is known and that the view carries a tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each layout resource id of this module to a local id from 1 to 187, which getDataBinder
     * uses to pick a helper and a case. SparseIntArray.get returns 0 for a key that was never put,
     * so 0 is never used as a local id and getDataBinder reads 0 as a layout that is not in this
     * table. The 185 is only a starting capacity: the array grows as keys are added, so the 187
     * puts below need no change to it.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(185);

    static {
        // Local ids must stay consecutive and unique, and each must equal a case label in the
        // helper for its block: id n is served by the helper whose index is (n - 1) / 50. If two
        // layouts shared one local id, both would reach the same case, and its single tag string
        // would make that case throw IllegalArgumentException for one of them. The order of these
        // put calls does not affect lookups, because SparseIntArray keeps its keys sorted by
        // resource id and searches them.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_net, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_net_c2, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_theme, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addaftersales_logistics, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_manager, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advertising, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_application_list, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_skin, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect_info, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diagnosis_result, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_join_or_not, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_join_success, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logistics_info, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_edit_address, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_picture, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_strength_k1, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_password, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_activity_wash, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_calendar_week, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_calendar_week_other, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_detection_report_fragment, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_dialog_calendar, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_health_report_activity, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_item_brush_data, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_item_calendar_content, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_item_calendar_content_other, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_item_calendar_head, 29);
        // Local id 30 is bound by a class from a databinding package outside this module. It is
        // still numbered in the same alphabetical run as its neighbours, so its place in this
        // table follows the layout name and not the package its binding class lives in.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_item_day_w1_brush, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_layout_brush_data_type_trend, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_layout_doctor_guidance, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_layout_gum_health, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_layout_mouth_health, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_layout_three_leaf, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_report_week_trend, 36);
        // Ids 37 and 38 sit beside activity_add_net and activity_add_net_c2 (ids 1 and 2) in
        // meaning only. In the table they are far apart, because numbering follows the
        // alphabetical layout name, and activity_ sorts before device_.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_add_net_first_fragment, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_add_net_fragment, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_add_role_fragment, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_add_role_item, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_bind_finish_fragment, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_brush_dead_guidance1, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_brush_dead_guidance2, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_brush_remind_dialog, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_brushing_guidelines_k3_activity, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_brushing_guidelines_switch, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_c2_theme_activity, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_choose_led_activity, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_choose_music_activity, 49);
        // Local id 50 is the last id handled by createBinding, because (50 - 1) / 50 is 0. The
        // next id, 51, gives (51 - 1) / 50 = 1 and is handled by createBinding1. If a layout were
        // inserted before this line and the later ids shifted by one, each shifted id near a
        // border would move to another helper, and the case labels in both helpers would have to
        // move with it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_choose_wifi_dialog, 50);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_connect_page, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_diagnosis_end, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_diagnosis_ing, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_diagnosis_start, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_dialog_change_music_loading, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_dialog_change_music_tip, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_dialog_sync_music_tip, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_fragment, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_fragment_brush_dead_guidance1, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_fragment_brush_dead_guidance2, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_fragment_brush_dead_guidance3, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_fragment_brush_dead_guidance4, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_head_activity, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_item, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_item_search_info, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_k3_medal_activity, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_k3_medal_info_activity, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_k3_medal_item, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_k3_medal_one_item, 69);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_k3_medal_three_item, 70);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_k3_medal_two_item, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_k3_medal_type_item, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_layout_smart_diagnosis_result_connect_wifi_not_used, 73);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_layout_smart_diagnosis_result_disconnect_wifi, 74);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_layout_smart_diagnosis_result_normal, 75);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_layout_smart_diagnosis_result_not_disconnect_bluetooth, 76);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_layout_smart_diagnosis_result_not_service, 77);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_layout_smart_diagnosis_result_not_setting_wifi, 78);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_led_fragment, 79);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_ledimg_item, 80);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_music_item, 81);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_net_diagnosis_activity, 82);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_new_theme_activity, 83);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_new_theme_add_item, 84);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_new_theme_item, 85);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_no_device_item, 86);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_page_info, 87);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_page_info_other, 88);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_page_ota_check, 89);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_page_ota_download, 90);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_page_ota_upload, 91);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_page_wifi, 92);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_popuwindow, 93);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_popuwindow_k3_music, 94);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_role_item, 95);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_schema_choose, 96);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_search_activity, 97);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_search_device_fragment, 98);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_search_first_fragment, 99);
        // device_theme_activity and device_theme_item, ids 100 and 101, sit on the border between
        // the second and third blocks. A renumbering that shifted either of them by one would also
        // move it between createBinding1 and createBinding2, not just to another case label.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_theme_activity, 100);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_theme_item, 101);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_theme_k3, 102);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_theme_k3_item, 103);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_to_bind_fragment, 104);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_to_wifi_connect_fragment, 105);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_voice_activity, 106);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_voice_wifi_page, 107);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_wifi_check_ota_activity, 108);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_wifi_item, 109);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_wifi_skip_fragment, 110);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diagnosis_habit_item, 111);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diagnosis_result_item, 112);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_theme_takephoto, 113);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_record, 114);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find, 115);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_mall, 116);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_map, 117);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.health_device_item, 118);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_health, 119);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_habit, 120);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tooth_type, 121);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_brush_dental_cast, 122);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_brush_no_dental_cast, 123);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detection_report_item, 124);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wash_fragment, 125);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_auth, 126);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_auth_code, 127);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_forget, 128);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_forget_auth, 129);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_forget_pwd, 130);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_phone, 131);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_relevancy_phone, 132);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_main_page, 133);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_one_key_auth, 134);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_privacy_auth, 135);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_relevancy_auth_code, 136);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_address_item, 137);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_add_after_sale_activity, 138);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_after_aplication_item, 139);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_choosedevice_item, 140);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_dialog_change_phone, 141);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_dialog_choose_sex, 142);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_dialog_edit_name, 143);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_edit_bind_role_item, 144);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_edit_role_activity, 145);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_edit_role_dialog, 146);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_edit_unbound_role_item, 147);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_family_invite_activity, 148);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_family_invite_first_fragment, 149);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_family_invite_item, 150);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_family_invite_phone_fragment, 151);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_family_invite_success_fragment, 152);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_family_space, 153);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_family_space_item, 154);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_family_space_list, 155);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_feedback_activity, 156);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment, 157);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_history_role_item, 158);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_maintenance_item, 159);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_maintenanceimg_item, 160);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_medal_content_fra, 161);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_medal_content_item, 162);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_medal_image_fra, 163);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_medal_image_item, 164);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_medal_item, 165);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_medal_share_activity, 166);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_medal_unwon_info, 167);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_medal_won_info, 168);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_merge_role_dialog, 169);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_my_medal_activity, 170);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_new_message_item, 171);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_news_activity, 172);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_remove_account_activity, 173);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_remove_account_fra, 174);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_remove_account_phonenum_fra, 175);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_setting_activity, 176);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_system_medal_fra, 177);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_tab_item, 178);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_user_info_activity, 179);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_frame_tags, 180);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_activity, 181);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_day_fragment, 182);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_month_fragment, 183);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start_diagnosis_activity, 184);
        // Local ids 1 to 185 follow the alphabetical order of the layout names and end with this
        // entry. The two entries after it break that order but keep the numbering consecutive, and
        // consecutive numbering is all the routing in getDataBinder relies on.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_profile_photo_item, 185);
        // Ids 186 and 187 come after the alphabetical run instead of in their alphabetical places,
        // so no earlier id and no earlier case label changes. A new entry here also needs a
        // matching case in createBinding3 and a key in LayoutTagLookup. Without the case,
        // getDataBinder routes the id to the helper's default branch and gets null. Without the
        // key, getLayoutId returns 0 for that layout's tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_edit_role_item, 186);
        // get(R.layout of this layout) returns 187, and getDataBinder computes (187 - 1) / 50 = 3
        // from it, which selects createBinding3 and its case 187.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_bugly_upgrade, 187);
    }

    /**
     * Keeps the tag-to-layout table in its own nested class, so that table is filled only when
     * getLayoutId first reads layoutIdsByTag, not when the outer mapper is loaded. Java
     * initialises a nested static class on its first active use, and nothing else in this file
     * touches it. A mapper that is only asked for bindings therefore never builds this map.
     */
    public static final class LayoutTagLookup {
        /**
         * Keys are root-view tag strings of the form layout/<name>_0, and values are R.layout
         * resource ids; getLayoutId returns the value, or 0 when there is none. As with the
         * SparseIntArray above, 185 is only an initial capacity, and HashMap resizes as the 187
         * entries go in.
         */
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(185);

        static {
            // Each key here is the same string that the matching case in the createBinding helpers
            // compares with the view's tag. For example, activity_add_net gives
            // layout/activity_add_net_0 both here and in case 1 of createBinding. Renaming a
            // layout therefore means changing, together, this key, the R.layout reference in both
            // tables, the tag literal in the helper and, to keep errors readable, the exception
            // message.
            layoutIdsByTag.put("layout/activity_add_net_0", R.layout.activity_add_net);
            layoutIdsByTag.put("layout/activity_add_net_c2_0", R.layout.activity_add_net_c2);
            layoutIdsByTag.put("layout/activity_add_theme_0", R.layout.activity_add_theme);
            layoutIdsByTag.put("layout/activity_addaftersales_logistics_0", R.layout.activity_addaftersales_logistics);
            layoutIdsByTag.put("layout/activity_address_manager_0", R.layout.activity_address_manager);
            layoutIdsByTag.put("layout/activity_advertising_0", R.layout.activity_advertising);
            layoutIdsByTag.put("layout/activity_after_application_list_0", R.layout.activity_after_application_list);
            layoutIdsByTag.put("layout/activity_change_skin_0", R.layout.activity_change_skin);
            layoutIdsByTag.put("layout/activity_collect_info_0", R.layout.activity_collect_info);
            layoutIdsByTag.put("layout/activity_diagnosis_result_0", R.layout.activity_diagnosis_result);
            layoutIdsByTag.put("layout/activity_family_join_or_not_0", R.layout.activity_family_join_or_not);
            layoutIdsByTag.put("layout/activity_family_join_success_0", R.layout.activity_family_join_success);
            layoutIdsByTag.put("layout/activity_logistics_info_0", R.layout.activity_logistics_info);
            layoutIdsByTag.put("layout/activity_main_0", R.layout.activity_main);
            layoutIdsByTag.put("layout/activity_map_edit_address_0", R.layout.activity_map_edit_address);
            layoutIdsByTag.put("layout/activity_select_picture_0", R.layout.activity_select_picture);
            layoutIdsByTag.put("layout/activity_strength_k1_0", R.layout.activity_strength_k1);
            layoutIdsByTag.put("layout/activity_update_password_0", R.layout.activity_update_password);
            layoutIdsByTag.put("layout/activity_welcome_0", R.layout.activity_welcome);
            layoutIdsByTag.put("layout/data_activity_wash_0", R.layout.data_activity_wash);
            layoutIdsByTag.put("layout/data_calendar_week_0", R.layout.data_calendar_week);
            layoutIdsByTag.put("layout/data_calendar_week_other_0", R.layout.data_calendar_week_other);
            layoutIdsByTag.put("layout/data_detection_report_fragment_0", R.layout.data_detection_report_fragment);
            layoutIdsByTag.put("layout/data_dialog_calendar_0", R.layout.data_dialog_calendar);
            layoutIdsByTag.put("layout/data_health_report_activity_0", R.layout.data_health_report_activity);
            layoutIdsByTag.put("layout/data_item_brush_data_0", R.layout.data_item_brush_data);
            layoutIdsByTag.put("layout/data_item_calendar_content_0", R.layout.data_item_calendar_content);
            layoutIdsByTag.put("layout/data_item_calendar_content_other_0", R.layout.data_item_calendar_content_other);
            layoutIdsByTag.put("layout/data_item_calendar_head_0", R.layout.data_item_calendar_head);
            layoutIdsByTag.put("layout/data_item_day_w1_brush_0", R.layout.data_item_day_w1_brush);
            layoutIdsByTag.put("layout/data_layout_brush_data_type_trend_0", R.layout.data_layout_brush_data_type_trend);
            layoutIdsByTag.put("layout/data_layout_doctor_guidance_0", R.layout.data_layout_doctor_guidance);
            layoutIdsByTag.put("layout/data_layout_gum_health_0", R.layout.data_layout_gum_health);
            layoutIdsByTag.put("layout/data_layout_mouth_health_0", R.layout.data_layout_mouth_health);
            layoutIdsByTag.put("layout/data_layout_three_leaf_0", R.layout.data_layout_three_leaf);
            layoutIdsByTag.put("layout/data_report_week_trend_0", R.layout.data_report_week_trend);
            layoutIdsByTag.put("layout/device_add_net_first_fragment_0", R.layout.device_add_net_first_fragment);
            layoutIdsByTag.put("layout/device_add_net_fragment_0", R.layout.device_add_net_fragment);
            layoutIdsByTag.put("layout/device_add_role_fragment_0", R.layout.device_add_role_fragment);
            layoutIdsByTag.put("layout/device_add_role_item_0", R.layout.device_add_role_item);
            layoutIdsByTag.put("layout/device_bind_finish_fragment_0", R.layout.device_bind_finish_fragment);
            layoutIdsByTag.put("layout/device_brush_dead_guidance1_0", R.layout.device_brush_dead_guidance1);
            layoutIdsByTag.put("layout/device_brush_dead_guidance2_0", R.layout.device_brush_dead_guidance2);
            layoutIdsByTag.put("layout/device_brush_remind_dialog_0", R.layout.device_brush_remind_dialog);
            layoutIdsByTag.put("layout/device_brushing_guidelines_k3_activity_0", R.layout.device_brushing_guidelines_k3_activity);
            layoutIdsByTag.put("layout/device_brushing_guidelines_switch_0", R.layout.device_brushing_guidelines_switch);
            layoutIdsByTag.put("layout/device_c2_theme_activity_0", R.layout.device_c2_theme_activity);
            layoutIdsByTag.put("layout/device_choose_led_activity_0", R.layout.device_choose_led_activity);
            layoutIdsByTag.put("layout/device_choose_music_activity_0", R.layout.device_choose_music_activity);
            layoutIdsByTag.put("layout/device_choose_wifi_dialog_0", R.layout.device_choose_wifi_dialog);
            layoutIdsByTag.put("layout/device_connect_page_0", R.layout.device_connect_page);
            layoutIdsByTag.put("layout/device_diagnosis_end_0", R.layout.device_diagnosis_end);
            layoutIdsByTag.put("layout/device_diagnosis_ing_0", R.layout.device_diagnosis_ing);
            layoutIdsByTag.put("layout/device_diagnosis_start_0", R.layout.device_diagnosis_start);
            layoutIdsByTag.put("layout/device_dialog_change_music_loading_0", R.layout.device_dialog_change_music_loading);
            layoutIdsByTag.put("layout/device_dialog_change_music_tip_0", R.layout.device_dialog_change_music_tip);
            layoutIdsByTag.put("layout/device_dialog_sync_music_tip_0", R.layout.device_dialog_sync_music_tip);
            layoutIdsByTag.put("layout/device_fragment_0", R.layout.device_fragment);
            layoutIdsByTag.put("layout/device_fragment_brush_dead_guidance1_0", R.layout.device_fragment_brush_dead_guidance1);
            layoutIdsByTag.put("layout/device_fragment_brush_dead_guidance2_0", R.layout.device_fragment_brush_dead_guidance2);
            layoutIdsByTag.put("layout/device_fragment_brush_dead_guidance3_0", R.layout.device_fragment_brush_dead_guidance3);
            layoutIdsByTag.put("layout/device_fragment_brush_dead_guidance4_0", R.layout.device_fragment_brush_dead_guidance4);
            layoutIdsByTag.put("layout/device_head_activity_0", R.layout.device_head_activity);
            layoutIdsByTag.put("layout/device_item_0", R.layout.device_item);
            layoutIdsByTag.put("layout/device_item_search_info_0", R.layout.device_item_search_info);
            layoutIdsByTag.put("layout/device_k3_medal_activity_0", R.layout.device_k3_medal_activity);
            layoutIdsByTag.put("layout/device_k3_medal_info_activity_0", R.layout.device_k3_medal_info_activity);
            layoutIdsByTag.put("layout/device_k3_medal_item_0", R.layout.device_k3_medal_item);
            layoutIdsByTag.put("layout/device_k3_medal_one_item_0", R.layout.device_k3_medal_one_item);
            layoutIdsByTag.put("layout/device_k3_medal_three_item_0", R.layout.device_k3_medal_three_item);
            layoutIdsByTag.put("layout/device_k3_medal_two_item_0", R.layout.device_k3_medal_two_item);
            layoutIdsByTag.put("layout/device_k3_medal_type_item_0", R.layout.device_k3_medal_type_item);
            layoutIdsByTag.put("layout/device_layout_smart_diagnosis_result_connect_wifi_not_used_0", R.layout.device_layout_smart_diagnosis_result_connect_wifi_not_used);
            layoutIdsByTag.put("layout/device_layout_smart_diagnosis_result_disconnect_wifi_0", R.layout.device_layout_smart_diagnosis_result_disconnect_wifi);
            layoutIdsByTag.put("layout/device_layout_smart_diagnosis_result_normal_0", R.layout.device_layout_smart_diagnosis_result_normal);
            layoutIdsByTag.put("layout/device_layout_smart_diagnosis_result_not_disconnect_bluetooth_0", R.layout.device_layout_smart_diagnosis_result_not_disconnect_bluetooth);
            layoutIdsByTag.put("layout/device_layout_smart_diagnosis_result_not_service_0", R.layout.device_layout_smart_diagnosis_result_not_service);
            layoutIdsByTag.put("layout/device_layout_smart_diagnosis_result_not_setting_wifi_0", R.layout.device_layout_smart_diagnosis_result_not_setting_wifi);
            layoutIdsByTag.put("layout/device_led_fragment_0", R.layout.device_led_fragment);
            layoutIdsByTag.put("layout/device_ledimg_item_0", R.layout.device_ledimg_item);
            layoutIdsByTag.put("layout/device_music_item_0", R.layout.device_music_item);
            layoutIdsByTag.put("layout/device_net_diagnosis_activity_0", R.layout.device_net_diagnosis_activity);
            layoutIdsByTag.put("layout/device_new_theme_activity_0", R.layout.device_new_theme_activity);
            layoutIdsByTag.put("layout/device_new_theme_add_item_0", R.layout.device_new_theme_add_item);
            layoutIdsByTag.put("layout/device_new_theme_item_0", R.layout.device_new_theme_item);
            layoutIdsByTag.put("layout/device_no_device_item_0", R.layout.device_no_device_item);
            layoutIdsByTag.put("layout/device_page_info_0", R.layout.device_page_info);
            layoutIdsByTag.put("layout/device_page_info_other_0", R.layout.device_page_info_other);
            layoutIdsByTag.put("layout/device_page_ota_check_0", R.layout.device_page_ota_check);
            layoutIdsByTag.put("layout/device_page_ota_download_0", R.layout.device_page_ota_download);
            layoutIdsByTag.put("layout/device_page_ota_upload_0", R.layout.device_page_ota_upload);
            layoutIdsByTag.put("layout/device_page_wifi_0", R.layout.device_page_wifi);
            layoutIdsByTag.put("layout/device_popuwindow_0", R.layout.device_popuwindow);
            layoutIdsByTag.put("layout/device_popuwindow_k3_music_0", R.layout.device_popuwindow_k3_music);
            layoutIdsByTag.put("layout/device_role_item_0", R.layout.device_role_item);
            layoutIdsByTag.put("layout/device_schema_choose_0", R.layout.device_schema_choose);
            layoutIdsByTag.put("layout/device_search_activity_0", R.layout.device_search_activity);
            layoutIdsByTag.put("layout/device_search_device_fragment_0", R.layout.device_search_device_fragment);
            layoutIdsByTag.put("layout/device_search_first_fragment_0", R.layout.device_search_first_fragment);
            layoutIdsByTag.put("layout/device_theme_activity_0", R.layout.device_theme_activity);
            layoutIdsByTag.put("layout/device_theme_item_0", R.layout.device_theme_item);
            layoutIdsByTag.put("layout/device_theme_k3_0", R.layout.device_theme_k3);
            layoutIdsByTag.put("layout/device_theme_k3_item_0", R.layout.device_theme_k3_item);
            layoutIdsByTag.put("layout/device_to_bind_fragment_0", R.layout.device_to_bind_fragment);
            layoutIdsByTag.put("layout/device_to_wifi_connect_fragment_0", R.layout.device_to_wifi_connect_fragment);
            layoutIdsByTag.put("layout/device_voice_activity_0", R.layout.device_voice_activity);
            layoutIdsByTag.put("layout/device_voice_wifi_page_0", R.layout.device_voice_wifi_page);
            layoutIdsByTag.put("layout/device_wifi_check_ota_activity_0", R.layout.device_wifi_check_ota_activity);
            layoutIdsByTag.put("layout/device_wifi_item_0", R.layout.device_wifi_item);
            layoutIdsByTag.put("layout/device_wifi_skip_fragment_0", R.layout.device_wifi_skip_fragment);
            layoutIdsByTag.put("layout/diagnosis_habit_item_0", R.layout.diagnosis_habit_item);
            layoutIdsByTag.put("layout/diagnosis_result_item_0", R.layout.diagnosis_result_item);
            layoutIdsByTag.put("layout/dialog_theme_takephoto_0", R.layout.dialog_theme_takephoto);
            layoutIdsByTag.put("layout/fragment_all_record_0", R.layout.fragment_all_record);
            layoutIdsByTag.put("layout/fragment_find_0", R.layout.fragment_find);
            layoutIdsByTag.put("layout/fragment_find_mall_0", R.layout.fragment_find_mall);
            layoutIdsByTag.put("layout/fragment_find_map_0", R.layout.fragment_find_map);
            layoutIdsByTag.put("layout/health_device_item_0", R.layout.health_device_item);
            layoutIdsByTag.put("layout/home_fragment_health_0", R.layout.home_fragment_health);
            layoutIdsByTag.put("layout/item_habit_0", R.layout.item_habit);
            layoutIdsByTag.put("layout/item_tooth_type_0", R.layout.item_tooth_type);
            layoutIdsByTag.put("layout/layout_brush_dental_cast_0", R.layout.layout_brush_dental_cast);
            layoutIdsByTag.put("layout/layout_brush_no_dental_cast_0", R.layout.layout_brush_no_dental_cast);
            layoutIdsByTag.put("layout/layout_detection_report_item_0", R.layout.layout_detection_report_item);
            layoutIdsByTag.put("layout/layout_wash_fragment_0", R.layout.layout_wash_fragment);
            layoutIdsByTag.put("layout/login_fragment_auth_0", R.layout.login_fragment_auth);
            layoutIdsByTag.put("layout/login_fragment_auth_code_0", R.layout.login_fragment_auth_code);
            layoutIdsByTag.put("layout/login_fragment_forget_0", R.layout.login_fragment_forget);
            layoutIdsByTag.put("layout/login_fragment_forget_auth_0", R.layout.login_fragment_forget_auth);
            layoutIdsByTag.put("layout/login_fragment_forget_pwd_0", R.layout.login_fragment_forget_pwd);
            layoutIdsByTag.put("layout/login_fragment_phone_0", R.layout.login_fragment_phone);
            layoutIdsByTag.put("layout/login_fragment_relevancy_phone_0", R.layout.login_fragment_relevancy_phone);
            layoutIdsByTag.put("layout/login_main_page_0", R.layout.login_main_page);
            layoutIdsByTag.put("layout/login_one_key_auth_0", R.layout.login_one_key_auth);
            layoutIdsByTag.put("layout/login_privacy_auth_0", R.layout.login_privacy_auth);
            layoutIdsByTag.put("layout/login_relevancy_auth_code_0", R.layout.login_relevancy_auth_code);
            layoutIdsByTag.put("layout/map_address_item_0", R.layout.map_address_item);
            layoutIdsByTag.put("layout/mine_add_after_sale_activity_0", R.layout.mine_add_after_sale_activity);
            layoutIdsByTag.put("layout/mine_after_aplication_item_0", R.layout.mine_after_aplication_item);
            layoutIdsByTag.put("layout/mine_choosedevice_item_0", R.layout.mine_choosedevice_item);
            layoutIdsByTag.put("layout/mine_dialog_change_phone_0", R.layout.mine_dialog_change_phone);
            layoutIdsByTag.put("layout/mine_dialog_choose_sex_0", R.layout.mine_dialog_choose_sex);
            layoutIdsByTag.put("layout/mine_dialog_edit_name_0", R.layout.mine_dialog_edit_name);
            layoutIdsByTag.put("layout/mine_edit_bind_role_item_0", R.layout.mine_edit_bind_role_item);
            layoutIdsByTag.put("layout/mine_edit_role_activity_0", R.layout.mine_edit_role_activity);
            layoutIdsByTag.put("layout/mine_edit_role_dialog_0", R.layout.mine_edit_role_dialog);
            layoutIdsByTag.put("layout/mine_edit_unbound_role_item_0", R.layout.mine_edit_unbound_role_item);
            layoutIdsByTag.put("layout/mine_family_invite_activity_0", R.layout.mine_family_invite_activity);
            layoutIdsByTag.put("layout/mine_family_invite_first_fragment_0", R.layout.mine_family_invite_first_fragment);
            layoutIdsByTag.put("layout/mine_family_invite_item_0", R.layout.mine_family_invite_item);
            layoutIdsByTag.put("layout/mine_family_invite_phone_fragment_0", R.layout.mine_family_invite_phone_fragment);
            layoutIdsByTag.put("layout/mine_family_invite_success_fragment_0", R.layout.mine_family_invite_success_fragment);
            layoutIdsByTag.put("layout/mine_family_space_0", R.layout.mine_family_space);
            layoutIdsByTag.put("layout/mine_family_space_item_0", R.layout.mine_family_space_item);
            layoutIdsByTag.put("layout/mine_family_space_list_0", R.layout.mine_family_space_list);
            layoutIdsByTag.put("layout/mine_feedback_activity_0", R.layout.mine_feedback_activity);
            layoutIdsByTag.put("layout/mine_fragment_0", R.layout.mine_fragment);
            layoutIdsByTag.put("layout/mine_history_role_item_0", R.layout.mine_history_role_item);
            layoutIdsByTag.put("layout/mine_maintenance_item_0", R.layout.mine_maintenance_item);
            layoutIdsByTag.put("layout/mine_maintenanceimg_item_0", R.layout.mine_maintenanceimg_item);
            layoutIdsByTag.put("layout/mine_medal_content_fra_0", R.layout.mine_medal_content_fra);
            layoutIdsByTag.put("layout/mine_medal_content_item_0", R.layout.mine_medal_content_item);
            layoutIdsByTag.put("layout/mine_medal_image_fra_0", R.layout.mine_medal_image_fra);
            layoutIdsByTag.put("layout/mine_medal_image_item_0", R.layout.mine_medal_image_item);
            layoutIdsByTag.put("layout/mine_medal_item_0", R.layout.mine_medal_item);
            layoutIdsByTag.put("layout/mine_medal_share_activity_0", R.layout.mine_medal_share_activity);
            layoutIdsByTag.put("layout/mine_medal_unwon_info_0", R.layout.mine_medal_unwon_info);
            layoutIdsByTag.put("layout/mine_medal_won_info_0", R.layout.mine_medal_won_info);
            layoutIdsByTag.put("layout/mine_merge_role_dialog_0", R.layout.mine_merge_role_dialog);
            layoutIdsByTag.put("layout/mine_my_medal_activity_0", R.layout.mine_my_medal_activity);
            layoutIdsByTag.put("layout/mine_new_message_item_0", R.layout.mine_new_message_item);
            layoutIdsByTag.put("layout/mine_news_activity_0", R.layout.mine_news_activity);
            layoutIdsByTag.put("layout/mine_remove_account_activity_0", R.layout.mine_remove_account_activity);
            layoutIdsByTag.put("layout/mine_remove_account_fra_0", R.layout.mine_remove_account_fra);
            layoutIdsByTag.put("layout/mine_remove_account_phonenum_fra_0", R.layout.mine_remove_account_phonenum_fra);
            layoutIdsByTag.put("layout/mine_setting_activity_0", R.layout.mine_setting_activity);
            layoutIdsByTag.put("layout/mine_system_medal_fra_0", R.layout.mine_system_medal_fra);
            layoutIdsByTag.put("layout/mine_tab_item_0", R.layout.mine_tab_item);
            layoutIdsByTag.put("layout/mine_user_info_activity_0", R.layout.mine_user_info_activity);
            layoutIdsByTag.put("layout/pop_frame_tags_0", R.layout.pop_frame_tags);
            layoutIdsByTag.put("layout/report_activity_0", R.layout.report_activity);
            layoutIdsByTag.put("layout/report_day_fragment_0", R.layout.report_day_fragment);
            layoutIdsByTag.put("layout/report_month_fragment_0", R.layout.report_month_fragment);
            layoutIdsByTag.put("layout/start_diagnosis_activity_0", R.layout.start_diagnosis_activity);
            layoutIdsByTag.put("layout/user_profile_photo_item_0", R.layout.user_profile_photo_item);
            // The last two keys mirror local ids 186 and 187 in INTERNAL_LAYOUT_ID_LOOKUP. A
            // HashMap gives key order no meaning, so putting them at the end affects only reading
            // order.
            layoutIdsByTag.put("layout/mine_edit_role_item_0", R.layout.mine_edit_role_item);
            layoutIdsByTag.put("layout/mine_bugly_upgrade_0", R.layout.mine_bugly_upgrade);
        }
    }

    /**
     * Finds the binding for one root view in three steps: translate the resource id to a local id,
     * require that the view has a tag, then pick the helper for the id's block of fifty. It
     * returns null for layouts this mapper does not know, so the data-binding library can try the
     * mappers named by collectDependencies. It throws for known layouts whose root view is
     * untagged, and the helper throws when the tag is wrong.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.activity_main gives 14 here. A layout id from another module, or
        // any int never put in the table, gives 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Because this check comes before the tag check, a view from a foreign layout that has no
        // tag gets null rather than an exception. Swapping the two checks would make such views
        // throw even though another mapper could bind them. Local ids are never negative, so the
        // <= also covers 0, the only value SparseIntArray returns for a missing key.
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag is passed on as an Object, and the helpers compare it with String.equals. A tag
        // that is not a String therefore never matches, and the call ends in an
        // IllegalArgumentException in the helper rather than here.
        Object tag = view.getTag();
        // A null tag on a known layout is rejected here with a plain RuntimeException before any
        // helper runs. So, when they are reached through this method, the helpers' exception
        // messages only ever report a non-null tag that failed to match.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Local layout ids are handled in groups of 50 per method
        switch ((localizedLayoutId - 1) / 50) {
            // Ids 1 to 50 give (id - 1) / 50 = 0. Subtracting one first keeps id 50 in this block:
            // without it, 50 / 50 would be 1 and send id 50 to createBinding1, which has no case
            // 50 and would return null.
            case 0:
                return createBinding(component, view, localizedLayoutId, tag);
            // Ids 51 to 100 give 1. For example, device_net_diagnosis_activity has id 82, and
            // integer division of 81 by 50 gives 1, so it is built by createBinding1.
            case 1:
                return createBinding1(component, view, localizedLayoutId, tag);
            // Ids 101 to 150 give 2. For example, login_main_page has id 133, and 132 / 50 = 2, so
            // it is built by createBinding2.
            case 2:
                return createBinding2(component, view, localizedLayoutId, tag);
            // Ids 151 and up to 200 give 3. For example, mine_setting_activity has id 176, and 175
            // / 50 = 3, so it is built by createBinding3.
            case 3:
                return createBinding3(component, view, localizedLayoutId, tag);
            // A block index of 4 or more needs a local id of 201 or above. No such id is in the
            // table today, but one added without a new helper and a new case here would give null
            // instead of a binding, with no exception to point at the cause.
            default:
                return null;
        }
    }

    /**
     * Builds no binding: every path either returns null or throws. An empty array returns null
     * before views[0] is read, so no index error can occur. For a non-empty array, a layout this
     * mapper knows whose first view has no tag throws the same RuntimeException as the single-view
     * overload. Views after the first are never inspected.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views.length == 0) {
            return null;
        }
        // The && short-circuits, so the tag of views[0] is read only when the layout is one of
        // this module's 187. For a foreign layout the first view may be untagged without error,
        // which matches the order of checks in the single-view overload.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Reached both for foreign layouts and for known layouts whose first view is tagged, so
        // every multi-view request gets null from this mapper once the tag check has passed.
        return null;
    }

    /**
     * The name of a variable id of BR, as its public field names it; null for an unknown id.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final String convertBrIdToString(int localId) {
        // Searches the public fields of BR by reflection and compares each field's static int
        // value with localId. Class.getFields returns fields in no particular order, so if two
        // names held the same value, which name comes back would not be fixed. When the values are
        // distinct, the result is the single name that matches.
        for (java.lang.reflect.Field field : BR.class.getFields()) {
            try {
                // getInt(null) reads a static field, so no BR instance is needed. For example,
                // when localId is 5, the first field found holding 5 has its name returned at
                // once, and the loop stops there.
                if (field.getInt(null) == localId) {
                    return field.getName();
                }
            } catch (IllegalAccessException e) {
                // An IllegalAccessException on any one field ends the whole search with null at
                // once, even if a later field would have matched. The loop does not skip to the
                // next field.
                return null;
            }
        }
        // Reached when no field held localId, including when BR declares no public fields, so the
        // id is reported as unknown.
        return null;
    }

    /**
     * Turns a root-view tag string into a layout resource id through LayoutTagLookup, returning 0
     * for a null or unknown tag. The first call starts the initialisation of LayoutTagLookup and
     * its static table. Returning 0 rather than throwing lets the caller try other mappers for
     * tags from other modules.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String tag) {
        // Holds the boxed map value, so the HashMap is searched once, rather than once for
        // containsKey and again for get.
        Integer tmpVal;
        // The null test short-circuits, so a null tag never reaches the map. The assignment inside
        // the condition keeps the looked-up value for the return below. For example,
        // layout/activity_main_0 returns R.layout.activity_main. layout/activity_main_1, or any
        // tag from another module, finds no entry and returns 0.
        if (tag == null || (tmpVal = LayoutTagLookup.layoutIdsByTag.get(tag)) == null) {
            return 0;
        }
        // Unboxing happens only after the null test above has passed, so it cannot throw a
        // NullPointerException.
        return tmpVal.intValue();
    }

    /**
     * Builds bindings for local ids 1 to 50. Unlike the other three helpers it is public and
     * static, so it can be called without a mapper and without going through getDataBinder. A
     * direct caller then skips that method's lookup and null-tag check, and an id outside 1 to 50
     * returns null from the default branch instead of being passed to another helper.
     */
    public static ViewDataBinding createBinding(DataBindingComponent root, View view, int localizedLayoutId, Object tag) {
        // Stays null and is returned only from the default branch. Every listed case either
        // returns a new binding or throws, so no case falls through to it.
        ViewDataBinding binding = null;
        switch (localizedLayoutId) {
            case 1:
                // Each case follows the same rule: the tag must equal the exact layout/<name>_0
                // string. Calling equals on the literal treats a null tag as not equal instead of
                // dereferencing it, so a direct call with a null tag still ends in
                // IllegalArgumentException rather than a NullPointerException.
                if ("layout/activity_add_net_0".equals(tag)) {
                    // A binding class does not always carry its layout's name. In these helpers,
                    // each class ending in BindingImpl is the layout name in camel case, such as
                    // DataItemBrushDataBindingImpl for data_item_brush_data. Classes ending only
                    // in Impl, such as DeviceAddNetPageImpl here, use a name that does not follow
                    // the layout name, so the case for the layout's local id is the reliable link
                    // between the two.
                    return new DeviceAddNetPageImpl(root, view);
                }
                // The message names the expected layout. The tag that was received is passed to
                // the exception together with the message text.
                throw new IllegalArgumentException("The tag for activity_add_net is invalid. Received: " + tag);
            // Local id 2 differs from id 1 only by the c2 suffix, and the suffix appears in both
            // the tag and the class name. A view tagged for one of the two layouts therefore
            // throws if it reaches the other case; it is never bound to the other layout's class.
            case 2:
                if ("layout/activity_add_net_c2_0".equals(tag)) {
                    return new DeviceAddNetC2PageImpl(root, view);
                }
                // A wrong tag for a known local id is treated as an error, not as a miss. The
                // exception propagates to the caller instead of null being returned, so the
                // request is not passed on to other modules' mappers.
                throw new IllegalArgumentException("The tag for activity_add_net_c2 is invalid. Received: " + tag);
            case 3:
                if ("layout/activity_add_theme_0".equals(tag)) {
                    return new ActivityAddThemeBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_theme is invalid. Received: " + tag);
            // activity_addaftersales_logistics is wrapped by AddLogisticsPageImpl, while
            // activity_logistics_info under id 13 uses LogisticsInfoPageImpl. Both class names
            // follow neither layout name word for word, so searching by layout name alone finds
            // neither.
            case 4:
                if ("layout/activity_addaftersales_logistics_0".equals(tag)) {
                    return new AddLogisticsPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for activity_addaftersales_logistics is invalid. Received: " + tag);
            // activity_address_manager under id 5 uses AddressManagerPageImpl,
            // activity_map_edit_address under id 15 uses EditAddressPageImpl, and map_address_item
            // under id 137 in createBinding2 uses AddressItemImpl. The three address layouts are
            // spread over two helpers because their names are far apart alphabetically.
            case 5:
                if ("layout/activity_address_manager_0".equals(tag)) {
                    return new AddressManagerPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for activity_address_manager is invalid. Received: " + tag);
            case 6:
                if ("layout/activity_advertising_0".equals(tag)) {
                    return new AdvertisingPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for activity_advertising is invalid. Received: " + tag);
            // activity_after_application_list is wrapped by AfterListPageImpl here, while
            // mine_after_aplication_item under id 139 uses MineAfterAplicationItemBindingImpl. The
            // item class keeps the layout's spelling exactly, as every BindingImpl class in these
            // helpers does.
            case 7:
                if ("layout/activity_after_application_list_0".equals(tag)) {
                    return new AfterListPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for activity_after_application_list is invalid. Received: " + tag);
            case 8:
                if ("layout/activity_change_skin_0".equals(tag)) {
                    return new ChangeSkinImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for activity_change_skin is invalid. Received: " + tag);
            case 9:
                if ("layout/activity_collect_info_0".equals(tag)) {
                    return new CollectInfoPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for activity_collect_info is invalid. Received: " + tag);
            // activity_diagnosis_result under id 10 uses ActivityDiagnosisResultBindingImpl, and
            // start_diagnosis_activity under id 184 in createBinding3 uses
            // StartDiagnosisActivityBindingImpl. Both are camel-case layout names, and (184 - 1) /
            // 50 = 3 shows why the second lives three helpers away.
            case 10:
                if ("layout/activity_diagnosis_result_0".equals(tag)) {
                    return new ActivityDiagnosisResultBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for activity_diagnosis_result is invalid. Received: " + tag);
            case 11:
                if ("layout/activity_family_join_or_not_0".equals(tag)) {
                    return new ActivityFamilyJoinOrNotBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for activity_family_join_or_not is invalid. Received: " + tag);
            case 12:
                if ("layout/activity_family_join_success_0".equals(tag)) {
                    return new ActivityFamilyJoinSuccessBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for activity_family_join_success is invalid. Received: " + tag);
            case 13:
                if ("layout/activity_logistics_info_0".equals(tag)) {
                    return new LogisticsInfoPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for activity_logistics_info is invalid. Received: " + tag);
            // activity_main is bound by MainPageImpl, and activity_welcome under id 19 by
            // StartPageImpl. Neither class name can be derived from its layout name, so both
            // pairings are defined only by these cases.
            case 14:
                if ("layout/activity_main_0".equals(tag)) {
                    return new MainPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            case 15:
                if ("layout/activity_map_edit_address_0".equals(tag)) {
                    return new EditAddressPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for activity_map_edit_address is invalid. Received: " + tag);
            case 16:
                if ("layout/activity_select_picture_0".equals(tag)) {
                    return new ActivitySelectPictureBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for activity_select_picture is invalid. Received: " + tag);
            case 17:
                if ("layout/activity_strength_k1_0".equals(tag)) {
                    return new ActivityStrengthK1BindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for activity_strength_k1 is invalid. Received: " + tag);
            // activity_update_password uses UpdatePasswordPageImpl, which drops the activity_
            // prefix and adds Page. The tag literal still has to carry the full layout name,
            // layout/activity_update_password_0, because that string is what the view's tag holds.
            case 18:
                if ("layout/activity_update_password_0".equals(tag)) {
                    return new UpdatePasswordPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + tag);
            case 19:
                if ("layout/activity_welcome_0".equals(tag)) {
                    return new StartPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
            // data_activity_wash under id 20 and layout_wash_fragment under id 125 are separate
            // layouts with separate bindings. Their tags differ, so a view from one of them
            // reaching the other's case throws instead of being bound.
            case 20:
                if ("layout/data_activity_wash_0".equals(tag)) {
                    return new DataActivityWashBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for data_activity_wash is invalid. Received: " + tag);
            // Ids 21 and 22, and likewise 27 and 28, are pairs that differ by an _other suffix.
            // Because equals compares whole strings, layout/data_calendar_week_0 matches only id
            // 21 and never the _other layout's case.
            case 21:
                if ("layout/data_calendar_week_0".equals(tag)) {
                    return new DataCalendarWeekBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for data_calendar_week is invalid. Received: " + tag);
            case 22:
                if ("layout/data_calendar_week_other_0".equals(tag)) {
                    return new DataCalendarWeekOtherBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for data_calendar_week_other is invalid. Received: " + tag);
            case 23:
                if ("layout/data_detection_report_fragment_0".equals(tag)) {
                    return new DataDetectionReportFragmentBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for data_detection_report_fragment is invalid. Received: " + tag);
            case 24:
                if ("layout/data_dialog_calendar_0".equals(tag)) {
                    return new DataDialogCalendarBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for data_dialog_calendar is invalid. Received: " + tag);
            case 25:
                if ("layout/data_health_report_activity_0".equals(tag)) {
                    return new DataHealthReportActivityBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for data_health_report_activity is invalid. Received: " + tag);
            case 26:
                if ("layout/data_item_brush_data_0".equals(tag)) {
                    return new DataItemBrushDataBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for data_item_brush_data is invalid. Received: " + tag);
            case 27:
                if ("layout/data_item_calendar_content_0".equals(tag)) {
                    return new DataItemCalendarContentBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for data_item_calendar_content is invalid. Received: " + tag);
            case 28:
                if ("layout/data_item_calendar_content_other_0".equals(tag)) {
                    return new DataItemCalendarContentOtherBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for data_item_calendar_content_other is invalid. Received: " + tag);
            case 29:
                if ("layout/data_item_calendar_head_0".equals(tag)) {
                    return new DataItemCalendarHeadBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for data_item_calendar_head is invalid. Received: " + tag);
            // Local id 30 is the only case in this helper whose class comes from a package outside
            // this module's databinding package. Its tag is checked in the same way as every other
            // case.
            case 30:
                if ("layout/data_item_day_w1_brush_0".equals(tag)) {
                    return new DataItemDayW1BrushBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for data_item_day_w1_brush is invalid. Received: " + tag);
            case 31:
                if ("layout/data_layout_brush_data_type_trend_0".equals(tag)) {
                    return new DataLayoutBrushDataTypeTrendBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for data_layout_brush_data_type_trend is invalid. Received: " + tag);
            // Ids 31 to 35 are the data_layout_ group, each bound by the camel-case BindingImpl of
            // its name. Routing is by block only: (31 - 1) / 50 and (35 - 1) / 50 are both 0, so
            // all five stay in this helper.
            case 32:
                if ("layout/data_layout_doctor_guidance_0".equals(tag)) {
                    return new DataLayoutDoctorGuidanceBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for data_layout_doctor_guidance is invalid. Received: " + tag);
            case 33:
                if ("layout/data_layout_gum_health_0".equals(tag)) {
                    return new DataLayoutGumHealthBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for data_layout_gum_health is invalid. Received: " + tag);
            case 34:
                if ("layout/data_layout_mouth_health_0".equals(tag)) {
                    return new DataLayoutMouthHealthBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for data_layout_mouth_health is invalid. Received: " + tag);
            case 35:
                if ("layout/data_layout_three_leaf_0".equals(tag)) {
                    return new DataLayoutThreeLeafBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for data_layout_three_leaf is invalid. Received: " + tag);
            case 36:
                if ("layout/data_report_week_trend_0".equals(tag)) {
                    return new DataReportWeekTrendBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for data_report_week_trend is invalid. Received: " + tag);
            // device_add_net_first_fragment and device_add_net_fragment, ids 37 and 38, have their
            // own BindingImpl classes, apart from DeviceAddNetPageImpl for activity_add_net at id
            // 1. The three layouts share part of their names but no tag.
            case 37:
                if ("layout/device_add_net_first_fragment_0".equals(tag)) {
                    return new DeviceAddNetFirstFragmentBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_add_net_first_fragment is invalid. Received: " + tag);
            case 38:
                if ("layout/device_add_net_fragment_0".equals(tag)) {
                    return new DeviceAddNetFragmentBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_add_net_fragment is invalid. Received: " + tag);
            // device_add_role_fragment and device_add_role_item, ids 39 and 40, differ from
            // device_role_item under id 95 in createBinding1. That one uses
            // DeviceRoleItemBindingImpl, reached because (95 - 1) / 50 = 1.
            case 39:
                if ("layout/device_add_role_fragment_0".equals(tag)) {
                    return new DeviceAddRoleFragmentBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_add_role_fragment is invalid. Received: " + tag);
            case 40:
                if ("layout/device_add_role_item_0".equals(tag)) {
                    return new DeviceAddRoleItemBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_add_role_item is invalid. Received: " + tag);
            case 41:
                if ("layout/device_bind_finish_fragment_0".equals(tag)) {
                    return new DeviceBindFinishFragmentBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_bind_finish_fragment is invalid. Received: " + tag);
            // Ids 42 and 43 are two layouts whose names end in digits 1 and 2, and ids 59 to 62 in
            // createBinding1 are four more ending in 1 to 4 under device_fragment_. Each tag
            // carries its digit before the _0 suffix, so the digits must match exactly.
            case 42:
                if ("layout/device_brush_dead_guidance1_0".equals(tag)) {
                    return new DeviceBrushDeadGuidance1BindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_brush_dead_guidance1 is invalid. Received: " + tag);
            case 43:
                if ("layout/device_brush_dead_guidance2_0".equals(tag)) {
                    return new DeviceBrushDeadGuidance2BindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_brush_dead_guidance2 is invalid. Received: " + tag);
            // Local id 44, layout device_brush_remind_dialog, is bound by DorbeRenK3DialogImpl.
            // The class name shares only the word Dialog with the layout name, so this case is the
            // only place in this file that links the two.
            case 44:
                if ("layout/device_brush_remind_dialog_0".equals(tag)) {
                    return new DorbeRenK3DialogImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_brush_remind_dialog is invalid. Received: " + tag);
            // device_brushing_guidelines_k3_activity uses BrushingGuidelinesK3Impl, and
            // device_brushing_guidelines_switch under id 46 uses BrushingGuidelinesSwitchPageImpl.
            // Both drop the device_ prefix, so a search for Device in class names misses them.
            case 45:
                if ("layout/device_brushing_guidelines_k3_activity_0".equals(tag)) {
                    return new BrushingGuidelinesK3Impl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_brushing_guidelines_k3_activity is invalid. Received: " + tag);
            case 46:
                if ("layout/device_brushing_guidelines_switch_0".equals(tag)) {
                    return new BrushingGuidelinesSwitchPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_brushing_guidelines_switch is invalid. Received: " + tag);
            // device_c2_theme_activity under id 47, device_new_theme_activity under id 83,
            // device_theme_activity under id 100 and device_theme_k3 under id 102 each have their
            // own binding class. They are spread over three helpers because their ids give block
            // indices 0, 1, 1 and 2.
            case 47:
                if ("layout/device_c2_theme_activity_0".equals(tag)) {
                    return new DeviceC2ThemeActivityBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_c2_theme_activity is invalid. Received: " + tag);
            // device_choose_led_activity is bound by LedPageImpl, while the layout
            // device_led_fragment under id 79 uses LedFraImpl. The two classes are separate, and
            // each accepts only its own layout's tag.
            case 48:
                if ("layout/device_choose_led_activity_0".equals(tag)) {
                    return new LedPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_choose_led_activity is invalid. Received: " + tag);
            // device_choose_music_activity uses DeviceMusicPageImpl. device_music_item under id 81
            // uses DeviceMusicItemImpl, and device_popuwindow_k3_music under id 94 uses
            // DevicePopuwindowK3MusicBindingImpl. All three are routed through the same block
            // arithmetic, so 49 stays here while 81 and 94 go to createBinding1.
            case 49:
                if ("layout/device_choose_music_activity_0".equals(tag)) {
                    return new DeviceMusicPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_choose_music_activity is invalid. Received: " + tag);
            // Local id 50 is the final case of this helper. A layout given id 51 could never reach
            // this switch through getDataBinder, because 50 / 50 = 1 sends it to createBinding1.
            case 50:
                if ("layout/device_choose_wifi_dialog_0".equals(tag)) {
                    return new ChooseWifiPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_choose_wifi_dialog is invalid. Received: " + tag);
            // Reached only for ids outside 1 to 50. getDataBinder never sends such ids here, so
            // this happens only through a direct call of this public method.
            default:
                return binding;
        }
    }

    /**
     * Builds bindings for local ids 51 to 100 and is reached from getDataBinder when (id - 1) / 50
     * is 1. It follows the same tag-then-construct rule as createBinding but is private, so only
     * this class can call it.
     */
    private ViewDataBinding createBinding1(DataBindingComponent root, View view, int localizedLayoutId, Object tag) {
        ViewDataBinding binding = null;
        switch (localizedLayoutId) {
            // device_connect_page is bound by ConnectPageImpl, while device_to_bind_fragment, id
            // 104 in createBinding2, is bound by ConnectBindPageImpl. Similar class names can live
            // in different helpers because placement depends only on the local id.
            case 51:
                if ("layout/device_connect_page_0".equals(tag)) {
                    return new ConnectPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_connect_page is invalid. Received: " + tag);
            // The numbering of ids 52 to 54 follows the alphabetical order of the layout names
            // end, ing and start. Local ids carry no meaning beyond selecting a case.
            // device_net_diagnosis_activity, id 82, is bound by NetDiagnosisPageImpl in this same
            // helper.
            case 52:
                if ("layout/device_diagnosis_end_0".equals(tag)) {
                    return new NetDiagnosisEndPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_diagnosis_end is invalid. Received: " + tag);
            case 53:
                if ("layout/device_diagnosis_ing_0".equals(tag)) {
                    return new NetDiagnosisIngPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_diagnosis_ing is invalid. Received: " + tag);
            case 54:
                if ("layout/device_diagnosis_start_0".equals(tag)) {
                    return new NetDiagnosisStartPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_diagnosis_start is invalid. Received: " + tag);
            // Ids 55 to 57 are three dialog layouts, each with its own camel-case BindingImpl. A
            // view tagged for the loading dialog that reaches the tip case throws, because the two
            // tag strings differ after device_dialog_change_music_.
            case 55:
                if ("layout/device_dialog_change_music_loading_0".equals(tag)) {
                    return new DeviceDialogChangeMusicLoadingBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_dialog_change_music_loading is invalid. Received: " + tag);
            case 56:
                if ("layout/device_dialog_change_music_tip_0".equals(tag)) {
                    return new DeviceDialogChangeMusicTipBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_dialog_change_music_tip is invalid. Received: " + tag);
            case 57:
                if ("layout/device_dialog_sync_music_tip_0".equals(tag)) {
                    return new DeviceDialogSyncMusicTipBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_dialog_sync_music_tip is invalid. Received: " + tag);
            // device_fragment is bound by DeviceFraPageImpl, mine_fragment under id 157 by
            // MineFraPageImpl, and home_fragment_health under id 119 by HomeFraPageImpl. These
            // short Fra names do not follow their layouts, so each pairing is set only by its
            // case.
            case 58:
                if ("layout/device_fragment_0".equals(tag)) {
                    return new DeviceFraPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_fragment is invalid. Received: " + tag);
            // The four layouts numbered 59 to 62 differ only by their trailing digit, which the
            // tag carries before _0; for example, id 61 expects
            // layout/device_fragment_brush_dead_guidance3_0. A view tagged with the digit 4
            // reaching case 61 throws rather than being bound as guidance 3.
            case 59:
                if ("layout/device_fragment_brush_dead_guidance1_0".equals(tag)) {
                    return new DeviceFragmentBrushDeadGuidance1BindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_fragment_brush_dead_guidance1 is invalid. Received: " + tag);
            case 60:
                if ("layout/device_fragment_brush_dead_guidance2_0".equals(tag)) {
                    return new DeviceFragmentBrushDeadGuidance2BindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_fragment_brush_dead_guidance2 is invalid. Received: " + tag);
            case 61:
                if ("layout/device_fragment_brush_dead_guidance3_0".equals(tag)) {
                    return new DeviceFragmentBrushDeadGuidance3BindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_fragment_brush_dead_guidance3 is invalid. Received: " + tag);
            case 62:
                if ("layout/device_fragment_brush_dead_guidance4_0".equals(tag)) {
                    return new DeviceFragmentBrushDeadGuidance4BindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_fragment_brush_dead_guidance4 is invalid. Received: " + tag);
            // device_head_activity uses DeviceHeadPageImpl, and device_item_search_info under id
            // 65 uses ItemSearchInfoImpl, which drops the device_ prefix. device_item under id 64
            // keeps it in DeviceItemImpl, so the prefix in a class name is not a guide to the
            // layout.
            case 63:
                if ("layout/device_head_activity_0".equals(tag)) {
                    return new DeviceHeadPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_head_activity is invalid. Received: " + tag);
            case 64:
                if ("layout/device_item_0".equals(tag)) {
                    return new DeviceItemImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_item is invalid. Received: " + tag);
            case 65:
                if ("layout/device_item_search_info_0".equals(tag)) {
                    return new ItemSearchInfoImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_item_search_info is invalid. Received: " + tag);
            // device_k3_medal_activity and device_k3_medal_info_activity, ids 66 and 67, are
            // separate from mine_my_medal_activity under id 170, which createBinding3 binds with
            // MyMedalPageImpl. (170 - 1) / 50 = 3 explains the distance.
            case 66:
                if ("layout/device_k3_medal_activity_0".equals(tag)) {
                    return new DeviceK3MedalActivityBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_k3_medal_activity is invalid. Received: " + tag);
            case 67:
                if ("layout/device_k3_medal_info_activity_0".equals(tag)) {
                    return new DeviceK3MedalInfoActivityBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_k3_medal_info_activity is invalid. Received: " + tag);
            // Ids 68 to 72 are the device_k3_medal_ item layouts, numbered alphabetically, so one,
            // three and two come in that order, with type last. A new item layout inserted among
            // them would shift every later id and every later case label.
            case 68:
                if ("layout/device_k3_medal_item_0".equals(tag)) {
                    return new DeviceK3MedalItemBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_k3_medal_item is invalid. Received: " + tag);
            case 69:
                if ("layout/device_k3_medal_one_item_0".equals(tag)) {
                    return new DeviceK3MedalOneItemBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_k3_medal_one_item is invalid. Received: " + tag);
            case 70:
                if ("layout/device_k3_medal_three_item_0".equals(tag)) {
                    return new DeviceK3MedalThreeItemBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_k3_medal_three_item is invalid. Received: " + tag);
            case 71:
                if ("layout/device_k3_medal_two_item_0".equals(tag)) {
                    return new DeviceK3MedalTwoItemBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_k3_medal_two_item is invalid. Received: " + tag);
            case 72:
                if ("layout/device_k3_medal_type_item_0".equals(tag)) {
                    return new DeviceK3MedalTypeItemBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_k3_medal_type_item is invalid. Received: " + tag);
            // Ids 73 to 78 cover six layouts that share the device_layout_smart_diagnosis_result
            // prefix. Each tag must match its full name exactly, so a tag that is cut short throws
            // here rather than matching a neighbouring case.
            case 73:
                if ("layout/device_layout_smart_diagnosis_result_connect_wifi_not_used_0".equals(tag)) {
                    return new DeviceLayoutSmartDiagnosisResultConnectWifiNotUsedBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_layout_smart_diagnosis_result_connect_wifi_not_used is invalid. Received: " + tag);
            case 74:
                if ("layout/device_layout_smart_diagnosis_result_disconnect_wifi_0".equals(tag)) {
                    return new DeviceLayoutSmartDiagnosisResultDisconnectWifiBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_layout_smart_diagnosis_result_disconnect_wifi is invalid. Received: " + tag);
            case 75:
                if ("layout/device_layout_smart_diagnosis_result_normal_0".equals(tag)) {
                    return new DeviceLayoutSmartDiagnosisResultNormalBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_layout_smart_diagnosis_result_normal is invalid. Received: " + tag);
            case 76:
                if ("layout/device_layout_smart_diagnosis_result_not_disconnect_bluetooth_0".equals(tag)) {
                    return new DeviceLayoutSmartDiagnosisResultNotDisconnectBluetoothBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_layout_smart_diagnosis_result_not_disconnect_bluetooth is invalid. Received: " + tag);
            case 77:
                if ("layout/device_layout_smart_diagnosis_result_not_service_0".equals(tag)) {
                    return new DeviceLayoutSmartDiagnosisResultNotServiceBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_layout_smart_diagnosis_result_not_service is invalid. Received: " + tag);
            case 78:
                if ("layout/device_layout_smart_diagnosis_result_not_setting_wifi_0".equals(tag)) {
                    return new DeviceLayoutSmartDiagnosisResultNotSettingWifiBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_layout_smart_diagnosis_result_not_setting_wifi is invalid. Received: " + tag);
            // device_led_fragment is bound by LedFraImpl, and device_ledimg_item under id 80 by
            // DeviceLedimgItemBindingImpl. The item class keeps the layout's spelling as camel
            // case, as every BindingImpl class in these helpers does.
            case 79:
                if ("layout/device_led_fragment_0".equals(tag)) {
                    return new LedFraImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_led_fragment is invalid. Received: " + tag);
            case 80:
                if ("layout/device_ledimg_item_0".equals(tag)) {
                    return new DeviceLedimgItemBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_ledimg_item is invalid. Received: " + tag);
            case 81:
                if ("layout/device_music_item_0".equals(tag)) {
                    return new DeviceMusicItemImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_music_item is invalid. Received: " + tag);
            case 82:
                if ("layout/device_net_diagnosis_activity_0".equals(tag)) {
                    return new NetDiagnosisPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_net_diagnosis_activity is invalid. Received: " + tag);
            case 83:
                if ("layout/device_new_theme_activity_0".equals(tag)) {
                    return new DeviceNewThemeActivityBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_new_theme_activity is invalid. Received: " + tag);
            case 84:
                if ("layout/device_new_theme_add_item_0".equals(tag)) {
                    return new DeviceNewThemeAddItemBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_new_theme_add_item is invalid. Received: " + tag);
            case 85:
                if ("layout/device_new_theme_item_0".equals(tag)) {
                    return new DeviceNewThemeItemBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_new_theme_item is invalid. Received: " + tag);
            // device_no_device_item uses DeviceNoDeviceItemImpl, one of the few Impl-only classes
            // that still follows its layout name in camel case. The rule that holds for every case
            // is the one for BindingImpl classes only.
            case 86:
                if ("layout/device_no_device_item_0".equals(tag)) {
                    return new DeviceNoDeviceItemImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_no_device_item is invalid. Received: " + tag);
            // Ids 87 and 88 differ by the _other suffix and are bound by DeviceInfoPageImpl and
            // InfoOtherPageImpl. The tag layout/device_page_info_0 matches only id 87, because
            // equals compares the whole string.
            case 87:
                if ("layout/device_page_info_0".equals(tag)) {
                    return new DeviceInfoPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_page_info is invalid. Received: " + tag);
            case 88:
                if ("layout/device_page_info_other_0".equals(tag)) {
                    return new InfoOtherPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_page_info_other is invalid. Received: " + tag);
            // Ids 89 to 91 are bound by OtaCheckPageImpl, OtaDownloadPageImpl and
            // OtaUploadPageImpl. device_wifi_check_ota_activity under id 108 in createBinding2
            // uses WifiOtaCheckPageImpl, so finding every class with Ota in its name means looking
            // in two helpers.
            case 89:
                if ("layout/device_page_ota_check_0".equals(tag)) {
                    return new OtaCheckPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_page_ota_check is invalid. Received: " + tag);
            case 90:
                if ("layout/device_page_ota_download_0".equals(tag)) {
                    return new OtaDownloadPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_page_ota_download is invalid. Received: " + tag);
            case 91:
                if ("layout/device_page_ota_upload_0".equals(tag)) {
                    return new OtaUploadPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_page_ota_upload is invalid. Received: " + tag);
            // device_page_wifi uses WifiConnectPageImpl, while device_to_wifi_connect_fragment
            // under id 105 uses DeviceToWifiConnectFragmentBindingImpl. The similar names belong
            // to different layouts and tags, and 104 / 50 = 2 places the second in createBinding2.
            case 92:
                if ("layout/device_page_wifi_0".equals(tag)) {
                    return new WifiConnectPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_page_wifi is invalid. Received: " + tag);
            // device_popuwindow under id 93 uses DevicePopUpWindowImpl, spelled differently from
            // the layout, while id 94 keeps the layout's spelling in
            // DevicePopuwindowK3MusicBindingImpl. The tag literal must follow the layout file
            // name, not the class name.
            case 93:
                if ("layout/device_popuwindow_0".equals(tag)) {
                    return new DevicePopUpWindowImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_popuwindow is invalid. Received: " + tag);
            case 94:
                if ("layout/device_popuwindow_k3_music_0".equals(tag)) {
                    return new DevicePopuwindowK3MusicBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_popuwindow_k3_music is invalid. Received: " + tag);
            case 95:
                if ("layout/device_role_item_0".equals(tag)) {
                    return new DeviceRoleItemBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_role_item is invalid. Received: " + tag);
            // device_schema_choose uses SchemaChoosePageImpl, and device_search_activity under id
            // 97 uses DeviceSearchPageImpl. The two search fragments, ids 98 and 99, use
            // camel-case BindingImpl classes and all share this helper, since 97 / 50 and 98 / 50
            // are both 1.
            case 96:
                if ("layout/device_schema_choose_0".equals(tag)) {
                    return new SchemaChoosePageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_schema_choose is invalid. Received: " + tag);
            case 97:
                if ("layout/device_search_activity_0".equals(tag)) {
                    return new DeviceSearchPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_search_activity is invalid. Received: " + tag);
            case 98:
                if ("layout/device_search_device_fragment_0".equals(tag)) {
                    return new DeviceSearchDeviceFragmentBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_search_device_fragment is invalid. Received: " + tag);
            case 99:
                if ("layout/device_search_first_fragment_0".equals(tag)) {
                    return new DeviceSearchFirstFragmentBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_search_first_fragment is invalid. Received: " + tag);
            // Local id 100 is the last case here, because (100 - 1) / 50 is 1. The next id, 101,
            // gives 2, so device_theme_item just after it in the table is built by createBinding2.
            case 100:
                if ("layout/device_theme_activity_0".equals(tag)) {
                    return new ThemePageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_theme_activity is invalid. Received: " + tag);
            // Ids other than 51 to 100 end here with null. getDataBinder sends none of them, since
            // it routes by the same blocks of fifty.
            default:
                return binding;
        }
    }

    /**
     * Builds bindings for local ids 101 to 150 and is chosen by getDataBinder when (id - 1) / 50
     * is 2. Each case constructs its class only after an exact tag match and throws
     * IllegalArgumentException otherwise.
     */
    private ViewDataBinding createBinding2(DataBindingComponent root, View view, int localizedLayoutId, Object tag) {
        ViewDataBinding binding = null;
        switch (localizedLayoutId) {
            case 101:
                if ("layout/device_theme_item_0".equals(tag)) {
                    return new DeviceThemeItemBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_theme_item is invalid. Received: " + tag);
            // device_theme_k3 and device_theme_k3_item are ids 102 and 103, bound by
            // ThemeK3PageImpl and ThemeK3ItemImpl. The item tag differs from the page tag only by
            // _item, and equals keeps the two apart.
            case 102:
                if ("layout/device_theme_k3_0".equals(tag)) {
                    return new ThemeK3PageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_theme_k3 is invalid. Received: " + tag);
            case 103:
                if ("layout/device_theme_k3_item_0".equals(tag)) {
                    return new ThemeK3ItemImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_theme_k3_item is invalid. Received: " + tag);
            // device_to_bind_fragment is bound by ConnectBindPageImpl, and device_connect_page, id
            // 51 in createBinding1, by ConnectPageImpl. Related bindings can therefore sit in
            // different helpers.
            case 104:
                if ("layout/device_to_bind_fragment_0".equals(tag)) {
                    return new ConnectBindPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_to_bind_fragment is invalid. Received: " + tag);
            case 105:
                if ("layout/device_to_wifi_connect_fragment_0".equals(tag)) {
                    return new DeviceToWifiConnectFragmentBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_to_wifi_connect_fragment is invalid. Received: " + tag);
            // device_voice_activity uses OneVoicePageImpl, device_voice_wifi_page under id 107
            // uses VoiceWifiPageImpl, and device_wifi_skip_fragment under id 110 uses
            // WifiSkipPageImpl. Each drops the device_ prefix of its layout, so the cases are the
            // only map between these names.
            case 106:
                if ("layout/device_voice_activity_0".equals(tag)) {
                    return new OneVoicePageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_voice_activity is invalid. Received: " + tag);
            case 107:
                if ("layout/device_voice_wifi_page_0".equals(tag)) {
                    return new VoiceWifiPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_voice_wifi_page is invalid. Received: " + tag);
            case 108:
                if ("layout/device_wifi_check_ota_activity_0".equals(tag)) {
                    return new WifiOtaCheckPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_wifi_check_ota_activity is invalid. Received: " + tag);
            case 109:
                if ("layout/device_wifi_item_0".equals(tag)) {
                    return new DeviceWifiItemImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_wifi_item is invalid. Received: " + tag);
            case 110:
                if ("layout/device_wifi_skip_fragment_0".equals(tag)) {
                    return new WifiSkipPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for device_wifi_skip_fragment is invalid. Received: " + tag);
            // diagnosis_habit_item, diagnosis_result_item and item_habit, ids 111, 112 and 120,
            // each have their own camel-case BindingImpl. DiagnosisHabitItemBindingImpl and
            // ItemHabitBindingImpl are distinct classes even though their layouts share the word
            // habit.
            case 111:
                if ("layout/diagnosis_habit_item_0".equals(tag)) {
                    return new DiagnosisHabitItemBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for diagnosis_habit_item is invalid. Received: " + tag);
            case 112:
                if ("layout/diagnosis_result_item_0".equals(tag)) {
                    return new DiagnosisResultItemBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for diagnosis_result_item is invalid. Received: " + tag);
            case 113:
                if ("layout/dialog_theme_takephoto_0".equals(tag)) {
                    return new DialogThemeTakephotoBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for dialog_theme_takephoto is invalid. Received: " + tag);
            case 114:
                if ("layout/fragment_all_record_0".equals(tag)) {
                    return new FragmentAllRecordBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for fragment_all_record is invalid. Received: " + tag);
            // Ids 115 to 117 are fragment_find and its mall and map variants, bound by
            // MainFindPageImpl, FindMallPageImpl and FindMapPageImpl. The tag
            // layout/fragment_find_0 matches only id 115.
            case 115:
                if ("layout/fragment_find_0".equals(tag)) {
                    return new MainFindPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
            case 116:
                if ("layout/fragment_find_mall_0".equals(tag)) {
                    return new FindMallPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for fragment_find_mall is invalid. Received: " + tag);
            case 117:
                if ("layout/fragment_find_map_0".equals(tag)) {
                    return new FindMapPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for fragment_find_map is invalid. Received: " + tag);
            // health_device_item under id 118 uses HealthDeviceItemBindingImpl, and
            // home_fragment_health under id 119 uses HomeFraPageImpl. Only the first follows the
            // camel-case rule.
            case 118:
                if ("layout/health_device_item_0".equals(tag)) {
                    return new HealthDeviceItemBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for health_device_item is invalid. Received: " + tag);
            case 119:
                if ("layout/home_fragment_health_0".equals(tag)) {
                    return new HomeFraPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for home_fragment_health is invalid. Received: " + tag);
            case 120:
                if ("layout/item_habit_0".equals(tag)) {
                    return new ItemHabitBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for item_habit is invalid. Received: " + tag);
            case 121:
                if ("layout/item_tooth_type_0".equals(tag)) {
                    return new ItemToothTypeBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for item_tooth_type is invalid. Received: " + tag);
            // Ids 122 and 123 differ by no_ in the layout name, and the tags
            // layout/layout_brush_dental_cast_0 and layout/layout_brush_no_dental_cast_0 keep them
            // apart. A view from one layout that reaches the other's case throws.
            case 122:
                if ("layout/layout_brush_dental_cast_0".equals(tag)) {
                    return new LayoutBrushDentalCastBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for layout_brush_dental_cast is invalid. Received: " + tag);
            case 123:
                if ("layout/layout_brush_no_dental_cast_0".equals(tag)) {
                    return new LayoutBrushNoDentalCastBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for layout_brush_no_dental_cast is invalid. Received: " + tag);
            // layout_detection_report_item under id 124 is an item layout, separate from
            // data_detection_report_fragment under id 23 in createBinding. (23 - 1) / 50 = 0 and
            // (124 - 1) / 50 = 2 show why they are two helpers apart.
            case 124:
                if ("layout/layout_detection_report_item_0".equals(tag)) {
                    return new LayoutDetectionReportItemBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for layout_detection_report_item is invalid. Received: " + tag);
            case 125:
                if ("layout/layout_wash_fragment_0".equals(tag)) {
                    return new LayoutWashFragmentBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for layout_wash_fragment is invalid. Received: " + tag);
            // Ids 126 to 136 are the login_ layouts. Several are bound by classes named after the
            // page rather than the layout, for example login_fragment_forget_auth under id 129 by
            // ForgetAuthPageImpl and login_fragment_forget_pwd under id 130 by ForgetPwdPageImpl.
            case 126:
                if ("layout/login_fragment_auth_0".equals(tag)) {
                    return new LoginAuthPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for login_fragment_auth is invalid. Received: " + tag);
            case 127:
                if ("layout/login_fragment_auth_code_0".equals(tag)) {
                    return new LoginAuthCodePageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for login_fragment_auth_code is invalid. Received: " + tag);
            case 128:
                if ("layout/login_fragment_forget_0".equals(tag)) {
                    return new LoginForgetPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for login_fragment_forget is invalid. Received: " + tag);
            case 129:
                if ("layout/login_fragment_forget_auth_0".equals(tag)) {
                    return new ForgetAuthPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for login_fragment_forget_auth is invalid. Received: " + tag);
            case 130:
                if ("layout/login_fragment_forget_pwd_0".equals(tag)) {
                    return new ForgetPwdPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for login_fragment_forget_pwd is invalid. Received: " + tag);
            case 131:
                if ("layout/login_fragment_phone_0".equals(tag)) {
                    return new LoginPhonePageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for login_fragment_phone is invalid. Received: " + tag);
            // login_fragment_relevancy_phone under id 132 uses RelevancyPhonePageImpl, and
            // login_relevancy_auth_code under id 136 uses RelevancyAuthCodePageImpl. Both drop the
            // login prefix, while login_fragment_auth_code under id 127 keeps it in
            // LoginAuthCodePageImpl.
            case 132:
                if ("layout/login_fragment_relevancy_phone_0".equals(tag)) {
                    return new RelevancyPhonePageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for login_fragment_relevancy_phone is invalid. Received: " + tag);
            case 133:
                if ("layout/login_main_page_0".equals(tag)) {
                    return new LoginMainPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for login_main_page is invalid. Received: " + tag);
            // login_one_key_auth and login_privacy_auth, ids 134 and 135, use camel-case
            // BindingImpl classes, unlike the PageImpl classes around them. Both naming styles are
            // constructed with the same two arguments.
            case 134:
                if ("layout/login_one_key_auth_0".equals(tag)) {
                    return new LoginOneKeyAuthBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for login_one_key_auth is invalid. Received: " + tag);
            case 135:
                if ("layout/login_privacy_auth_0".equals(tag)) {
                    return new LoginPrivacyAuthBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for login_privacy_auth is invalid. Received: " + tag);
            case 136:
                if ("layout/login_relevancy_auth_code_0".equals(tag)) {
                    return new RelevancyAuthCodePageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for login_relevancy_auth_code is invalid. Received: " + tag);
            // map_address_item under id 137 is bound by AddressItemImpl, and
            // mine_add_after_sale_activity under id 138 by AddAfterPageImpl. The map_ and mine_
            // prefixes of the layouts do not appear in these class names.
            case 137:
                if ("layout/map_address_item_0".equals(tag)) {
                    return new AddressItemImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for map_address_item is invalid. Received: " + tag);
            case 138:
                if ("layout/mine_add_after_sale_activity_0".equals(tag)) {
                    return new AddAfterPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for mine_add_after_sale_activity is invalid. Received: " + tag);
            case 139:
                if ("layout/mine_after_aplication_item_0".equals(tag)) {
                    return new MineAfterAplicationItemBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for mine_after_aplication_item is invalid. Received: " + tag);
            // mine_choosedevice_item under id 140 uses ChooseDeviceItemImpl, which splits the
            // layout's single word choosedevice into two. The tag literal keeps the layout
            // spelling layout/mine_choosedevice_item_0.
            case 140:
                if ("layout/mine_choosedevice_item_0".equals(tag)) {
                    return new ChooseDeviceItemImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for mine_choosedevice_item is invalid. Received: " + tag);
            case 141:
                if ("layout/mine_dialog_change_phone_0".equals(tag)) {
                    return new MineDialogChangePhoneBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for mine_dialog_change_phone is invalid. Received: " + tag);
            // mine_dialog_choose_sex and mine_dialog_edit_name, ids 142 and 143, are bound by
            // DialogChooseSexImpl and MineEditNameDialogImpl: two different naming patterns for
            // layouts that share the mine_dialog_ prefix.
            case 142:
                if ("layout/mine_dialog_choose_sex_0".equals(tag)) {
                    return new DialogChooseSexImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for mine_dialog_choose_sex is invalid. Received: " + tag);
            case 143:
                if ("layout/mine_dialog_edit_name_0".equals(tag)) {
                    return new MineEditNameDialogImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for mine_dialog_edit_name is invalid. Received: " + tag);
            // The role layouts are spread over two helpers: ids 144 to 147 here, while
            // mine_history_role_item (158), mine_merge_role_dialog (169) and mine_edit_role_item
            // (186) are in createBinding3. Each uses its camel-case BindingImpl, and 186 sits
            // apart because it follows the alphabetical run.
            case 144:
                if ("layout/mine_edit_bind_role_item_0".equals(tag)) {
                    return new MineEditBindRoleItemBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for mine_edit_bind_role_item is invalid. Received: " + tag);
            case 145:
                if ("layout/mine_edit_role_activity_0".equals(tag)) {
                    return new MineEditRoleActivityBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for mine_edit_role_activity is invalid. Received: " + tag);
            case 146:
                if ("layout/mine_edit_role_dialog_0".equals(tag)) {
                    return new MineEditRoleDialogBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for mine_edit_role_dialog is invalid. Received: " + tag);
            case 147:
                if ("layout/mine_edit_unbound_role_item_0".equals(tag)) {
                    return new MineEditUnboundRoleItemBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for mine_edit_unbound_role_item is invalid. Received: " + tag);
            case 148:
                if ("layout/mine_family_invite_activity_0".equals(tag)) {
                    return new MineFamilyInviteActivityBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for mine_family_invite_activity is invalid. Received: " + tag);
            case 149:
                if ("layout/mine_family_invite_first_fragment_0".equals(tag)) {
                    return new MineFamilyInviteFirstFragmentBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for mine_family_invite_first_fragment is invalid. Received: " + tag);
            // Local id 150 is the highest id here. mine_family_invite_phone_fragment, next in the
            // same group of layouts, is id 151 and is built by createBinding3, because (151 - 1) /
            // 50 is 3. The family invite layouts are therefore split across two helpers.
            case 150:
                if ("layout/mine_family_invite_item_0".equals(tag)) {
                    return new MineFamilyInviteItemBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for mine_family_invite_item is invalid. Received: " + tag);
            // Returns null for ids outside 101 to 150. The helper is private and is called only by
            // getDataBinder after routing, so this path is not taken through that method.
            default:
                return binding;
        }
    }

    /**
     * Handles local ids 151..187 and returns null for any other id. This block has room up to id
     * 200 before a fifth helper and a new switch case in getDataBinder would be needed.
     */
    private ViewDataBinding createBinding3(DataBindingComponent root, View view, int localizedLayoutId, Object tag) {
        ViewDataBinding binding = null;
        switch (localizedLayoutId) {
            // Ids 151 and 152 continue the family invite layouts begun in createBinding2, bound by
            // MineFamilyInvitePhoneFragmentBindingImpl and
            // MineFamilyInviteSuccessFragmentBindingImpl.
            case 151:
                if ("layout/mine_family_invite_phone_fragment_0".equals(tag)) {
                    return new MineFamilyInvitePhoneFragmentBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for mine_family_invite_phone_fragment is invalid. Received: " + tag);
            case 152:
                if ("layout/mine_family_invite_success_fragment_0".equals(tag)) {
                    return new MineFamilyInviteSuccessFragmentBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for mine_family_invite_success_fragment is invalid. Received: " + tag);
            // Ids 153 to 155 are mine_family_space and its item and list layouts. Each tag differs
            // only by its suffix, so layout/mine_family_space_0 matches id 153 and neither of the
            // other two.
            case 153:
                if ("layout/mine_family_space_0".equals(tag)) {
                    return new MineFamilySpaceBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for mine_family_space is invalid. Received: " + tag);
            case 154:
                if ("layout/mine_family_space_item_0".equals(tag)) {
                    return new MineFamilySpaceItemBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for mine_family_space_item is invalid. Received: " + tag);
            case 155:
                if ("layout/mine_family_space_list_0".equals(tag)) {
                    return new MineFamilySpaceListBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for mine_family_space_list is invalid. Received: " + tag);
            case 156:
                if ("layout/mine_feedback_activity_0".equals(tag)) {
                    return new FeedbackPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for mine_feedback_activity is invalid. Received: " + tag);
            case 157:
                if ("layout/mine_fragment_0".equals(tag)) {
                    return new MineFraPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
            case 158:
                if ("layout/mine_history_role_item_0".equals(tag)) {
                    return new MineHistoryRoleItemBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for mine_history_role_item is invalid. Received: " + tag);
            // mine_maintenance_item under id 159 uses MaintenanceItemImpl, and
            // mine_maintenanceimg_item under id 160 uses MaintenanceImaItemImpl. The second class
            // name is spelled differently from its layout, while its tag literal keeps the layout
            // spelling.
            case 159:
                if ("layout/mine_maintenance_item_0".equals(tag)) {
                    return new MaintenanceItemImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for mine_maintenance_item is invalid. Received: " + tag);
            case 160:
                if ("layout/mine_maintenanceimg_item_0".equals(tag)) {
                    return new MaintenanceImaItemImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for mine_maintenanceimg_item is invalid. Received: " + tag);
            // Ids 161 to 168 are mine_medal_ layouts. The image item under id 164 is bound by
            // ContentMedalItemImpl, and the content item under id 162 by MedalContentItemImpl, so
            // the class names do not follow the layout names, and the two item classes are easy to
            // mix up when editing.
            case 161:
                if ("layout/mine_medal_content_fra_0".equals(tag)) {
                    return new MedalContentPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for mine_medal_content_fra is invalid. Received: " + tag);
            case 162:
                if ("layout/mine_medal_content_item_0".equals(tag)) {
                    return new MedalContentItemImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for mine_medal_content_item is invalid. Received: " + tag);
            case 163:
                if ("layout/mine_medal_image_fra_0".equals(tag)) {
                    return new MedalImagePageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for mine_medal_image_fra is invalid. Received: " + tag);
            case 164:
                if ("layout/mine_medal_image_item_0".equals(tag)) {
                    return new ContentMedalItemImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for mine_medal_image_item is invalid. Received: " + tag);
            // mine_medal_item under id 165 uses MineMedalItemBindingImpl, a camel-case class
            // distinct from the other medal item classes above, and mine_medal_share_activity
            // under id 166 uses MedalSharePageImpl.
            case 165:
                if ("layout/mine_medal_item_0".equals(tag)) {
                    return new MineMedalItemBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for mine_medal_item is invalid. Received: " + tag);
            case 166:
                if ("layout/mine_medal_share_activity_0".equals(tag)) {
                    return new MedalSharePageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for mine_medal_share_activity is invalid. Received: " + tag);
            case 167:
                if ("layout/mine_medal_unwon_info_0".equals(tag)) {
                    return new MedalUnWonPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for mine_medal_unwon_info is invalid. Received: " + tag);
            case 168:
                if ("layout/mine_medal_won_info_0".equals(tag)) {
                    return new MedalWonPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for mine_medal_won_info is invalid. Received: " + tag);
            case 169:
                if ("layout/mine_merge_role_dialog_0".equals(tag)) {
                    return new MineMergeRoleDialogBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for mine_merge_role_dialog is invalid. Received: " + tag);
            case 170:
                if ("layout/mine_my_medal_activity_0".equals(tag)) {
                    return new MyMedalPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for mine_my_medal_activity is invalid. Received: " + tag);
            case 171:
                if ("layout/mine_new_message_item_0".equals(tag)) {
                    return new NewMessageItemImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for mine_new_message_item is invalid. Received: " + tag);
            case 172:
                if ("layout/mine_news_activity_0".equals(tag)) {
                    return new NewsPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for mine_news_activity is invalid. Received: " + tag);
            // mine_remove_account_activity, id 173, is bound by
            // MineRemoveAccountActivityBindingImpl, while its two fragment layouts, ids 174 and
            // 175, use RemoveAccountPageImpl and RemoveAccountPhoneNumPageImpl. All three are
            // routed here by (id - 1) / 50 = 3.
            case 173:
                if ("layout/mine_remove_account_activity_0".equals(tag)) {
                    return new MineRemoveAccountActivityBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for mine_remove_account_activity is invalid. Received: " + tag);
            case 174:
                if ("layout/mine_remove_account_fra_0".equals(tag)) {
                    return new RemoveAccountPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for mine_remove_account_fra is invalid. Received: " + tag);
            case 175:
                if ("layout/mine_remove_account_phonenum_fra_0".equals(tag)) {
                    return new RemoveAccountPhoneNumPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for mine_remove_account_phonenum_fra is invalid. Received: " + tag);
            case 176:
                if ("layout/mine_setting_activity_0".equals(tag)) {
                    return new SettingPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for mine_setting_activity is invalid. Received: " + tag);
            case 177:
                if ("layout/mine_system_medal_fra_0".equals(tag)) {
                    return new SystemMedalPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for mine_system_medal_fra is invalid. Received: " + tag);
            case 178:
                if ("layout/mine_tab_item_0".equals(tag)) {
                    return new MineTabItemImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for mine_tab_item is invalid. Received: " + tag);
            case 179:
                if ("layout/mine_user_info_activity_0".equals(tag)) {
                    return new UserInfoPageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for mine_user_info_activity is invalid. Received: " + tag);
            // pop_frame_tags under id 180 is bound by SelectTagPopImpl. Its tag string
            // layout/pop_frame_tags_0 is the same key that LayoutTagLookup maps back to
            // R.layout.pop_frame_tags.
            case 180:
                if ("layout/pop_frame_tags_0".equals(tag)) {
                    return new SelectTagPopImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for pop_frame_tags is invalid. Received: " + tag);
            // report_activity, report_day_fragment and report_month_fragment, ids 181 to 183, use
            // their camel-case BindingImpl classes. The day and month tags differ only in that
            // word, and equals tells them apart.
            case 181:
                if ("layout/report_activity_0".equals(tag)) {
                    return new ReportActivityBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for report_activity is invalid. Received: " + tag);
            case 182:
                if ("layout/report_day_fragment_0".equals(tag)) {
                    return new ReportDayFragmentBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for report_day_fragment is invalid. Received: " + tag);
            case 183:
                if ("layout/report_month_fragment_0".equals(tag)) {
                    return new ReportMonthFragmentBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for report_month_fragment is invalid. Received: " + tag);
            case 184:
                if ("layout/start_diagnosis_activity_0".equals(tag)) {
                    return new StartDiagnosisActivityBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for start_diagnosis_activity is invalid. Received: " + tag);
            case 185:
                if ("layout/user_profile_photo_item_0".equals(tag)) {
                    return new UserProfilePhotoItemBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for user_profile_photo_item is invalid. Received: " + tag);
            // mine_edit_role_item under id 186 is bound by MineEditRoleItemBindingImpl. This class
            // is separate from MineEditRoleActivityBindingImpl and MineEditRoleDialogBindingImpl,
            // which serve ids 145 and 146 in createBinding2.
            case 186:
                if ("layout/mine_edit_role_item_0".equals(tag)) {
                    return new MineEditRoleItemBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for mine_edit_role_item is invalid. Received: " + tag);
            // Local id 187 is the highest id in use. Its class UpgradePageImpl comes from a
            // databinding package outside this module's, so this case compiles only while that
            // package is on the build path.
            case 187:
                if ("layout/mine_bugly_upgrade_0".equals(tag)) {
                    return new UpgradePageImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for mine_bugly_upgrade is invalid. Received: " + tag);
            // Ids 188 to 200 would be routed here by getDataBinder but have no case. An id added
            // to INTERNAL_LAYOUT_ID_LOOKUP without a case here therefore gives null instead of a
            // binding.
            default:
                return binding;
        }
    }

    /**
     * Names the mappers of other modules that the data-binding library also consults for layouts
     * and tags this mapper does not know. Each call creates fresh mapper instances and a fresh
     * list.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 11 matches the eleven add calls below, so the list never resizes while
        // it is filled. Adding a dependency without raising the capacity costs only one resize.
        ArrayList<DataBinderMapper> result = new ArrayList<>(11);
        // The first entry is the data-binding library's own base adapters mapper. The ten that
        // follow are the mappers of other modules, each a DataBinderMapperImpl in its module's
        // package.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Each constructor here names a class in another module, so removing a module from the
        // build also means removing its line here, or this method fails to compile.
        result.add(new com.torremex.library.base.DataBinderMapperImpl());
        result.add(new com.torremex.library.widget.DataBinderMapperImpl());
        result.add(new com.torremex.module.chat.DataBinderMapperImpl());
        result.add(new com.torremex.module.custom.DataBinderMapperImpl());
        result.add(new com.torremex.module.mall.DataBinderMapperImpl());
        result.add(new com.torremex.module.nurse.DataBinderMapperImpl());
        result.add(new com.torremex.module.plan.DataBinderMapperImpl());
        result.add(new com.torremex.module.share.DataBinderMapperImpl());
        result.add(new com.torremex.module.web.DataBinderMapperImpl());
        result.add(new com.torremex.star.DataBinderMapperImpl());
        // Returned as a List of DataBinderMapper. Nothing in this class keeps a reference to it.
        return result;
    }
}

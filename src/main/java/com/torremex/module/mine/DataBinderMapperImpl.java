/*
 * Resolves this module's data-binding layouts in two steps. A layout resource id is first narrowed
 * to a local number from 1 to 37 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on
 * that number, checks that the root view's tag is the exact string expected for that layout, and
 * constructs the matching generated binding class. LayoutTagLookup holds the reverse path, from
 * tag string to layout resource id, which getLayoutId reads. Both tables are static, filled once
 * by their static blocks and only read afterwards, while collectDependencies returns one new
 * mapper from each of six other packages.
 */
package com.torremex.module.mine;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.module.mine.databinding.AddAfterPageImpl;
import com.torremex.module.mine.databinding.AddLogisticsPageImpl;
import com.torremex.module.mine.databinding.AfterListPageImpl;
import com.torremex.module.mine.databinding.ChooseDeviceItemImpl;
import com.torremex.module.mine.databinding.ContentMedalItemImpl;
import com.torremex.module.mine.databinding.DialogChangePhoneBindingImpl;
import com.torremex.module.mine.databinding.DialogChooseSexImpl;
import com.torremex.module.mine.databinding.FeedbackPageImpl;
import com.torremex.module.mine.databinding.LogisticsInfoPageImpl;
import com.torremex.module.mine.databinding.MainPageImpl;
import com.torremex.module.mine.databinding.MaintenanceImaItemImpl;
import com.torremex.module.mine.databinding.MaintenanceItemImpl;
import com.torremex.module.mine.databinding.MedalContentItemImpl;
import com.torremex.module.mine.databinding.MedalContentPageImpl;
import com.torremex.module.mine.databinding.MedalImagePageImpl;
import com.torremex.module.mine.databinding.MedalSharePageImpl;
import com.torremex.module.mine.databinding.MedalUnWonPageImpl;
import com.torremex.module.mine.databinding.MedalWonPageImpl;
import com.torremex.module.mine.databinding.MineAfterAplicationItemBindingImpl;
import com.torremex.module.mine.databinding.MineEditNameDialogImpl;
import com.torremex.module.mine.databinding.MineGameItemBindingImpl;
import com.torremex.module.mine.databinding.MineMedalItemBindingImpl;
import com.torremex.module.mine.databinding.MineRemoveAccountActivityBindingImpl;
import com.torremex.module.mine.databinding.MineTabImpl;
import com.torremex.module.mine.databinding.MineTabItemImpl;
import com.torremex.module.mine.databinding.MyMedalPageImpl;
import com.torremex.module.mine.databinding.NewMessageItemImpl;
import com.torremex.module.mine.databinding.NewsPageImpl;
import com.torremex.module.mine.databinding.NoUpgradePageImpl;
import com.torremex.module.mine.databinding.RemoveAccountPageImpl;
import com.torremex.module.mine.databinding.RemoveAccountPhoneNumPageImpl;
import com.torremex.module.mine.databinding.SettingPageImpl;
import com.torremex.module.mine.databinding.SystemMedalPageImpl;
import com.torremex.module.mine.databinding.UpdatePasswordPageImpl;
import com.torremex.module.mine.databinding.UpgradePageImpl;
import com.torremex.module.mine.databinding.UserInfoPageImpl;
import com.torremex.module.mine.databinding.WeChatCertificationPageImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 37 in the alphabetical order of the layout names, and none is 0,
   * because SparseIntArray.get returns 0 for an absent key and getDataBinder treats 0 as a layout
   * this mapper does not own. A new layout needs a fresh positive id here, an entry in both lookup
   * tables and a case in the switch.
   */
  private static final int LAYOUT_ACTIVITYADDAFTERSALESLOGISTICS = 1;

  private static final int LAYOUT_ACTIVITYAFTERAPPLICATIONLIST = 2;

  private static final int LAYOUT_ACTIVITYLOGISTICSINFO = 3;

  private static final int LAYOUT_ACTIVITYUPDATEPASSWORD = 4;

  private static final int LAYOUT_DIALOGCHANGEPHONE = 5;

  private static final int LAYOUT_MINEADDAFTERSALEACTIVITY = 6;

  private static final int LAYOUT_MINEAFTERAPLICATIONITEM = 7;

  private static final int LAYOUT_MINEBUGLYNOUPGRADE = 8;

  private static final int LAYOUT_MINEBUGLYUPGRADE = 9;

  private static final int LAYOUT_MINECHOOSEDEVICEITEM = 10;

  private static final int LAYOUT_MINEDIALOGCHOOSESEX = 11;

  private static final int LAYOUT_MINEDIALOGEDITNAME = 12;

  private static final int LAYOUT_MINEFEEDBACKACTIVITY = 13;

  private static final int LAYOUT_MINEGAMEITEM = 14;

  private static final int LAYOUT_MINEMAINFRA = 15;

  private static final int LAYOUT_MINEMAINTENANCEITEM = 16;

  private static final int LAYOUT_MINEMAINTENANCEIMGITEM = 17;

  private static final int LAYOUT_MINEMEDALCONTENTFRA = 18;

  private static final int LAYOUT_MINEMEDALCONTENTITEM = 19;

  private static final int LAYOUT_MINEMEDALIMAGEFRA = 20;

  private static final int LAYOUT_MINEMEDALIMAGEITEM = 21;

  private static final int LAYOUT_MINEMEDALITEM = 22;

  private static final int LAYOUT_MINEMEDALSHAREACTIVITY = 23;

  private static final int LAYOUT_MINEMEDALUNWONINFO = 24;

  private static final int LAYOUT_MINEMEDALWONINFO = 25;

  private static final int LAYOUT_MINEMYMEDALACTIVITY = 26;

  private static final int LAYOUT_MINENEWMESSAGEITEM = 27;

  private static final int LAYOUT_MINENEWSACTIVITY = 28;

  private static final int LAYOUT_MINEREMOVEACCOUNTACTIVITY = 29;

  private static final int LAYOUT_MINEREMOVEACCOUNTFRA = 30;

  private static final int LAYOUT_MINEREMOVEACCOUNTPHONENUMFRA = 31;

  private static final int LAYOUT_MINESETTINGACTIVITY = 32;

  private static final int LAYOUT_MINESYSTEMMEDALFRA = 33;

  private static final int LAYOUT_MINETABFRAGMENT = 34;

  private static final int LAYOUT_MINETABITEM = 35;

  private static final int LAYOUT_MINEUSERINFOACTIVITY = 36;

  /**
   * This is the highest local id. The capacity 37 passed to both lookup tables equals this count,
   * but it only sizes the tables and needs no change for correctness when a layout is added.
   */
  private static final int LAYOUT_MINEWECHTACERTIFICATIONACTIVITY = 37;

  /**
   * Keys are R.layout resource ids and values are the local ids above. Any layout id missing from
   * this table reads back as 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // There is one put per local id. If a layout were put here but had no switch case,
    // getDataBinder would fall out of the switch and return null instead of throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addaftersales_logistics, LAYOUT_ACTIVITYADDAFTERSALESLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_application_list, LAYOUT_ACTIVITYAFTERAPPLICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logistics_info, LAYOUT_ACTIVITYLOGISTICSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_password, LAYOUT_ACTIVITYUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_phone, LAYOUT_DIALOGCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_add_after_sale_activity, LAYOUT_MINEADDAFTERSALEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_after_aplication_item, LAYOUT_MINEAFTERAPLICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_bugly_no_upgrade, LAYOUT_MINEBUGLYNOUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_bugly_upgrade, LAYOUT_MINEBUGLYUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_choosedevice_item, LAYOUT_MINECHOOSEDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_dialog_choose_sex, LAYOUT_MINEDIALOGCHOOSESEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_dialog_edit_name, LAYOUT_MINEDIALOGEDITNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_feedback_activity, LAYOUT_MINEFEEDBACKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_game_item, LAYOUT_MINEGAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_main_fra, LAYOUT_MINEMAINFRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_maintenance_item, LAYOUT_MINEMAINTENANCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_maintenanceimg_item, LAYOUT_MINEMAINTENANCEIMGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_medal_content_fra, LAYOUT_MINEMEDALCONTENTFRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_medal_content_item, LAYOUT_MINEMEDALCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_medal_image_fra, LAYOUT_MINEMEDALIMAGEFRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_medal_image_item, LAYOUT_MINEMEDALIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_medal_item, LAYOUT_MINEMEDALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_medal_share_activity, LAYOUT_MINEMEDALSHAREACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_medal_unwon_info, LAYOUT_MINEMEDALUNWONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_medal_won_info, LAYOUT_MINEMEDALWONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_my_medal_activity, LAYOUT_MINEMYMEDALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_new_message_item, LAYOUT_MINENEWMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_news_activity, LAYOUT_MINENEWSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_remove_account_activity, LAYOUT_MINEREMOVEACCOUNTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_remove_account_fra, LAYOUT_MINEREMOVEACCOUNTFRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_remove_account_phonenum_fra, LAYOUT_MINEREMOVEACCOUNTPHONENUMFRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_setting_activity, LAYOUT_MINESETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_system_medal_fra, LAYOUT_MINESYSTEMMEDALFRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_tab_fragment, LAYOUT_MINETABFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_tab_item, LAYOUT_MINETABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_user_info_activity, LAYOUT_MINEUSERINFOACTIVITY);
    // Last put. Each of the 37 local ids appears exactly once as a value, so no two layouts share
    // a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_wechta_certification_activity, LAYOUT_MINEWECHTACERTIFICATIONACTIVITY);
  }

  /**
   * Because this is a nested holder, the tag table is built only when getLayoutId first touches
   * it, not when the outer class is initialised.
   */
  public static final class LayoutTagLookup {
    /**
     * Keys are root view tags and values are R.layout ids, the inverse of
     * INTERNAL_LAYOUT_ID_LOOKUP. For example, "layout/mine_tab_item_0" maps to
     * R.layout.mine_tab_item.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(37);

    static {
      // Each tag string here must match, character for character, the literal that the
      // corresponding switch case compares against. Otherwise getLayoutId and getDataBinder would
      // disagree about the same view.
      layoutIdsByTag.put("layout/activity_addaftersales_logistics_0", R.layout.activity_addaftersales_logistics);
      layoutIdsByTag.put("layout/activity_after_application_list_0", R.layout.activity_after_application_list);
      layoutIdsByTag.put("layout/activity_logistics_info_0", R.layout.activity_logistics_info);
      layoutIdsByTag.put("layout/activity_update_password_0", R.layout.activity_update_password);
      layoutIdsByTag.put("layout/dialog_change_phone_0", R.layout.dialog_change_phone);
      layoutIdsByTag.put("layout/mine_add_after_sale_activity_0", R.layout.mine_add_after_sale_activity);
      layoutIdsByTag.put("layout/mine_after_aplication_item_0", R.layout.mine_after_aplication_item);
      layoutIdsByTag.put("layout/mine_bugly_no_upgrade_0", R.layout.mine_bugly_no_upgrade);
      layoutIdsByTag.put("layout/mine_bugly_upgrade_0", R.layout.mine_bugly_upgrade);
      layoutIdsByTag.put("layout/mine_choosedevice_item_0", R.layout.mine_choosedevice_item);
      layoutIdsByTag.put("layout/mine_dialog_choose_sex_0", R.layout.mine_dialog_choose_sex);
      layoutIdsByTag.put("layout/mine_dialog_edit_name_0", R.layout.mine_dialog_edit_name);
      layoutIdsByTag.put("layout/mine_feedback_activity_0", R.layout.mine_feedback_activity);
      layoutIdsByTag.put("layout/mine_game_item_0", R.layout.mine_game_item);
      layoutIdsByTag.put("layout/mine_main_fra_0", R.layout.mine_main_fra);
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
      layoutIdsByTag.put("layout/mine_my_medal_activity_0", R.layout.mine_my_medal_activity);
      layoutIdsByTag.put("layout/mine_new_message_item_0", R.layout.mine_new_message_item);
      layoutIdsByTag.put("layout/mine_news_activity_0", R.layout.mine_news_activity);
      layoutIdsByTag.put("layout/mine_remove_account_activity_0", R.layout.mine_remove_account_activity);
      layoutIdsByTag.put("layout/mine_remove_account_fra_0", R.layout.mine_remove_account_fra);
      layoutIdsByTag.put("layout/mine_remove_account_phonenum_fra_0", R.layout.mine_remove_account_phonenum_fra);
      layoutIdsByTag.put("layout/mine_setting_activity_0", R.layout.mine_setting_activity);
      layoutIdsByTag.put("layout/mine_system_medal_fra_0", R.layout.mine_system_medal_fra);
      layoutIdsByTag.put("layout/mine_tab_fragment_0", R.layout.mine_tab_fragment);
      layoutIdsByTag.put("layout/mine_tab_item_0", R.layout.mine_tab_item);
      layoutIdsByTag.put("layout/mine_user_info_activity_0", R.layout.mine_user_info_activity);
      layoutIdsByTag.put("layout/mine_wechta_certification_activity_0", R.layout.mine_wechta_certification_activity);
    }
  }

  /**
   * Builds a new list of six new mapper instances on every call. The androidx base adapters mapper
   * comes first, followed by mappers from five other packages of the app.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six adds below.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torremex.library.base.DataBinderMapperImpl());
    result.add(new com.torremex.library.widget.DataBinderMapperImpl());
    result.add(new com.torremex.module.device.DataBinderMapperImpl());
    result.add(new com.torremex.module.map.DataBinderMapperImpl());
    result.add(new com.torremex.module.share.DataBinderMapperImpl());
    return result;
  }

  /**
   * Worked example: for R.layout.mine_tab_item the lookup yields 35. If the view's tag is
   * "layout/mine_tab_item_0", a new MineTabItemImpl is returned. Any other non-null tag throws
   * IllegalArgumentException naming the received tag, and a null tag throws RuntimeException
   * before the switch is reached. A layout id that is not in this module's table reads as 0, and
   * the method returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for ids not in the table. The > 0 test below turns that into the
    // null return at the end of the method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper, so views of other
      // layouts are never checked for a tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        // This is a plain RuntimeException, not an IllegalArgumentException, so a caller that
        // catches only IllegalArgumentException will not catch a missing tag.
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare a string literal against the tag with equals, then
      // construct the binding or throw. A tag that is not a String makes equals return false, so
      // it ends in the throw.
      switch(localizedLayoutId) {
        // activity_addaftersales_logistics builds AddLogisticsPageImpl, while
        // mine_add_after_sale_activity at id 6 builds AddAfterPageImpl. Binding class names in
        // this switch cannot be derived from the layout names, so check the case before renaming
        // either.
        case  LAYOUT_ACTIVITYADDAFTERSALESLOGISTICS: {
          if ("layout/activity_addaftersales_logistics_0".equals(tag)) {
            return new AddLogisticsPageImpl(component, view);
          }
          // The message embeds the received tag, which shows in a log which tag the view actually
          // carried. The layout name in the message is a separate literal from the tag compared
          // above, and both must be renamed together.
          throw new IllegalArgumentException("The tag for activity_addaftersales_logistics is invalid. Received: " + tag);
        }
        // activity_after_application_list builds AfterListPageImpl, whereas the after-application
        // item layout at id 7 builds MineAfterAplicationItemBindingImpl.
        case  LAYOUT_ACTIVITYAFTERAPPLICATIONLIST: {
          if ("layout/activity_after_application_list_0".equals(tag)) {
            return new AfterListPageImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_after_application_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGISTICSINFO: {
          if ("layout/activity_logistics_info_0".equals(tag)) {
            return new LogisticsInfoPageImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logistics_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPASSWORD: {
          if ("layout/activity_update_password_0".equals(tag)) {
            return new UpdatePasswordPageImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + tag);
        }
        // This is the only dialog_ prefixed layout outside the mine_ group, and its binding class
        // keeps the BindingImpl suffix.
        case  LAYOUT_DIALOGCHANGEPHONE: {
          if ("layout/dialog_change_phone_0".equals(tag)) {
            return new DialogChangePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEADDAFTERSALEACTIVITY: {
          if ("layout/mine_add_after_sale_activity_0".equals(tag)) {
            return new AddAfterPageImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_add_after_sale_activity is invalid. Received: " + tag);
        }
        // The class, the tag literal and the table entry all keep the layout's spelling
        // "aplication", and they must stay in step with it.
        case  LAYOUT_MINEAFTERAPLICATIONITEM: {
          if ("layout/mine_after_aplication_item_0".equals(tag)) {
            return new MineAfterAplicationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_after_aplication_item is invalid. Received: " + tag);
        }
        // Ids 8 and 9 are neighbouring layouts that build NoUpgradePageImpl and UpgradePageImpl
        // respectively.
        case  LAYOUT_MINEBUGLYNOUPGRADE: {
          if ("layout/mine_bugly_no_upgrade_0".equals(tag)) {
            return new NoUpgradePageImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_bugly_no_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEBUGLYUPGRADE: {
          if ("layout/mine_bugly_upgrade_0".equals(tag)) {
            return new UpgradePageImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_bugly_upgrade is invalid. Received: " + tag);
        }
        // The layout name has no underscore between "choose" and "device", and the tag literal
        // must match it exactly to build ChooseDeviceItemImpl.
        case  LAYOUT_MINECHOOSEDEVICEITEM: {
          if ("layout/mine_choosedevice_item_0".equals(tag)) {
            return new ChooseDeviceItemImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_choosedevice_item is invalid. Received: " + tag);
        }
        // The two mine_dialog layouts build DialogChooseSexImpl and MineEditNameDialogImpl, one
        // with "Dialog" leading the class name and the other with it at the end.
        case  LAYOUT_MINEDIALOGCHOOSESEX: {
          if ("layout/mine_dialog_choose_sex_0".equals(tag)) {
            return new DialogChooseSexImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_dialog_choose_sex is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEDIALOGEDITNAME: {
          if ("layout/mine_dialog_edit_name_0".equals(tag)) {
            return new MineEditNameDialogImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_dialog_edit_name is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFEEDBACKACTIVITY: {
          if ("layout/mine_feedback_activity_0".equals(tag)) {
            return new FeedbackPageImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_feedback_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEGAMEITEM: {
          if ("layout/mine_game_item_0".equals(tag)) {
            return new MineGameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_game_item is invalid. Received: " + tag);
        }
        // mine_main_fra builds MainPageImpl, a class name without the mine prefix.
        case  LAYOUT_MINEMAINFRA: {
          if ("layout/mine_main_fra_0".equals(tag)) {
            return new MainPageImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_main_fra is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEMAINTENANCEITEM: {
          if ("layout/mine_maintenance_item_0".equals(tag)) {
            return new MaintenanceItemImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_maintenance_item is invalid. Received: " + tag);
        }
        // mine_maintenanceimg_item builds MaintenanceImaItemImpl, spelled with "Ima", so search
        // for that exact name to find its binding.
        case  LAYOUT_MINEMAINTENANCEIMGITEM: {
          if ("layout/mine_maintenanceimg_item_0".equals(tag)) {
            return new MaintenanceImaItemImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_maintenanceimg_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEMEDALCONTENTFRA: {
          if ("layout/mine_medal_content_fra_0".equals(tag)) {
            return new MedalContentPageImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_medal_content_fra is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEMEDALCONTENTITEM: {
          if ("layout/mine_medal_content_item_0".equals(tag)) {
            return new MedalContentItemImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_medal_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEMEDALIMAGEFRA: {
          if ("layout/mine_medal_image_fra_0".equals(tag)) {
            return new MedalImagePageImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_medal_image_fra is invalid. Received: " + tag);
        }
        // mine_medal_image_item builds ContentMedalItemImpl, while mine_medal_content_item at id
        // 19 builds MedalContentItemImpl. The two are easy to mix up when editing.
        case  LAYOUT_MINEMEDALIMAGEITEM: {
          if ("layout/mine_medal_image_item_0".equals(tag)) {
            return new ContentMedalItemImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_medal_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEMEDALITEM: {
          if ("layout/mine_medal_item_0".equals(tag)) {
            return new MineMedalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_medal_item is invalid. Received: " + tag);
        }
        // Ids 23 to 26 are the share, unwon, won and my-medal layouts. They build
        // MedalSharePageImpl, MedalUnWonPageImpl, MedalWonPageImpl and MyMedalPageImpl in that
        // order.
        case  LAYOUT_MINEMEDALSHAREACTIVITY: {
          if ("layout/mine_medal_share_activity_0".equals(tag)) {
            return new MedalSharePageImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_medal_share_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEMEDALUNWONINFO: {
          if ("layout/mine_medal_unwon_info_0".equals(tag)) {
            return new MedalUnWonPageImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_medal_unwon_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEMEDALWONINFO: {
          if ("layout/mine_medal_won_info_0".equals(tag)) {
            return new MedalWonPageImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_medal_won_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEMYMEDALACTIVITY: {
          if ("layout/mine_my_medal_activity_0".equals(tag)) {
            return new MyMedalPageImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_my_medal_activity is invalid. Received: " + tag);
        }
        // mine_new_message_item and mine_news_activity differ only in the character after "new".
        // Because the comparison uses exact equality, that character alone decides which binding
        // is built.
        case  LAYOUT_MINENEWMESSAGEITEM: {
          if ("layout/mine_new_message_item_0".equals(tag)) {
            return new NewMessageItemImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_new_message_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MINENEWSACTIVITY: {
          if ("layout/mine_news_activity_0".equals(tag)) {
            return new NewsPageImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_news_activity is invalid. Received: " + tag);
        }
        // Of the three remove-account layouts, only this one builds a class ending in
        // ActivityBindingImpl. The two _fra layouts below build RemoveAccountPageImpl and
        // RemoveAccountPhoneNumPageImpl.
        case  LAYOUT_MINEREMOVEACCOUNTACTIVITY: {
          if ("layout/mine_remove_account_activity_0".equals(tag)) {
            return new MineRemoveAccountActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_remove_account_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEREMOVEACCOUNTFRA: {
          if ("layout/mine_remove_account_fra_0".equals(tag)) {
            return new RemoveAccountPageImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_remove_account_fra is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEREMOVEACCOUNTPHONENUMFRA: {
          if ("layout/mine_remove_account_phonenum_fra_0".equals(tag)) {
            return new RemoveAccountPhoneNumPageImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_remove_account_phonenum_fra is invalid. Received: " + tag);
        }
        case  LAYOUT_MINESETTINGACTIVITY: {
          if ("layout/mine_setting_activity_0".equals(tag)) {
            return new SettingPageImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MINESYSTEMMEDALFRA: {
          if ("layout/mine_system_medal_fra_0".equals(tag)) {
            return new SystemMedalPageImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_system_medal_fra is invalid. Received: " + tag);
        }
        // mine_tab_fragment builds MineTabImpl, dropping "Fragment" from the class name, and the
        // next case builds MineTabItemImpl.
        case  LAYOUT_MINETABFRAGMENT: {
          if ("layout/mine_tab_fragment_0".equals(tag)) {
            return new MineTabImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_tab_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MINETABITEM: {
          if ("layout/mine_tab_item_0".equals(tag)) {
            return new MineTabItemImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEUSERINFOACTIVITY: {
          if ("layout/mine_user_info_activity_0".equals(tag)) {
            return new UserInfoPageImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_user_info_activity is invalid. Received: " + tag);
        }
        // This is the last case. The layout name is spelled "wechta", and its tag literal must
        // keep that spelling even though the class is WeChatCertificationPageImpl.
        case  LAYOUT_MINEWECHTACERTIFICATIONACTIVITY: {
          if ("layout/mine_wechta_certification_activity_0".equals(tag)) {
            return new WeChatCertificationPageImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_wechta_certification_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case in the
    // switch either returns or throws.
    return null;
  }

  /**
   * This overload takes several root views. An empty array returns null, and a layout of this
   * module whose first view has a null tag throws. Every other input, including a tagged layout of
   * this module, returns null, so no binding is ever constructed by this overload.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the R.layout id for a root tag, or 0 for a null or unknown tag. For example,
   * "layout/mine_news_activity_0" gives R.layout.mine_news_activity, while
   * "layout/mine_news_activity_1" gives 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This read is what first initialises LayoutTagLookup. The null check before unboxing turns a
    // miss into 0 instead of a NullPointerException.
    Integer tmpVal = LayoutTagLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null whatever the id.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    return null;
  }
}

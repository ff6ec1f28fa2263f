/*
 * Resolves this module's layout resource ids and layout tag strings to binding instances.
 * getDataBinder turns an R.layout id into a private constant through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then checks that the root view's tag equals the expected "layout/<name>_0" string and constructs
 * the matching binding; ids that are not in the table give null. getLayoutId does the reverse
 * lookup, from tag string to R.layout id, through InnerLayoutIdLookup.sKeys. collectDependencies
 * names four mappers from other packages.
 */
package com.torremex.star;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.star.databinding.ActivityMainBindingImpl;
import com.torremex.star.databinding.ActivityRewardBindingImpl;
import com.torremex.star.databinding.ActivityStarEnergyBindingImpl;
import com.torremex.star.databinding.ActivityStarLevelBindingImpl;
import com.torremex.star.databinding.DialogPelnoVelBindingImpl;
import com.torremex.star.databinding.DialogGoRewardBindingImpl;
import com.torremex.star.databinding.DialogLogNumBindingImpl;
import com.torremex.star.databinding.FragmentReward1BindingImpl;
import com.torremex.star.databinding.FragmentReward2BindingImpl;
import com.torremex.star.databinding.FragmentReward3BindingImpl;
import com.torremex.star.databinding.FragmentRewardMedalBindingImpl;
import com.torremex.star.databinding.ItemEnergyBindingImpl;
import com.torremex.star.databinding.ItemLogisticsBindingImpl;
import com.torremex.star.databinding.ItemMedalBindingImpl;
import com.torremex.star.databinding.ItemRewardMedalBindingImpl;
import com.torremex.star.databinding.ItemTypeBindingImpl;
import com.torremex.star.databinding.ItemTypeDetailBindingImpl;
import com.torremex.star.databinding.StarDialogBottomBindingImpl;
import com.torremex.star.databinding.StarDialogMedalTipBindingImpl;
import com.torremex.star.databinding.StarFloatRobotAiBindingImpl;
import com.torremex.star.databinding.StarMedalTypeItemBindingImpl;
import com.torremex.star.databinding.StarPrizeWheelOneDialogBindingImpl;
import com.torremex.star.databinding.StarPrizeWheelTenDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local constants run from 1 to 24 for the switch in getDataBinder. 0 is not used because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as a layout not
   * handled here.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYREWARD = 2;

  private static final int LAYOUT_ACTIVITYSTARBLINDBOX = 3;

  private static final int LAYOUT_ACTIVITYSTARENERGY = 4;

  private static final int LAYOUT_ACTIVITYSTARLEVEL = 5;

  private static final int LAYOUT_DIALOGBLINDBOX = 6;

  private static final int LAYOUT_DIALOGGOREWARD = 7;

  private static final int LAYOUT_DIALOGLOGNUM = 8;

  private static final int LAYOUT_FRAGMENTREWARD1 = 9;

  private static final int LAYOUT_FRAGMENTREWARD2 = 10;

  private static final int LAYOUT_FRAGMENTREWARD3 = 11;

  private static final int LAYOUT_FRAGMENTREWARDMEDAL = 12;

  private static final int LAYOUT_ITEMENERGY = 13;

  private static final int LAYOUT_ITEMLOGISTICS = 14;

  private static final int LAYOUT_ITEMMEDAL = 15;

  private static final int LAYOUT_ITEMREWARDMEDAL = 16;

  private static final int LAYOUT_ITEMTYPE = 17;

  private static final int LAYOUT_ITEMTYPEDETAIL = 18;

  private static final int LAYOUT_STARDIALOGBOTTOM = 19;

  private static final int LAYOUT_STARDIALOGMEDALTIP = 20;

  private static final int LAYOUT_STARFLOATROBOTAI = 21;

  private static final int LAYOUT_STARMEDALTYPEITEM = 22;

  private static final int LAYOUT_STARPRIZEWHEELONEDIALOG = 23;

  private static final int LAYOUT_STARPRIZEWHEELTENDIALOG = 24;

  /**
   * Sized for the 24 entries put below. It maps each R.layout id to its local constant.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Each layout needs a distinct constant here. A layout left out of this table makes
    // getDataBinder return null for it, even when the switch has a case with its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torremex.star.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torremex.star.R.layout.activity_reward, LAYOUT_ACTIVITYREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torremex.star.R.layout.activity_star_blind_box, LAYOUT_ACTIVITYSTARBLINDBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torremex.star.R.layout.activity_star_energy, LAYOUT_ACTIVITYSTARENERGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torremex.star.R.layout.activity_star_level, LAYOUT_ACTIVITYSTARLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torremex.star.R.layout.dialog_blind_box, LAYOUT_DIALOGBLINDBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torremex.star.R.layout.dialog_go_reward, LAYOUT_DIALOGGOREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torremex.star.R.layout.dialog_log_num, LAYOUT_DIALOGLOGNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torremex.star.R.layout.fragment_reward1, LAYOUT_FRAGMENTREWARD1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torremex.star.R.layout.fragment_reward2, LAYOUT_FRAGMENTREWARD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torremex.star.R.layout.fragment_reward3, LAYOUT_FRAGMENTREWARD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torremex.star.R.layout.fragment_reward_medal, LAYOUT_FRAGMENTREWARDMEDAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torremex.star.R.layout.item_energy, LAYOUT_ITEMENERGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torremex.star.R.layout.item_logistics, LAYOUT_ITEMLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torremex.star.R.layout.item_medal, LAYOUT_ITEMMEDAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torremex.star.R.layout.item_reward_medal, LAYOUT_ITEMREWARDMEDAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torremex.star.R.layout.item_type, LAYOUT_ITEMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torremex.star.R.layout.item_type_detail, LAYOUT_ITEMTYPEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torremex.star.R.layout.star_dialog_bottom, LAYOUT_STARDIALOGBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torremex.star.R.layout.star_dialog_medal_tip, LAYOUT_STARDIALOGMEDALTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torremex.star.R.layout.star_float_robot_ai, LAYOUT_STARFLOATROBOTAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torremex.star.R.layout.star_medal_type_item, LAYOUT_STARMEDALTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torremex.star.R.layout.star_prize_wheel_one_dialog, LAYOUT_STARPRIZEWHEELONEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torremex.star.R.layout.star_prize_wheel_ten_dialog, LAYOUT_STARPRIZEWHEELTENDIALOG);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity 4 matches the four mappers added: the androidx base adapters mapper and three
    // mappers from other torremex packages.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torremex.library.base.DataBinderMapperImpl());
    result.add(new com.torremex.library.widget.DataBinderMapperImpl());
    result.add(new com.torremex.module.chat.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For a layout id outside this table the lookup yields 0, and the method goes straight to the
    // final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched to a layout, so it throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag string of its own layout, and those strings are the same
      // keys used in InnerLayoutIdLookup.sKeys. Example: R.layout.item_energy looks up 13, and a
      // view tagged "layout/item_energy_0" yields a new ItemEnergyBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          // A tag from another layout ends here, for example "layout/item_type_0" passed with
          // R.layout.activity_main. The message includes the tag that was received.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREWARD: {
          if ("layout/activity_reward_0".equals(tag)) {
            return new ActivityRewardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARENERGY: {
          if ("layout/activity_star_energy_0".equals(tag)) {
            return new ActivityStarEnergyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_star_energy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARLEVEL: {
          if ("layout/activity_star_level_0".equals(tag)) {
            return new ActivityStarLevelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_star_level is invalid. Received: " + tag);
        }
        // The tag for dialog_blind_box builds DialogPelnoVelBindingImpl. The class name and the
        // layout name differ, so renaming either one must keep this pairing.
        case  LAYOUT_DIALOGBLINDBOX: {
          if ("layout/dialog_blind_box_0".equals(tag)) {
            return new DialogPelnoVelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_blind_box is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGOREWARD: {
          if ("layout/dialog_go_reward_0".equals(tag)) {
            return new DialogGoRewardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_go_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGNUM: {
          if ("layout/dialog_log_num_0".equals(tag)) {
            return new DialogLogNumBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_log_num is invalid. Received: " + tag);
        }
        // The three numbered fragment layouts each have their own binding class. Their tags differ
        // only in the digit, so "layout/fragment_reward2_0" passed with fragment_reward1 throws.
        case  LAYOUT_FRAGMENTREWARD1: {
          if ("layout/fragment_reward1_0".equals(tag)) {
            return new FragmentReward1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reward1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARD2: {
          if ("layout/fragment_reward2_0".equals(tag)) {
            return new FragmentReward2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reward2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARD3: {
          if ("layout/fragment_reward3_0".equals(tag)) {
            return new FragmentReward3BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reward3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDMEDAL: {
          if ("layout/fragment_reward_medal_0".equals(tag)) {
            return new FragmentRewardMedalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reward_medal is invalid. Received: " + tag);
        }
        // The item layouts follow the same rule: one tag, one binding class, and a new instance
        // for each call.
        case  LAYOUT_ITEMENERGY: {
          if ("layout/item_energy_0".equals(tag)) {
            return new ItemEnergyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_energy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOGISTICS: {
          if ("layout/item_logistics_0".equals(tag)) {
            return new ItemLogisticsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_logistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDAL: {
          if ("layout/item_medal_0".equals(tag)) {
            return new ItemMedalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_medal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREWARDMEDAL: {
          if ("layout/item_reward_medal_0".equals(tag)) {
            return new ItemRewardMedalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_reward_medal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTYPE: {
          if ("layout/item_type_0".equals(tag)) {
            return new ItemTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTYPEDETAIL: {
          if ("layout/item_type_detail_0".equals(tag)) {
            return new ItemTypeDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_type_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_STARDIALOGBOTTOM: {
          if ("layout/star_dialog_bottom_0".equals(tag)) {
            return new StarDialogBottomBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for star_dialog_bottom is invalid. Received: " + tag);
        }
        // Each dialog layout is matched by its tag alone; the view's type is not checked before
        // the constructor runs.
        case  LAYOUT_STARDIALOGMEDALTIP: {
          if ("layout/star_dialog_medal_tip_0".equals(tag)) {
            return new StarDialogMedalTipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for star_dialog_medal_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_STARFLOATROBOTAI: {
          if ("layout/star_float_robot_ai_0".equals(tag)) {
            return new StarFloatRobotAiBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for star_float_robot_ai is invalid. Received: " + tag);
        }
        case  LAYOUT_STARMEDALTYPEITEM: {
          if ("layout/star_medal_type_item_0".equals(tag)) {
            return new StarMedalTypeItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for star_medal_type_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STARPRIZEWHEELONEDIALOG: {
          if ("layout/star_prize_wheel_one_dialog_0".equals(tag)) {
            return new StarPrizeWheelOneDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for star_prize_wheel_one_dialog is invalid. Received: " + tag);
        }
        // Highest constant, 24. After this case, a constant with no matching case leaves the
        // switch and reaches the return below.
        case  LAYOUT_STARPRIZEWHEELTENDIALOG: {
          if ("layout/star_prize_wheel_ten_dialog_0".equals(tag)) {
            return new StarPrizeWheelTenDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for star_prize_wheel_ten_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the switch matches no case, which includes every layoutId whose lookup gave 0.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An empty array gives null at once.
    if(views.length == 0) {
      return null;
    }
    // For a layout in this module, only views[0] is checked for a tag, and a missing tag throws.
    // Every other path through this method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 before the map lookup.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_medal_0" yields R.layout.item_medal. An unknown string has no key, so
    // it gives null here and 0 from the method.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The table sits in a nested class, so Java builds it in that class's own static initializer on
   * first access to sKeys, not when the outer mapper class loads.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * The keys are tag strings exactly as getDataBinder compares them, and the values are R.layout
     * ids. The map is sized for 24 entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Each layout in INTERNAL_LAYOUT_ID_LOOKUP has one key here. Adding a layout needs an entry
      // in both tables and a case in getDataBinder with the same tag.
      sKeys.put("layout/activity_main_0", com.torremex.star.R.layout.activity_main);
      sKeys.put("layout/activity_reward_0", com.torremex.star.R.layout.activity_reward);
      sKeys.put("layout/activity_star_blind_box_0", com.torremex.star.R.layout.activity_star_blind_box);
      sKeys.put("layout/activity_star_energy_0", com.torremex.star.R.layout.activity_star_energy);
      sKeys.put("layout/activity_star_level_0", com.torremex.star.R.layout.activity_star_level);
      sKeys.put("layout/dialog_blind_box_0", com.torremex.star.R.layout.dialog_blind_box);
      sKeys.put("layout/dialog_go_reward_0", com.torremex.star.R.layout.dialog_go_reward);
      sKeys.put("layout/dialog_log_num_0", com.torremex.star.R.layout.dialog_log_num);
      sKeys.put("layout/fragment_reward1_0", com.torremex.star.R.layout.fragment_reward1);
      sKeys.put("layout/fragment_reward2_0", com.torremex.star.R.layout.fragment_reward2);
      sKeys.put("layout/fragment_reward3_0", com.torremex.star.R.layout.fragment_reward3);
      sKeys.put("layout/fragment_reward_medal_0", com.torremex.star.R.layout.fragment_reward_medal);
      sKeys.put("layout/item_energy_0", com.torremex.star.R.layout.item_energy);
      sKeys.put("layout/item_logistics_0", com.torremex.star.R.layout.item_logistics);
      sKeys.put("layout/item_medal_0", com.torremex.star.R.layout.item_medal);
      sKeys.put("layout/item_reward_medal_0", com.torremex.star.R.layout.item_reward_medal);
      sKeys.put("layout/item_type_0", com.torremex.star.R.layout.item_type);
      sKeys.put("layout/item_type_detail_0", com.torremex.star.R.layout.item_type_detail);
      sKeys.put("layout/star_dialog_bottom_0", com.torremex.star.R.layout.star_dialog_bottom);
      sKeys.put("layout/star_dialog_medal_tip_0", com.torremex.star.R.layout.star_dialog_medal_tip);
      sKeys.put("layout/star_float_robot_ai_0", com.torremex.star.R.layout.star_float_robot_ai);
      sKeys.put("layout/star_medal_type_item_0", com.torremex.star.R.layout.star_medal_type_item);
      sKeys.put("layout/star_prize_wheel_one_dialog_0", com.torremex.star.R.layout.star_prize_wheel_one_dialog);
      sKeys.put("layout/star_prize_wheel_ten_dialog_0", com.torremex.star.R.layout.star_prize_wheel_ten_dialog);
    }
  }

  /**
   * Returns null for any localId.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}

/*
 * Maps this module's Android layout resource ids to data binding classes and checks that each
 * inflated root view carries the tag expected for its layout. The static layoutIndexById table
 * turns a resource id into a local index from 1 to 38. The single-view getDataBinder switches on
 * that index, compares the root's tag, and constructs the matching binding with the component and
 * view. LayoutTagLookup runs the other way, from tag string to resource id, for getLayoutId.
 * collectDependencies hands back mappers of three other modules, which the data binding runtime
 * can consult as well.
 */
package com.torremex.module.nurse;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

import com.torremex.module.nurse.databinding.NurseActivityCommentBindingImpl;
import com.torremex.module.nurse.databinding.NurseActivityCommentDetailBindingImpl;
import com.torremex.module.nurse.databinding.NurseActivitySchemeBindingImpl;
import com.torremex.module.nurse.databinding.NurseActivitySchemeDetailBindingImpl;
import com.torremex.module.nurse.databinding.NurseActivitySchemeGoalSelectDetailBindingImpl;
import com.torremex.module.nurse.databinding.NurseDialogNurseTipsBindingImpl;
import com.torremex.module.nurse.databinding.NurseDialogObtainMedalPointBindingImpl;
import com.torremex.module.nurse.databinding.NurseDialogTimeTipSettingBindingImpl;
import com.torremex.module.nurse.databinding.NurseFragmentAllSchemeBindingImpl;
import com.torremex.module.nurse.databinding.NurseFragmentDoneSchemeBindingImpl;
import com.torremex.module.nurse.databinding.NurseItemChipBindingImpl;
import com.torremex.module.nurse.databinding.NurseItemDesInfoBindingImpl;
import com.torremex.module.nurse.databinding.NurseItemDoneSchemeBindingImpl;
import com.torremex.module.nurse.databinding.NurseItemFlowBindingImpl;
import com.torremex.module.nurse.databinding.NurseItemFlowModeBindingImpl;
import com.torremex.module.nurse.databinding.NurseItemHGoalsBindingImpl;
import com.torremex.module.nurse.databinding.NurseItemMedalBindingImpl;
import com.torremex.module.nurse.databinding.NurseItemRecommendProductBindingImpl;
import com.torremex.module.nurse.databinding.NurseItemSchemeBindingImpl;
import com.torremex.module.nurse.databinding.NurseItemSchemeHotBannerBindingImpl;
import com.torremex.module.nurse.databinding.NurseItemVGoalsBindingImpl;
import com.torremex.module.nurse.databinding.NurseLayoutCardTypeOneBindingImpl;
import com.torremex.module.nurse.databinding.NurseLayoutCardTypeTwoBindingImpl;
import com.torremex.module.nurse.databinding.NurseLayoutCycleProgressBindingImpl;
import com.torremex.module.nurse.databinding.NurseLayoutDentalCastSelectBindingImpl;
import com.torremex.module.nurse.databinding.NurseLayoutDoctorAdviceBindingImpl;
import com.torremex.module.nurse.databinding.NurseLayoutEmptyBindingImpl;
import com.torremex.module.nurse.databinding.NurseLayoutFlowCardBindingImpl;
import com.torremex.module.nurse.databinding.NurseLayoutHomeRecommendSchemeBindingImpl;
import com.torremex.module.nurse.databinding.NurseLayoutHomeSchemeProgressBindingImpl;
import com.torremex.module.nurse.databinding.NurseLayoutRadioButtonsBindingImpl;
import com.torremex.module.nurse.databinding.NurseLayoutRecommendProductsBindingImpl;
import com.torremex.module.nurse.databinding.NurseLayoutSchemeProgressBindingImpl;
import com.torremex.module.nurse.databinding.NurseLayoutSelectCycleBindingImpl;
import com.torremex.module.nurse.databinding.NurseLayoutSelectTargetBindingImpl;
import com.torremex.module.nurse.databinding.NurseLayoutSettingDoneBindingImpl;
import com.torremex.module.nurse.databinding.NurseWidgetCustomTabBindingImpl;
import com.torremex.module.nurse.databinding.NurseWidgetDentalCastBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: both lookup tables are static, so every instance shares them. They are
 * filled once, when this class and its nested holder are first initialized.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
	/**
	 * Local indices run from 1 to 38 with no gaps, and none is 0. This matters because
	 * SparseIntArray.get returns 0 for a missing key, so 0 is left free to mean "layout not
	 * handled here" in both getDataBinder overloads.
	 */
	private static final int LAYOUT_NURSEACTIVITYCOMMENT = 1;
	private static final int LAYOUT_NURSEACTIVITYCOMMENTDETAIL = 2;
	private static final int LAYOUT_NURSEACTIVITYSCHEME = 3;
	private static final int LAYOUT_NURSEACTIVITYSCHEMEDETAIL = 4;
	private static final int LAYOUT_NURSEACTIVITYSCHEMEGOALSELECTDETAIL = 5;
	private static final int LAYOUT_NURSEDIALOGNURSETIPS = 6;
	private static final int LAYOUT_NURSEDIALOGOBTAINMEDALPOINT = 7;
	private static final int LAYOUT_NURSEDIALOGTIMETIPSETTING = 8;
	private static final int LAYOUT_NURSEFRAGMENTALLSCHEME = 9;
	private static final int LAYOUT_NURSEFRAGMENTDONESCHEME = 10;
	private static final int LAYOUT_NURSEITEMCHIP = 11;
	private static final int LAYOUT_NURSEITEMDESINFO = 12;
	private static final int LAYOUT_NURSEITEMDONESCHEME = 13;
	private static final int LAYOUT_NURSEITEMFLOW = 14;
	private static final int LAYOUT_NURSEITEMFLOWMODE = 15;
	private static final int LAYOUT_NURSEITEMHGOALS = 16;
	private static final int LAYOUT_NURSEITEMMEDAL = 17;
	private static final int LAYOUT_NURSEITEMRECOMMENDPRODUCT = 18;
	private static final int LAYOUT_NURSEITEMSCHEME = 19;
	private static final int LAYOUT_NURSEITEMSCHEMEHOTBANNER = 20;
	private static final int LAYOUT_NURSEITEMVGOALS = 21;
	private static final int LAYOUT_NURSELAYOUTCARDTYPEONE = 22;
	private static final int LAYOUT_NURSELAYOUTCARDTYPETWO = 23;
	private static final int LAYOUT_NURSELAYOUTCYCLEPROGRESS = 24;
	private static final int LAYOUT_NURSELAYOUTDENTALCASTSELECT = 25;
	private static final int LAYOUT_NURSELAYOUTDOCTORADVICE = 26;
	private static final int LAYOUT_NURSELAYOUTEMPTY = 27;
	private static final int LAYOUT_NURSELAYOUTFLOWCARD = 28;
	private static final int LAYOUT_NURSELAYOUTHOMERECOMMENDSCHEME = 29;
	private static final int LAYOUT_NURSELAYOUTHOMESCHEMEPROGRESS = 30;
	private static final int LAYOUT_NURSELAYOUTRADIOBUTTONS = 31;
	private static final int LAYOUT_NURSELAYOUTRECOMMENDPRODUCTS = 32;
	private static final int LAYOUT_NURSELAYOUTSCHEMEPROGRESS = 33;
	private static final int LAYOUT_NURSELAYOUTSELECTCYCLE = 34;
	private static final int LAYOUT_NURSELAYOUTSELECTTARGET = 35;
	private static final int LAYOUT_NURSELAYOUTSETTINGDONE = 36;
	private static final int LAYOUT_NURSEWIDGETCUSTOMTAB = 37;
	private static final int LAYOUT_NURSEWIDGETDENTALCAST = 38;
	/**
	 * Key is the R.layout resource id and value is one of the local indices above. An initial
	 * capacity of 38 equals the number of entries put below, so filling it needs no growth. The
	 * field is public and mutable, but the shown code writes it only in the static block.
	 */
	public static final SparseIntArray layoutIndexById = new SparseIntArray(38);

	static {
		// Adding a layout to this mapper takes four matching edits: a new index constant, a put
		// here, a case in getDataBinder that checks its tag, and an entry in LayoutTagLookup.
		// Without the put, getDataBinder returns null for that layout. With the put but no case,
		// the switch has no default, so control leaves it and also reaches the final return null.
		layoutIndexById.put(R.layout.nurse_activity_comment, LAYOUT_NURSEACTIVITYCOMMENT);
		layoutIndexById.put(R.layout.nurse_activity_comment_detail, LAYOUT_NURSEACTIVITYCOMMENTDETAIL);
		layoutIndexById.put(R.layout.nurse_activity_scheme, LAYOUT_NURSEACTIVITYSCHEME);
		layoutIndexById.put(R.layout.nurse_activity_scheme_detail, LAYOUT_NURSEACTIVITYSCHEMEDETAIL);
		layoutIndexById.put(R.layout.nurse_activity_scheme_goal_select_detail, LAYOUT_NURSEACTIVITYSCHEMEGOALSELECTDETAIL);
		layoutIndexById.put(R.layout.nurse_dialog_nurse_tips, LAYOUT_NURSEDIALOGNURSETIPS);
		layoutIndexById.put(R.layout.nurse_dialog_obtain_medal_point, LAYOUT_NURSEDIALOGOBTAINMEDALPOINT);
		layoutIndexById.put(R.layout.nurse_dialog_time_tip_setting, LAYOUT_NURSEDIALOGTIMETIPSETTING);
		layoutIndexById.put(R.layout.nurse_fragment_all_scheme, LAYOUT_NURSEFRAGMENTALLSCHEME);
		layoutIndexById.put(R.layout.nurse_fragment_done_scheme, LAYOUT_NURSEFRAGMENTDONESCHEME);
		layoutIndexById.put(R.layout.nurse_item_chip, LAYOUT_NURSEITEMCHIP);
		layoutIndexById.put(R.layout.nurse_item_des_info, LAYOUT_NURSEITEMDESINFO);
		layoutIndexById.put(R.layout.nurse_item_done_scheme, LAYOUT_NURSEITEMDONESCHEME);
		layoutIndexById.put(R.layout.nurse_item_flow, LAYOUT_NURSEITEMFLOW);
		layoutIndexById.put(R.layout.nurse_item_flow_mode, LAYOUT_NURSEITEMFLOWMODE);
		layoutIndexById.put(R.layout.nurse_item_h_goals, LAYOUT_NURSEITEMHGOALS);
		layoutIndexById.put(R.layout.nurse_item_medal, LAYOUT_NURSEITEMMEDAL);
		layoutIndexById.put(R.layout.nurse_item_recommend_product, LAYOUT_NURSEITEMRECOMMENDPRODUCT);
		layoutIndexById.put(R.layout.nurse_item_scheme, LAYOUT_NURSEITEMSCHEME);
		layoutIndexById.put(R.layout.nurse_item_scheme_hot_banner, LAYOUT_NURSEITEMSCHEMEHOTBANNER);
		layoutIndexById.put(R.layout.nurse_item_v_goals, LAYOUT_NURSEITEMVGOALS);
		layoutIndexById.put(R.layout.nurse_layout_card_type_one, LAYOUT_NURSELAYOUTCARDTYPEONE);
		layoutIndexById.put(R.layout.nurse_layout_card_type_two, LAYOUT_NURSELAYOUTCARDTYPETWO);
		layoutIndexById.put(R.layout.nurse_layout_cycle_progress, LAYOUT_NURSELAYOUTCYCLEPROGRESS);
		layoutIndexById.put(R.layout.nurse_layout_dental_cast_select, LAYOUT_NURSELAYOUTDENTALCASTSELECT);
		layoutIndexById.put(R.layout.nurse_layout_doctor_advice, LAYOUT_NURSELAYOUTDOCTORADVICE);
		layoutIndexById.put(R.layout.nurse_layout_empty, LAYOUT_NURSELAYOUTEMPTY);
		layoutIndexById.put(R.layout.nurse_layout_flow_card, LAYOUT_NURSELAYOUTFLOWCARD);
		layoutIndexById.put(R.layout.nurse_layout_home_recommend_scheme, LAYOUT_NURSELAYOUTHOMERECOMMENDSCHEME);
		layoutIndexById.put(R.layout.nurse_layout_home_scheme_progress, LAYOUT_NURSELAYOUTHOMESCHEMEPROGRESS);
		layoutIndexById.put(R.layout.nurse_layout_radio_buttons, LAYOUT_NURSELAYOUTRADIOBUTTONS);
		layoutIndexById.put(R.layout.nurse_layout_recommend_products, LAYOUT_NURSELAYOUTRECOMMENDPRODUCTS);
		layoutIndexById.put(R.layout.nurse_layout_scheme_progress, LAYOUT_NURSELAYOUTSCHEMEPROGRESS);
		layoutIndexById.put(R.layout.nurse_layout_select_cycle, LAYOUT_NURSELAYOUTSELECTCYCLE);
		layoutIndexById.put(R.layout.nurse_layout_select_target, LAYOUT_NURSELAYOUTSELECTTARGET);
		layoutIndexById.put(R.layout.nurse_layout_setting_done, LAYOUT_NURSELAYOUTSETTINGDONE);
		layoutIndexById.put(R.layout.nurse_widget_custom_tab, LAYOUT_NURSEWIDGETCUSTOMTAB);
		layoutIndexById.put(R.layout.nurse_widget_dental_cast, LAYOUT_NURSEWIDGETDENTALCAST);
	}

	/**
	 * For one root view: looks up the local index, rejects a root with no tag, then accepts only
	 * the single tag string expected for that layout. Example: R.layout.nurse_item_chip gives
	 * index 11, which selects case LAYOUT_NURSEITEMCHIP. A root tagged "layout/nurse_item_chip_0"
	 * then yields a new NurseItemChipBindingImpl.
	 */
	@Override
	public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		int localizedLayoutId = layoutIndexById.get(layoutId);
		// The test is on the index rather than the id, so the tag is read only for layouts this
		// mapper owns. A caller passing an id from another module gets null, not an exception, and
		// the view is never touched.
		if(localizedLayoutId > 0) {
			final Object tag = view.getTag();
			// A known layout whose root carries no tag fails here with RuntimeException before any
			// case is tried. A null tag therefore never reaches the string comparisons below.
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			// There are exactly 38 cases, one per index, and each one either returns or throws.
			// For any index above 0, control never leaves the switch normally.
			switch(localizedLayoutId) {
				case  LAYOUT_NURSEACTIVITYCOMMENT: {
					// The comparison is written as literal.equals(tag), so it works for a tag of
					// any Object type. A tag that is not an equal String, such as an Integer,
					// simply fails the test and leads to the exception below.
					if ("layout/nurse_activity_comment_0".equals(tag)) {
						return new NurseActivityCommentBindingImpl(component, view);
					}
					// A tagged root whose tag names a different layout, or holds any other text,
					// is rejected with IllegalArgumentException. The message includes the received
					// tag, and the wrong binding class is never attached to the view.
					throw new IllegalArgumentException("The tag for nurse_activity_comment is invalid. Received: " + tag);
				}
				case  LAYOUT_NURSEACTIVITYCOMMENTDETAIL: {
					if ("layout/nurse_activity_comment_detail_0".equals(tag)) {
						return new NurseActivityCommentDetailBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for nurse_activity_comment_detail is invalid. Received: " + tag);
				}
				case  LAYOUT_NURSEACTIVITYSCHEME: {
					if ("layout/nurse_activity_scheme_0".equals(tag)) {
						return new NurseActivitySchemeBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for nurse_activity_scheme is invalid. Received: " + tag);
				}
				case  LAYOUT_NURSEACTIVITYSCHEMEDETAIL: {
					if ("layout/nurse_activity_scheme_detail_0".equals(tag)) {
						return new NurseActivitySchemeDetailBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for nurse_activity_scheme_detail is invalid. Received: " + tag);
				}
				case  LAYOUT_NURSEACTIVITYSCHEMEGOALSELECTDETAIL: {
					if ("layout/nurse_activity_scheme_goal_select_detail_0".equals(tag)) {
						return new NurseActivitySchemeGoalSelectDetailBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for nurse_activity_scheme_goal_select_detail is invalid. Received: " + tag);
				}
				case  LAYOUT_NURSEDIALOGNURSETIPS: {
					if ("layout/nurse_dialog_nurse_tips_0".equals(tag)) {
						return new NurseDialogNurseTipsBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for nurse_dialog_nurse_tips is invalid. Received: " + tag);
				}
				case  LAYOUT_NURSEDIALOGOBTAINMEDALPOINT: {
					if ("layout/nurse_dialog_obtain_medal_point_0".equals(tag)) {
						return new NurseDialogObtainMedalPointBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for nurse_dialog_obtain_medal_point is invalid. Received: " + tag);
				}
				case  LAYOUT_NURSEDIALOGTIMETIPSETTING: {
					if ("layout/nurse_dialog_time_tip_setting_0".equals(tag)) {
						return new NurseDialogTimeTipSettingBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for nurse_dialog_time_tip_setting is invalid. Received: " + tag);
				}
				case  LAYOUT_NURSEFRAGMENTALLSCHEME: {
					if ("layout/nurse_fragment_all_scheme_0".equals(tag)) {
						return new NurseFragmentAllSchemeBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for nurse_fragment_all_scheme is invalid. Received: " + tag);
				}
				case  LAYOUT_NURSEFRAGMENTDONESCHEME: {
					if ("layout/nurse_fragment_done_scheme_0".equals(tag)) {
						return new NurseFragmentDoneSchemeBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for nurse_fragment_done_scheme is invalid. Received: " + tag);
				}
				case  LAYOUT_NURSEITEMCHIP: {
					if ("layout/nurse_item_chip_0".equals(tag)) {
						return new NurseItemChipBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for nurse_item_chip is invalid. Received: " + tag);
				}
				case  LAYOUT_NURSEITEMDESINFO: {
					if ("layout/nurse_item_des_info_0".equals(tag)) {
						return new NurseItemDesInfoBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for nurse_item_des_info is invalid. Received: " + tag);
				}
				case  LAYOUT_NURSEITEMDONESCHEME: {
					if ("layout/nurse_item_done_scheme_0".equals(tag)) {
						return new NurseItemDoneSchemeBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for nurse_item_done_scheme is invalid. Received: " + tag);
				}
				case  LAYOUT_NURSEITEMFLOW: {
					if ("layout/nurse_item_flow_0".equals(tag)) {
						return new NurseItemFlowBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for nurse_item_flow is invalid. Received: " + tag);
				}
				case  LAYOUT_NURSEITEMFLOWMODE: {
					if ("layout/nurse_item_flow_mode_0".equals(tag)) {
						return new NurseItemFlowModeBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for nurse_item_flow_mode is invalid. Received: " + tag);
				}
				case  LAYOUT_NURSEITEMHGOALS: {
					if ("layout/nurse_item_h_goals_0".equals(tag)) {
						return new NurseItemHGoalsBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for nurse_item_h_goals is invalid. Received: " + tag);
				}
				case  LAYOUT_NURSEITEMMEDAL: {
					if ("layout/nurse_item_medal_0".equals(tag)) {
						return new NurseItemMedalBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for nurse_item_medal is invalid. Received: " + tag);
				}
				case  LAYOUT_NURSEITEMRECOMMENDPRODUCT: {
					if ("layout/nurse_item_recommend_product_0".equals(tag)) {
						return new NurseItemRecommendProductBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for nurse_item_recommend_product is invalid. Received: " + tag);
				}
				case  LAYOUT_NURSEITEMSCHEME: {
					if ("layout/nurse_item_scheme_0".equals(tag)) {
						return new NurseItemSchemeBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for nurse_item_scheme is invalid. Received: " + tag);
				}
				case  LAYOUT_NURSEITEMSCHEMEHOTBANNER: {
					if ("layout/nurse_item_scheme_hot_banner_0".equals(tag)) {
						return new NurseItemSchemeHotBannerBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for nurse_item_scheme_hot_banner is invalid. Received: " + tag);
				}
				case  LAYOUT_NURSEITEMVGOALS: {
					if ("layout/nurse_item_v_goals_0".equals(tag)) {
						return new NurseItemVGoalsBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for nurse_item_v_goals is invalid. Received: " + tag);
				}
				// Card type one and card type two are separate layouts with separate tags. A root
				// inflated from one but passed with the other's id fails the tag check rather than
				// binding the other class.
				case  LAYOUT_NURSELAYOUTCARDTYPEONE: {
					if ("layout/nurse_layout_card_type_one_0".equals(tag)) {
						return new NurseLayoutCardTypeOneBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for nurse_layout_card_type_one is invalid. Received: " + tag);
				}
				case  LAYOUT_NURSELAYOUTCARDTYPETWO: {
					if ("layout/nurse_layout_card_type_two_0".equals(tag)) {
						return new NurseLayoutCardTypeTwoBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for nurse_layout_card_type_two is invalid. Received: " + tag);
				}
				case  LAYOUT_NURSELAYOUTCYCLEPROGRESS: {
					if ("layout/nurse_layout_cycle_progress_0".equals(tag)) {
						return new NurseLayoutCycleProgressBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for nurse_layout_cycle_progress is invalid. Received: " + tag);
				}
				case  LAYOUT_NURSELAYOUTDENTALCASTSELECT: {
					if ("layout/nurse_layout_dental_cast_select_0".equals(tag)) {
						return new NurseLayoutDentalCastSelectBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for nurse_layout_dental_cast_select is invalid. Received: " + tag);
				}
				case  LAYOUT_NURSELAYOUTDOCTORADVICE: {
					if ("layout/nurse_layout_doctor_advice_0".equals(tag)) {
						return new NurseLayoutDoctorAdviceBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for nurse_layout_doctor_advice is invalid. Received: " + tag);
				}
				case  LAYOUT_NURSELAYOUTEMPTY: {
					if ("layout/nurse_layout_empty_0".equals(tag)) {
						return new NurseLayoutEmptyBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for nurse_layout_empty is invalid. Received: " + tag);
				}
				case  LAYOUT_NURSELAYOUTFLOWCARD: {
					if ("layout/nurse_layout_flow_card_0".equals(tag)) {
						return new NurseLayoutFlowCardBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for nurse_layout_flow_card is invalid. Received: " + tag);
				}
				case  LAYOUT_NURSELAYOUTHOMERECOMMENDSCHEME: {
					if ("layout/nurse_layout_home_recommend_scheme_0".equals(tag)) {
						return new NurseLayoutHomeRecommendSchemeBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for nurse_layout_home_recommend_scheme is invalid. Received: " + tag);
				}
				case  LAYOUT_NURSELAYOUTHOMESCHEMEPROGRESS: {
					if ("layout/nurse_layout_home_scheme_progress_0".equals(tag)) {
						return new NurseLayoutHomeSchemeProgressBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for nurse_layout_home_scheme_progress is invalid. Received: " + tag);
				}
				case  LAYOUT_NURSELAYOUTRADIOBUTTONS: {
					if ("layout/nurse_layout_radio_buttons_0".equals(tag)) {
						return new NurseLayoutRadioButtonsBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for nurse_layout_radio_buttons is invalid. Received: " + tag);
				}
				case  LAYOUT_NURSELAYOUTRECOMMENDPRODUCTS: {
					if ("layout/nurse_layout_recommend_products_0".equals(tag)) {
						return new NurseLayoutRecommendProductsBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for nurse_layout_recommend_products is invalid. Received: " + tag);
				}
				case  LAYOUT_NURSELAYOUTSCHEMEPROGRESS: {
					if ("layout/nurse_layout_scheme_progress_0".equals(tag)) {
						return new NurseLayoutSchemeProgressBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for nurse_layout_scheme_progress is invalid. Received: " + tag);
				}
				case  LAYOUT_NURSELAYOUTSELECTCYCLE: {
					if ("layout/nurse_layout_select_cycle_0".equals(tag)) {
						return new NurseLayoutSelectCycleBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for nurse_layout_select_cycle is invalid. Received: " + tag);
				}
				case  LAYOUT_NURSELAYOUTSELECTTARGET: {
					if ("layout/nurse_layout_select_target_0".equals(tag)) {
						return new NurseLayoutSelectTargetBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for nurse_layout_select_target is invalid. Received: " + tag);
				}
				case  LAYOUT_NURSELAYOUTSETTINGDONE: {
					if ("layout/nurse_layout_setting_done_0".equals(tag)) {
						return new NurseLayoutSettingDoneBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for nurse_layout_setting_done is invalid. Received: " + tag);
				}
				case  LAYOUT_NURSEWIDGETCUSTOMTAB: {
					if ("layout/nurse_widget_custom_tab_0".equals(tag)) {
						return new NurseWidgetCustomTabBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for nurse_widget_custom_tab is invalid. Received: " + tag);
				}
				// Last case, index 38. That number is also the SparseIntArray capacity and the
				// count of LayoutTagLookup entries. Keeping the constants, the puts and the cases
				// in step is what lets every mapped id reach a case.
				case  LAYOUT_NURSEWIDGETDENTALCAST: {
					if ("layout/nurse_widget_dental_cast_0".equals(tag)) {
						return new NurseWidgetDentalCastBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for nurse_widget_dental_cast is invalid. Received: " + tag);
				}
			}
		}
		// Because the switch covers every index, this line is reached only when the index is 0.
		// That happens only when layoutId is not one of the 38 resource ids in layoutIndexById.
		return null;
	}

	/**
	 * Multi-root overload: an empty array returns null at once. For a layout this mapper knows, it
	 * only verifies that the first view has a tag, throwing RuntimeException if not. No branch
	 * builds a binding, so every call that does not throw returns null, whatever the layout or
	 * tags.
	 */
	@Override
	public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
		// Checked before views[0] is read, so an empty array returns null instead of raising
		// ArrayIndexOutOfBoundsException.
		if(views.length == 0) {
			return null;
		}
		int localizedLayoutId = layoutIndexById.get(layoutId);
		// As in the single-view overload, ids from outside this module yield index 0 and skip the
		// tag check entirely.
		if(localizedLayoutId > 0) {
			final Object tag = views[0].getTag();
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
		}
		return null;
	}

	/**
	 * Inverse of the tag checks: turns a root tag string back into its R.layout id through
	 * LayoutTagLookup, with 0 meaning "no layout". Example: "layout/nurse_item_medal_0" returns
	 * R.layout.nurse_item_medal. "layout/nurse_item_medal_1", or any other unlisted string,
	 * returns 0.
	 */
	@Override
	public final int getLayoutId(String tag) {
		// A null tag returns 0 without touching LayoutTagLookup, so a null lookup never triggers
		// that class's initialization.
		if (tag == null) {
			return 0;
		}
		// The first access to LayoutTagLookup.tagToLayoutId runs that class's static initializer.
		// The tag table is therefore filled on the first getLayoutId call with a non-null tag, not
		// when this mapper loads.
		Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
		// The null test must come before unboxing. Returning tmpVal directly would throw
		// NullPointerException for an unknown tag instead of yielding 0.
		return tmpVal == null ? 0 : tmpVal;
	}

	/**
	 * Builds a new list on every call, so a caller that changes it does not affect later calls.
	 * Capacity 3 matches the three mappers added. Each element is a fresh instance of another
	 * module's class with the same simple name.
	 */
	@Override
	public final List<DataBinderMapper> collectDependencies() {
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
		// The entries are added in a fixed order: the library base adapters first, then the two
		// com.torremex library modules.
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		// Fully qualified names are needed because these classes share the simple name
		// DataBinderMapperImpl with this class.
		result.add(new com.torremex.library.base.DataBinderMapperImpl());
		result.add(new com.torremex.library.widget.DataBinderMapperImpl());
		return result;
	}

	/**
	 * Keeps the tag-to-id table in its own nested class, so it is built apart from layoutIndexById
	 * and only on first use by getLayoutId.
	 */
	public static final class LayoutTagLookup {
		/**
		 * HashMap rounds a capacity of 38 up to 64 buckets, with a resize threshold of 48 at the
		 * default load factor of 0.75. The 38 puts below therefore never trigger a resize. Like
		 * layoutIndexById, it is public and mutable, but the shown code writes it only in the
		 * static block.
		 */
		public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(38);

		static {
			// Each key must equal, character for character, the string the matching case in
			// getDataBinder compares against. If a tag here differed from the one in the switch,
			// getLayoutId would resolve the layout, but getDataBinder would then reject the same
			// root with IllegalArgumentException.
			tagToLayoutId.put("layout/nurse_activity_comment_0", R.layout.nurse_activity_comment);
			tagToLayoutId.put("layout/nurse_activity_comment_detail_0", R.layout.nurse_activity_comment_detail);
			tagToLayoutId.put("layout/nurse_activity_scheme_0", R.layout.nurse_activity_scheme);
			tagToLayoutId.put("layout/nurse_activity_scheme_detail_0", R.layout.nurse_activity_scheme_detail);
			tagToLayoutId.put("layout/nurse_activity_scheme_goal_select_detail_0", R.layout.nurse_activity_scheme_goal_select_detail);
			tagToLayoutId.put("layout/nurse_dialog_nurse_tips_0", R.layout.nurse_dialog_nurse_tips);
			tagToLayoutId.put("layout/nurse_dialog_obtain_medal_point_0", R.layout.nurse_dialog_obtain_medal_point);
			tagToLayoutId.put("layout/nurse_dialog_time_tip_setting_0", R.layout.nurse_dialog_time_tip_setting);
			tagToLayoutId.put("layout/nurse_fragment_all_scheme_0", R.layout.nurse_fragment_all_scheme);
			tagToLayoutId.put("layout/nurse_fragment_done_scheme_0", R.layout.nurse_fragment_done_scheme);
			tagToLayoutId.put("layout/nurse_item_chip_0", R.layout.nurse_item_chip);
			tagToLayoutId.put("layout/nurse_item_des_info_0", R.layout.nurse_item_des_info);
			tagToLayoutId.put("layout/nurse_item_done_scheme_0", R.layout.nurse_item_done_scheme);
			tagToLayoutId.put("layout/nurse_item_flow_0", R.layout.nurse_item_flow);
			tagToLayoutId.put("layout/nurse_item_flow_mode_0", R.layout.nurse_item_flow_mode);
			tagToLayoutId.put("layout/nurse_item_h_goals_0", R.layout.nurse_item_h_goals);
			tagToLayoutId.put("layout/nurse_item_medal_0", R.layout.nurse_item_medal);
			tagToLayoutId.put("layout/nurse_item_recommend_product_0", R.layout.nurse_item_recommend_product);
			tagToLayoutId.put("layout/nurse_item_scheme_0", R.layout.nurse_item_scheme);
			tagToLayoutId.put("layout/nurse_item_scheme_hot_banner_0", R.layout.nurse_item_scheme_hot_banner);
			tagToLayoutId.put("layout/nurse_item_v_goals_0", R.layout.nurse_item_v_goals);
			tagToLayoutId.put("layout/nurse_layout_card_type_one_0", R.layout.nurse_layout_card_type_one);
			tagToLayoutId.put("layout/nurse_layout_card_type_two_0", R.layout.nurse_layout_card_type_two);
			tagToLayoutId.put("layout/nurse_layout_cycle_progress_0", R.layout.nurse_layout_cycle_progress);
			tagToLayoutId.put("layout/nurse_layout_dental_cast_select_0", R.layout.nurse_layout_dental_cast_select);
			tagToLayoutId.put("layout/nurse_layout_doctor_advice_0", R.layout.nurse_layout_doctor_advice);
			tagToLayoutId.put("layout/nurse_layout_empty_0", R.layout.nurse_layout_empty);
			tagToLayoutId.put("layout/nurse_layout_flow_card_0", R.layout.nurse_layout_flow_card);
			tagToLayoutId.put("layout/nurse_layout_home_recommend_scheme_0", R.layout.nurse_layout_home_recommend_scheme);
			tagToLayoutId.put("layout/nurse_layout_home_scheme_progress_0", R.layout.nurse_layout_home_scheme_progress);
			tagToLayoutId.put("layout/nurse_layout_radio_buttons_0", R.layout.nurse_layout_radio_buttons);
			tagToLayoutId.put("layout/nurse_layout_recommend_products_0", R.layout.nurse_layout_recommend_products);
			tagToLayoutId.put("layout/nurse_layout_scheme_progress_0", R.layout.nurse_layout_scheme_progress);
			tagToLayoutId.put("layout/nurse_layout_select_cycle_0", R.layout.nurse_layout_select_cycle);
			tagToLayoutId.put("layout/nurse_layout_select_target_0", R.layout.nurse_layout_select_target);
			tagToLayoutId.put("layout/nurse_layout_setting_done_0", R.layout.nurse_layout_setting_done);
			tagToLayoutId.put("layout/nurse_widget_custom_tab_0", R.layout.nurse_widget_custom_tab);
			// Entries follow the same order as the index constants, which makes the three tables
			// easy to check against each other. HashMap lookup itself does not depend on this
			// order.
			tagToLayoutId.put("layout/nurse_widget_dental_cast_0", R.layout.nurse_widget_dental_cast);
		}
	}

	/**
	 * Returns null for every id, so this mapper never turns a binding-variable id into a name.
	 */
	@Override
	public String convertBrIdToString(int localId) {
		return null;
	}
}

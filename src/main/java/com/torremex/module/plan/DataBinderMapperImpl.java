/*
 * Turns an inflated layout's root view into the binding object for that layout, covering the 27
 * layouts listed in its two tables. getDataBinder maps an R$layout id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local key. It then checks the root view's tag against the
 * expected "layout/<name>_0" string and constructs the matching binding class. getLayoutId runs
 * the other way, from such a tag back to the R$layout id, through InnerLayoutIdLookup.sKeys. Both
 * tables and the switch must name the same layouts with the same tag strings, or a layout resolves
 * in one direction but not the other; collectDependencies lists three further mappers alongside
 * this one.
 */
package com.torremex.module.plan;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.module.plan.databinding.AddCustomPlanPageImpl;
import com.torremex.module.plan.databinding.CollectBirthLayoutImpl;
import com.torremex.module.plan.databinding.CollectBottomLayoutImpl;
import com.torremex.module.plan.databinding.CollectChildImpl;
import com.torremex.module.plan.databinding.CollectClearLayoutImpl;
import com.torremex.module.plan.databinding.CollectEditLayoutImpl;
import com.torremex.module.plan.databinding.CollectMoreLayoutImpl;
import com.torremex.module.plan.databinding.CollectRadioLayoutImpl;
import com.torremex.module.plan.databinding.CustomPlanPageImpl;
import com.torremex.module.plan.databinding.DialogChooseStepModelBindingImpl;
import com.torremex.module.plan.databinding.ItemHabitBindingImpl;
import com.torremex.module.plan.databinding.ItemToothTypeBindingImpl;
import com.torremex.module.plan.databinding.PlanActivityRecommendBindingImpl;
import com.torremex.module.plan.databinding.PlanActivityToRecommendBindingImpl;
import com.torremex.module.plan.databinding.PlanAllPageImpl;
import com.torremex.module.plan.databinding.PlanBrushItemBindingImpl;
import com.torremex.module.plan.databinding.PlanCustomItemImpl;
import com.torremex.module.plan.databinding.PlanDetailsItemImpl;
import com.torremex.module.plan.databinding.PlanDetailsPageImpl;
import com.torremex.module.plan.databinding.PlanPageImpl;
import com.torremex.module.plan.databinding.PlanStepPageImpl;
import com.torremex.module.plan.databinding.PlanW1ItemBindingImpl;
import com.torremex.module.plan.databinding.SystemPlanDefaultImpl;
import com.torremex.module.plan.databinding.SystemPlanPageImpl;
import com.torremex.module.plan.databinding.SystemPlanUsedImpl;
import com.torremex.module.plan.databinding.UserTagInfoPageImpl;
import com.torremex.module.plan.databinding.UserTagPageImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper and holds no instance fields, so every
 * instance behaves the same and each lookup goes through the static tables below.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local layout keys run densely from 1 to 27, one per layout. They start at 1 because
     * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as an unknown
     * layout. They are final constants so they can serve as switch case labels, which the
     * non-final R$layout fields cannot.
     */
    private static final int LAYOUT_ACTIVITYPLAN = 1;

    private static final int LAYOUT_ACTIVITYTAGINFO = 2;

    private static final int LAYOUT_DIALOGCHOOSESTEPMODEL = 3;

    private static final int LAYOUT_FRAGMENTPLANCUSTOM = 4;

    private static final int LAYOUT_FRAGMENTUSERTAG = 5;

    private static final int LAYOUT_ITEMCOLLECTINFOBIRTH = 6;

    private static final int LAYOUT_ITEMCOLLECTINFOBOTTOM = 7;

    private static final int LAYOUT_ITEMCOLLECTINFOCHILD = 8;

    private static final int LAYOUT_ITEMCOLLECTINFOCLEAR = 9;

    private static final int LAYOUT_ITEMCOLLECTINFOEDIT = 10;

    private static final int LAYOUT_ITEMCOLLECTINFOMORE = 11;

    private static final int LAYOUT_ITEMCOLLECTINFORADIO = 12;

    private static final int LAYOUT_ITEMHABIT = 13;

    private static final int LAYOUT_ITEMTOOTHTYPE = 14;

    private static final int LAYOUT_LAYOUTSYSTEMPLANDEFAULT = 15;

    private static final int LAYOUT_LAYOUTSYSTEMPLANUSED = 16;

    private static final int LAYOUT_PLANACTIVITYRECOMMEND = 17;

    private static final int LAYOUT_PLANACTIVITYTORECOMMEND = 18;

    private static final int LAYOUT_PLANADDCUSTOMACTIVITY = 19;

    private static final int LAYOUT_PLANADDCUSTOMITEM = 20;

    private static final int LAYOUT_PLANALLACTIVITY = 21;

    private static final int LAYOUT_PLANBRUSHITEM = 22;

    private static final int LAYOUT_PLANCUSTOMITEM = 23;

    private static final int LAYOUT_PLANDETAILSACTIVITY = 24;

    private static final int LAYOUT_PLANDETAILSITEM = 25;

    private static final int LAYOUT_PLANSYSTEMFRAGMENT = 26;

    /**
     * Highest key, equal to the number of layouts; a new layout would take 28 and also need a
     * lookup entry, a switch case and an sKeys entry.
     */
    private static final int LAYOUT_PLANW1ITEM = 27;

    /**
     * Maps each R$layout id to its local key above; the capacity 27 equals the number of entries
     * put below. R$layout.dialog_timelongpick has no entry, so getDataBinder returns null for it.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

    static {
        // Runs once at class initialization and reads the R$layout fields as they are at that
        // moment, since they are not constants; a repeated layout id would overwrite the earlier
        // key.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.activity_plan, LAYOUT_ACTIVITYPLAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.activity_tag_info, LAYOUT_ACTIVITYTAGINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.dialog_choose_step_model, LAYOUT_DIALOGCHOOSESTEPMODEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.fragment_plan_custom, LAYOUT_FRAGMENTPLANCUSTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.fragment_user_tag, LAYOUT_FRAGMENTUSERTAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.item_collect_info_birth, LAYOUT_ITEMCOLLECTINFOBIRTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.item_collect_info_bottom, LAYOUT_ITEMCOLLECTINFOBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.item_collect_info_child, LAYOUT_ITEMCOLLECTINFOCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.item_collect_info_clear, LAYOUT_ITEMCOLLECTINFOCLEAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.item_collect_info_edit, LAYOUT_ITEMCOLLECTINFOEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.item_collect_info_more, LAYOUT_ITEMCOLLECTINFOMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.item_collect_info_radio, LAYOUT_ITEMCOLLECTINFORADIO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.item_habit, LAYOUT_ITEMHABIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.item_tooth_type, LAYOUT_ITEMTOOTHTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.layout_system_plan_default, LAYOUT_LAYOUTSYSTEMPLANDEFAULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.layout_system_plan_used, LAYOUT_LAYOUTSYSTEMPLANUSED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.plan_activity_recommend, LAYOUT_PLANACTIVITYRECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.plan_activity_to_recommend, LAYOUT_PLANACTIVITYTORECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.plan_add_custom_activity, LAYOUT_PLANADDCUSTOMACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.plan_add_custom_item, LAYOUT_PLANADDCUSTOMITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.plan_all_activity, LAYOUT_PLANALLACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.plan_brush_item, LAYOUT_PLANBRUSHITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.plan_custom_item, LAYOUT_PLANCUSTOMITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.plan_details_activity, LAYOUT_PLANDETAILSACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.plan_details_item, LAYOUT_PLANDETAILSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.plan_system_fragment, LAYOUT_PLANSYSTEMFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.plan_w1_item, LAYOUT_PLANW1ITEM);
    }

    /**
     * Builds a new list on every call holding three other mappers: the library's base adapters and
     * two library modules' mappers. The initial capacity matches those three.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.torremex.library.base.DataBinderMapperImpl());
        result.add(new com.torremex.library.widget.DataBinderMapperImpl());
        return result;
    }

    /**
     * Returns the binding for a single root view. An id missing from the lookup gives key 0 and so
     * null. A known id whose view has no tag throws RuntimeException, and a known id with a
     * different tag throws IllegalArgumentException. Example: R$layout.item_habit maps to key 13,
     * the tag must equal "layout/item_habit_0", and a new ItemHabitBindingImpl for the view is
     * returned.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is typed Object, so a tag that is not a String equal to the expected literal
            // fails the check below.
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose view carries no tag cannot be verified, so the call fails
                // here instead of returning null.
                throw new RuntimeException("view must have a tag");
            }
            // Every key from 1 to 27 has a case, and each case either returns a new binding or
            // throws, so no case falls through to the next.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYPLAN: {
                    // Calling equals on the literal keeps the comparison free of a
                    // NullPointerException. The string must match this layout's entry in sKeys
                    // exactly, including the "_0" suffix.
                    if ("layout/activity_plan_0".equals(tag)) {
                        // Binding class names do not always follow layout names: activity_plan
                        // builds a PlanPageImpl, so keep each pairing as written.
                        return new PlanPageImpl(bindingComponent, view);
                    }
                    // The message names the layout and the tag actually received, which shows when
                    // a view was paired with the wrong layout id.
                    throw new IllegalArgumentException("The tag for activity_plan is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTAGINFO: {
                    if ("layout/activity_tag_info_0".equals(tag)) {
                        // activity_tag_info builds UserTagPageImpl, while fragment_user_tag below
                        // builds UserTagInfoPageImpl.
                        return new UserTagPageImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tag_info is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCHOOSESTEPMODEL: {
                    if ("layout/dialog_choose_step_model_0".equals(tag)) {
                        return new DialogChooseStepModelBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_choose_step_model is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPLANCUSTOM: {
                    if ("layout/fragment_plan_custom_0".equals(tag)) {
                        return new CustomPlanPageImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_plan_custom is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTUSERTAG: {
                    if ("layout/fragment_user_tag_0".equals(tag)) {
                        return new UserTagInfoPageImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_user_tag is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOLLECTINFOBIRTH: {
                    if ("layout/item_collect_info_birth_0".equals(tag)) {
                        return new CollectBirthLayoutImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_collect_info_birth is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOLLECTINFOBOTTOM: {
                    if ("layout/item_collect_info_bottom_0".equals(tag)) {
                        return new CollectBottomLayoutImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_collect_info_bottom is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOLLECTINFOCHILD: {
                    if ("layout/item_collect_info_child_0".equals(tag)) {
                        return new CollectChildImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_collect_info_child is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOLLECTINFOCLEAR: {
                    if ("layout/item_collect_info_clear_0".equals(tag)) {
                        return new CollectClearLayoutImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_collect_info_clear is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOLLECTINFOEDIT: {
                    if ("layout/item_collect_info_edit_0".equals(tag)) {
                        return new CollectEditLayoutImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_collect_info_edit is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOLLECTINFOMORE: {
                    if ("layout/item_collect_info_more_0".equals(tag)) {
                        return new CollectMoreLayoutImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_collect_info_more is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOLLECTINFORADIO: {
                    if ("layout/item_collect_info_radio_0".equals(tag)) {
                        return new CollectRadioLayoutImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_collect_info_radio is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHABIT: {
                    if ("layout/item_habit_0".equals(tag)) {
                        return new ItemHabitBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_habit is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTOOTHTYPE: {
                    if ("layout/item_tooth_type_0".equals(tag)) {
                        return new ItemToothTypeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_tooth_type is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSYSTEMPLANDEFAULT: {
                    if ("layout/layout_system_plan_default_0".equals(tag)) {
                        return new SystemPlanDefaultImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_system_plan_default is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSYSTEMPLANUSED: {
                    if ("layout/layout_system_plan_used_0".equals(tag)) {
                        return new SystemPlanUsedImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_system_plan_used is invalid. Received: " + tag);
                }
                case  LAYOUT_PLANACTIVITYRECOMMEND: {
                    if ("layout/plan_activity_recommend_0".equals(tag)) {
                        return new PlanActivityRecommendBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for plan_activity_recommend is invalid. Received: " + tag);
                }
                case  LAYOUT_PLANACTIVITYTORECOMMEND: {
                    if ("layout/plan_activity_to_recommend_0".equals(tag)) {
                        return new PlanActivityToRecommendBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for plan_activity_to_recommend is invalid. Received: " + tag);
                }
                case  LAYOUT_PLANADDCUSTOMACTIVITY: {
                    if ("layout/plan_add_custom_activity_0".equals(tag)) {
                        return new AddCustomPlanPageImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for plan_add_custom_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_PLANADDCUSTOMITEM: {
                    if ("layout/plan_add_custom_item_0".equals(tag)) {
                        // plan_add_custom_item builds a PlanStepPageImpl rather than a class named
                        // after the layout.
                        return new PlanStepPageImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for plan_add_custom_item is invalid. Received: " + tag);
                }
                case  LAYOUT_PLANALLACTIVITY: {
                    if ("layout/plan_all_activity_0".equals(tag)) {
                        return new PlanAllPageImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for plan_all_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_PLANBRUSHITEM: {
                    if ("layout/plan_brush_item_0".equals(tag)) {
                        return new PlanBrushItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for plan_brush_item is invalid. Received: " + tag);
                }
                case  LAYOUT_PLANCUSTOMITEM: {
                    if ("layout/plan_custom_item_0".equals(tag)) {
                        return new PlanCustomItemImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for plan_custom_item is invalid. Received: " + tag);
                }
                case  LAYOUT_PLANDETAILSACTIVITY: {
                    if ("layout/plan_details_activity_0".equals(tag)) {
                        // plan_details_activity builds PlanDetailsPageImpl and plan_details_item
                        // below builds PlanDetailsItemImpl; the two must not be swapped.
                        return new PlanDetailsPageImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for plan_details_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_PLANDETAILSITEM: {
                    if ("layout/plan_details_item_0".equals(tag)) {
                        return new PlanDetailsItemImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for plan_details_item is invalid. Received: " + tag);
                }
                case  LAYOUT_PLANSYSTEMFRAGMENT: {
                    if ("layout/plan_system_fragment_0".equals(tag)) {
                        // plan_system_fragment builds SystemPlanPageImpl.
                        return new SystemPlanPageImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for plan_system_fragment is invalid. Received: " + tag);
                }
                // Last case, for key 27; any new layout needs a case shaped like this, with its
                // own tag literal and binding class.
                case  LAYOUT_PLANW1ITEM: {
                    if ("layout/plan_w1_item_0".equals(tag)) {
                        return new PlanW1ItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for plan_w1_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in the lookup, because every case above returns
        // or throws. Callers get null rather than an exception for layouts this mapper does not
        // list.
        return null;
    }

    /**
     * Multi-root variant: an empty array gives null, and a known layout whose first view has no
     * tag throws. Every other path returns null, since this method has no per-layout cases.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; the rest of the array is not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse of getDataBinder: a tag such as "layout/plan_w1_item_0" yields
     * R$layout.plan_w1_item, and a null or unknown tag yields 0.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns before InnerLayoutIdLookup is touched, so it does not trigger that
        // class's initialization.
        if (tag == null) {
            return 0;
        }
        // The first call with a non-null tag initializes InnerLayoutIdLookup and fills sKeys. The
        // Integer is unboxed only after the null test, so a miss returns 0 instead of throwing.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Keeps the tag-to-id table in its own class, so the table is built on first access from
     * getLayoutId rather than when DataBinderMapperImpl itself is initialized.
     */
    public static final class InnerLayoutIdLookup {
        /**
         * Keys are the same tag strings getDataBinder compares against, and values are the
         * R$layout ids used as keys of INTERNAL_LAYOUT_ID_LOOKUP. The map is public and mutable,
         * so any put into it changes what getLayoutId returns.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

        static {
            // Each entry mirrors a put in INTERNAL_LAYOUT_ID_LOOKUP and a case in getDataBinder,
            // with 27 entries in the same order as those.
            sKeys.put("layout/activity_plan_0", R$layout.activity_plan);
            sKeys.put("layout/activity_tag_info_0", R$layout.activity_tag_info);
            sKeys.put("layout/dialog_choose_step_model_0", R$layout.dialog_choose_step_model);
            sKeys.put("layout/fragment_plan_custom_0", R$layout.fragment_plan_custom);
            sKeys.put("layout/fragment_user_tag_0", R$layout.fragment_user_tag);
            sKeys.put("layout/item_collect_info_birth_0", R$layout.item_collect_info_birth);
            sKeys.put("layout/item_collect_info_bottom_0", R$layout.item_collect_info_bottom);
            sKeys.put("layout/item_collect_info_child_0", R$layout.item_collect_info_child);
            sKeys.put("layout/item_collect_info_clear_0", R$layout.item_collect_info_clear);
            sKeys.put("layout/item_collect_info_edit_0", R$layout.item_collect_info_edit);
            sKeys.put("layout/item_collect_info_more_0", R$layout.item_collect_info_more);
            sKeys.put("layout/item_collect_info_radio_0", R$layout.item_collect_info_radio);
            sKeys.put("layout/item_habit_0", R$layout.item_habit);
            sKeys.put("layout/item_tooth_type_0", R$layout.item_tooth_type);
            sKeys.put("layout/layout_system_plan_default_0", R$layout.layout_system_plan_default);
            sKeys.put("layout/layout_system_plan_used_0", R$layout.layout_system_plan_used);
            sKeys.put("layout/plan_activity_recommend_0", R$layout.plan_activity_recommend);
            sKeys.put("layout/plan_activity_to_recommend_0", R$layout.plan_activity_to_recommend);
            sKeys.put("layout/plan_add_custom_activity_0", R$layout.plan_add_custom_activity);
            sKeys.put("layout/plan_add_custom_item_0", R$layout.plan_add_custom_item);
            sKeys.put("layout/plan_all_activity_0", R$layout.plan_all_activity);
            sKeys.put("layout/plan_brush_item_0", R$layout.plan_brush_item);
            sKeys.put("layout/plan_custom_item_0", R$layout.plan_custom_item);
            sKeys.put("layout/plan_details_activity_0", R$layout.plan_details_activity);
            sKeys.put("layout/plan_details_item_0", R$layout.plan_details_item);
            sKeys.put("layout/plan_system_fragment_0", R$layout.plan_system_fragment);
            // Last entry, for plan_w1_item. dialog_timelongpick has no entry, so its tag maps to
            // 0.
            sKeys.put("layout/plan_w1_item_0", R$layout.plan_w1_item);
        }
    }

    /**
     * Returns null for every id, so this mapper supplies no names for BR ids.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}

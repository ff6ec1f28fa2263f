/*
 * Two static tables drive the lookups. INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a local
 * number from 1 to 15 that picks a case in getDataBinder. LAYOUT_KEYS turns a root tag string back
 * into the R.layout id for getLayoutId. getDataBinder builds a binding only when the view's tag
 * equals the string expected for that layout. The View[] overload and convertBrIdToString resolve
 * nothing, and collectDependencies reports the androidx base adapters mapper.
 */
package com.torremex.library.base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;
import com.torremex.library.base.databinding.ActionDialogPageImpl;
import com.torremex.library.base.databinding.ActivityDialogPageImpl;
import com.torremex.library.base.databinding.BaseDialogNoButtonTipBindingImpl;
import com.torremex.library.base.databinding.BaseHomeSignInDialogImpl;
import com.torremex.library.base.databinding.BaseLayoutStatusTitleBindingImpl;
import com.torremex.library.base.databinding.BaseLayoutStatusTitleRedBindingImpl;
import com.torremex.library.base.databinding.BaseOneButtonTitleDialogBindingImpl;
import com.torremex.library.base.databinding.BirthdayDialogPageImpl;
import com.torremex.library.base.databinding.LogoutPageImpl;
import com.torremex.library.base.databinding.MedalDialogPageImpl;
import com.torremex.library.base.databinding.SelectTextItemImpl;
import com.torremex.library.base.databinding.SignInDialogPageImpl;
import com.torremex.library.base.databinding.ThreeLeafDialogPageImpl;
import com.torremex.library.base.databinding.ThreeLeafMedalDialogPageImpl;
import com.torremex.library.base.databinding.UpgradeDialogPageImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The base library's binding mapper, as the data-binding compiler would generate it: maps the
 * library's layouts to their bindings, by layout id and by the root's tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The capacity of 15 matches the fifteen entries that the static block puts in.
     * SparseIntArray.get returns 0 for an id it lacks, and getDataBinder treats that 0 as a layout
     * it does not know.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);
    /**
     * Holds the same tag strings that getDataBinder compares against the root view's tag, each
     * mapped to its R.layout id.
     */
    private static final HashMap<String, Integer> LAYOUT_KEYS = new HashMap<>(15);

    static {
        // Both tables are filled once, when the class loads, and list the same fifteen layouts.
        // Adding a layout means an entry in each table plus a switch case in getDataBinder under
        // the same local number.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_action, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_activity, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_no_button_tip, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_home_signin, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_one_button_title_dialog, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_birthday, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity_logout, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_medal, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_text, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_signin, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_three_leaf, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_three_leaf_medal, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_upgrade, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_layout_status_title, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_layout_status_title_red, 15);
        // Each tag is paired with the layout whose case tests that same string, e.g.
        // "layout/base_dialog_medal_0" maps to R.layout.base_dialog_medal, local number 8.
        LAYOUT_KEYS.put("layout/base_dialog_action_0", R.layout.base_dialog_action);
        LAYOUT_KEYS.put("layout/base_dialog_activity_0", R.layout.base_dialog_activity);
        LAYOUT_KEYS.put("layout/base_dialog_no_button_tip_0", R.layout.base_dialog_no_button_tip);
        LAYOUT_KEYS.put("layout/base_dialog_home_signin_0", R.layout.base_dialog_home_signin);
        LAYOUT_KEYS.put("layout/base_one_button_title_dialog_0", R.layout.base_one_button_title_dialog);
        LAYOUT_KEYS.put("layout/base_dialog_birthday_0", R.layout.base_dialog_birthday);
        LAYOUT_KEYS.put("layout/base_activity_logout_0", R.layout.base_activity_logout);
        LAYOUT_KEYS.put("layout/base_dialog_medal_0", R.layout.base_dialog_medal);
        LAYOUT_KEYS.put("layout/item_select_text_0", R.layout.item_select_text);
        LAYOUT_KEYS.put("layout/base_dialog_signin_0", R.layout.base_dialog_signin);
        LAYOUT_KEYS.put("layout/base_dialog_three_leaf_0", R.layout.base_dialog_three_leaf);
        LAYOUT_KEYS.put("layout/base_dialog_three_leaf_medal_0", R.layout.base_dialog_three_leaf_medal);
        LAYOUT_KEYS.put("layout/base_dialog_upgrade_0", R.layout.base_dialog_upgrade);
        LAYOUT_KEYS.put("layout/base_layout_status_title_0", R.layout.base_layout_status_title);
        LAYOUT_KEYS.put("layout/base_layout_status_title_red_0", R.layout.base_layout_status_title_red);
    }

    /**
     * Gives null for a layout id missing from the table, throws RuntimeException when the root
     * view has no tag, and throws IllegalArgumentException when the tag doesn't match the layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.base_dialog_medal gives 8, while an id from elsewhere gives 0 and the
        // call ends with null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag is checked before the switch, so a case never compares against null and an
        // untagged view fails with its own message.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // A case returns its binding only when the tag is exactly its expected string. On a
        // mismatch it breaks out to the throw after the switch. The default, reached by a number
        // outside 1..15, returns null, and the table holds no such number.
        switch (localizedLayoutId) {
            case 1:
                if ("layout/base_dialog_action_0".equals(tag)) return new ActionDialogPageImpl(component, view);
                break;
            case 2:
                if ("layout/base_dialog_activity_0".equals(tag)) return new ActivityDialogPageImpl(component, view);
                break;
            case 3:
                if ("layout/base_dialog_no_button_tip_0".equals(tag)) return new BaseDialogNoButtonTipBindingImpl(component, view);
                break;
            case 4:
                if ("layout/base_dialog_home_signin_0".equals(tag)) return new BaseHomeSignInDialogImpl(component, view);
                break;
            case 5:
                if ("layout/base_one_button_title_dialog_0".equals(tag)) return new BaseOneButtonTitleDialogBindingImpl(component, view);
                break;
            case 6:
                if ("layout/base_dialog_birthday_0".equals(tag)) return new BirthdayDialogPageImpl(component, view);
                break;
            case 7:
                if ("layout/base_activity_logout_0".equals(tag)) return new LogoutPageImpl(component, view);
                break;
            case 8:
                if ("layout/base_dialog_medal_0".equals(tag)) return new MedalDialogPageImpl(component, view);
                break;
            case 9:
                if ("layout/item_select_text_0".equals(tag)) return new SelectTextItemImpl(component, view);
                break;
            case 10:
                if ("layout/base_dialog_signin_0".equals(tag)) return new SignInDialogPageImpl(component, view);
                break;
            case 11:
                if ("layout/base_dialog_three_leaf_0".equals(tag)) return new ThreeLeafDialogPageImpl(component, view);
                break;
            case 12:
                if ("layout/base_dialog_three_leaf_medal_0".equals(tag)) return new ThreeLeafMedalDialogPageImpl(component, view);
                break;
            case 13:
                if ("layout/base_dialog_upgrade_0".equals(tag)) return new UpgradeDialogPageImpl(component, view);
                break;
            case 14:
                if ("layout/base_layout_status_title_0".equals(tag)) return new BaseLayoutStatusTitleBindingImpl(component, view);
                break;
            case 15:
                if ("layout/base_layout_status_title_red_0".equals(tag)) return new BaseLayoutStatusTitleRedBindingImpl(component, view);
                break;
            default:
                return null;
        }
        // Reached only from a case whose tag check failed, e.g. local number 8 with a root tagged
        // "layout/base_dialog_signin_0".
        throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }

    /**
     * This mapper resolves no layout from an array of root views, so every call gives null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * A null tag and an unknown tag both give 0; "layout/item_select_text_0" gives
     * R.layout.item_select_text.
     */
    @Override
    public int getLayoutId(String tag) {
        Integer id = tag == null ? null : LAYOUT_KEYS.get(tag);
        return id == null ? 0 : id;
    }

    /**
     * Gives null for every local id, since this mapper keeps no table of binding-resource names.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new base adapters mapper is created on each call, and the list's capacity of 1 matches
        // that single entry.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}

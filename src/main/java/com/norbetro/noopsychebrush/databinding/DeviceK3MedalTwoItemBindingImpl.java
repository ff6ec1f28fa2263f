/*
 * Concrete binding for the medal-two layout that fills a 12-slot view array and passes each slot
 * to the matching superclass field. sViewsWithIds maps ids to slots 1 to 11, and slot 0 holds the
 * root layout. The layout has no variables or observed fields, so invalidateAll sets one dirty
 * bit, requestRebind schedules a pass, and executeBindings clears the bit without updating any
 * view.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.norbetro.noopsychebrush.R;


public class DeviceK3MedalTwoItemBindingImpl extends DeviceK3MedalTwoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 follow the same order as the one-medal layout, and slots 8 to 11 hold the
        // second medal group. Each slot must match its bindings[] index in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_customs_pass, 1);
        sViewsWithIds.put(R.id.tv_medal_class_name, 2);
        sViewsWithIds.put(R.id.tv_medal_collect_info, 3);
        sViewsWithIds.put(R.id.rl_medal, 4);
        sViewsWithIds.put(R.id.iv_medal, 5);
        sViewsWithIds.put(R.id.tv_medal_name, 6);
        sViewsWithIds.put(R.id.tv_used, 7);
        sViewsWithIds.put(R.id.rl_medal2, 8);
        sViewsWithIds.put(R.id.iv_medal2, 9);
        sViewsWithIds.put(R.id.tv_medal_name2, 10);
        sViewsWithIds.put(R.id.tv_used2, 11);
    }
    // views
    @NonNull
    private final com.torremex.library.widget.round.RoundRelativeLayout mboundView0;

    public DeviceK3MedalTwoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: slot 0 for the root plus eleven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DeviceK3MedalTwoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the arguments go 1, 5, 9, 4, 8, 2, 3, 6, 10, 7,
        // 11 to suit the superclass's alphabetical parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.torremex.library.widget.round.RoundTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.torremex.library.widget.round.RoundTextView) bindings[7]
            , (com.torremex.library.widget.round.RoundTextView) bindings[11]
            );
        // The root is cast to RoundRelativeLayout, so the layout's root element must be that type
        // for construction to succeed.
        this.mboundView0 = (com.torremex.library.widget.round.RoundRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and keeps nothing, because the layout declares no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire bind pass, and it ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the medal-one layout that gathers the layout's views into an array and
 * passes them to the superclass constructor by fixed slot. The static sViewsWithIds table maps
 * each view id to a slot, and mapBindings walks the root to fill an 8-entry array whose slot 0 is
 * the root layout. The layout declares no variables or observed fields, so the dirty-flag cycle
 * only sets a bit in invalidateAll and clears it in executeBindings, with no view updates in
 * between.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.norbetro.noopsychebrush.R;


public class DeviceK3MedalOneItemBindingImpl extends DeviceK3MedalOneItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 must match the bindings[] indexes used in the constructor below; changing
        // one without the other sends the wrong view to a field or fails the cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_customs_pass, 1);
        sViewsWithIds.put(R.id.tv_medal_class__name, 2);
        sViewsWithIds.put(R.id.tv_medal_collect_info, 3);
        sViewsWithIds.put(R.id.rl_medal, 4);
        sViewsWithIds.put(R.id.iv_medal, 5);
        sViewsWithIds.put(R.id.tv_medal_name, 6);
        sViewsWithIds.put(R.id.tv_used, 7);
    }
    // views
    @NonNull
    private final com.torremex.library.widget.round.RoundRelativeLayout mboundView0;

    public DeviceK3MedalOneItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: slot 0 for the root plus the seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DeviceK3MedalOneItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because nothing observable is bound, which is also why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.torremex.library.widget.round.RoundTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.torremex.library.widget.round.RoundTextView) bindings[7]
            );
        this.mboundView0 = (com.torremex.library.widget.round.RoundRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag associates this binding with root after the root's plain tag has been
        // cleared.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used for this layout; any nonzero value makes hasPendingBindings
                // report true.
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
            // No variables are declared, so nothing is stored and the id is ignored; the result is
            // true for every id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind pass, and it ends the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

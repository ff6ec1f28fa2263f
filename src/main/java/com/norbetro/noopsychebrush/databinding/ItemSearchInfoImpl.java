/*
 * Finds the five id-bearing views of device_item_search_info under a root and passes them to
 * ItemSearchInfo, then schedules one binding pass. mapBindings fills a six-slot array, and the
 * private constructor casts each slot into the parameter order the superclass expects. No
 * variables or observed fields exist, so the remaining methods only set, clear or test
 * mDirtyFlags.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public class ItemSearchInfoImpl extends ItemSearchInfo {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of this table, not the superclass parameter order. For example,
        // tv_deviceMac gets slot 3, so bindings[3] becomes the tvDeviceMac argument.
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_deviceName, 2);
        sViewsWithIds.put(R.id.tv_deviceMac, 3);
        sViewsWithIds.put(R.id.box_checked, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public ItemSearchInfoImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five ids at slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSearchInfoImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These arguments follow ItemSearchInfo's constructor. bindings[4] (box_checked) comes
        // first, then slot 1 (iv_icon), slot 5 (progressBar), slot 3 (tv_deviceMac) and slot 2
        // (tv_deviceName).
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (ProgressBar) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so the first binding pass is scheduled during
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks pending work. The initial all-ones value also counts as
                // pending before this runs.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write into the views. Clearing the flags ends the pending state
            // that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

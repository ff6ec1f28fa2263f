/*
 * Fills in the item_energy binding with the row container and three TextViews, taken from a view
 * tree that is already inflated. The layout has no variables or observable fields, so the dirty
 * flag only records that a first pass is pending, and executeBindings just clears it.
 */
package com.torremex.star.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.star.R;

public class ItemEnergyBindingImpl extends ItemEnergyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the three text view IDs to slots 1 to 3 of the bindings array. Slot 0 is the root
        // RelativeLayout.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_sub_title, 2);
        sViewsWithIds.put(R.id.tvAction, 3);
    }

    private long mDirtyFlags = -1L;

    public ItemEnergyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 4 slots: the root plus the three ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemEnergyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields. The slots are reordered into the superclass parameter order:
        // root, action, subtitle, then title.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0]
                , (TextView) bindings[3], (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // Clears the root tag that mapBindings used to locate it.
        this.rlItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses. It marks one pending pass, so
            // hasPendingBindings reports true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variable ID.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are ever registered, so no change can be reported.
        return false;
    }


    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a rebind only resets the flag to 0.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

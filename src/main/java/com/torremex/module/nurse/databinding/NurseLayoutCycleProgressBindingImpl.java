/*
 * Concrete binding for the cycle progress card. It registers three view ids at slots 1 to 3,
 * leaves slot 0 for the root, and casts the filled four-slot array into the parent fields. Since
 * the layout has no variables or observed fields, the dirty flag only tracks whether a rebind was
 * requested.
 */
package com.torremex.module.nurse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public class NurseLayoutCycleProgressBindingImpl extends NurseLayoutCycleProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers decide which array index each field reads in the constructor. The total
        // count passed to mapBindings is 3 + 1 for the root = 4.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.mpb, 2);
        sViewsWithIds.put(R.id.tv_progress, 3);
    }

    public NurseLayoutCycleProgressBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NurseLayoutCycleProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order (cardView, mpb, tvProgress, tvTitle), so the indices
        // read 0, 2, 3, 1 to match the slots registered above.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.torremex.module.nurse.widget.MultiHorizontalProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.cardView.setTag(null);
        setRootTag(root);
        // Leaves one pending bit set and asks for a rebind, so hasPendingBindings is true until
        // the scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x1 instead of adding a bit to it.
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
        return false;
    }

    @Override
    public void executeBindings() {
        // Binding only resets the flags to zero, so a pending rebind finishes without touching the
        // views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Holds view references for a list item built from a check box, two round image views and a round
 * text view under a RelativeLayout root. The constructor maps the view tree once into a five-slot
 * array, passes the id-tagged views to the parent type and marks the binding dirty. The layout
 * binds no variables and observes no fields, so executeBindings only clears that dirty flag.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norbetro.noopsychebrush.R;

public class MineEditUnboundRoleItemBindingImpl extends MineEditUnboundRoleItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id is given its slot in the bindings array. Slot 0 is the root, so ids take slots 1
        // to 4, and the array size passed to mapBindings is 5.
        sViewsWithIds.put(R.id.tv_device_name, 1);
        sViewsWithIds.put(R.id.cb_check, 2);
        sViewsWithIds.put(R.id.iv_edit, 3);
        sViewsWithIds.put(R.id.iv_delete, 4);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public MineEditUnboundRoleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MineEditUnboundRoleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, and nothing here is watched. Slots are
        // passed in the parent's field order, not slot order: 2, 4, 3, 1.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (com.torremex.library.widget.round.RoundImageView) bindings[4]
            , (com.torremex.library.widget.round.RoundImageView) bindings[3]
            , (com.torremex.library.widget.round.RoundTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag mapBindings used to find the root, so the tag is free for other
        // use.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can be looked up again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables. Any nonzero value makes
                // hasPendingBindings report true.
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
        // No variables are declared, so the id and value are ignored, and the result is still
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply. Clearing the flag keeps hasPendingBindings false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

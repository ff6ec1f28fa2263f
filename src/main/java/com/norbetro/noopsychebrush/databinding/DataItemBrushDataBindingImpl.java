/*
 * Concrete binding for the brush data item layout. It has no variables and no watched fields, so
 * one dirty bit is its only state. The constructor fills the four view fields from the slots
 * mapBindings finds and marks itself dirty. executeBindings just clears that bit, because there
 * are no expressions to apply.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataItemBrushDataBindingImpl extends DataItemBrushDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so the include table is null.
        sIncludes = null;
        // Each id gets the slot the constructor reads later; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norbetro.noopsychebrush.R.id.iv, 1);
        sViewsWithIds.put(com.norbetro.noopsychebrush.R.id.tv_time_type, 2);
        sViewsWithIds.put(com.norbetro.noopsychebrush.R.id.tv_time, 3);
    }

    public DataItemBrushDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DataItemBrushDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing here is watched. Slot 3 goes to tvTime and slot 2 to
        // tvTimeType, following the id table (tv_time_type is 2, tv_time is 3). Swapping them
        // would put each view in the other's field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.torremex.library.widget.round.RoundRelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // rlItem is the root, and its marker tag is cleared once lookup is done.
        this.rlItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A set bit means a pass is due.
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
        // No fields are watched, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass. hasPendingBindings then reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Concrete binding for the calendar content item layout, holding only view references and one
 * dirty bit. The constructor pulls llItem and tv0 to tv6 from the eight slots mapBindings fills
 * and marks itself dirty. executeBindings clears that bit and changes no view, because the layout
 * has no variables or expressions. Any view text has to be set directly on the public fields.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataItemCalendarContentBindingImpl extends DataItemCalendarContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes in this layout, so the include table is null.
        sIncludes = null;
        // The ids tv0 to tv6 map to slots 1 to 7 in the same order; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norbetro.noopsychebrush.R.id.tv0, 1);
        sViewsWithIds.put(com.norbetro.noopsychebrush.R.id.tv1, 2);
        sViewsWithIds.put(com.norbetro.noopsychebrush.R.id.tv2, 3);
        sViewsWithIds.put(com.norbetro.noopsychebrush.R.id.tv3, 4);
        sViewsWithIds.put(com.norbetro.noopsychebrush.R.id.tv4, 5);
        sViewsWithIds.put(com.norbetro.noopsychebrush.R.id.tv5, 6);
        sViewsWithIds.put(com.norbetro.noopsychebrush.R.id.tv6, 7);
    }

    public DataItemCalendarContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root llItem plus the seven TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DataItemCalendarContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is watched. bindings[1] to bindings[7] go to tv0 to
        // tv6 in order, so a TextView at index n holds slot n + 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // llItem is the root, and its marker tag is cleared once lookup is done.
        this.llItem.setTag(null);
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
        // With no watched fields, every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Concrete binding for the doctor advice card. tv_jigou is registered at slot 1 and etv at slot 2,
 * slot 0 is the root, and the constructor casts the three slots into the parent's fields. Nothing
 * is bound from data, so the dirty flag only signals that a rebind was requested.
 */
package com.torremex.module.nurse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public class NurseLayoutDoctorAdviceBindingImpl extends NurseLayoutDoctorAdviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The mapBindings count must be these 2 entries plus the root, which gives 3.
        sViewsWithIds.put(R.id.tv_jigou, 1);
        sViewsWithIds.put(R.id.etv, 2);
    }

    public NurseLayoutDoctorAdviceBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NurseLayoutDoctorAdviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects (cardView, etv, tvJigou), so the indices are 0, 2, 1 to follow the
        // slots registered above.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.torremex.module.nurse.widget.ExpandTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Drops the root card view's tag before setRootTag stores this binding on it.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly one pending bit. This also replaces the all-ones value that the
                // field starts with.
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
        // Clearing the flags is the entire binding pass; once it is done, hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the recommend dialog layout. Construction maps the inflated tree into an
 * array of views, passes the button to the parent and marks the binding dirty. No variable is
 * stored and no field is observed, so a rebind only clears the single dirty flag and never writes
 * to a view.
 */
package com.torremex.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public class DataDialogDataRecommendBindingImpl extends DataDialogDataRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout boundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts btn_get_it in slot 1. Slot 0 is the root, which is why mapBindings is asked for 2
        // slots.
        sViewsWithIds.put(R.id.btn_get_it, 1);
    }

    private DataDialogDataRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Passes 0 observed fields and the view from slot 1 as btnGetIt.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // -1 sets every bit until invalidateAll below narrows the flags to the single bit 0x1.
        this.mDirtyFlags = -1;
        this.boundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag by which mapBindings recognised the root.
        this.boundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    public DataDialogDataRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it now, so calls made
        // before that frame share one pass.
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
        // Returns true for any id and stores nothing.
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
            mDirtyFlags = 0;
        }
    }
}

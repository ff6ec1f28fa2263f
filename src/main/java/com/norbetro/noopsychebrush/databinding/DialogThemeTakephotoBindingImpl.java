/*
 * Implements the take-photo dialog binding. It maps three ids to slots under a RelativeLayout root
 * and passes them to the parent's fields. There are no variables or observed fields, so the dirty
 * flag is the only state: it is set by invalidateAll and cleared by executeBindings. Construction
 * runs in a fixed order: resolve the views, clear the root's tag, set the root tag, then
 * invalidate.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public class DialogThemeTakephotoBindingImpl extends DialogThemeTakephotoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 come from these ids. allLay is a separate RelativeLayout inside the root, not
     * the root in slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.allLay, 1);
        sViewsWithIds.put(R.id.tv_choose_pic, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
    }
    // views
    private final RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public DialogThemeTakephotoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root and three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogThemeTakephotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tv_choose_pic is in slot 2 and tv_cancel in slot 3, but the parent takes tvCancel before
        // tvChoosePic, so the array is read as 1, 3, 2.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: 
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass; hasPendingBindings is false from then until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

}

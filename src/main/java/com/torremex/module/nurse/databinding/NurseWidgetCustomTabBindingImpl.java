/*
 * Binds the custom tab layout. The static block puts two view ids into slots 1 and 2, and
 * mapBindings fills a three-slot array whose slot 0 is the root RelativeLayout. The private
 * constructor passes slots 2 and 1 to the superclass. With no variables or observable fields,
 * mDirtyFlags only records whether a rebind is pending: invalidateAll sets it, requestRebind
 * schedules the pass, executeBindings clears it and hasPendingBindings reports any nonzero value.
 */
package com.torremex.module.nurse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public class NurseWidgetCustomTabBindingImpl extends NurseWidgetCustomTabBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so a binding counts as pending even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_num, 2);
    }

    public NurseWidgetCustomTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 3 covers the root view plus the two id-mapped TextViews.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NurseWidgetCustomTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives bindings[2] (tv_num) first and bindings[1] (tv_title) second, so
        // this order must follow the superclass parameter order.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read and
        // write under this monitor.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so the id and value are not stored.
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}

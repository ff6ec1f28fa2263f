/*
 * Concrete binding for the nurse activity layout, whose root LinearLayout includes
 * base_layout_status_title. The constructor maps the views into an array, registers the included
 * binding as a child, clears the root tags and marks everything dirty. Dirty state lives in
 * mDirtyFlags and is guarded by this object's lock. executeBindings clears that state and then
 * runs the included binding, which is the only binding work done here.
 */
package com.torremex.module.nurse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.torremex.library.base.R$layout;
import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;

public class NurseActivityMainBindingImpl extends NurseActivityMainBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final BaseLayoutStatusTitleBinding mboundView0;
    private final LinearLayout mboundView01;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    static {
        // Two slots: the root LinearLayout at index 0 and the included layout, nested inside view
        // 0, at index 1.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        includedLayouts.setIncludes(0, new String[]{"base_layout_status_title"}, new int[]{1}, new int[]{R$layout.base_layout_status_title});
        sIncludes = includedLayouts;
        sViewsWithIds = null;
    }

    public NurseActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view into a two-slot array laid out by sIncludes, which the
        // private constructor then unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NurseActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (BaseLayoutStatusTitleBinding)bindings[1];
        // Registers the included binding as a contained binding of this one.
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout)bindings[0];
        // Clearing the tag removes the marker used to locate the view during mapping.
        this.mboundView01.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets the local bit, also invalidates the included binding, and then schedules a rebind.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    /**
     * Returns true while the local flags are nonzero or the included binding still has work. The
     * child is checked outside the lock.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.mboundView0.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * No observable fields are tracked, so no change ever marks this binding dirty.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reports every variable id as handled without storing anything.
     */
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Forwards the owner so the included binding observes the same lifecycle.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Flags are cleared before the child runs, so any change raised during execution is recorded
     * as new work.
     */
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        ViewDataBinding.executeBindingsOn(this.mboundView0);
    }
}

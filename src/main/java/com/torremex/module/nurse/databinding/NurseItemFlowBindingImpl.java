/*
 * Concrete binding for the flow-step row. The constructor maps only the root into a one-slot
 * array, clears the root's tag, attaches itself to the root and schedules a pass. A single dirty
 * bit records whether that pass is still pending, and each method that touches it locks the
 * binding first.
 */
package com.torremex.module.nurse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The care-mode step row's binding: only the root (BarEntry fills the row's views by id); with
 * no variables, a binding pass only clears the flag.
 */
public class NurseItemFlowBindingImpl extends NurseItemFlowBinding {

    /**
     * Size 1 holds only slot 0, the root. With no id table, no child view is collected.
     */
    public NurseItemFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private NurseItemFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Queues executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observable field count is 0, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No variables exist, so the pass only clears the bit and hasPendingBindings turns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}

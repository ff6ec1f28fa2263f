/*
 * Concrete binding for a goal button. The constructor collects the root and the button into a
 * two-slot array and gives the button to the parent field. It then clears the root's tag, attaches
 * itself and schedules a pass. A single dirty bit, read and written only under the binding's
 * monitor, tracks that pass.
 */
package com.torremex.module.nurse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norbetro.noopsychebrush.R;

/**
 * nurse_item_h_goals holds no variables: the binding only maps its views (slot 0 is the root).
 */
public class NurseItemHGoalsBindingImpl extends NurseItemHGoalsBinding {

    /**
     * Has one entry: the button's id goes to slot 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn, 1);
    }
    /**
     * Starts as all ones; invalidateAll in the constructor sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    /**
     * Two slots: the root at 0 and the button at 1.
     */
    public NurseItemHGoalsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private NurseItemHGoalsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]);
        // Clears the root's layout tag before this binding is stored on it.
        root.setTag(null);
        setRootTag(root);
        // Marks a pass as pending and schedules it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never force a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only clears the bit, after which hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

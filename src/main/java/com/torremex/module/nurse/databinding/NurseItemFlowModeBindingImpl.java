/*
 * Concrete binding for the time-of-day block. One walk of the inflated tree collects the root and
 * four id-bearing views into a five-slot array and hands the four views to the parent's fields.
 * The constructor then clears the root's tag, attaches itself and schedules a pass. The dirty bit
 * is the only state, and each method that touches it locks the binding first.
 */
package com.torremex.module.nurse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norbetro.noopsychebrush.R;

/**
 * nurse_item_flow_mode holds no variables: the binding only maps its views (slot 0 is the root).
 */
public class NurseItemFlowModeBindingImpl extends NurseItemFlowModeBinding {

    /**
     * Gives slots 1 to 4 by view id. This order must match the casts in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_node_title, 2);
        sViewsWithIds.put(R.id.rv_flow, 3);
        sViewsWithIds.put(R.id.mpb, 4);
    }
    /**
     * The constructor's invalidateAll call sets this to 0x1.
     */
    private long mDirtyFlags = -1L;

    /**
     * Five slots: the root at 0 plus four ids. The layout has no includes, hence the null.
     */
    public NurseItemFlowModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private NurseItemFlowModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.torremex.module.nurse.widget.MultiHorizontalProgressBar) bindings[4]);
        // Clears the root's layout tag, then stores this binding on the root.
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
            // True from construction until the first pass runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no variables to apply, so the pass only clears the bit.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Maps a plan_custom_item row into six slots, the root at 0 and the five id-bearing views at 1 to
 * 5, and hands the five to PlanCustomItem in its constructor order. Afterwards only mDirtyFlags
 * changes. invalidateAll sets it to 1 and requests a rebind, executeBindings resets it to 0, and
 * hasPendingBindings reads it, each under the instance lock.
 */
package com.torremex.module.plan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.norbetro.noopsychebrush.R;

public class PlanCustomItemImpl extends PlanCustomItem {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each value is the slot the view lands in; the casts in the private constructor rely on
        // cb_custom_use being slot 3 and the two image views being slots 4 and 5.
        sViewsWithIds.put(R.id.tv_planName, 1);
        sViewsWithIds.put(R.id.tv_timelong, 2);
        sViewsWithIds.put(R.id.cb_custom_use, 3);
        sViewsWithIds.put(R.id.iv_custom_edit, 4);
        sViewsWithIds.put(R.id.iv_custom_delete, 5);
    }

    private long mDirtyFlags = -1L;

    public PlanCustomItemImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PlanCustomItemImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 must be a LinearLayout for the cast after this call, where its tag is
        // cleared.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (CheckBox) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

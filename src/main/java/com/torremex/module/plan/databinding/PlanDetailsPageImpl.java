/*
 * Builds the plan details page binding. The page's views are found through the id table and stored
 * in the parent's fields, and the binding is marked dirty. A rebind only clears that flag because
 * there are no variables, so callers fill the texts and the step list themselves.
 */
package com.torremex.module.plan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.norbetro.noopsychebrush.R;

public class PlanDetailsPageImpl extends PlanDetailsPage {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_planName, 1);
        sViewsWithIds.put(R.id.tv_for_user, 2);
        sViewsWithIds.put(R.id.tv_timelong, 3);
        sViewsWithIds.put(R.id.list_steps, 4);
    }

    private long mDirtyFlags = -1L;

    public PlanDetailsPageImpl(DataBindingComponent bindingComponent, View root) {
        // The 5 is the bindings array size: the root in slot 0 plus the four mapped ids in slots 1
        // to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PlanDetailsPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[4]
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
            // True from construction until executeBindings sets the flag to 0.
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

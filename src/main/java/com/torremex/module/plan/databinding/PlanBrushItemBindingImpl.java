/*
 * Builds the binding of plan_brush_item from an inflated row: mapBindings fills five slots, the
 * root at 0 and the four id-bearing views at 1 to 4. The constructor passes those four to the
 * parent in its order. One dirty flag then says whether a pass is due: invalidateAll sets it and
 * asks for a rebind, and executeBindings clears it without touching a view.
 */
package com.torremex.module.plan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.norbetro.noopsychebrush.R;

public class PlanBrushItemBindingImpl extends PlanBrushItemBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_planName, 1);
        sViewsWithIds.put(R.id.tv_timelong, 2);
        sViewsWithIds.put(R.id.tv_users, 3);
        sViewsWithIds.put(R.id.cb_use, 4);
    }

    private long mDirtyFlags = -1L;

    public PlanBrushItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PlanBrushItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 must be a LinearLayout, as the cast after this call requires; its tag is then
        // cleared and setRootTag marks the root with this binding.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (CheckBox) bindings[4]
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
        // Returns false for every id, as the layout has no variables.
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

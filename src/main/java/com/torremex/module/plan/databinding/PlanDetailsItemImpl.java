/*
 * Builds the step row binding. The constructor maps the inflated tree into an array indexed by the
 * id table, casts each slot into the parent's fields, then marks the binding dirty. With no
 * variables, setVariable and onFieldChange turn down every call, and executeBindings only clears
 * the dirty flag, so a rebind never changes a view.
 */
package com.torremex.module.plan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import com.torremex.library.widget.dentalcast.DentalCastRegionView2;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.norbetro.noopsychebrush.R;

public class PlanDetailsItemImpl extends PlanDetailsItem {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids take slots 1
     * to 8 and the array needs 9 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_step_num, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.tv_step_name, 3);
        sViewsWithIds.put(R.id.tv_timelong, 4);
        sViewsWithIds.put(R.id.tv_model, 5);
        sViewsWithIds.put(R.id.tv_power_level, 6);
        sViewsWithIds.put(R.id.region_view, 7);
        sViewsWithIds.put(R.id.tv_custom_locale, 8);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true even before invalidateAll narrows
     * it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public PlanDetailsItemImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private PlanDetailsItemImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (DentalCastRegionView2) bindings[7]
            , (TextView) bindings[8]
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

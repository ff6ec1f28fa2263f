/*
 * Concrete binding for the plan row layout: it maps the layout's views to slots, hands them to
 * PlanItem and keeps a dirty flag. The layout has no binding variables or expressions, so
 * invalidateAll only marks the flag and requests a rebind, while executeBindings just clears it.
 * hasPendingBindings reports true between those two calls.
 */
package com.torremex.module.plan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public class PlanItemImpl extends PlanItem {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives each view id its index in the bindings array; index 0 is the root LinearLayout, so
     * mapBindings is asked for 8 slots.
     */
    private static final SparseIntArray sViewsWithIds =  new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.root_view, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.image_timeicon, 4);
        sViewsWithIds.put(R.id.tv_timelong, 5);
        sViewsWithIds.put(R.id.tv_users, 6);
        sViewsWithIds.put(R.id.layout_used, 7);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then resets it to 1, and it is
     * read and written only under the lock on this.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout mboundView0;

    public PlanItemImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PlanItemImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow sViewsWithIds: slot 4 is image_timeicon, 7 is layout_used, 1 is
        // root_view, 3 is tv_content, 5 is tv_timelong, 2 is tv_title and 6 is tv_users.
        super(bindingComponent, root, 0
            ,(ImageView) bindings[4]
            ,(Button) bindings[7]
            ,(ImageView) bindings[1]
            ,(TextView) bindings[3]
            ,(TextView) bindings[5]
            ,(TextView) bindings[2]
            ,(TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then ties the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id, ignores the value and reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds the item_shop_task layout. The root RelativeLayout sits at slot 0, and the title, subhead
 * and action button are found by id at slots 1 to 3. There are no variables or observed fields, so
 * the dirty flag only records invalidation, and executeBindings clears it without setting any
 * view.
 */
package com.torremex.module.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.module.mall.R;

public class MallTaskItemImpl extends MallTaskItem {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starting at -1 means the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes the private constructor reads: title at 1,
        // subhead at 2, button at 3.
        sViewsWithIds.put(R.id.tv_task_title, 1);
        sViewsWithIds.put(R.id.tv_task_subhead, 2);
        sViewsWithIds.put(R.id.btn_action, 3);
    }

    public MallTaskItemImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots in total, for the root and the three views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MallTaskItemImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in reverse order to match the parent constructor's button, subhead,
        // title order.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used, and it marks a full invalidation.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Returns true for every id, and nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag under the lock; no view values are computed here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

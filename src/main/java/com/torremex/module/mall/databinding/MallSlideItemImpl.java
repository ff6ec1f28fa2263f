/*
 * Binds the item_slide_mode layout, with the root RelativeLayout at slot 0 and the banner image,
 * found by id, at slot 1. The layout has no variables and no observed fields, so mDirtyFlags only
 * tracks invalidation, and executeBindings just clears it without touching any views.
 */
package com.torremex.module.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.module.mall.R;

public class MallSlideItemImpl extends MallSlideItem {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, so the binding reports pending until executeBindings first clears
     * it.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    static {
        // No included layouts, so views are found only by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_image, 1);
    }

    public MallSlideItemImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots are used: the root and the banner image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MallSlideItemImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange below has nothing to handle.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 stands for a full invalidation, the only kind of change this
            // binding has.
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
            // Returns true for any id without storing the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag under the same lock that invalidateAll and hasPendingBindings use; there
        // are no expressions to evaluate.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

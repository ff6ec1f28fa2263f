/*
 * Binds the item_shop_window_1 layout, with the root LinearLayout at slot 0 and four image views
 * found by id at slots 1 to 4. The binding declares no variables and observes no fields, so
 * mDirtyFlags holds only the invalidation bit, and executeBindings clears it without setting any
 * view.
 */
package com.torremex.module.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.module.mall.R;

public class MallWindow1ItemImpl extends MallWindow1Item {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Begins with all bits set, so hasPendingBindings is true until the first bind pass.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Image n goes into slot n, and the private constructor reads slots 1 to 4 in that order.
        sViewsWithIds.put(R.id.iv_shop_window_1, 1);
        sViewsWithIds.put(R.id.iv_shop_window_2, 2);
        sViewsWithIds.put(R.id.iv_shop_window_3, 3);
        sViewsWithIds.put(R.id.iv_shop_window_4, 4);
    }

    public MallWindow1ItemImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus four images.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MallWindow1ItemImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used, and it marks a full invalidation.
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
            // Accepts any id without storing the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag under the lock; there is nothing to bind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds the item_shop_window_2 layout, with the root LinearLayout at slot 0 and six image views
 * found by id at slots 1 to 6. There are no variables and no observed fields, so mDirtyFlags only
 * tracks invalidation, and executeBindings clears it without changing any view.
 */
package com.torremex.module.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.module.mall.R;

public class MallWindow2ItemImpl extends MallWindow2Item {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding reports pending until executeBindings runs once.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Image n goes into slot n, matching the indexes the private constructor reads.
        sViewsWithIds.put(R.id.iv_shop_window_1, 1);
        sViewsWithIds.put(R.id.iv_shop_window_2, 2);
        sViewsWithIds.put(R.id.iv_shop_window_3, 3);
        sViewsWithIds.put(R.id.iv_shop_window_4, 4);
        sViewsWithIds.put(R.id.iv_shop_window_5, 5);
        sViewsWithIds.put(R.id.iv_shop_window_6, 6);
    }

    public MallWindow2ItemImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus six images.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MallWindow2ItemImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange below never has a field to handle.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 marks a full invalidation.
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
        // Only clears the flag under the lock; there are no expressions to evaluate.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

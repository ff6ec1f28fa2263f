/*
 * Fills in the item_logistics binding by pulling the action image, title and root row out of an
 * inflated view tree. There are no variables or observable fields. The single dirty bit only marks
 * a pass as pending, and executeBindings clears it without touching any view.
 */
package com.torremex.star.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.star.R;

public class ItemLogisticsBindingImpl extends ItemLogisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the title and action IDs to slots 1 and 2. The root RelativeLayout takes slot 0.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ivAction, 2);
    }

    private long mDirtyFlags = -1L;

    public ItemLogisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 3 slots: the root plus the two ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemLogisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields and reorders the slots into the superclass order: image from
        // slot 2, root from slot 0, then title from slot 1.
        super(bindingComponent, root, 0, (ImageView) bindings[2]
                , (RelativeLayout) bindings[0], (TextView) bindings[1]
        );
        // Clears the root's binding tag after the view has been found.
        this.rlItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single pending bit, which keeps hasPendingBindings true until the next
            // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any ID without storing the value, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }


    @Override
    public void executeBindings() {
        // There are no expressions, so executing the bindings only resets the flag to 0.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

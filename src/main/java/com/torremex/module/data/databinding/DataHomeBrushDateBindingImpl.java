/*
 * Concrete binding for the date layout. It maps the root LinearLayout and both date TextViews out
 * of the inflated tree, hands the TextViews to the parent and keeps one dirty flag. A rebind only
 * clears that flag, since nothing is stored to write into the views.
 */
package com.torremex.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public class DataHomeBrushDateBindingImpl extends DataHomeBrushDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout boundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the month view and slot 2 the day view. Slot 0 is the root, giving 3 slots in
        // all.
        sViewsWithIds.put(R.id.tv_date_month, 1);
        sViewsWithIds.put(R.id.tv_date_day, 2);
    }

    private DataHomeBrushDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The parent takes day first, so bindings[2] precedes bindings[1]. Swapping them would put
        // the month view in tvDateDay.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Starts with every bit set, then invalidateAll reduces the flags to 0x1.
        this.mDirtyFlags = -1;
        this.boundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag that marked the root during mapping, then ties this binding to
        // the root view.
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public DataHomeBrushDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 3 slots: the root plus the two ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
        // True from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

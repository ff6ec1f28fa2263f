/*
 * Concrete binding for one day's data item. It collects the root RelativeLayout and four views by
 * id from the inflated tree and passes all four views but the root to the parent. A single dirty
 * flag tracks pending work. With no stored variables or observed fields, executeBindings has
 * nothing to write and only clears the flag.
 */
package com.torremex.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public class DataItemDayBrushDataBindingImpl extends DataItemDayBrushDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final RelativeLayout boundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Gives each id its slot in the bindings array: date 1, section 2, grade 3, clean 4. Slot
        // 0 holds the root.
        sViewsWithIds.put(R.id.tv_brush_date, 1);
        sViewsWithIds.put(R.id.layout_brush_data, 2);
        sViewsWithIds.put(R.id.tv_grade, 3);
        sViewsWithIds.put(R.id.tv_clean, 4);
    }

    private DataItemDayBrushDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Reorders the slots into the parent's parameter order: 2 is layoutBrushData, 1 is
        // tvBrushDate, 4 is tvClean, 3 is tvGrade.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mDirtyFlags = -1;
        // Slot 0 is the root RelativeLayout; its layout tag is cleared once mapping is done.
        this.boundView0 = (RelativeLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public DataItemDayBrushDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
        // Reads the flag under the same lock that invalidateAll and executeBindings write it
        // under.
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
        // Clearing the flag is the whole rebind, so hasPendingBindings turns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

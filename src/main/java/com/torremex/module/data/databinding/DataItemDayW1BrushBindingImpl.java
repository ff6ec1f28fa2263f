/*
 * Concrete binding for the day item with progress bars. It walks the inflated tree once to gather
 * the root and seven views by id into an array, then hands the seven views to the parent in field
 * order. It keeps one dirty flag: set at construction and by invalidateAll, cleared by
 * executeBindings. No variable or field feeds the views, so a rebind changes nothing on screen.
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

public class DataItemDayW1BrushBindingImpl extends DataItemDayW1BrushBinding {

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
        // Slots 1 to 7 go to the seven ids in the order listed; slot 0 is kept for the root.
        sViewsWithIds.put(R.id.image_timeicon, 1);
        sViewsWithIds.put(R.id.tv_brush_date, 2);
        sViewsWithIds.put(R.id.tv_plan_title, 3);
        sViewsWithIds.put(R.id.layout_water_data, 4);
        sViewsWithIds.put(R.id.progress_water, 5);
        sViewsWithIds.put(R.id.layout_times_data, 6);
        sViewsWithIds.put(R.id.progress_times, 7);
    }

    private DataItemDayW1BrushBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Casts each slot to the parent's parameter order: 1 icon, 6 times section, 4 water
        // section, 7 times bar, 5 water bar, 2 date, 3 plan title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.torremex.module.data.widget.TorremexW1ProgressBar) bindings[7]
            , (com.torremex.module.data.widget.TorremexW1ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Every bit is set first, then invalidateAll leaves only 0x1.
        this.mDirtyFlags = -1;
        this.boundView0 = (RelativeLayout) bindings[0];
        // Drops the layout tag used to find the root during mapping and then stores this binding
        // on the root.
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public DataItemDayW1BrushBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: one root and the seven ids registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: no field is observed, so a field change never calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock makes hasPendingBindings return false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}

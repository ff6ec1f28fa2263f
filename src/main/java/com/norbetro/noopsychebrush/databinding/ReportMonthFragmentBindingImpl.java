/*
 * Concrete binding for report_month_fragment that places four included trend layouts under one
 * parent and forwards each lifecycle step to them. The constructor maps the inflated tree into an
 * eight-slot array using the include and id tables. It then hands the typed views to the base
 * class, registers the four includes as contained bindings and calls invalidateAll. A change in an
 * include sets one bit in mDirtyFlags through onFieldChange. executeBindings clears the bits and
 * runs each include's pending bindings. The layout has no variables of its own, so no view values
 * are computed here.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torremex.library.widget.CleanBarChartView;
import com.norbetro.noopsychebrush.R;

public class ReportMonthFragmentBindingImpl extends ReportMonthFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayout, holds four copies of data_layout_brush_data_type_trend at
        // slots 2 to 5. mapBindings puts each included binding into its slot, and the constructor
        // reads them in order as layoutCleanLiness, layoutDuration, layoutOverPressure and
        // layoutOverPulling.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[] {"data_layout_brush_data_type_trend", "data_layout_brush_data_type_trend", "data_layout_brush_data_type_trend", "data_layout_brush_data_type_trend"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.data_layout_brush_data_type_trend,
                R.layout.data_layout_brush_data_type_trend,
                R.layout.data_layout_brush_data_type_trend,
                R.layout.data_layout_brush_data_type_trend});
        // These views are found by id: tv_ave_clean goes to slot 6 and month_clean_bar to slot 7,
        // while slot 0 is the NestedScrollView root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_ave_clean, 6);
        sViewsWithIds.put(R.id.month_clean_bar, 7);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ReportMonthFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ReportMonthFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, one per include; their ids 0 to 3 are what
        // onFieldChange switches on.
        super(bindingComponent, root, 4
            , (DataLayoutBrushDataTypeTrendBinding) bindings[2]
            , (DataLayoutBrushDataTypeTrendBinding) bindings[3]
            , (DataLayoutBrushDataTypeTrendBinding) bindings[4]
            , (DataLayoutBrushDataTypeTrendBinding) bindings[5]
            , (CleanBarChartView) bindings[7]
            , (TextView) bindings[6]
            );
        // Making each include a contained binding routes its rebind requests through this parent.
        setContainedBinding(this.layoutCleanLiness);
        setContainedBinding(this.layoutDuration);
        setContainedBinding(this.layoutOverPressure);
        setContainedBinding(this.layoutOverPulling);
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clearing the tags set at inflation removes the markers that mapBindings used to find
        // these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag stores this binding on the root view so bind(view) can find it again later.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the flag with no source in the mapping below; it marks a full rebind
                // rather than a change in one include.
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated too, so each one redoes its own bindings in the next pass.
        layoutCleanLiness.invalidateAll();
        layoutDuration.invalidateAll();
        layoutOverPressure.invalidateAll();
        layoutOverPulling.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's flags first and then each include in order, returning at the
            // first one with work pending; the result is false only when all five are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCleanLiness.hasPendingBindings()) {
            return true;
        }
        if (layoutDuration.hasPendingBindings()) {
            return true;
        }
        if (layoutOverPressure.hasPendingBindings()) {
            return true;
        }
        if (layoutOverPulling.hasPendingBindings()) {
            return true;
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
        // Local field ids follow the observation order, not the field order: 0 is over-pulling, 1
        // over-pressure, 2 clean-liness and 3 duration, matching bits 0x1 to 0x8. Any other id
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutOverPulling((DataLayoutBrushDataTypeTrendBinding) object, fieldId);
            case 1 :
                return onChangeLayoutOverPressure((DataLayoutBrushDataTypeTrendBinding) object, fieldId);
            case 2 :
                return onChangeLayoutCleanLiness((DataLayoutBrushDataTypeTrendBinding) object, fieldId);
            case 3 :
                return onChangeLayoutDuration((DataLayoutBrushDataTypeTrendBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutOverPulling(DataLayoutBrushDataTypeTrendBinding ViewModel, int fieldId) {
        // fieldId 0 is a change to the include as a whole, listed as self in the flag mapping;
        // other field ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutOverPressure(DataLayoutBrushDataTypeTrendBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCleanLiness(DataLayoutBrushDataTypeTrendBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDuration(DataLayoutBrushDataTypeTrendBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared without being read because this layout binds no values itself. The
        // only work left is to flush each include's pending bindings through executeBindingsOn.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutCleanLiness);
        executeBindingsOn(layoutDuration);
        executeBindingsOn(layoutOverPressure);
        executeBindingsOn(layoutOverPulling);
    }

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same lifecycle owner, so its observed data follows this parent's
        // lifecycle.
        layoutCleanLiness.setLifecycleOwner(lifecycleOwner);
        layoutDuration.setLifecycleOwner(lifecycleOwner);
        layoutOverPressure.setLifecycleOwner(lifecycleOwner);
        layoutOverPulling.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): layoutOverPulling.self
        flag 1 (0x2L): layoutOverPressure.self
        flag 2 (0x4L): layoutCleanLiness.self
        flag 3 (0x8L): layoutDuration.self
        flag 4 (0x10L): null
    flag mapping end*/
}

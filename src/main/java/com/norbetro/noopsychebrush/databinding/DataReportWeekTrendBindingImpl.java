/*
 * Binds the weekly trend report layout to a WeekTrendViewModel and drives three included
 * sub-bindings: a status title bar, a brush data type trend block and a doctor guidance block.
 * Changes are recorded as bits in mDirtyFlags under a lock. setViewModel, invalidateAll and child
 * change callbacks set those bits and request a rebind, and executeBindings later snapshots and
 * clears them. The only value pushed into views is the view model's selfRef, handed to the title
 * bar binding. The other includes are only re-executed, and lifecycle owner, invalidation and
 * pending-binding queries are forwarded to all three children.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.widget.chart.SuperBarChart;
import com.torremex.library.widget.round.RoundLinearLayout;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.page.report.trend.WeekTrendViewModel;

public class DataReportWeekTrendBindingImpl extends DataReportWeekTrendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots are used: 0 to 2 hold the root and two container layouts, 3 to 5 the
        // included bindings and 6 to 8 the views found by id. Container 0 hosts the title bar
        // include at 3, container 1 the trend include at 4 and container 2 the guidance include at
        // 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
            0, new String[] {"base_layout_status_title"}, new int[] {3}, new int[] {com.torremex.library.base.R$layout.base_layout_status_title});
        sIncludes.setIncludes(
            1, new String[] {"data_layout_brush_data_type_trend"}, new int[] {4}, new int[] {R.layout.data_layout_brush_data_type_trend});
        sIncludes.setIncludes(
            2, new String[] {"data_layout_doctor_guidance"}, new int[] {5}, new int[] {R.layout.data_layout_doctor_guidance});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvValue, 6);
        sViewsWithIds.put(R.id.tvTime, 7);
        sViewsWithIds.put(R.id.superBarChart, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public DataReportWeekTrendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a nine-element array from the include
        // and id tables. The private constructor reads fixed indexes from it, so the tables, the
        // count and the casts must change together.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DataReportWeekTrendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (DataLayoutDoctorGuidanceBinding) bindings[5]
            , (DataLayoutBrushDataTypeTrendBinding) bindings[4]
            , (RoundLinearLayout) bindings[2]
            , (SuperBarChart) bindings[8]
            , (BaseLayoutStatusTitleBinding) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        setContainedBinding(this.layoutDoctorGuidance);
        setContainedBinding(this.layoutTypeTrend);
        this.llRoot.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Schedules the first full bind and replaces the all-ones initial flag value with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        layoutTypeTrend.invalidateAll();
        layoutDoctorGuidance.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock and the children afterwards without it; pending
            // work in any child makes this true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutTypeTrend.hasPendingBindings()) {
            return true;
        }
        if (layoutDoctorGuidance.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 48, the id setViewModel announces, is accepted. Other ids return false and store
        // nothing, and a value of another type fails the cast with ClassCastException.
        if (48 == variableId) {
            setViewModel((WeekTrendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WeekTrendViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        layoutTypeTrend.setLifecycleOwner(lifecycleOwner);
        layoutDoctorGuidance.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 are the title, trend and guidance includes, setting bits 0x1,
        // 0x2 and 0x4; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((BaseLayoutStatusTitleBinding) object, fieldId);
            case 1 :
                return onChangeLayoutTypeTrend((DataLayoutBrushDataTypeTrendBinding) object, fieldId);
            case 2 :
                return onChangeLayoutDoctorGuidance((DataLayoutDoctorGuidanceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(BaseLayoutStatusTitleBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTypeTrend(DataLayoutBrushDataTypeTrendBinding LayoutTypeTrend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDoctorGuidance(DataLayoutDoctorGuidanceBinding LayoutDoctorGuidance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and zero under the lock, so a change arriving mid-pass sets fresh bits and
            // causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.norbetro.noopsychebrush.page.report.trend.WeekTrendViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.selfRef
        com.torremex.library.base.mvvm.ActionViewModel viewModelSelfRef = null;


        // With a null view model, the title bar is handed a null selfRef.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelSelfRef = viewModel.selfRef;
        }
        // 0x18 is the view model bit 0x8 plus the full-invalidate bit 0x10. For example, after
        // setViewModel the flags are 0x8, and 0x8 & 0x18 = 0x8, so the title bar gets the new
        // reference. A title-only change leaves 0x1, and 0x1 & 0x18 = 0, so this step is skipped.
        if ((dirtyFlags & 0x18L) != 0) {

            this.toolbar.setViewModel(viewModelSelfRef);
        }
        // Included bindings are executed on every pass, whichever bits were set here.
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutTypeTrend);
        executeBindingsOn(layoutDoctorGuidance);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): layoutTypeTrend
        flag 2 (0x4L): layoutDoctorGuidance
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Binds the week brushing screen's views and passes the view model's title view model to an
 * included status-title binding. mapBindings fills a 20-entry array: the root in slot 0, the
 * include in slot 1 and 18 id-mapped views after them, which the private constructor hands to the
 * parent in its parameter order. setViewModel and invalidateAll mark dirty bits 0x1 and 0x2 under
 * the object's lock. executeBindings takes and clears them, forwards the title model when either
 * bit is set, then runs the included binding.
 */
package com.torremex.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.base.mvvm.BaseTitleViewModel;
import com.norbetro.noopsychebrush.R;

import weekbrush.WeekBrushViewModel;

public class DataActivityWeekBrushBindingImpl extends DataActivityWeekBrushBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 20 slots: the root at 0, the included title binding at 1, and 18 id-mapped views at 2 to
        // 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[]{"base_layout_status_title"}, new int[]{1}, new int[]{com.torremex.library.base.R.layout.base_layout_status_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.point_1, 2);
        sViewsWithIds.put(R.id.tv_data1, 3);
        sViewsWithIds.put(R.id.point_2, 4);
        sViewsWithIds.put(R.id.tv_data2, 5);
        sViewsWithIds.put(R.id.calendar, 6);
        sViewsWithIds.put(R.id.tv_month, 7);
        sViewsWithIds.put(R.id.layout_sign, 8);
        sViewsWithIds.put(R.id.dental_cast_8, 9);
        sViewsWithIds.put(R.id.tv_dental_cast_describe, 10);
        sViewsWithIds.put(R.id.tv_week_clean, 11);
        sViewsWithIds.put(R.id.layout_week_clean, 12);
        // wdc_week_clean takes slot 13 but is the last constructor argument, because the parent
        // orders its parameters by name.
        sViewsWithIds.put(R.id.wdc_week_clean, 13);
        sViewsWithIds.put(R.id.tv_average_clean_suggess, 14);
        sViewsWithIds.put(R.id.tv_data_week_valid_duration, 15);
        sViewsWithIds.put(R.id.tv_week_valid_duration, 16);
        sViewsWithIds.put(R.id.tv_data_week_actual_duration, 17);
        sViewsWithIds.put(R.id.tv_week_actual_duration, 18);
        sViewsWithIds.put(R.id.tv_average_timelong_suggess, 19);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final BaseLayoutStatusTitleBinding layoutStatusTitleBinding;
    // runtime flag
    private long mDirtyFlags = -1L;

    public DataActivityWeekBrushBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the 20-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DataActivityWeekBrushBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 (calendar) is passed first and slot 13 (the week chart) last; the local field
        // count is 0.
        super(bindingComponent, root, 0
            , (com.haibin.calendarview.CalendarView) bindings[6]
            , (com.torremex.library.widget.dentalcast.DentalCastRegionView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (com.torremex.module.data.widget.chart.WeekDataChart) bindings[13]
            );
        this.layoutStatusTitleBinding = (com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) bindings[1];
        // Links the included binding to this one as its container before the first rebind is
        // requested.
        setContainedBinding(this.layoutStatusTitleBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the root layout's inflation tag, then stores this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit, which is harmless because both bits lead to the
                // same work in executeBindings.
                mDirtyFlags = 0x2L;
        }
        layoutStatusTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when its own flags are clean, pending work in the included binding keeps this true.
        if (layoutStatusTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false without touching state; a non-null value of the wrong type
        // for this id throws ClassCastException.
        if (32 == variableId) {
            setViewModel((WeekBrushViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WeekBrushViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the view-model bit; the lock keeps this from racing with the snapshot in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded after the parent call so the included binding uses the same owner.
        layoutStatusTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        BaseTitleViewModel currentViewModelTitle = null;

        synchronized(this) {
            // Snapshot and clear happen together under the lock, so changes made while binding set
            // bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WeekBrushViewModel viewModel = mViewModel;
        // Worked case: setViewModel after the initial pass leaves the flags at 0x1; 0x1 & 0x3 = 1,
        // so titleViewModel is read and handed to the child.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleViewModel
                    currentViewModelTitle = viewModel.titleViewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.layoutStatusTitleBinding.setViewModel(currentViewModelTitle);
        }
        // Runs regardless of the flags, letting the included binding flush its own pending
        // changes.
        executeBindingsOn(layoutStatusTitleBinding);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

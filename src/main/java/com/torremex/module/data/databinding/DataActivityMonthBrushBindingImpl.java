/*
 * Binds the month brushing screen's inflated views to typed fields, and forwards the view model's
 * title view model into an included status-title binding. The static tables give the include and
 * each view id a slot in a 19-entry array that mapBindings fills from the root view, and the
 * private constructor casts those slots into the parent's fields. setViewModel sets dirty bit 0x1
 * and invalidateAll sets bit 0x2. executeBindings takes and clears both bits under the object's
 * lock, then pushes the title model to the include.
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

import monthbrush.MonthBrushViewModel;

public class DataActivityMonthBrushBindingImpl extends DataActivityMonthBrushBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, which includes base_layout_status_title; that include's
        // binding takes slot 1, so the id table below starts at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[]{"base_layout_status_title"}, new int[]{1}, new int[]{com.torremex.library.base.R.layout.base_layout_status_title});
        // Maps each view id to its slot; slots 2 to 18 hold the 17 views handed to the parent
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calendar, 2);
        sViewsWithIds.put(R.id.image_last_year, 3);
        sViewsWithIds.put(R.id.image_next_year, 4);
        sViewsWithIds.put(R.id.tv_report_date, 5);
        sViewsWithIds.put(R.id.layout_sign, 6);
        sViewsWithIds.put(R.id.dental_cast_8, 7);
        sViewsWithIds.put(R.id.tv_dental_cast_describe, 8);
        sViewsWithIds.put(R.id.tv_month_average_clean, 9);
        sViewsWithIds.put(R.id.chart_clean, 10);
        sViewsWithIds.put(R.id.tv_data_month_lowest_clean, 11);
        sViewsWithIds.put(R.id.tv_data_month_clean_days, 12);
        sViewsWithIds.put(R.id.tv_average_clean_suggess, 13);
        sViewsWithIds.put(R.id.tv_month_average_duration, 14);
        sViewsWithIds.put(R.id.chart_duration, 15);
        sViewsWithIds.put(R.id.tv_data_month_lowest_duration, 16);
        sViewsWithIds.put(R.id.tv_data_month_duration_days, 17);
        sViewsWithIds.put(R.id.tv_average_timelong_suggess, 18);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final BaseLayoutStatusTitleBinding layoutStatusTitleBinding;
    // runtime flag
    private long mDirtyFlags = -1L;

    public DataActivityMonthBrushBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DataActivityMonthBrushBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields. The casts follow the parent's parameter order,
        // not slot order: calendar comes from slot 2 first, while chart_clean comes from slot 10
        // second.
        super(bindingComponent, root, 0
            , (com.torremex.module.data.widget.calendar.TorremexHorizontalCalendar) bindings[2]
            , (com.torremex.module.data.widget.chart.MonthDataChart) bindings[10]
            , (com.torremex.module.data.widget.chart.MonthDataChart) bindings[15]
            , (com.torremex.library.widget.dentalcast.DentalCastRegionView) bindings[7]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            );
        this.layoutStatusTitleBinding = (com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) bindings[1];
        setContainedBinding(this.layoutStatusTitleBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root layout carried at inflation; setRootTag then stores this binding
        // on the root view so the binding can be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the invalidate-all bit, so the first executeBindings
        // passes the title model down even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: dropping a pending 0x1 bit loses nothing, because
                // executeBindings tests both bits with the same 0x3 mask.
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
        if (layoutStatusTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is handled, and it routes to setViewModel; any other id leaves
        // state untouched and returns false, so the caller knows the value was not taken.
        if (32 == variableId) {
            setViewModel((MonthBrushViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MonthBrushViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id setVariable accepts, then schedules a rebind. A
        // null view model is allowed and results in a null title model being passed down.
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
        layoutStatusTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        BaseTitleViewModel currentViewModelTitle = null;

        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a setViewModel call made during
            // this pass sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MonthBrushViewModel viewModel = mViewModel;
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // title is read; after setViewModel alone they are 0x1, which is also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleViewModel
                    currentViewModelTitle = viewModel.titleViewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.layoutStatusTitleBinding.setViewModel(currentViewModelTitle);
        }
        // Runs the child's pending bindings on every pass, even when neither bit was set here.
        executeBindingsOn(layoutStatusTitleBinding);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

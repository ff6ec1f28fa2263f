/*
 * Binds the wash screen's views and feeds the view model's title view model into an included
 * status-title binding. The static tables place the include at slot 1 and 11 views at slots 2 to
 * 12 of a 13-entry array filled by mapBindings, and the private constructor casts those slots into
 * the parent's fields. Bit 0x1 marks a new view model and bit 0x2 a full invalidation.
 * executeBindings clears both bits and, if either was set, passes the title model to the included
 * binding before running it.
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

import wash.WashViewModel;

public class DataActivityWashBindingImpl extends DataActivityWashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 13 counts slot 0 for the root, slot 1 for the include and the 11 id slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"base_layout_status_title"}, new int[]{1}, new int[]{com.torremex.library.base.R.layout.base_layout_status_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_month, 2);
        sViewsWithIds.put(R.id.tv_weekday, 3);
        sViewsWithIds.put(R.id.point_1, 4);
        sViewsWithIds.put(R.id.tv_data1, 5);
        sViewsWithIds.put(R.id.point_2, 6);
        sViewsWithIds.put(R.id.tv_data2, 7);
        sViewsWithIds.put(R.id.calendar, 8);
        // R.id.layout lands in slot 9, which the constructor casts to NestedScrollView and passes
        // as layout2.
        sViewsWithIds.put(R.id.layout, 9);
        sViewsWithIds.put(R.id.rv_brush, 10);
        sViewsWithIds.put(R.id.layout_no_data, 11);
        sViewsWithIds.put(R.id.tv_average_timelong_suggess, 12);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final BaseLayoutStatusTitleBinding layoutStatusTitleBinding;
    // runtime flag
    private long mDirtyFlags = -1L;

    public DataActivityWashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DataActivityWashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order: slot 8 (calendar) comes first, slot 9
        // second, and so on down to slot 3 (tv_weekday) last.
        super(bindingComponent, root, 0
            , (com.haibin.calendarview.CalendarView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 1 holds the binding that mapBindings created for the include rather than a View,
        // hence the cast to the binding type.
        this.layoutStatusTitleBinding = (com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) bindings[1];
        setContainedBinding(this.layoutStatusTitleBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Needed so the first pass pushes the title model; the -1 initial flag value is
        // overwritten here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding as well, so a full refresh reaches both bindings.
        layoutStatusTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock shared with setViewModel and executeBindings; if these flags
            // are clear, the included binding's pending state still decides the result.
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
        if (32 == variableId) {
            setViewModel((WashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The id passed here matches the one setVariable accepts for the view model.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the local field count is 0), so there is nothing to react to.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares the owner with the included binding.
        layoutStatusTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        BaseTitleViewModel currentViewModelTitle = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing in the same locked block means a concurrent setViewModel sets 0x1 again,
            // and the change is picked up on the next pass.
            mDirtyFlags = 0;
        }
        WashViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model the title stays null, and null is passed to the included
                // binding.
                if (viewModel != null) {
                    // read viewModel.titleViewModel
                    currentViewModelTitle = viewModel.titleViewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.layoutStatusTitleBinding.setViewModel(currentViewModelTitle);
        }
        executeBindingsOn(layoutStatusTitleBinding);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

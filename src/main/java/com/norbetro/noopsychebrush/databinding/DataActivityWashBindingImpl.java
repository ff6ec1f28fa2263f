/*
 * Concrete binding for the wash report screen. It maps 14 view slots, nests the binding of an
 * included status-title layout, and passes the view model's selfRef to that nested binding. Its
 * dirty mask uses bit 0x1 for the view model and 0x2 for a full invalidation. Invalidation,
 * pending checks, the lifecycle owner and each binding pass are all handed on to the nested
 * binding so both stay in step. A pass sets no values on this layout's own views and updates only
 * the nested binding.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torremex.library.base.mvvm.ActionViewModel;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.page.report.wash.DataActivityWashViewModel;

public class DataActivityWashBindingImpl extends DataActivityWashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root at index 0 includes the status title layout, whose binding fills slot 1 of the
        // 14-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_status_title"},
            new int[] {1},
            new int[] {com.torremex.library.base.R$layout.base_layout_status_title});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 13 hold the views found by id, and slot 0 is the root layout.
        sViewsWithIds.put(R.id.tv_month, 2);
        sViewsWithIds.put(R.id.tv_weekday, 3);
        sViewsWithIds.put(R.id.point_1, 4);
        sViewsWithIds.put(R.id.tv_data1, 5);
        sViewsWithIds.put(R.id.point_2, 6);
        sViewsWithIds.put(R.id.tv_data2, 7);
        sViewsWithIds.put(R.id.calendar, 8);
        sViewsWithIds.put(R.id.layout, 9);
        sViewsWithIds.put(R.id.ll_content, 10);
        sViewsWithIds.put(R.id.rv_brush, 11);
        sViewsWithIds.put(R.id.layout_no_data, 12);
        sViewsWithIds.put(R.id.tv_average_timelong_suggess, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding statusTitleBinding;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DataActivityWashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DataActivityWashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.haibin.calendarview.CalendarView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (com.torremex.library.widget.round.RoundView) bindings[4]
            , (com.torremex.library.widget.round.RoundView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.statusTitleBinding = (com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) bindings[1];
        // Registering the included binding as contained ties it to this binding, so it is rebound
        // along with the parent.
        setContainedBinding(this.statusTitleBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone covers a full rebind because it lies in the 0x3 mask. The nested
                // binding is invalidated too, so its own values are refreshed.
                mDirtyFlags = 0x2L;
        }
        statusTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while either this mask or the nested binding still has
        // work.
        if (statusTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the id the setter reports through notifyPropertyChanged, and any other id returns
        // false.
        if (48 == variableId) {
            setViewModel((DataActivityWashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DataActivityWashViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed, and the nested binding receives the new
            // selfRef on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same lifecycle owner, so anything it observes follows the
        // screen's lifecycle.
        this.statusTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read as ActionViewModel, the type whose selfRef field feeds the title
        // binding.
        ActionViewModel viewModel = mViewModel;
        ActionViewModel viewModelSelfRef = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // With no view model, selfRef stays null and the title binding is given null.
                if (viewModel != null) {
                    viewModelSelfRef = viewModel.selfRef;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // This runs only when bit 0x1 or 0x2 was set, for example once after construction and
            // again after each setViewModel call.
            this.statusTitleBinding.setViewModel(viewModelSelfRef);
        }
        // The nested binding's pending work runs as part of this pass, whether or not this binding
        // had dirty bits.
        executeBindingsOn(statusTitleBinding);
    }
}

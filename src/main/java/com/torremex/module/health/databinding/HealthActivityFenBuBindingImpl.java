/*
 * Concrete binding for the distribution layout. Five slots hold the root, the included
 * status-title binding and three views, and the only value bound is the model's titleViewModel,
 * pushed into the title binding. In mDirtyFlags, bit 0x1 marks a new model and bit 0x2 a full
 * refresh. executeBindings takes and clears both under the lock and pushes the title model when
 * either is set.
 */
package com.torremex.module.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public class HealthActivityFenBuBindingImpl extends HealthActivityFenBuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, slot 1 the included title binding, and slots 2 to 4 the
        // views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_status_title"},
            new int[] {1},
            new int[] {com.torremex.library.base.R.layout.base_layout_status_title});
        // These slot numbers must match the indexes the private constructor reads from bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_score, 2);
        sViewsWithIds.put(R.id.chart_score, 3);
        sViewsWithIds.put(R.id.rv_fenbu_des, 4);
    }
    private final com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public HealthActivityFenBuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HealthActivityFenBuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.torremex.module.health.widget.BrushDistributionView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first pass pushes a title model even if setViewModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing a pending 0x1 with 0x2 is harmless, because the 0x3 mask in
                // executeBindings treats both bits alike.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the binding id of the viewModel variable
        if (32 == variableId) {
            setViewModel((q9.HealthFenBuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable q9.HealthFenBuViewModel ViewModel) {
        // The model is stored before bit 0x1 is set, so the pass that sees the flag also sees the
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a model set during this pass raises a new
            // flag instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torremex.library.base.mvvm.BaseTitleViewModel viewModelTitleViewModel = null;
        q9.HealthFenBuViewModel viewModel = mViewModel;

        // For example, flags 0x1, 0x2 or 0x3 read the model here, and 0 skips the read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model sends null to the title binding instead of failing.
                if (viewModel != null) {
                    // read viewModel.titleViewModel
                    viewModelTitleViewModel = viewModel.titleViewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setViewModel(viewModelTitleViewModel);
        }
        // Runs even when no flag was set, so the nested binding's own pending changes still apply.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

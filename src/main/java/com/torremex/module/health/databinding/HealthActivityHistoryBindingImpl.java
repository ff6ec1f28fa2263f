/*
 * Connects the history layout to a HealthHistoryViewModel. The constructor gets one array from
 * mapBindings holding the root, an included title bar binding and eleven views with ids. It passes
 * the views to the parent class and keeps the root and the title binding. Setting the model or
 * calling invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * reads those bits, passes the model's titleViewModel to the title binding and runs that binding's
 * pending work. Each method that reads or writes mDirtyFlags does so under synchronized(this).
 */
package com.torremex.module.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.base.mvvm.BaseTitleViewModel;
import com.norbetro.noopsychebrush.R;

import viewmodel.HealthHistoryViewModel;

public class HealthActivityHistoryBindingImpl extends HealthActivityHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the thirteen binding slots. The single include sits under slot 0, the root, and
        // its binding takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_status_title"},
            new int[] {1},
            new int[] {com.torremex.library.base.R.layout.base_layout_status_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_score, 2);
        sViewsWithIds.put(R.id.tv_assess_score, 3);
        sViewsWithIds.put(R.id.tv_evaluate, 4);
        sViewsWithIds.put(R.id.rv_date, 5);
        sViewsWithIds.put(R.id.radar_map, 6);
        sViewsWithIds.put(R.id.layout_used_wash, 7);
        sViewsWithIds.put(R.id.iv_wash_suo, 8);
        sViewsWithIds.put(R.id.tv_used_wash, 9);
        sViewsWithIds.put(R.id.layout_used_water, 10);
        sViewsWithIds.put(R.id.iv_water_suo, 11);
        sViewsWithIds.put(R.id.tv_used_water, 12);
    }
    @NonNull
    private final BaseLayoutStatusTitleBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    public HealthActivityHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 13-entry array. Index 0 is the root
        // LinearLayout, index 1 the title binding, and indexes 2 to 12 come from sViewsWithIds, in
        // the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HealthActivityHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (com.torremex.library.widget.gradient.RadarMapLoadView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (BaseLayoutStatusTitleBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so a pending 0x1 bit is overwritten. That does no
                // harm: 0x2 alone still passes the 0x3 mask in executeBindings, so the title model
                // is still pushed.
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
        // 32 is the id of the viewModel variable
        if (32 == variableId) {
            setViewModel((HealthHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HealthHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending full-refresh bit: flags of 0x2 become 0x3, so both reasons reach
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A setViewModel that arrives during
            // the pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseTitleViewModel viewModelTitleViewModel = null;
        HealthHistoryViewModel viewModel = mViewModel;

        // The 0x3 mask covers both the viewModel bit and the full-refresh bit. With dirtyFlags 0x1
        // the test gives 0x1 & 0x3 = 1, so the title model is read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // With a null view model the title model stays null, and null is what the
                    // title bar receives.
                    viewModelTitleViewModel = viewModel.titleViewModel;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView0.setViewModel(viewModelTitleViewModel);
        }
        // Runs the nested binding's pending work in this same pass, even when none of this
        // binding's bits were set.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

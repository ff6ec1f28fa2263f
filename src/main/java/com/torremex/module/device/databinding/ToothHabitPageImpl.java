/*
 * Binds the habit layout: it finds six view slots once, then keeps the included title bar's view
 * model equal to RecommendPlanViewModel.titleViewModel. mDirtyFlags uses 1 for a toolbar change, 2
 * for a new view model and 4 for a full invalidation. setViewModel and invalidateAll set bits and
 * request a rebind. executeBindings then clears the bits under the lock, reassigns the toolbar
 * view model for bits 2 or 4, and always runs the toolbar's own bindings. The list, card and texts
 * are only looked up, not bound.
 */
package com.torremex.module.device.databinding;

import com.norbetro.noopsychebrush.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.base.R$layout;
import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.base.mvvm.BaseTitleViewModel;

import viewmodel.RecommendPlanViewModel;

public class ToothHabitPageImpl extends ToothHabitPage {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * After construction it is read and written only inside synchronized (this).
     */
    private long mDirtyFlags;
    private final RelativeLayout rootLayout;

    static {
        // Six slots: 0 is the root RelativeLayout, 1 the included title bar, 2 tv_title, 3
        // tv_tips, 4 list_habit, 5 btn_next.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"base_layout_status_title"}, new int[]{1}, new int[]{R.layout.base_layout_status_title});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_tips, 3);
        sViewsWithIds.put(R.id.list_habit, 4);
        sViewsWithIds.put(R.id.btn_next, 5);
    }

    public ToothHabitPageImpl(DataBindingComponent component, View view) {
        // The count 6 must match the slot layout above, since index 5 is read from the returned
        // array.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    private ToothHabitPageImpl(DataBindingComponent component, View view, Object[] objArr) {
        // Slot 3 (tv_tips) comes before slot 2 (tv_title) to match the superclass order of tips,
        // then title.
        super(component, view, 1, (CardView) objArr[5], (RecyclerView) objArr[4], (BaseLayoutStatusTitleBinding) objArr[1], (TextView) objArr[3], (TextView) objArr[2]);
        // Overwritten to 4 by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        // Makes the toolbar binding's rebind requests go through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Set, not ORed: 4 alone already covers everything executeBindings does.
            this.mDirtyFlags = 4L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Only the toolbar can still be pending once this binding's own flags are zero.
        return this.toolbar.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Only id 32, the id setViewModel reports, is handled; any other id returns false.
        if (32 != i) {
            return false;
        }
        setViewModel((RecommendPlanViewModel) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included title bar on the same lifecycle owner as this binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Field id 0 is the toolbar; other ids are not observed and return false.
        if (i != 0) {
            return false;
        }
        return onChangeToolbar((BaseLayoutStatusTitleBinding) obj, i2);
    }

    private boolean onChangeToolbar(BaseLayoutStatusTitleBinding baseLayoutStatusTitleBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 lies outside the mask 6, so a toolbar change only triggers a pass that flushes
            // the toolbar's own bindings.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshot and clear in one locked step, so a bit set by a concurrent setter survives
            // for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RecommendPlanViewModel recommendPlanViewModel = this.mViewModel;
        BaseTitleViewModel baseTitleViewModel = null;
        // Example: with bits 1 and 2 both set, j is 3 and 3 & 6 = 2, so the toolbar still gets the
        // title view model.
        long j2 = j & 6;
        // A null view model leaves baseTitleViewModel null, and that null is what the toolbar
        // receives.
        if (j2 != 0 && recommendPlanViewModel != null) {
            baseTitleViewModel = recommendPlanViewModel.titleViewModel;
        }
        if (j2 != 0) {
            this.toolbar.setViewModel(baseTitleViewModel);
        }
        // Runs on every pass, even when j2 is 0.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override // com.torremex.module.device.databinding.ToothHabitPage
    public void setViewModel(RecommendPlanViewModel recommendPlanViewModel) {
        this.mViewModel = recommendPlanViewModel;
        synchronized (this) {
            // Bit 2 records the new view model before the property change is reported and a rebind
            // is requested.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
}

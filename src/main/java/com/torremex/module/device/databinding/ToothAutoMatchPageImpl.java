/*
 * Binds the auto-match layout: it finds its views once, then keeps the included title bar's view
 * model in step with RecommendPlanViewModel.titleViewModel. Each bit in mDirtyFlags records why a
 * rebind is due: 1 for a change reported by the toolbar binding, 2 for a new view model, 4 for a
 * full invalidation. setViewModel and invalidateAll set bits and request a rebind. executeBindings
 * later takes and clears the bits under the lock, pushes the title view model when bit 2 or 4 is
 * set, and always lets the toolbar run its own pending bindings.
 */
package com.torremex.module.device.databinding;

import com.norbetro.noopsychebrush.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torremex.library.base.R$layout;
import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.base.mvvm.BaseTitleViewModel;

import viewmodel.RecommendPlanViewModel;

public class ToothAutoMatchPageImpl extends ToothAutoMatchPage {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Outside the constructor, every change happens inside synchronized (this), so setters and the
     * binding pass do not lose each other's bits.
     */
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    static {
        // Four slots: 0 is the root LinearLayout, 1 the included title bar binding, 2 and 3 the
        // two buttons; the include inside root slot 0 is inflated from base_layout_status_title
        // into slot 1.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"base_layout_status_title"}, new int[]{1}, new int[]{R.layout.base_layout_status_title});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.btn_used, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
    }

    public ToothAutoMatchPageImpl(DataBindingComponent component, View view) {
        // mapBindings walks the view tree once and returns the four-slot array described above,
        // which the private constructor unpacks.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private ToothAutoMatchPageImpl(DataBindingComponent component, View view, Object[] objArr) {
        // Slot 3 (btn_cancel) is passed before slot 2 (btn_used) because the superclass takes
        // cancel first, then used.
        super(component, view, 1, (Button) objArr[3], (Button) objArr[2], (BaseLayoutStatusTitleBinding) objArr[1]);
        // The invalidateAll call at the end replaces this with 4, so the first pass rebinds
        // everything.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        // Links the toolbar binding to this one so its rebind requests are handled through this
        // binding.
        setContainedBinding(this.toolbar);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: bit 4 alone already makes executeBindings push the title
            // view model, so earlier bits need not be kept.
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
        // With this binding's own flags clear, pending work can remain only in the included
        // toolbar.
        return this.toolbar.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Only variable id 32 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (32 != i) {
            return false;
        }
        setViewModel((RecommendPlanViewModel) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar observes lifecycle-aware data with the same owner as
        // this binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Field id 0 is the toolbar binding; any other id is ignored and returns false.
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
            // Bit 1 is not in the mask 6 used by executeBindings, so a toolbar change alone only
            // causes a pass in which the toolbar flushes its own bindings.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Snapshot and clear under the lock; a setViewModel that lands after this keeps its
            // bit for the next pass.
            this.mDirtyFlags = 0L;
        }
        RecommendPlanViewModel recommendPlanViewModel = this.mViewModel;
        BaseTitleViewModel baseTitleViewModel = null;
        // Example: after setViewModel, j is 2 and 2 & 6 = 2, so the toolbar gets the new title
        // view model; after only a toolbar change, j is 1 and 1 & 6 = 0, so its view model is left
        // as it was.
        long j2 = j & 6;
        // A null RecommendPlanViewModel leaves baseTitleViewModel null, and that null is then
        // pushed to the toolbar.
        if (j2 != 0 && recommendPlanViewModel != null) {
            baseTitleViewModel = recommendPlanViewModel.titleViewModel;
        }
        if (j2 != 0) {
            this.toolbar.setViewModel(baseTitleViewModel);
        }
        // Runs even when j2 is 0, so the toolbar's own dirty bindings are flushed in the same
        // pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override // com.torremex.module.device.databinding.ToothAutoMatchPage
    public void setViewModel(RecommendPlanViewModel recommendPlanViewModel) {
        this.mViewModel = recommendPlanViewModel;
        synchronized (this) {
            // Bit 2 marks a new view model; the notification and rebind request that follow lead
            // to a later binding pass.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
}

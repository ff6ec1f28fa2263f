/*
 * Binds the tooth colour layout: it finds its thirteen view slots once, and the only data it binds
 * is the included title bar's view model, taken from RecommendPlanViewModel.titleViewModel.
 * mDirtyFlags records why a rebind is due: 1 for a toolbar change, 2 for a new view model, 4 for a
 * full invalidation. setViewModel and invalidateAll set bits and request a rebind. executeBindings
 * clears the bits under the lock, reassigns the toolbar view model only for bits 2 or 4, then lets
 * the toolbar run its own bindings. The radio buttons, image and texts are only looked up here,
 * never bound.
 */
package com.torremex.module.device.databinding;

import com.norbetro.noopsychebrush.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torremex.library.base.R$layout;
import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.base.mvvm.BaseTitleViewModel;

import viewmodel.RecommendPlanViewModel;

public class ToothColorPageImpl extends ToothColorPage {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Changed only under synchronized (this) after construction, so bits set by setters are not
     * lost during a binding pass.
     */
    private long mDirtyFlags;
    private final RelativeLayout rootLayout;

    static {
        // Thirteen slots: 0 is the root RelativeLayout, 1 the included title bar, and 2 to 12 the
        // views listed in sViewsWithIds below.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        sIncludes = includedLayouts;
        // The include inside root slot 0 is inflated from base_layout_status_title, and its
        // binding is stored in slot 1.
        includedLayouts.setIncludes(0, new String[]{"base_layout_status_title"}, new int[]{1}, new int[]{R.layout.base_layout_status_title});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_tips, 3);
        sViewsWithIds.put(R.id.image_tooth, 4);
        sViewsWithIds.put(R.id.group_color, 5);
        sViewsWithIds.put(R.id.radio_white1, 6);
        sViewsWithIds.put(R.id.radio_white2, 7);
        sViewsWithIds.put(R.id.radio_white3, 8);
        sViewsWithIds.put(R.id.radio_white4, 9);
        sViewsWithIds.put(R.id.radio_white5, 10);
        sViewsWithIds.put(R.id.radio_white6, 11);
        sViewsWithIds.put(R.id.btn_next, 12);
    }

    public ToothColorPageImpl(DataBindingComponent component, View view) {
        // The count 13 must cover the highest slot index 12, or the lookups below would fall
        // outside the returned array.
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, sIncludes, sViewsWithIds));
    }

    private ToothColorPageImpl(DataBindingComponent component, View view, Object[] objArr) {
        // Slot 3 (tv_tips) is passed before slot 2 (tv_title) because the superclass takes tips,
        // then title; slots 6 to 11 map to radio_white1 to radio_white6 in order.
        super(component, view, 1, (CardView) objArr[12], (RadioGroup) objArr[5], (ImageView) objArr[4], (RadioButton) objArr[6], (RadioButton) objArr[7], (RadioButton) objArr[8], (RadioButton) objArr[9], (RadioButton) objArr[10], (RadioButton) objArr[11], (BaseLayoutStatusTitleBinding) objArr[1], (TextView) objArr[3], (TextView) objArr[2]);
        // Replaced with 4 by the invalidateAll call at the end of the constructor.
        this.mDirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so a later bind on the same view finds it.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment: bit 4 alone triggers every binding this pass performs, so earlier
            // bits need not be kept.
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
        // Own flags are clear, so only the included toolbar can still hold pending work.
        return this.toolbar.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Accepts only id 32, the id setViewModel also reports; other ids return false and leave
        // state unchanged.
        if (32 != i) {
            return false;
        }
        setViewModel((RecommendPlanViewModel) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar observes lifecycle-aware data with the same owner.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Field id 0 is the toolbar; any other id is ignored.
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
            // Bit 1 is never tested by the mask 6, so it only makes a binding pass run, in which
            // the toolbar flushes its own changes.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Snapshot and clear under the lock, so a setViewModel racing with this pass keeps its
            // bit for the next pass.
            this.mDirtyFlags = 0L;
        }
        RecommendPlanViewModel recommendPlanViewModel = this.mViewModel;
        BaseTitleViewModel baseTitleViewModel = null;
        // Example: right after invalidateAll j is 4, and 4 & 6 = 4, so the toolbar view model is
        // set even before any view model exists, as null.
        long j2 = j & 6;
        // Without a view model, baseTitleViewModel stays null and the toolbar is given null.
        if (j2 != 0 && recommendPlanViewModel != null) {
            baseTitleViewModel = recommendPlanViewModel.titleViewModel;
        }
        if (j2 != 0) {
            this.toolbar.setViewModel(baseTitleViewModel);
        }
        // Always runs the toolbar's pending bindings, whatever j held.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override // com.torremex.module.device.databinding.ToothColorPage
    public void setViewModel(RecommendPlanViewModel recommendPlanViewModel) {
        this.mViewModel = recommendPlanViewModel;
        synchronized (this) {
            // Bit 2 marks the view model as replaced; the notification and rebind request that
            // follow lead to a later binding pass.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
}

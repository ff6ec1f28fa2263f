/*
 * Maps the inflated comment-detail view tree into 12 slots, hands the views to the parent's
 * fields, and keeps the included status-title binding privately. Setting the view model or
 * invalidating sets a dirty bit under a lock. executeBindings then reads and clears the bits and
 * pushes the view model's selfRef into the title. Lifecycle owner, invalidation and pending checks
 * are forwarded to the included binding.
 */
package com.torremex.module.nurse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norbetro.noopsychebrush.R;

public class NurseActivityCommentDetailBindingImpl extends NurseActivityCommentDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the container LinearLayout, holds one include whose binding lands in slot 2; the
        // view ids below take slots 3 to 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"base_layout_status_title"},
            new int[] {2},
            new int[] {com.norbetro.noopsychebrush.R.layout.base_layout_status_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.iv, 4);
        sViewsWithIds.put(R.id.ll_title, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_sub_title, 7);
        sViewsWithIds.put(R.id.ratingBar, 8);
        sViewsWithIds.put(R.id.tv_level_des, 9);
        sViewsWithIds.put(R.id.tv_comment_info, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * A private field here, this title binding receives selfRef and follows this binding's
     * invalidation and lifecycle owner.
     */
    @NonNull
    private final com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding mboundView11;

    public NurseActivityCommentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NurseActivityCommentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields, changes inside the included binding are not observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.torremex.module.nurse.widget.RatingBar) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) bindings[2];
        // Registering the included binding ties it into this binding's rebind cycle.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass sends the still-null
        // view model to the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts as pending here.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the id for the viewModel variable; any other id is reported as not set.
        if (48 == variableId) {
            setViewModel((com.torremex.module.nurse.viewmodel.NurseCommentDetailActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torremex.module.nurse.viewmodel.NurseCommentDetailActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone is enough for the next pass to refresh the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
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
        com.torremex.library.base.mvvm.ActionViewModel viewModelSelfRef = null;
        com.torremex.module.nurse.viewmodel.NurseCommentDetailActivityViewModel viewModel = mViewModel;

        // Mask 0x3 covers both bits. For example, flags 0x1 after setViewModel give 0x1, so
        // selfRef is read, and a null viewModel leaves it null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selfRef
                    viewModelSelfRef = viewModel.selfRef;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Sets the title's view model to selfRef, or to null when there is no view model.
            this.mboundView11.setViewModel(viewModelSelfRef);
        }
        // Runs on every pass so the included binding applies its own pending work too.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

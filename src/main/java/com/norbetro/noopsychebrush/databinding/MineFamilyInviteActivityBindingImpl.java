/*
 * Connects an activity layout that includes a status-title layout to a FamilyInviteViewModel.
 * Setting the view model raises bit 0x2 and schedules a rebind. executeBindings snapshots and
 * clears the flags, passes the view model's selfRef to the title binding when bit 0x2 or 0x4 is
 * set, and then runs the title binding's own bindings. The title binding is observed as local
 * field 0, so its changes raise bit 0x1. Invalidation, pending checks and the lifecycle owner are
 * all forwarded to it.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.norbetro.noopsychebrush.page.family.FamilyInviteViewModel;

public class MineFamilyInviteActivityBindingImpl extends MineFamilyInviteActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // Root slot 0 includes the status-title layout, and its binding lands in slot 1 of the
        // two-slot array.
        sIncludes.setIncludes(
            0, new String[] {"base_layout_status_title"},
            new int[] {1},
            new int[] {com.torremex.library.base.R$layout.base_layout_status_title});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MineFamilyInviteActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MineFamilyInviteActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the title binding at index 0, whose changes
        // reach onFieldChange.
        super(bindingComponent, root, 1
            , (com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the title binding, so the child's rebind requests
        // run through this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes the 0x6 test in executeBindings (0x4 & 0x6 = 0x4), so a
                // full invalidate sends the view model to the title bar again.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so its views also refresh on the next pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty title binding counts as pending for this binding as well.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the same id setViewModel passes to notifyPropertyChanged. Any other id is rejected
        // with false.
        if (48 == variableId) {
            setViewModel((FamilyInviteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FamilyInviteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps bits already pending. For example, 0x4 from invalidateAll becomes 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes LiveData with the same owner as this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the only local field. Other indexes fall through to false.
                return onChangeTitleBar((com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets bit 0x1 and returns true so a rebind is requested. Any other fieldId
            // returns false and changes nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during binding leaves its bit
            // set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FamilyInviteViewModel viewModel = mViewModel;
        com.torremex.library.base.mvvm.ActionViewModel viewModelSelfRef = null;
        // A title-only change fails this test (0x1 & 0x6 = 0), so the title bar keeps its view
        // model and is only re-executed below.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model, viewModelSelfRef stays null and the title bar is given null.
            if (viewModel != null) {
                viewModelSelfRef = viewModel.selfRef;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleBar.setViewModel(viewModelSelfRef);
        }
        // This runs on every pass, so pending changes inside the title binding are applied even
        // when no bit here was set.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

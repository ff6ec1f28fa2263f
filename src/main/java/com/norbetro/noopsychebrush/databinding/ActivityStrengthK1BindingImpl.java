/*
 * Connects the strength layout to a GearViewModel. The only value it passes on is the view model's
 * selfRef, which goes to the included toolbar binding; the power seekbar is located but never
 * written. mDirtyFlags uses 0x1 for the toolbar, 0x2 for the view model and 0x4 for a full
 * invalidation. executeBindings takes and clears these flags, sets the toolbar's view model only
 * when 0x2 or 0x4 is set, and then runs the toolbar's own pass. Invalidation, pending checks and
 * the lifecycle owner are passed on to the toolbar.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torremex.library.base.mvvm.ActionViewModel;
import com.norbetro.noopsychebrush.R;

public class ActivityStrengthK1BindingImpl extends ActivityStrengthK1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root that holds the include, 1 is the included toolbar and 2 is
        // the seekbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
            0, new String[] {"base_layout_status_title"},
            new int[] {1}, new int[] {com.torremex.library.base.R$layout.base_layout_status_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.power_seekbar, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityStrengthK1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityStrengthK1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0 for the toolbar. The view model exposes no observed fields
        // here.
        super(bindingComponent, root, 1
            , (com.torremex.library.widget.xtc.CustomPowerSeekbar) bindings[2]
            , (com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the nested toolbar binding to this one so the two can be kept in step by the
        // forwarding below.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies inside the 0x6 mask, so the first pass pushes the view model's selfRef to
            // the toolbar.
            mDirtyFlags = 0x4L;
        }
        // Also invalidates the toolbar, so that its views are rebound on the next pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the included toolbar still has dirty flags.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the only id accepted. Any other id returns false to show the value was not taken.
        if (48 == variableId) {
            setViewModel((gear.GearViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable gear.GearViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside 0x6, so setting a view model, even null, resends the toolbar's value
            // on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only slot 0 exists, so every other localFieldId returns false.
            case 0 :
                return onChangeToolbar((com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies outside 0x6 (0x1 & 0x6 = 0), so a toolbar change does not repeat
                    // setViewModel. The toolbar refreshes only through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means that changes arriving mid-pass
            // set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The GearViewModel is held through the ActionViewModel type, and selfRef is read through
        // that type.
        ActionViewModel viewModel = mViewModel;
        ActionViewModel viewModelTitleViewModel = null;

        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // With no view model, viewModelTitleViewModel stays null and null is passed to the
                // toolbar.
                viewModelTitleViewModel = viewModel.selfRef;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setViewModel(viewModelTitleViewModel);
        }
        // Runs the toolbar's pending bindings after its view model has been set in this same pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Gives the included toolbar binding the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

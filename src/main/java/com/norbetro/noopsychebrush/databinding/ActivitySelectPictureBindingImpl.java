/*
 * Connects the select-picture layout to a UserInfoViewModel. The use button's enabled and selected
 * states follow the observable Boolean returned by isSaving(), and the view model's selfRef is
 * handed to the included toolbar binding. Changes arrive through setViewModel or through the
 * Boolean field registered in slot 1. Each change sets a bit in mDirtyFlags and requests a rebind;
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. The toolbar binding is contained, so invalidation, pending checks, the lifecycle owner
 * and execution are all passed on to it.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torremex.library.base.mvvm.ActionViewModel;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.page.user.UserInfoViewModel;

public class ActivitySelectPictureBindingImpl extends ActivitySelectPictureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the five binding slots. Index 0 is the root that holds the include, and the
        // included layout's binding goes in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            0, new String[] {"base_layout_status_title"},
            new int[] {2}, new int[] {com.torremex.library.base.R$layout.base_layout_status_title});
        // Only ll_custom (slot 3) and list_picture (slot 4) are listed. btnUse (slot 1) and the
        // toolbar (slot 2) are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_custom, 3);
        sViewsWithIds.put(R.id.list_picture, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivitySelectPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySelectPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the toolbar and 1 for the view model's Boolean field, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.torremex.library.widget.round.RoundButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.torremex.library.widget.round.RoundRelativeLayout) bindings[3]
            , (com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) bindings[2]
            );
        // btnUse and the root both have their tags cleared before setRootTag puts this binding on
        // the root.
        this.btnUse.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one. The forwarding in invalidateAll,
        // hasPendingBindings, executeBindings and setLifecycleOwner keeps the two in step.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 falls inside both masks used by executeBindings: 0x8 & 0xe = 0x8 and 0x8 & 0xc =
            // 0x8. A full invalidation therefore refreshes both the button and the toolbar.
            mDirtyFlags = 0x8L;
        }
        // Invalidates the nested binding too, so that its own views are redrawn on the next pass.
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
        // Work is pending if either this binding or the toolbar has dirty flags.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the id this binding accepts for its view model, and setViewModel notifies the same
        // id. Any other id returns false, telling the caller the value was not taken.
        if (48 == variableId) {
            setViewModel((com.norbetro.noopsychebrush.page.user.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norbetro.noopsychebrush.page.user.UserInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside both 0xe and 0xc, so a new view model refreshes both the button
            // state and the toolbar's view model.
            mDirtyFlags |= 0x4L;
        }
        // Tells property-change listeners on this binding that id 48 changed.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration. Any other slot is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding Toolbar, int fieldId) {
        // Only fieldId 0 counts as a change here. Other property ids return false and mark
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies outside both masks (0x1 & 0xe = 0 and 0x1 & 0xc = 0), so a toolbar
                    // change alone writes none of this binding's views. The toolbar catches up
                    // through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies inside 0xe but not 0xc (0x2 & 0xc = 0), so a new Boolean value
                    // updates only the button and leaves the toolbar's view model alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and clearing them under one lock means that changes arriving during
            // the pass set fresh bits for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses a single view-model reference.
        UserInfoViewModel viewModel = mViewModel;
        ActionViewModel viewModelTitleViewModel = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnabled = null;
        java.lang.Boolean viewModelEnabledGet = null;
        boolean safeUnboxViewModelEnabledGet = false;

        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // selfRef is read only when the view model or a full invalidation is dirty
                    // (0xc). Otherwise the toolbar's value is left unset.
                    viewModelTitleViewModel = viewModel.selfRef;
                }
            }
            if (viewModel != null) {
                // isSaving() is called on every 0xe pass, and its result is registered in slot 1
                // in place of the previous one. With no view model, null is registered and the old
                // listener is dropped.
                viewModelEnabled = viewModel.isSaving();
            }
            updateRegistration(1, viewModelEnabled);
            if (viewModelEnabled != null) {
                viewModelEnabledGet = viewModelEnabled.get();
            }
            // safeUnbox turns null into false. With no view model, or an empty field, the button
            // ends up disabled and not selected.
            safeUnboxViewModelEnabledGet = ViewDataBinding.safeUnbox(viewModelEnabledGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The same Boolean drives both the selected and the enabled state.
            this.btnUse.setSelected(safeUnboxViewModelEnabledGet);
            this.btnUse.setEnabled(safeUnboxViewModelEnabledGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbar.setViewModel(viewModelTitleViewModel);
        }
        // Runs the toolbar's pending bindings within this pass, after its view model has been set
        // above.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar binding the same lifecycle owner as this one.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.enabled
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Connects the update-password layout to an UpdatePasswordViewModel through the AndroidX data
 * binding library. Setters, observable callbacks and invalidateAll only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits, writes the view model's
 * mobile text into tvPhone, and passes its selfRef to the included toolbar binding. The nested
 * toolbar binding also receives this binding's invalidation, pending-state checks, lifecycle owner
 * and execution.
 */
package com.norbetro.noopsychebrush.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norbetro.noopsychebrush.R;

public class UpdatePasswordPageImpl extends UpdatePasswordPage  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 7-slot bindings array. Entry 0 says the root view
        // holds the status-title include, whose binding is stored at bindings[2].
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_status_title"},
            new int[] {2},
            new int[] {com.torremex.library.base.R$layout.base_layout_status_title});
        // Views found by resource id go to slots 3 to 6. Slot 1 (tvPhone) is not listed here, so
        // it is found through its binding tag, which the constructor later clears with
        // setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_authcode, 3);
        sViewsWithIds.put(R.id.btn_authCode, 4);
        sViewsWithIds.put(R.id.edit_password, 5);
        sViewsWithIds.put(R.id.edit_next_password, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public UpdatePasswordPageImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 7-element array of views and
        // included bindings. The private constructor then casts that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UpdatePasswordPageImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: id 0 is viewModel.mobile and id 1 is the
        // toolbar binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.torremex.library.widget.round.RoundButton) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the included toolbar binding.
        setContainedBinding(this.toolbar);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with the full-refresh bit, so the first pass
        // recomputes everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and lies inside both masks used in executeBindings
                // (0xd and 0xc), so every expression runs again.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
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
        // Pending work inside the included toolbar counts as pending for this page too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48: binding variable id of viewModel
        if (48 == variableId) {
            setViewModel((com.norbetro.noopsychebrush.page.password.UpdatePasswordViewModel) variable);
        }
        else {
            // Any id other than 48 is left alone and reported as false, so the caller knows the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norbetro.noopsychebrush.page.password.UpdatePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a replaced view model, which makes executeBindings re-read both
            // selfRef and mobile.
            mDirtyFlags |= 0x4L;
        }
        // Listeners on this binding are told that the viewModel property (id 48) changed.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner, so anything lifecycle-aware it binds follows
        // this page.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNum(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNum, int fieldId) {
        // 0: change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // Only a whole-value change (fieldId 0) of the mobile field sets bit 0x1.
                    // Other property ids return false and leave the flags alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding Toolbar, int fieldId) {
        // A toolbar change sets bit 0x2, which matches neither mask in executeBindings. It
        // therefore only leads to executeBindingsOn(toolbar) running again.
        if (fieldId == 0) {
            synchronized(this) {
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
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being updated then sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMobileGet = null;
        com.norbetro.noopsychebrush.page.password.UpdatePasswordViewModel viewModel = mViewModel;
        com.torremex.library.base.mvvm.ActionViewModel toolbarSelfRef = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;

        // 0xd is 0x1 | 0x4 | 0x8: a new mobile value, a new view model, or a full refresh. After
        // setViewModel alone, dirtyFlags is 0x4, so 0x4 & 0xd and 0x4 & 0xc are both nonzero. A
        // mobile update alone gives 0x1 & 0xc = 0, so the toolbar is not touched.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                // A null view model yields a null selfRef, and that null is passed to the toolbar.
                toolbarSelfRef = viewModel == null ? null : viewModel.selfRef;
            }
            // read viewModel.mobile
            viewModelMobile = viewModel == null ? null : viewModel.mobile;
            // Registers local field 0 on whichever ObservableField is current, so later changes to
            // it reach onChangeViewModelPhoneNum.
            updateRegistration(0, viewModelMobile);
            // tvPhone receives null when either the view model or its mobile field is null.
            viewModelMobileGet = viewModelMobile == null ? null : viewModelMobile.get();
        }

        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbar.setViewModel(toolbarSelfRef);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvPhone, viewModelMobileGet);
        }
        // Runs the toolbar's own pending bindings on every pass, including one triggered only by
        // its 0x2 change.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mobile
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

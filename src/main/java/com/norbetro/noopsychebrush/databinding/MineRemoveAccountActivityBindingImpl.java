/*
 * Binds a LinearLayout root that includes base_layout_status_title, whose binding becomes
 * titleBar. Setting the view model flags bit 0x2 and requests a rebind. executeBindings then hands
 * viewModel.selfRef, or null when there is no view model, to titleBar and runs titleBar's pending
 * bindings. titleBar is also a contained binding and local field 0, so its changes set bit 0x1
 * through onFieldChange. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to
 * titleBar as well.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norbetro.noopsychebrush.page.remove_account.RemoveAccountViewModel;
import com.torremex.library.base.R$layout;

public class MineRemoveAccountActivityBindingImpl extends MineRemoveAccountActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Root slot 0 includes base_layout_status_title, and its binding goes to slot 1;
        // IncludedLayouts(2) is sized for those two slots. No other views have ids, so
        // sViewsWithIds is null.
        sIncludes.setIncludes(0, new String[] {"base_layout_status_title"}, new int[] {1}, new int[] {R$layout.base_layout_status_title});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public MineRemoveAccountActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MineRemoveAccountActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, titleBar, so changes from the included binding reach onFieldChange as
        // local field 0.
        super(bindingComponent, root, 1
            , (com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setViewModel((RemoveAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RemoveAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding TitleBar, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torremex.library.base.mvvm.ActionViewModel baseViewModelSelfRef = null;
        com.norbetro.noopsychebrush.page.remove_account.RemoveAccountViewModel viewModel = mViewModel;
        // The mask 0x6 covers the view model bit 0x2 and the invalidate bit 0x4. After
        // setViewModel(vm) the flags are 0x2, and 0x2 & 0x6 = 2, so titleBar gets vm.selfRef. With
        // only 0x1 set, 0x1 & 0x6 = 0, and titleBar.setViewModel is skipped.
        baseViewModelSelfRef = ((dirtyFlags & 0x6L) == 0 || viewModel == null) ? null : viewModel.selfRef;

        if ((dirtyFlags & 0x6L) != 0) {
            this.titleBar.setViewModel(baseViewModelSelfRef);
        }
        // Runs on every pass, so pending work in titleBar is done even when this binding's own
        // flags needed nothing.
        executeBindingsOn(titleBar);
    }
}

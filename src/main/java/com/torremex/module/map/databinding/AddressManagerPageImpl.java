/*
 * Concrete binding that feeds the AddressViewModel's title data into an included title bar.
 * mDirtyFlags uses bit 1 for a change reported by the title bar, bit 2 for a new view model and
 * bit 4 for a full refresh; setters set bits and request a rebind. executeBindings snapshots and
 * clears the bits, passes titleViewModel to the title bar when bit 2 or 4 was set, then runs the
 * title bar's own pending bindings. Invalidation, pending-binding checks and the lifecycle owner
 * are forwarded to the child so both stay in step.
 */
package com.torremex.module.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.base.mvvm.BaseTitleViewModel;
import com.norbetro.noopsychebrush.R;

import viewmodel.AddressViewModel;

public class AddressManagerPageImpl extends AddressManagerPage {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        // Three slots: 0 the root, 1 the included title layout and 2 the list found by id. Index 0
        // in setIncludes places the include directly under the root view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"base_layout_status_title"},
                new int[]{1},
                new int[]{com.torremex.library.base.R$layout.base_layout_status_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_address, 2);
    }

    public AddressManagerPageImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 3, sIncludes, sViewsWithIds));
    }

    private AddressManagerPageImpl(DataBindingComponent component, View view, Object[] objects) {
        // localFieldCount 1 reserves local field 0 for the title bar, registered by
        // setContainedBinding below and routed through onFieldChange.
        super(component, view, 1, (RecyclerView) objects[2], (BaseLayoutStatusTitleBinding) objects[1]);
        mDirtyFlags = -1L;
        mboundView0 = (LinearLayout) objects[0];
        mboundView0.setTag(null);
        setContainedBinding(titleBar);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeTitleBar(BaseLayoutStatusTitleBinding binding, int fieldId) {
        boolean flag = true;
        // fieldId 0 signals that all of the child's properties changed; any other id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags = (mDirtyFlags | 1L);
            }
            return flag;
        }
        flag = false;
        return flag;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        BaseTitleViewModel titleViewModel = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0l;
        }
        AddressViewModel addressViewModel = mViewModel;
        // Mask 6 means a new view model (2) or a full refresh (4); a title-bar-only change (1)
        // skips reassigning its model.
        boolean flag = (dirtyFlags & 6L) != 0L;
        // A null view model passes null to the title bar, clearing its title data.
        if (flag && addressViewModel != null) {
            titleViewModel = addressViewModel.titleViewModel;
        }
        if (flag) {
            titleBar.setViewModel(titleViewModel);
        }
        // Runs unconditionally so the child's own pending changes are flushed even when this
        // binding had no dirty bits.
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The child's pending work counts as well, since executeBindings flushes it.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // Invalidating the child makes the next pass rewrite the title views, not just reassign
        // their model.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((BaseLayoutStatusTitleBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same owner so any lifecycle-aware data it binds follows this
        // screen.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean flag = true;
        // Variable id 32 is the view model, the same id setViewModel passes to
        // notifyPropertyChanged.
        if (32 == variableId) {
            setViewModel((AddressViewModel) variable);
        } else {
            flag = false;
        }
        return flag;
    }

    @Override
    public void setViewModel(AddressViewModel addressViewModel) {
        mViewModel = addressViewModel;
        synchronized (this) {
            mDirtyFlags = (mDirtyFlags | 2L);
        }
        super.notifyPropertyChanged(32);
        super.requestRebind();
    }
}

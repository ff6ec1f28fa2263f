/*
 * Concrete binding for activity_reward that passes the StarViewModel's selfRef to the included
 * toolbar binding. Setting the view model, a change reported by the toolbar, or invalidateAll each
 * set a bit in mDirtyFlags under the instance lock. executeBindings later takes and clears those
 * bits in one locked step. Invalidation, pending-binding checks, the lifecycle owner and binding
 * execution are also passed to the toolbar, keeping the nested layout in step.
 */
package com.torremex.star.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torremex.library.base.mvvm.ActionViewModel;
import com.torremex.library.base.databinding.BaseLayoutStatusTitleRedBinding;
import com.torremex.star.R;
import com.torremex.star.StarViewModel;

public class ActivityRewardBindingImpl extends ActivityRewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root LinearLayout, 1 is the toolbar binding included inside slot
        // 0, and 2 is flRobot, found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"base_layout_status_title_red"}, new int[] {1}, new int[] {com.norbetro.noopsychebrush.R.layout.base_layout_status_title_red});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flRobot, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityRewardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, stands for the toolbar; onFieldChange routes that index to
        // onChangeToolbar.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[2]
            , (BaseLayoutStatusTitleRedBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. Assigning it rather than OR-ing it drops the
                // field's all-ones starting value, leaving only that bit.
                mDirtyFlags = 0x4L;
        }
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the id this binding accepts, and it is routed to setViewModel. Any other id
        // returns false and the value is not stored.
        if (48 == variableId) {
            setViewModel((StarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable StarViewModel ViewModel) {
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
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((BaseLayoutStatusTitleRedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(BaseLayoutStatusTitleRedBinding Toolbar, int fieldId) {
        // Only field id 0 from the toolbar marks it dirty (0x1). Other ids return false and leave
        // the flags unchanged.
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
        StarViewModel viewModel = mViewModel;
        ActionViewModel viewModelSelfRef = null;
        // 0x6 covers the viewModel bit (0x2) and the invalidate-all bit (0x4). After setViewModel
        // the flags are 0x2, and 0x2 & 0x6 is nonzero, so selfRef is read and handed to the
        // toolbar. If only the toolbar changed, the flags are 0x1 and the mask gives 0, so the
        // toolbar keeps its current model. A null view model sends null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.selfRef
                viewModelSelfRef = viewModel.selfRef;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setViewModel(viewModelSelfRef);
        }
        // Runs whatever the flags held, so the toolbar's own pending changes are applied in the
        // same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

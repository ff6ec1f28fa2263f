package com.torremex.module.plan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.base.mvvm.ActionViewModel;
import com.torremex.library.widget.magicindicator.MagicIndicator;
import com.torremex.module.plan.PlanViewModel;
import com.norbetro.noopsychebrush.R;

/**
 * Uses three dirty bits. 0x1 means the included toolbar binding reported a change, 0x2 means
 * setViewModel was called, and 0x4 means invalidateAll ran.
 */
public class PlanPageImpl extends PlanPage {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root RelativeLayout, 1 is the included toolbar, and 2 to 4 are
        // views found by id. The 5 here, the 5 given to mapBindings and the constructor's indexes
        // must agree.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits under slot 0. Its layout, base_layout_status_title, lands in slot 1 and
        // becomes the toolbar field.
        sIncludes.setIncludes(
            0,
            new String[] {"base_layout_status_title"},
            new int[] {1},
            new int[] { com.torremex.library.base.R.layout.base_layout_status_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 2);
        sViewsWithIds.put(R.id.plan_indicator_title, 3);
        sViewsWithIds.put(R.id.layout_project, 4);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public PlanPageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PlanPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the toolbar binding is observed as local field 0, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[4]
            , (RelativeLayout) bindings[2]
            , (MagicIndicator) bindings[3]
            , (BaseLayoutStatusTitleBinding) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the toolbar's bindings to this one, so toolbar changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough, because executeBindings tests the mask 0x6, which
                // covers this bit.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so it rebinds on the same pass.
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
        // Pending work in the toolbar counts as pending here, so callers waiting on this binding
        // also wait on the toolbar.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the viewModel variable id, the same id passed to notifyPropertyChanged. Any other
        // id returns false and stores nothing.
        if (48 == variableId) {
            setViewModel((PlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PlanViewModel ViewModel) {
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
        // The toolbar gets the same lifecycle owner, so its observers follow this binding's
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((BaseLayoutStatusTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(BaseLayoutStatusTitleBinding Toolbar, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // executeBindings never tests this bit. The toolbar still refreshes because
                    // executeBindingsOn runs on every pass.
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
            // Flags are copied and cleared under the lock. A change that arrives during binding
            // then sets new bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlanViewModel viewModel = mViewModel;
        ActionViewModel viewModelSelfRef = null;
        // 0x6 means viewModel set (0x2) or full invalidate (0x4). A toolbar-only change (0x1)
        // leaves selfRef unread. A null viewModel passes null to the toolbar.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selfRef
                    viewModelSelfRef = viewModel.selfRef;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setViewModel(viewModelSelfRef);
        }
        // Runs on every pass, whatever the flags.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

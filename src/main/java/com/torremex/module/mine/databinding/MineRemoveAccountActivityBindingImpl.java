/*
 * Connects the remove-account screen's RemoveAccountViewModel to its included title bar. The
 * constructor maps the root and the included base_layout_status_title into slots 0 and 1 and
 * registers the title bar as a contained binding. The invalidateAll, hasPendingBindings and
 * setLifecycleOwner overrides forward to that title bar. executeBindings reads
 * viewModel.titleViewModel when the view model or a full invalidate is dirty, passes it to
 * titleBar.setViewModel, then runs the title bar's own pending bindings.
 */
package com.torremex.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torremex.module.mine.BR;

import removeaccount.RemoveAccountViewModel;

public class MineRemoveAccountActivityBindingImpl extends MineRemoveAccountActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Registers one include under the root at index 0: the tag base_layout_status_title goes
        // to bindings slot 1 and is inflated from the base library's status-title layout.
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_status_title"},
            new int[] {1},
            new int[] {com.torremex.library.base.R.layout.base_layout_status_title});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MineRemoveAccountActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 2: the LinearLayout root and the included title-bar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MineRemoveAccountActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single case in onFieldChange, id 0 for the title bar.
        super(bindingComponent, root, 1
            , (com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks titleBar as owned by this binding, so its rebind requests go through this binding
        // instead of being scheduled on their own.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child as well, so a full refresh also rebinds the title bar's own
        // expressions.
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
        // A pending change inside the title bar alone still counts as pending for this screen.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 32 is the only variable handled; any other id returns false.
        if (32 == variableId) {
            setViewModel((RemoveAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RemoveAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read titleViewModel, whereas bit 0x1 for titleBar
            // alone does not, because 0x1 & 0x6 is zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData inside the title bar is observed with the same lifecycle as
        // the screen.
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
        // Only a whole-object change (BR._all) of the title bar sets bit 0x1; a single-property
        // change returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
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
            // Copying and zeroing under the lock means changes made during the rest of the pass
            // mark a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        RemoveAccountViewModel viewModel = mViewModel;
        com.torremex.library.base.mvvm.BaseTitleViewModel viewModelTitleViewModel = null;

        if ((dirtyFlags & 0x6L) != 0) {


                // A null viewModel leaves viewModelTitleViewModel null, which is still passed on,
                // so the title bar drops any previous model.
                if (viewModel != null) {
                    // read viewModel.titleViewModel
                    viewModelTitleViewModel = viewModel.titleViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.titleBar.setViewModel(viewModelTitleViewModel);
        }
        // Runs after setViewModel, so the title bar's pending work, including the new model, is
        // applied in this same pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Concrete binding for the theme activity layout. The root at slot 0 includes
 * base_layout_status_title as a child binding at slot 1, and five ids fill slots 2 to 6 of a
 * seven-slot array. State is a three-bit dirty mask: 0x1 when the toolbar reports a change, 0x2
 * from setViewModel and 0x4 from invalidateAll. executeBindings takes and clears the mask under
 * lock. When 0x2 or 0x4 is set, it reads viewModel.selfRef and gives it to the toolbar, then runs
 * the toolbar's own bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also reach
 * the toolbar.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.View;

import com.torremex.library.base.mvvm.ActionViewModel;
import com.norbetro.noopsychebrush.R;
import com.torremex.library.base.R$layout;

public class DeviceC2ThemeActivityBindingImpl extends DeviceC2ThemeActivityBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The IncludedLayouts count matches the bindings array size. The include is declared under
        // parent index 0, the root, and its binding goes to slot 1, which is why the ids below
        // start at 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] { "base_layout_status_title"}, new int[] { 1}, new int[] { R$layout.base_layout_status_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the casts in the private constructor; for example, btn_use
        // at 6 becomes btnUse.
        sViewsWithIds.put(R.id.ll_custom, 2);
        sViewsWithIds.put(R.id.tv_custom, 3);
        sViewsWithIds.put(R.id.tv_custom_tips, 4);
        sViewsWithIds.put(R.id.list_custom, 5);
        sViewsWithIds.put(R.id.btn_use, 6);
    }

    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DeviceC2ThemeActivityBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count of 7 covers the root, the included toolbar binding and five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DeviceC2ThemeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 means one observed field: the toolbar, as local field 0,
        // handled in onFieldChange.
        super(bindingComponent, root, 1
                , (com.torremex.library.widget.round.RoundButton) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.torremex.library.widget.round.RoundRelativeLayout) bindings[2]
                , (com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers toolbar as a child binding of this one.
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x6 test in executeBindings, so the toolbar gets the view
                // model's selfRef even if setViewModel never ran.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so its views refresh in the same cycle.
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
        // Pending work in the toolbar counts as pending work here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the only variable id this class accepts, and setViewModel notifies on the same id.
        // Any other id leaves variableSet false.
        if (48 == variableId) {
            setViewModel((com.norbetro.noopsychebrush.page.theme.DeviceThemeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.norbetro.noopsychebrush.page.theme.DeviceThemeViewModel ViewModel) {
        // Stores the reference first, then sets 0x2 so the next pass reads the new selfRef.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 48 on this binding, then schedules a rebind.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets 0x1. Because executeBindings tests 0x6, a toolbar-only change does
        // not re-push selfRef.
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
            // Takes a snapshot of the mask and clears it under the lock, so changes made during
            // the pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionViewModel viewModel_selfRef = null;
        com.norbetro.noopsychebrush.page.theme.DeviceThemeViewModel viewModel = mViewModel;
        // 0x6 is 0x2 | 0x4. For example, a mask of 0x1 from onChangeToolbar gives 0x1 & 0x6 = 0,
        // so selfRef is skipped, while 0x4 from invalidateAll passes.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.selfRef
                viewModel_selfRef = viewModel.selfRef;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Passes null when no view model is set.
            toolbar.setViewModel(viewModel_selfRef);
        }
        // Runs the toolbar's pending bindings now instead of waiting for its own scheduled pass.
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

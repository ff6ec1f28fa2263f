package com.torremex.module.custom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torremex.module.custom.AddCustomPlanViewModel;
import com.norbetro.noopsychebrush.R;

/**
 * Tracks what needs rebinding as bits in mDirtyFlags: 0x1 toolbar, 0x2 viewModel, 0x4 everything.
 * The only value bound from code is the toolbar's view model.
 */
public class AddCustomStep3ActivityBindingImpl extends AddCustomStep3ActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots: index 0 is the root LinearLayout, 1 is the included title bar, and 2 to 12 are
        // the views with ids below. Adding an id means raising this count and the one passed to
        // mapBindings together.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
            0, new String[] {"base_layout_status_title"}, new int[] {1}, new int[] {com.torremex.library.base.R.layout.base_layout_status_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_plan_title, 2);
        sViewsWithIds.put(R.id.rl_dental_floss_clean, 3);
        sViewsWithIds.put(R.id.cb_mode1, 4);
        sViewsWithIds.put(R.id.rl_mouth_wash, 5);
        sViewsWithIds.put(R.id.cb_mode1_wash, 6);
        sViewsWithIds.put(R.id.rl_mode_brushing, 7);
        sViewsWithIds.put(R.id.cb_mode2, 8);
        sViewsWithIds.put(R.id.rl_coated_tongue_clean, 9);
        sViewsWithIds.put(R.id.cb_mode3, 10);
        sViewsWithIds.put(R.id.tv_time_long, 11);
        sViewsWithIds.put(R.id.btn_add_step, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AddCustomStep3ActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AddCustomStep3ActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the toolbar, observed as local field id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.torremex.library.widget.round.RoundButton) bindings[12]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag left from mapping. setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding, so its changes and rebinds go through this
        // one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them; 0x4 covers every bit tested in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own flags, so it must be invalidated separately.
        // hasPendingBindings checks both for the same reason.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 48 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (48 == variableId) {
            setViewModel((AddCustomPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddCustomPlanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id, 48, as setVariable so observers see the view model change.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar's observers follow the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding Toolbar, int fieldId) {
        // Only field id 0, a change of the whole toolbar object, is handled. Returning true asks
        // for a rebind.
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
        // Flags are read and cleared under the lock. A change that arrives later in this method
        // sets new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torremex.library.base.mvvm.ActionViewModel viewModelSelfRef = null;
        com.torremex.module.custom.AddCustomPlanViewModel viewModel = mViewModel;

        // 0x6 means viewModel (0x2) or invalidate all (0x4). A null view model gives the toolbar
        // null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selfRef
                    viewModelSelfRef = viewModel.selfRef;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setViewModel(viewModelSelfRef);
        }
        // Runs the toolbar's pending bindings on every pass, whatever the flags.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

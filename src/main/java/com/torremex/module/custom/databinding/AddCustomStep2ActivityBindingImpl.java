/*
 * Binds the add-custom-step2 layout: it maps the tree into 18 slots, passes the views to the
 * abstract parent and tracks dirty bits for the toolbar, the view model and a full rebind. Setters
 * and invalidation set bits and request a rebind, and executeBindings clears them under the lock.
 * When the model or a full rebind is pending, it hands the model's selfRef to the included
 * toolbar, then always flushes the toolbar's bindings.
 */
package com.torremex.module.custom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torremex.library.base.R$layout;
import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.base.mvvm.ActionViewModel;
import com.torremex.library.widget.round.RoundButton;
import com.torremex.module.custom.AddCustomPlanViewModel;
import com.torremex.module.custom.R$id;

public class AddCustomStep2ActivityBindingImpl extends AddCustomStep2ActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, includes base_layout_status_title, and that binding fills slot 1 of
        // the 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"base_layout_status_title"}, new int[]{1}, new int[]{R$layout.base_layout_status_title});
        // Ids take slots 2 to 17; the private constructor reads the same numbers, so any change
        // here must be matched there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.tv_plan_title, 2);
        sViewsWithIds.put(R$id.rl_mode_clean, 3);
        sViewsWithIds.put(R$id.cb_mode1, 4);
        sViewsWithIds.put(R$id.iv_step2_clean_icon, 5);
        sViewsWithIds.put(R$id.rl_step2_clean_mode, 6);
        sViewsWithIds.put(R$id.iv_step2_clean_mode, 7);
        sViewsWithIds.put(R$id.tv_step2_clean_mode_name, 8);
        sViewsWithIds.put(R$id.ll_step2_clean_time_level, 9);
        sViewsWithIds.put(R$id.tv_step2_clean_time_long, 10);
        sViewsWithIds.put(R$id.tv_step2_clean_level, 11);
        sViewsWithIds.put(R$id.rl_mode_brushing, 12);
        sViewsWithIds.put(R$id.cb_mode2, 13);
        sViewsWithIds.put(R$id.rl_coated_tongue_clean, 14);
        sViewsWithIds.put(R$id.cb_mode3, 15);
        sViewsWithIds.put(R$id.tv_time_long, 16);
        sViewsWithIds.put(R$id.btn_add_step, 17);
    }

    @NonNull
    private final LinearLayout mboundView0;
    // bit 0: toolbar, bit 1: viewModel, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public AddCustomStep2ActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[18] from the tree using both tables before the private
        // constructor unpacks it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private AddCustomStep2ActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the toolbar, which onFieldChange knows as local field 0.
        super(bindingComponent, root, 1
                , (RoundButton) bindings[17]
                , (CheckBox) bindings[4]
                , (CheckBox) bindings[13]
                , (CheckBox) bindings[15]
                , (ImageView) bindings[5]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[9]
                , (RelativeLayout) bindings[14]
                , (RelativeLayout) bindings[12]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[6]
                , (BaseLayoutStatusTitleBinding) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[16]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Rebind requests from the toolbar now go through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // The flags start as all ones and become 0x4 here, with the first pass scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; 0x4 still falls inside the 0x6 mask, so the next pass
            // pushes the model.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's bits under the lock, then defers to the toolbar.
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
        // Only 48, the id setViewModel notifies, is accepted; other ids return false.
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
        // Null is accepted and makes the toolbar get null. Example: a fresh binding goes from 0x4
        // to 0x6.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner.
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
        // Only fieldId 0 sets bit 0; other ids return false with no change.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing inside the lock means updates made during the pass are kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionViewModel viewModel = mViewModel;
        ActionViewModel viewModelSelfRef = null;

        // Example: with 0x1, 0x1 & 0x6 = 0, so the model is not pushed; with 0x2 or 0x4 it is.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                viewModelSelfRef = viewModel.selfRef;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setViewModel(viewModelSelfRef);
        }
        // Always runs, so a toolbar-only change (bit 0) is still applied.
        executeBindingsOn(toolbar);
    }
}

/*
 * Binds the add-custom-plan layout: it maps the inflated tree into slots, hands the views to the
 * abstract parent and keeps a dirty-flag word that decides what each binding pass redoes.
 * setViewModel and invalidateAll set flags and request a rebind, and a change reported by the
 * toolbar binding sets its own bit through onFieldChange. executeBindings snapshots and clears the
 * flags under the lock, gives the toolbar the view model's selfRef when the model or a full rebind
 * is pending, and then flushes the toolbar's own bindings.
 */
package com.torremex.module.custom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.torremex.library.widget.round.RoundLinearLayout;
import com.torremex.library.widget.round.RoundRelativeLayout;
import com.torremex.module.custom.AddCustomPlanViewModel;
import com.torremex.module.custom.R$id;

public class AddCustomPlanActivityBindingImpl extends AddCustomPlanActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the 28 slots; slot 0, the root, includes base_layout_status_title, whose
        // binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, new String[]{"base_layout_status_title"}, new int[]{1}, new int[]{R$layout.base_layout_status_title});
        // Gives each view id its slot, 2 to 27; the private constructor reads these same slot
        // numbers, so the table and the casts must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.et_plan_name, 2);
        sViewsWithIds.put(R$id.rl_am, 3);
        sViewsWithIds.put(R$id.rl_pm, 4);
        sViewsWithIds.put(R$id.rl_add_step, 5);
        sViewsWithIds.put(R$id.rl_step_add, 6);
        sViewsWithIds.put(R$id.iv_step1_icon, 7);
        sViewsWithIds.put(R$id.tv_step1_mode_name, 8);
        sViewsWithIds.put(R$id.ll_time_level, 9);
        sViewsWithIds.put(R$id.tv_step1_time_long, 10);
        sViewsWithIds.put(R$id.tv_step1_level, 11);
        sViewsWithIds.put(R$id.rl_add_step2, 12);
        sViewsWithIds.put(R$id.rl_step2_add, 13);
        sViewsWithIds.put(R$id.iv_step2_ic, 14);
        sViewsWithIds.put(R$id.tv_step2_title, 15);
        sViewsWithIds.put(R$id.ll2_time_long, 16);
        sViewsWithIds.put(R$id.iv_step2_time_long_icon, 17);
        sViewsWithIds.put(R$id.tv_step2_time_long, 18);
        sViewsWithIds.put(R$id.iv_step2_level_icon, 19);
        sViewsWithIds.put(R$id.tv_step2_level, 20);
        sViewsWithIds.put(R$id.rl_add_step3, 21);
        sViewsWithIds.put(R$id.rl_step3_add, 22);
        sViewsWithIds.put(R$id.iv_step3_icon, 23);
        sViewsWithIds.put(R$id.tv_step3_title, 24);
        sViewsWithIds.put(R$id.ll3_time_long, 25);
        sViewsWithIds.put(R$id.tv_step3_time_long, 26);
        sViewsWithIds.put(R$id.btn_delete_plan, 27);
    }

    @NonNull
    private final LinearLayout mboundView0;
    // bit 0: toolbar, bit 1: viewModel, bit 2: full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root tree with both tables and fills an Object[28], which the private
     * constructor unpacks.
     */
    public AddCustomPlanActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    /**
     * The local field count of 1 is the toolbar, observed as local field 0; every argument is the
     * slot sViewsWithIds gives that view.
     */
    private AddCustomPlanActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RoundButton) bindings[27]
                , (EditText) bindings[2]
                , (ImageView) bindings[7]
                , (ImageView) bindings[14]
                , (ImageView) bindings[19]
                , (ImageView) bindings[17]
                , (ImageView) bindings[23]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[9]
                , (RoundRelativeLayout) bindings[5]
                , (RoundRelativeLayout) bindings[12]
                , (RoundRelativeLayout) bindings[21]
                , (RoundLinearLayout) bindings[3]
                , (RoundLinearLayout) bindings[4]
                , (RoundRelativeLayout) bindings[13]
                , (RoundRelativeLayout) bindings[22]
                , (RoundRelativeLayout) bindings[6]
                , (BaseLayoutStatusTitleBinding) bindings[1]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[20]
                , (TextView) bindings[18]
                , (TextView) bindings[15]
                , (TextView) bindings[26]
                , (TextView) bindings[24]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar a contained binding, so its rebind requests go through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, which drops any pending bits, but 0x4 alone still matches
            // the 0x6 mask in executeBindings, so the view model is pushed anyway.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the writers use, then the toolbar is asked as well, since
            // its work is flushed by this binding's pass.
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
        // 48 is the id setViewModel reports through notifyPropertyChanged; any other id is ignored
        // and returns false. A value of the wrong type for 48 throws ClassCastException at the
        // cast.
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
        // A null model is accepted and later makes the toolbar receive null. On a fresh binding
        // the flags go from 0x4 to 0x6.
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
        // The included binding gets the same owner, so it observes under it too.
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
        // Only fieldId 0 sets bit 0 and counts as handled; any other id leaves the flags
        // unchanged.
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
        // Snapshot and clear happen together, so a change arriving mid-pass sets a fresh bit for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionViewModel viewModel = mViewModel;
        ActionViewModel viewModelSelfRef = null;

        // Example: flags 0x1 (toolbar only) gives 0x1 & 0x6 = 0 and skips this block, while 0x6
        // after setViewModel reads selfRef.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                viewModelSelfRef = viewModel.selfRef;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setViewModel(viewModelSelfRef);
        }
        // Runs on every pass, so the toolbar's pending work is flushed even when only bit 0 was
        // set.
        executeBindingsOn(toolbar);
    }
}

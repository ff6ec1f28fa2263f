/*
 * Maps the inflated comment-entry view tree into 19 slots, hands them to the parent's final
 * fields, and keeps dirty bits that decide when the view model's selfRef is pushed into the
 * included status-title binding. Setting the view model, invalidating, or a change reported by the
 * included binding sets a bit under a lock. The later executeBindings pass reads and clears those
 * bits and updates the title. The included binding is kept in step for lifecycle owner,
 * invalidation and pending-binding checks.
 */
package com.torremex.module.nurse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norbetro.noopsychebrush.R;

public class NurseActivityCommentBindingImpl extends NurseActivityCommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the container LinearLayout, holds one include whose binding goes into slot 2,
        // and 19 is the full slot count that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"base_layout_status_title"},
            new int[] {2},
            new int[] {com.norbetro.noopsychebrush.R.layout.base_layout_status_title});
        // Pairs each view id with its slot index, 3 to 18; the private constructor casts those
        // same indices into the matching fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.iv, 4);
        sViewsWithIds.put(R.id.ll_title, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_sub_title, 7);
        sViewsWithIds.put(R.id.ratingBar, 8);
        sViewsWithIds.put(R.id.tv_level_des, 9);
        sViewsWithIds.put(R.id.edit_comment, 10);
        sViewsWithIds.put(R.id.ll_tooth_color, 11);
        sViewsWithIds.put(R.id.radioGroup, 12);
        sViewsWithIds.put(R.id.radioButton1, 13);
        sViewsWithIds.put(R.id.radioButton2, 14);
        sViewsWithIds.put(R.id.radioButton3, 15);
        sViewsWithIds.put(R.id.radioButton4, 16);
        sViewsWithIds.put(R.id.radioButton5, 17);
        sViewsWithIds.put(R.id.radioButton6, 18);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public NurseActivityCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private NurseActivityCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the included toolbar binding, which reaches
        // onFieldChange as local id 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[18]
            , (android.widget.RadioGroup) bindings[12]
            , (com.torremex.module.nurse.widget.RatingBar) bindings[8]
            , (com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering the included binding ties it into this binding's rebind cycle and its
        // field-change reporting.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first executeBindings pushes the
        // view model, still null at this point, into the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Pending work in the included title also counts, even when this binding's own flags are
        // clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the id this binding uses for the viewModel variable; any other id is left unset
        // and reported as false.
        if (48 == variableId) {
            setViewModel((com.torremex.module.nurse.viewmodel.NurseCommentActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torremex.module.nurse.viewmodel.NurseCommentActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 alone is enough for executeBindings to refresh the toolbar on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar; any other id falls through to false, so no rebind
                // follows.
                return onChangeToolbar((com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding Toolbar, int fieldId) {
        // Only field id 0 sets bit 0x1; other field ids return false and leave the flags as they
        // were.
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
            // Copying and zeroing under the lock means a bit set by another thread during this
            // pass waits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torremex.library.base.mvvm.ActionViewModel viewModelSelfRef = null;
        com.torremex.module.nurse.viewmodel.NurseCommentActivityViewModel viewModel = mViewModel;

        // Mask 0x6 covers the viewModel and invalidate-all bits. Flags 0x2 give 0x2, so selfRef is
        // read, while flags 0x1 from a toolbar change give 0 and skip the read.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selfRef
                    viewModelSelfRef = viewModel.selfRef;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null viewModel leaves viewModelSelfRef null, and that null is what the toolbar
            // receives.
            this.toolbar.setViewModel(viewModelSelfRef);
        }
        // Runs on every pass whatever the flags, so the included binding applies its own pending
        // work in the same pass.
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

/*
 * Concrete binding for device_schema_choose whose only bound value is the included toolbar's view
 * model, taken from the page's SchemaViewModel. setViewModel stores the model, sets dirty bit 0x2
 * and requests a rebind. executeBindings then reads selfRef from the model and pushes it into the
 * toolbar binding before flushing the toolbar's own pending bindings. The other views are found by
 * id only and get no bound values. The setter, the change callback and the binding pass all share
 * mDirtyFlags and read and write it under the object's lock.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.base.mvvm.ActionViewModel;
import com.torremex.library.widget.round.RoundRelativeLayout;

import schema.SchemaViewModel;
import com.norbetro.noopsychebrush.R;
import com.torremex.library.base.R$layout;

public class SchemaChoosePageImpl extends SchemaChoosePage  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: the root LinearLayout at 0 includes base_layout_status_title at slot 1,
        // and the ten id-mapped views fill slots 2 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"base_layout_status_title"}, new int[] {1}, new int[] {R$layout.base_layout_status_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_k3_plan1, 2);
        sViewsWithIds.put(R.id.cb_plan_check1, 3);
        sViewsWithIds.put(R.id.rg_model1, 4);
        sViewsWithIds.put(R.id.rb1_btn1, 5);
        sViewsWithIds.put(R.id.rb1_btn2, 6);
        sViewsWithIds.put(R.id.rl_k3_plan2, 7);
        sViewsWithIds.put(R.id.cb_plan_check2, 8);
        sViewsWithIds.put(R.id.rg_model2, 9);
        sViewsWithIds.put(R.id.rb2_btn1, 10);
        sViewsWithIds.put(R.id.rb2_btn2, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public SchemaChoosePageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SchemaChoosePageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the toolbar include, which is id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[3]
            , (CheckBox) bindings[8]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[10]
            , (RadioButton) bindings[11]
            , (RadioGroup) bindings[4]
            , (RadioGroup) bindings[9]
            , (RoundRelativeLayout) bindings[2]
            , (RoundRelativeLayout) bindings[7]
            , (BaseLayoutStatusTitleBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the toolbar as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the mapping's null flag, the full-rebind marker. Because it is part of
                // the 0x6 mask in executeBindings, a full invalidate also pushes the view model
                // into the toolbar.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the variable id this binding accepts, the same id setViewModel notifies. Any other
        // id returns false, so the caller knows the variable was not taken.
        if (48 == variableId) {
            setViewModel((SchemaViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SchemaViewModel ViewModel) {
        // The model is stored without a change check, so setting the same model again still sets
        // bit 0x2 and schedules a rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies this binding's property observers under id 48 before the rebind runs.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((BaseLayoutStatusTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(BaseLayoutStatusTitleBinding ViewModel, int fieldId) {
        // Only a change of the toolbar binding as a whole (field 0) sets bit 0x1. That bit is
        // outside the 0x6 mask, so it does not make executeBindings push the view model again.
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
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SchemaViewModel viewModel = mViewModel;
        ActionViewModel viewModelSelfRef = null;
        // 0x6 covers the viewModel bit and the full-rebind bit. For example, after setViewModel
        // alone the flags are 0x2, and 0x2 & 0x6 is 2, so selfRef is read. A null model leaves
        // viewModelSelfRef null, and that null is what the toolbar receives.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.selfRef
                viewModelSelfRef = viewModel.selfRef;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setViewModel(viewModelSelfRef);
        }
        // Runs regardless of the flags, so any pending bindings inside the toolbar, including the
        // model just set, are executed now.
        executeBindingsOn(toolbar);
    }

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner, so its observed data follows this page's
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar.self
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

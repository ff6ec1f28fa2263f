/*
 * Concrete binding for plan_all_activity whose only data flow passes the view model's selfRef into
 * the included toolbar binding. mapBindings fills a three-slot array: 0 is the root LinearLayout,
 * 1 the toolbar include and 2 listPlans. mDirtyFlags tracks changes with bit 0x1 for toolbar, 0x2
 * for viewModel and 0x4 for a full invalidation. setViewModel, onChangeToolbar and invalidateAll
 * set these bits, and executeBindings reads and clears them under the lock. Lifecycle owner,
 * invalidation and pending checks are also passed to toolbar, so the two bindings act together.
 */
package com.torremex.module.plan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.base.mvvm.ActionViewModel;
import com.norbetro.noopsychebrush.R;
import com.torremex.module.plan.page.all.AllPlanViewModel;

public class PlanAllPageImpl extends PlanAllPage {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(3);
        // Declares slot 1 as an include of base_layout_status_title inside slot 0, the root;
        // bindings[1] is cast to BaseLayoutStatusTitleBinding to match.
        sIncludes.setIncludes(0, new String[]{"base_layout_status_title"}, new int[]{1}, new int[]{com.norbetro.noopsychebrush.R.layout.base_layout_status_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_plans, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PlanAllPageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, included toolbar, listPlans.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PlanAllPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field is toolbar, which onFieldChange receives as localFieldId 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (BaseLayoutStatusTitleBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers toolbar as a child binding of this one; onFieldChange handles it as local
        // field 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Sets 0x4 so the first executeBindings passes the current view model, even a null one,
        // into toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a full invalidation leaves only 0x4; the 0x6 mask in
            // executeBindings still catches it.
            mDirtyFlags = 0x4L;
        }
        // Invalidates toolbar as well, so its own views refresh in the same pass.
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
        // Dirty state in toolbar also counts, so this returns true when either binding has work
        // pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the binding id of the viewModel variable
        if (48 == variableId) {
            // The cast fails with ClassCastException if the value for this id is not an
            // AllPlanViewModel; null passes through.
            setViewModel((AllPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AllPlanViewModel ViewModel) {
        // The field is written before the flag is set, so a pass that sees 0x2 reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of the viewModel property before scheduling the rebind.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives toolbar the same owner, so both bindings share one lifecycle.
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
        // Only field id 0 marks toolbar dirty. Bit 0x1 lies outside the 0x6 mask, so it never
        // causes the view model to be pushed again; the child's own refresh happens through
        // executeBindingsOn.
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
            // Reading and clearing under one lock means a setViewModel that arrives during a pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AllPlanViewModel viewModel = mViewModel;
        ActionViewModel toolbarViewModel = null;
        // 0x6 is viewModel (0x2) plus full invalidation (0x4). Example: right after construction
        // the flags are 0x4, and 0x4 & 0x6 = 0x4, so toolbar is given selfRef, or null if no model
        // is set yet.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model toolbarViewModel stays null, and toolbar receives null rather than
            // keeping an older model.
            if (viewModel != null) {
                toolbarViewModel = viewModel.selfRef;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setViewModel(toolbarViewModel);
        }
        // Runs toolbar's pending bindings after its view model is set, so it binds against the new
        // value.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
    flag mapping end*/
}

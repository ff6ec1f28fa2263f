/*
 * Binds the add-custom-step screen layout, holding the included status-title binding as the
 * toolbar and passing the view model's selfRef into it. Setting a view model or invalidating
 * raises bits in mDirtyFlags under the object lock and requests a rebind. executeBindings later
 * takes and clears those bits, forwards the view model when bit 0x2 or 0x4 is set, and then
 * flushes the toolbar's own bindings. Invalidation and the lifecycle owner are forwarded to the
 * toolbar so both bindings stay in step.
 */
package com.torremex.module.custom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torremex.library.base.mvvm.ActionViewModel;
import com.torremex.module.custom.AddCustomPlanViewModel;
import com.norbetro.noopsychebrush.R;

public class AddCustomStepActivityBindingImpl extends AddCustomStepActivityBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots match the count given to mapBindings; the root in slot 0 holds one included
        // layout, the status title, which lands in slot 1.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_status_title"},
            new int[] {1},
            new int[] {com.norbetro.noopsychebrush.R.layout.base_layout_status_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_plan_title, 2);
        sViewsWithIds.put(R.id.list_mode, 3);
        sViewsWithIds.put(R.id.iv_last, 4);
        sViewsWithIds.put(R.id.iv_next, 5);
        sViewsWithIds.put(R.id.list_time, 6);
        sViewsWithIds.put(R.id.list_level, 7);
        sViewsWithIds.put(R.id.btn_add_step, 8);
    }
    private final LinearLayout rootLayout;

    public AddCustomStepActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a nine-entry array indexed by the
        // slot numbers above; the private constructor then casts each entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AddCustomStepActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the toolbar binding is observed as local field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.torremex.library.widget.round.RoundButton) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the included binding as a child, so its changes reach onFieldChange and it is
        // bound together with this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // The field initializer set mDirtyFlags to all ones; this call replaces that with the
        // full-refresh bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone already passes the 0x6 mask in
                // executeBindings.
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
        // Pending work in the included toolbar counts too, so a flush covers both bindings.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 48 is the id of the viewModel variable
        if (48 == variableId) {
            setViewModel((AddCustomPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(AddCustomPlanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // After the constructor's 0x4, the flags read 0x6; either bit alone makes
            // executeBindings forward the view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is outside the 0x6 mask, so a toolbar change alone skips re-sending
                    // the view model and only reaches executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step keeps bits raised during binding for the next
        // pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionViewModel viewModel = mViewModel;
        ActionViewModel viewModelToolbarViewModel = null;

        // Example: flags 0x2 give 0x2 & 0x6 = 2, so the view model is forwarded; flags 0x1 give 0,
        // so this block and the next are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // With a null view model the toolbar receives null, so clearing the model also
                    // clears the toolbar's.
                    viewModelToolbarViewModel = viewModel.selfRef;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setViewModel(viewModelToolbarViewModel);
        }
        // Runs on every pass, whatever the flags, so the toolbar's own pending changes are flushed
        // with this binding.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Implements ChatAiReportActivityBinding by collecting a refresh layout, a list and an included
 * title binding, and passing the view model's titleViewModel to that title binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are each passed on to the title binding as well.
 * executeBindings clears this binding's flags, sets the child's view model when needed and then
 * runs the child's own pending bindings.
 */
package com.torremex.module.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torremex.library.base.mvvm.ActionViewModel;

public class ChatAiReportActivityBindingImpl extends ChatAiReportActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains the base_layout_status_title include, whose binding fills
        // slot 1. The ids below fill slots 2 and 3, giving the four slots passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_status_title"},
            new int[] {1},
            new int[] {com.torremex.library.base.R$layout.base_layout_status_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torremex.module.chat.R.id.refreshLayout, 2);
        sViewsWithIds.put(com.torremex.module.chat.R.id.list_record, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables

    private long mDirtyFlags = -1L;
    public ChatAiReportActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChatAiReportActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the included toolbar binding is local field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links toolbar to this binding as its container, so a rebind the child requests goes
        // through the parent.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks a toolbar change, 0x2 a view model change and 0x4 a full rebind.
                // The child is invalidated too, so it also rebinds fully.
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
        // The screen counts as pending while either this binding or the toolbar has unapplied
        // changes.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setViewModel((com.torremex.module.chat.ui.AiReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torremex.module.chat.ui.AiReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner gives the toolbar the same lifecycle owner as the screen.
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
        // Only a change of all properties on the toolbar sets bit 0x1. Any other field id returns
        // false.
        if (fieldId == com.torremex.module.chat.BR._all) {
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
            mDirtyFlags = 0;
        }
        com.torremex.module.chat.ui.AiReportViewModel viewModel = mViewModel;
        ActionViewModel viewModelTitleViewModel = null;

        // Mask 0x6 covers a view model change or a full rebind, so a toolbar-only change (0x1)
        // does not push the title model again. A null view model passes null to the toolbar.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleViewModel
                    viewModelTitleViewModel = viewModel.titleViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setViewModel(viewModelTitleViewModel);
        }
        // Runs the toolbar's pending bindings after its view model has been set, so the title
        // reflects this pass.
        executeBindingsOn(toolbar);
    }
}

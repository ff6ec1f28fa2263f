/*
 * Binds the news page layout by mapping the inflated view tree into numbered slots, passing those
 * views to the NewsPage base, and keeping the included status-title binding in step with a
 * NewsViewModel. Setting the view model, or invalidating, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then clears those bits under the lock and passes the model's selfRef to
 * the title binding before running that binding's own pass. A change reported by the title binding
 * only sets its own bit, and that bit does not cause selfRef to be passed again.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torremex.library.base.mvvm.ActionViewModel;
import com.norbetro.noopsychebrush.R;

public class NewsPageImpl extends NewsPage  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: slot 0 is the root, slot 1 is the included title layout, and slots 2
        // to 5 are the views listed in sViewsWithIds. The count must match the 6 passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            0, new String[] {"base_layout_status_title"},
            new int[] {1}, new int[] {com.torremex.library.base.R$layout.base_layout_status_title});
        // Each entry tells mapBindings which slot to store a view id's view in, and the
        // constructor reads the views back by these slot numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_no_data, 2);
        sViewsWithIds.put(R.id.tab_notification, 3);
        sViewsWithIds.put(R.id.layout_refresh, 4);
        sViewsWithIds.put(R.id.news, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public NewsPageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NewsPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is the included title binding,
        // which is why onFieldChange only handles id 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once its bindings have been mapped.
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Marks everything dirty, so the first pass gives the title binding the current view
        // model, even when that model is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits. Because 0x4 & 0x6 is
                // non-zero, the next executeBindings reassigns the title's view model.
                mDirtyFlags = 0x4L;
        }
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
        // Work still pending in the included binding counts as pending here, because
        // executeBindings runs that binding's pass.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 48 is accepted. Any other id returns false, so the caller learns the variable is
        // not part of this layout. The cast throws if the object is not a NewsViewModel.
        if (48 == variableId) {
            setViewModel((com.norbetro.noopsychebrush.page.news.NewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title binding observes LiveData against the same lifecycle.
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
        // Only field id 0 from the title binding sets flag 0x1. Other ids return false and leave
        // the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.norbetro.noopsychebrush.page.news.NewsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read selfRef again. Id 48 is announced to property
            // listeners before the rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the same lock the setters use. A change made during
            // binding then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionViewModel viewModelSelfRef = null;
        // localize variables for thread safety
        com.norbetro.noopsychebrush.page.news.NewsViewModel viewModel = mViewModel;
        // The mask 0x6 covers the view-model bit and the invalidate bit but not 0x1. For example,
        // flags 0x1 from a title change give 0x1 & 0x6 = 0, so the title keeps its model. Flags
        // 0x2 give 2, so selfRef is passed on, or null if no view model is set.
        if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                            // read viewModel.selfRef
                            viewModelSelfRef = viewModel.selfRef;
                    }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.titleBar.setViewModel(viewModelSelfRef);
        }
        // Runs the included binding's pending work on every pass, whatever bits were set.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds the news layout to a NewsViewModel. The static tables tell mapBindings where each view and
 * the included status title sit, and the constructor passes them to NewsPage. Each change sets a
 * bit in mDirtyFlags; executeBindings reads and clears those bits under the lock, then gives the
 * view model's titleViewModel to the included title binding and runs it.
 */
package com.torremex.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.base.mvvm.BaseTitleViewModel;
import com.norbetro.noopsychebrush.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import news.NewsViewModel;

public class NewsPageImpl extends NewsPage {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Bit 0x1 marks a title binding change, 0x2 a new view model and 0x4 a full invalidate.
     * Starting at -1 sets every bit until the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1L;

    static {
        // Six slots in all: slot 0, the root, includes the shared status title layout, whose
        // binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"base_layout_status_title"}, new int[]{1}, new int[]{com.torremex.library.base.R.layout.base_layout_status_title});
        // The remaining views take slots 2 to 5, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_no_data, 2);
        sViewsWithIds.put(R.id.tab_notification, 3);
        sViewsWithIds.put(R.id.layout_refresh, 4);
        sViewsWithIds.put(R.id.news, 5);
    }

    public NewsPageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NewsPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the title binding is the only observed field, and it is
        // id 0 in onFieldChange.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[2], (SmartRefreshLayout) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[3], (BaseLayoutStatusTitleBinding) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding so its changes reach onFieldChange.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Runs last, once every view field is assigned, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        // The included title is invalidated too; otherwise it would keep its old values.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding counts as pending for this binding.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 32 is the binding id of the viewModel variable
        if (32 == variableId) {
            setViewModel((NewsViewModel) variable);
        } else {
            // Any other id is left unhandled, and returning false tells the caller so.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners that the view model property changed, then schedules a pass that later
        // runs executeBindings.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included title observes data with the same lifecycle.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((BaseLayoutStatusTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(BaseLayoutStatusTitleBinding TitleBar, int fieldId) {
        // Only fieldId 0 marks the title dirty; any other id returns false and changes nothing.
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
        synchronized (this) {
            // Copying and clearing under the lock means changes made during this pass set fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseTitleViewModel viewModelTitleViewModel = null;
        BaseTitleViewModel viewModelTitleView = null;
        NewsViewModel viewModel = mViewModel;

        // Example: after invalidateAll the flags are 4, and 4 & 6 is nonzero, so the title gets
        // viewModel.titleViewModel, or null when no view model is set. After only a title change
        // the flags are 1, and 1 & 6 is 0, so the title keeps its current view model.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                viewModelTitleViewModel = viewModel.titleViewModel;
            }
            viewModelTitleView = viewModelTitleViewModel;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleBar.setViewModel(viewModelTitleView);
        }
        // Runs the title binding's pending work even when its view model was not replaced.
        executeBindingsOn(titleBar);
    }
}

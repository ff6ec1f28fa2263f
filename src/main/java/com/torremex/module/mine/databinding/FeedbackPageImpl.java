/*
 * Concrete binding for the feedback layout, which contains one included title layout. Dirty bits
 * in mDirtyFlags record why a rebind is due: 0x1 when the title binding reports a whole change,
 * 0x2 when setViewModel runs, and 0x4 after invalidateAll. executeBindings takes and clears those
 * bits under the lock. For 0x2 or 0x4 it reads the view model's title view model and hands it to
 * the title binding, then runs that binding's pending work in the same pass.
 */
package com.torremex.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torremex.module.mine.BR;
import com.norbetro.noopsychebrush.R;

import feedback.FeedbackViewModel;

public class FeedbackPageImpl extends FeedbackPage {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 8 binding slots. The include sits inside slot 0, the root, and its binding
        // is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"base_layout_status_title"}, new int[] {1}, new int[] {com.torremex.library.base.R.layout.base_layout_status_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type, 2);
        sViewsWithIds.put(R.id.rv_opinions_types, 3);
        sViewsWithIds.put(R.id.layout_content, 4);
        sViewsWithIds.put(R.id.et_opinions_conetnt, 5);
        sViewsWithIds.put(R.id.et_opinions_number, 6);
        sViewsWithIds.put(R.id.tv_opinions_number, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FeedbackPageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FeedbackPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and onFieldChange treats id 0 as the title binding.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.torremex.library.widget.autoflow.AutoFlowLayout) bindings[3]
            , (com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Making this the containing binding routes the title binding's rebind requests through
        // this one, so it is executed from executeBindingsOn below.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x6 mask, so a full invalidation re-reads the title view
                // model even if setViewModel was never called. With no view model, the title
                // binding receives null.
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the same variable id that setViewModel announces through notifyPropertyChanged.
        // Any other id is reported as not handled.
        if (32 == variableId) {
            setViewModel((FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps bits already pending, so a set that arrives before an earlier rebind
            // has run is merged into one pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only a whole-object change counts. Bit 0x1 falls outside the 0x6 mask, so such a change
        // skips the view-model read and only reaches executeBindingsOn for the title binding.
        if (fieldId == BR._all) {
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
        // Copying and clearing the flags under the lock means bits set while this pass runs
        // survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torremex.library.base.mvvm.BaseTitleViewModel viewModelTitleViewModel = null;
        FeedbackViewModel viewModel = mViewModel;

        // Example: after setViewModel alone the flags are 0x2, and 0x2 & 0x6 is 2, so the title
        // view model is read. After only a title change the flags are 0x1, and the test gives 0.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleViewModel
                    viewModelTitleViewModel = viewModel.titleViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleBar.setViewModel(viewModelTitleViewModel);
        }
        // Runs after setViewModel on the title binding, so the new title view model is applied in
        // this same pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

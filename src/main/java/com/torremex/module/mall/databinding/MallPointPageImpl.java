/*
 * Binds the point page layout, which holds a root LinearLayout, an included red status-title
 * layout, an indicator and a content FrameLayout. Setting the view model sets a dirty bit and asks
 * for a rebind. Later, executeBindings reads the model's selfRef and hands it to the included
 * title binding, then runs that binding's pending work. The setters, the title-bar change callback
 * and executeBindings share mDirtyFlags and all lock on this. Bit 0x1 marks a title-bar change,
 * 0x2 a new view model and 0x4 a full invalidation.
 */
package com.torremex.module.mall.databinding;

import android.util.SparseIntArray;
import com.torremex.module.mall.R;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torremex.library.base.R$layout;
import com.torremex.library.widget.magicindicator.MagicIndicator;
import com.torremex.module.mall.page.point.PointViewModel;

public class MallPointPageImpl extends MallPointPage {

    /**
     * Records that binding slot 1 holds the included title layout, placed under the root view at
     * slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;

    static {
        // Four slots are used: the root, the included title, the indicator and the content frame.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"base_layout_status_title_red"}, new int[]{1}, new int[]{R$layout.base_layout_status_title_red});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicator_title, 2);
        sViewsWithIds.put(R.id.layout_content, 3);
    }

    public MallPointPageImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and fills a four-slot array in the slot order declared
        // above, which the private constructor then unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MallPointPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field, id 0, for the title binding;
        // onFieldChange handles it.
        super(bindingComponent, root, 1
                , (MagicIndicator) bindings[2]
                , (android.widget.FrameLayout) bindings[3]
                , (com.torremex.library.base.databinding.BaseLayoutStatusTitleRedBinding) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title binding as a child, so its changes reach this binding through
        // onFieldChange with local id 0.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x4 is enough, because executeBindings tests 0x6, which includes 0x4; a
            // full invalidation therefore still pushes the view model to the title bar.
            mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so both rebind in the same pass.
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
        // A pending rebind in the included title binding also counts as pending here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 48 is the variable id of the view model, the same id passed to notifyPropertyChanged
        // below. Any other id returns false, so callers know the value was not taken.
        if (48 == variableId) {
            setViewModel((PointViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PointViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // OR keeps any bits that are already pending instead of overwriting them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((com.torremex.library.base.databinding.BaseLayoutStatusTitleRedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.torremex.library.base.databinding.BaseLayoutStatusTitleRedBinding TitleBar, int fieldId) {
        // Only field id 0 from the title binding sets 0x1. Since 0x1 lies outside the 0x6 mask,
        // such a change does not re-send the view model, but executeBindingsOn still runs on the
        // title bar.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a setter that runs during binding leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torremex.library.base.mvvm.ActionViewModel viewModelSelfRef = null;
        com.torremex.module.mall.page.point.PointViewModel viewModel = mViewModel;

        // The mask is 0x2 or 0x4, a new model or a full invalidation. For example, flags 0x1 give
        // 0x1 & 0x6 = 0, so this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model, selfRef stays null and the title bar receives null.
                if (viewModel != null) {
                    // read viewModel.selfRef
                    viewModelSelfRef = viewModel.selfRef;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.titleBar.setViewModel(viewModelSelfRef);
        }
        // Runs the included binding's pending work on every pass, whatever the flags hold.
        executeBindingsOn(titleBar);
    }
}

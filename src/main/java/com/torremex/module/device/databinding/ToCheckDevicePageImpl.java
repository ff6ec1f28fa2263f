/*
 * Binds the device check screen. Slot 0 is the root layout, slot 1 the included title bar and slot
 * 2 the device image. The title bar is watched as local field 0, and the view model reference is
 * tracked by a dirty bit. Setters and field changes set bits and request a rebind. executeBindings
 * takes the bits, hands the model's title model to the title bar when the model changed or a full
 * rebind is pending, then runs the title bar's own bindings.
 */
package com.torremex.module.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.norbetro.noopsychebrush.R;

import check.ToCheckDeviceViewModel;

public class ToCheckDevicePageImpl extends ToCheckDevicePage {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root, the included title bar at index 1 inside it, and the device image
        // registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[] {"base_layout_status_title"},
                new int[] {1},
                new int[] {com.torremex.library.base.R$layout.base_layout_status_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_device, 2);
    }
    private final LinearLayout mboundView0;

    // bit 0: toolbar, bit 1: viewModel, bit 2: full rebind
    private long mDirtyFlags = -1L;
    public ToCheckDevicePageImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToCheckDevicePageImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the title bar, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (BaseLayoutStatusTitleBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag only served to find it during mapping, so it is cleared.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-rebind bit and lies inside the 0x6 mask, so the next pass resends
            // the title model.
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so its views also rebind.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((ToCheckDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ToCheckDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside the 0x6 mask, so the next pass reads the new model's title model.
            mDirtyFlags |= 0x2L;
        }
        // The id matches the one setVariable accepts for the view model.
        notifyPropertyChanged(32);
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
    private boolean onChangeToolbar(BaseLayoutStatusTitleBinding Toolbar, int fieldId) {
        // Only field id 0 marks the title bar dirty. Other ids are reported as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is outside mask 0x6, so a title bar change does not resend the title
                    // model. It only starts a pass in which executeBindingsOn runs the child.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock keeps bits set by concurrent setters for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.torremex.library.base.mvvm.BaseTitleViewModel titleViewModel = null;
        ToCheckDeviceViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model, titleViewModel stays null and the title bar receives null.
            if (viewModel != null) {
                titleViewModel = viewModel.titleViewModel;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setViewModel(titleViewModel);
        }
        // Runs the child's pending bindings after it has received its model, so both update in one
        // pass.
        executeBindingsOn(toolbar);
    }
}

/*
 * Connects the address manager layout to an AddressViewModel. The root and the included status
 * title bar are mapped from the view tree, and the title bar is held as a child binding observed
 * as local field 0. setViewModel sets bit 0x2 and requests a rebind; executeBindings then hands
 * the view model's selfRef to the title bar and runs the title bar's own pending bindings on every
 * pass. invalidateAll, hasPendingBindings and setLifecycleOwner also reach into the title bar, so
 * parent and child rebind together.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.widget.round.RoundLinearLayout;
import com.norbetro.noopsychebrush.R;

public class AddressManagerPageImpl extends AddressManagerPage  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table has 4 slots, one per mapped view: the title bar layout is included
        // under slot 0, the root, and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            0
            , new String[] {"base_layout_status_title"}
            , new int[] {1}
            , new int[] {com.torremex.library.base.R$layout.base_layout_status_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_address, 2);
        sViewsWithIds.put(R.id.btn_add, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public AddressManagerPageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 covers the root at 0, the title bar at 1, the list at 2 and the add button
        // at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AddressManagerPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observation slot 0 for the title bar binding.
        super(bindingComponent, root, 1
            , (RoundLinearLayout) bindings[3]
            , (RecyclerView) bindings[2]
            , (BaseLayoutStatusTitleBinding) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title bar as a child, so its changes reach onFieldChange with local field
        // id 0.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well makes a full refresh redraw the title bar, not only
        // reassign its view model.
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
        // Pending work in the title bar counts as pending here, even when this binding's own flags
        // are clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 48 is the id that setViewModel announces through notifyPropertyChanged; other ids
        // return false and store nothing.
        if (48 == variableId) {
            setViewModel((com.norbetro.noopsychebrush.page.address.AddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norbetro.noopsychebrush.page.address.AddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same owner, so anything it observes follows this screen's
        // lifecycle.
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
    private boolean onChangeTitleBar(BaseLayoutStatusTitleBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 lies outside the 0x6 mask, so a title bar change does not set
                        // its view model again; it only leaves a pending flag until
                        // executeBindingsOn(titleBar) runs on the next pass.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        com.torremex.library.base.mvvm.ActionViewModel titleBarViewModel = null;
        com.norbetro.noopsychebrush.page.address.AddressViewModel viewModel = mViewModel;

        // 0x6 means viewModel (0x2) or invalidateAll (0x4); a null view model passes null on to
        // the title bar.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selfRef
                    titleBarViewModel = viewModel.selfRef;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            titleBar.setViewModel(titleBarViewModel);
        }
        // Runs outside the mask check, so the child's pending work is flushed on every pass after
        // its view model is set above.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}

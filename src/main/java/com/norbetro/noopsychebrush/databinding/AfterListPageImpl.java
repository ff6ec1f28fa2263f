/*
 * Connects the after-sale list layout to an AfterSaleViewModel. The root and the included status
 * title bar, exposed as toolbar, are mapped from the view tree, and the toolbar is held as a child
 * binding observed as local field 0. setViewModel sets bit 0x2 and requests a rebind;
 * executeBindings then passes the view model's selfRef to the toolbar and runs the toolbar's own
 * pending bindings on every pass. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * reach into the toolbar, so parent and child refresh together.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;

public class AfterListPageImpl extends AfterListPage  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table has 5 slots, one per mapped view: the title bar layout is included
        // under slot 0, the root, and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            0
            , new String[] {"base_layout_status_title"}
            , new int[] {1}
            , new int[] {com.torremex.library.base.R$layout.base_layout_status_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_after_application, 2);
        sViewsWithIds.put(R.id.layout_nodata, 3);
        sViewsWithIds.put(R.id.btn_after_application, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public AfterListPageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 5 covers the root at 0, the toolbar at 1, the list at 2, the no-data layout
        // at 3 and the button at 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AfterListPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observation slot 0 for the toolbar binding.
        super(bindingComponent, root, 1
            , (RoundButton) bindings[4]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[2]
            , (BaseLayoutStatusTitleBinding) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child, so its changes reach onFieldChange with local field id
        // 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well makes a full refresh redraw the toolbar, not only
        // reassign its view model.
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
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are clear.
        if (toolbar.hasPendingBindings()) {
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
            setViewModel((com.norbetro.noopsychebrush.page.aftesale.AfterSaleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norbetro.noopsychebrush.page.aftesale.AfterSaleViewModel ViewModel) {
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
        // The toolbar gets the same owner, so anything it observes follows this screen's
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the toolbar, is observed; any other id reports no change.
                return onChangeToolbar((com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(BaseLayoutStatusTitleBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 lies outside the 0x6 mask, so a toolbar change does not set its
                        // view model again; it only leaves a pending flag until
                        // executeBindingsOn(toolbar) runs on the next pass.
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
            // Copying and resetting under the lock means a setter called during the pass sets
            // fresh bits for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // field variables
        com.torremex.library.base.mvvm.ActionViewModel toolbarViewModel = null;
        com.norbetro.noopsychebrush.page.aftesale.AfterSaleViewModel viewModel = mViewModel;

        // 0x6 means viewModel (0x2) or invalidateAll (0x4); a null view model leaves
        // toolbarViewModel null, which is then passed on to the toolbar.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selfRef
                    toolbarViewModel = viewModel.selfRef;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            toolbar.setViewModel(toolbarViewModel);
        }
        // Runs outside the mask check, so the child's pending work is flushed on every pass after
        // its view model is set above.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}

/*
 * Binds the star-energy activity layout: it collects the layout's views into an array, hands them
 * to the parent binding, and passes the view model's selfRef into the included title bar binding.
 * One long of dirty bits, guarded by synchronizing on this binding, records what changed.
 * setViewModel, invalidateAll and toolbar field changes set bits, and executeBindings reads and
 * clears them in one locked step before doing any work. The title bar binding is handled as a
 * child: its lifecycle owner, invalidation, pending-binding check and execution are all passed on
 * from here.
 */
package com.torremex.star.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torremex.star.R;

public class ActivityStarEnergyBindingImpl extends ActivityStarEnergyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: index 0 is the root, 1 is the included title bar, and 2 to 4 are the
        // views found by id below. The include is declared on the root (index 0), and its binding
        // is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"base_layout_status_title_red"}, new int[] {1}, new int[] {com.norbetro.noopsychebrush.R.layout.base_layout_status_title_red});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the array slot where mapBindings stores that view. The constructor casts
        // those same slots into the parent's fields.
        sViewsWithIds.put(R.id.flRobot, 2);
        sViewsWithIds.put(R.id.layout_refresh, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    /**
     * Root LinearLayout from slot 0, kept here because the parent binding has no field for it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityStarEnergyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 5 covers slots 0 to 4, the highest index used in the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityStarEnergyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observed fields. Field 0 is the toolbar binding, which
        // onFieldChange handles. The casts follow the slot indexes set in the static block.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.torremex.library.base.databinding.BaseLayoutStatusTitleRedBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag once mapBindings has located it.
        this.mboundView0.setTag(null);
        // Links the included title bar binding to this one as its container.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x4, so the first executeBindings passes the
        // view model to the toolbar even if setViewModel was never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: a full invalidation replaces any pending bits
                // with 0x4, which the 0x6 mask in executeBindings still matches.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock, then the toolbar is asked, so a pending change in
        // either one returns true.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 48 is recognised, and it goes to setViewModel. Any other id returns false and
        // changes nothing.
        if (48 == variableId) {
            setViewModel((com.torremex.star.StarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torremex.star.StarViewModel ViewModel) {
        // Null is accepted; executeBindings then gives the toolbar a null selfRef.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 48 are notified, then a rebind is scheduled rather than run at
        // once.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed. Any other id returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.torremex.library.base.databinding.BaseLayoutStatusTitleRedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.torremex.library.base.databinding.BaseLayoutStatusTitleRedBinding Toolbar, int fieldId) {
        // Only field id 0 of the toolbar sets bit 0x1 and returns true. Other field ids are
        // ignored.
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
            // Copying and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torremex.star.StarViewModel viewModel = mViewModel;
        com.torremex.library.base.mvvm.ActionViewModel viewModelSelfRef = null;
        // 0x6 combines the viewModel bit (0x2) and the full-invalidation bit (0x4). After
        // setViewModel the flags are 0x2, and 0x2 & 0x6 = 0x2, so selfRef is passed on. A
        // toolbar-only change leaves 0x1, and 0x1 & 0x6 = 0, so the toolbar keeps its current view
        // model.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                viewModelSelfRef = viewModel.selfRef;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setViewModel(viewModelSelfRef);
        }
        // Runs the toolbar's own pending bindings on every pass, whether or not its view model was
        // just replaced.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds the star-level activity layout and passes the view model's selfRef into the included
 * status title binding. mapBindings puts the views into five slots, and the root LinearLayout is
 * exposed as the public llRoot rather than a private field. One long of dirty bits, locked on this
 * object, is set by invalidateAll, setViewModel and toolbar field changes, and cleared by
 * executeBindings. Invalidation, pending checks, the lifecycle owner and execution are also passed
 * on to the toolbar binding.
 */
package com.torremex.star.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torremex.star.R;

public class ActivityStarLevelBindingImpl extends ActivityStarLevelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 is the included status title, and slots 2 to 4 are flRobot,
        // iv and tvDes in the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"base_layout_status_title"}, new int[] {1}, new int[] {com.norbetro.noopsychebrush.R.layout.base_layout_status_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flRobot, 2);
        sViewsWithIds.put(R.id.iv, 3);
        sViewsWithIds.put(R.id.tvDes, 4);
    }

    public ActivityStarLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object array of length 5 using the include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityStarLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to llRoot, so here the root view is a public field. Slot 1 is cast to the
        // title bar binding, and 1 is the count of observed local fields.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's tag once it has been mapped.
        this.llRoot.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Sets bit 0x4, so the first pass binds the view model even with no prior setViewModel
        // call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Discards any pending bits in favour of the single full-invalidation bit. The
                // toolbar is then invalidated too.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if either this binding or the included toolbar has work pending.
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
        // Id 48 routes to setViewModel. Every other id returns false and nothing is stored.
        if (48 == variableId) {
            setViewModel((com.torremex.star.StarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torremex.star.StarViewModel ViewModel) {
        // The field is stored before bit 0x2 is marked under the lock, so the pass that sees the
        // bit also reads the new model.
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
        // The toolbar observes under the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id yields false and no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding Toolbar, int fieldId) {
        // Only toolbar field id 0 sets bit 0x1 and returns true to request a rebind.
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
            // Snapshots and zeroes the bits in one locked step, so updates made during binding are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torremex.star.StarViewModel viewModel = mViewModel;
        com.torremex.library.base.mvvm.ActionViewModel viewModelSelfRef = null;
        // After invalidateAll the flags are 0x4, and 0x4 & 0x6 = 0x4, so selfRef, or null when
        // there is no view model, is given to the toolbar.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                viewModelSelfRef = viewModel.selfRef;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setViewModel(viewModelSelfRef);
        }
        // The toolbar's pending bindings run on every pass.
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

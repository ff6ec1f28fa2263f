/*
 * Binds the scheme activity layout: it maps the views into slots, passes the view model's selfRef
 * to the included status-title binding, and forwards invalidation, pending checks and the
 * lifecycle owner to that included binding. A setter or invalidateAll sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings reads and clears those bits under the lock. It pushes
 * selfRef only when bit 0x1 or 0x2 is set, then runs the included binding's own bindings.
 */
package com.torremex.module.nurse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.base.mvvm.ActionViewModel;
import com.norbetro.noopsychebrush.R;

public class NurseActivitySchemeBindingImpl extends NurseActivitySchemeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 is the root LinearLayout, 1 is the base_layout_status_title
        // include placed inside slot 0, and 2 to 6 are the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"base_layout_status_title"}, new int[] {1}, new int[] {com.norbetro.noopsychebrush.R.layout.base_layout_status_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 2);
        sViewsWithIds.put(R.id.tv_test, 3);
        sViewsWithIds.put(R.id.iv_more, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.viewPager2, 6);
    }
    // views
    @NonNull
    private final BaseLayoutStatusTitleBinding base;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NurseActivitySchemeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NurseActivitySchemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing is observed and onFieldChange has no field to
        // handle. Each cast must match the slot given in sViewsWithIds; for example, iv_more was
        // put at 4 and arrives as bindings[4].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.base = (com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) bindings[1];
        // Makes the included title binding send its rebind requests through this binding.
        setContainedBinding(this.base);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding in the root view's tag so the binding can be found from the view
        // later.
        setRootTag(root);
        // Runs after the field initializer set every bit and replaces them with 0x2. The first
        // executeBindings therefore pushes selfRef even when no view model is set, in which case
        // it pushes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It is assigned rather than or-ed, which drops
                // 0x1, but 0x2 alone already passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        base.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included title has some, because
        // executeBindingsOn(base) would run it.
        if (base.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the only id accepted, and it is the same id setViewModel notifies. Any other id
        // leaves the binding untouched and returns false, so the caller knows the variable does
        // not belong to this layout.
        if (48 == variableId) {
            setViewModel((com.torremex.module.nurse.viewmodel.PelsaNiaActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torremex.module.nurse.viewmodel.PelsaNiaActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Or-ed so that a 0x2 still pending from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        base.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen in one locked step, so a bit set by another thread during
        // binding waits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torremex.module.nurse.viewmodel.PelsaNiaActivityViewModel viewModel = mViewModel;
        ActionViewModel viewModelSelfRef = null;
        // For example, after only setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero.
        // selfRef is then read, or stays null if the view model is null, and is handed to the
        // title binding.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selfRef
                    viewModelSelfRef = viewModel.selfRef;
                }


                base.setViewModel(viewModelSelfRef);
        }
        // Runs even when no bit matched, so pending work in the included binding is flushed in the
        // same pass.
        executeBindingsOn(base);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

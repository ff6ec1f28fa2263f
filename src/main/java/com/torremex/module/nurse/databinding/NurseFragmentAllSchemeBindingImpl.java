/*
 * Concrete binding for the all-scheme screen. A static table assigns each view a slot, mapBindings
 * fills a six-slot array from the root, and the private constructor hands those slots to the base
 * fields. The included progress binding is the only observed field: its changes set a dirty bit,
 * and executeBindings clears the bits and then runs that child's bindings, since this layout binds
 * no expressions of its own. Invalidation, pending checks and the lifecycle owner are all
 * forwarded to that child.
 */
package com.torremex.module.nurse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norbetro.noopsychebrush.R;

public class NurseFragmentAllSchemeBindingImpl extends NurseFragmentAllSchemeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the view in slot 1, and its binding lands in slot 2. Slot 0 is
        // the scroll root, and slots 3 to 5 below are views found by id.
        sIncludes.setIncludes(1, 
            new String[] {"nurse_layout_scheme_progress"},
            new int[] {2},
            new int[] {R.layout.nurse_layout_scheme_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_banner, 3);
        sViewsWithIds.put(R.id.bannerView, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public NurseFragmentAllSchemeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor so that the final fields can be assigned
        // from the filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NurseFragmentAllSchemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.zhpan.bannerview.BannerViewPager) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (com.torremex.module.nurse.databinding.NurseLayoutSchemeProgressBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Registers the included binding as a child, so its change notices arrive in onFieldChange
        // under local field id 0.
        setContainedBinding(this.layoutProgress);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Declares no variables, yet reports true for any id without storing anything.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((com.torremex.module.nurse.databinding.NurseLayoutSchemeProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgress(com.torremex.module.nurse.databinding.NurseLayoutSchemeProgressBinding LayoutProgress, int fieldId) {
        switch (fieldId) {
            // 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                        // Example: right after construction the flags are 0x2. A whole-change
                        // notice from layoutProgress makes them 0x3, and returning true asks the
                        // base class to rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs, so a change that arrives during the
            // child's bind sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(layoutProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutProgress
        flag 1 (0x2L): null
    flag mapping end*/
}

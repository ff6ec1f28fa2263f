/*
 * A concrete binding for fragment_user_tag that finds its FrameLayout root and the RecyclerView
 * once, during construction. The constructor maps the views into a two-slot array, passes the list
 * up to the parent, and tags the root with this binding. It then calls invalidateAll, which sets a
 * dirty bit and requests a rebind. executeBindings clears that bit without touching any view, and
 * hasPendingBindings reports true until it does. Nothing is observed, so field changes never
 * trigger work.
 */
package com.torremex.module.plan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbetro.noopsychebrush.R;

public class UserTagInfoPageImpl extends UserTagInfoPage  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and list_tag_type is slot 1, which is why mapBindings receives a
        // count of 2.
        sViewsWithIds.put(R.id.list_tag_type, 1);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags;

    public UserTagInfoPageImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private UserTagInfoPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        // This all-ones value is overwritten by invalidateAll a few lines later, which leaves only
        // bit 0 set.
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the root's tag before setRootTag leaves the root carrying this binding's
        // reference.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write ordered against the clear in executeBindings when they run on
        // different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so false is returned and no rebind is requested.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only pending state is the flag, so resetting it to 0 completes the binding pass.
            mDirtyFlags = 0;
        }
    }
}

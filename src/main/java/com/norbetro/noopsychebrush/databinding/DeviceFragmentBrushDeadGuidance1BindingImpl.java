/*
 * Concrete binding for the brush dead guidance layout, which has no variables or observables.
 * sViewsWithIds places iv_close at slot 1 and lottieAnimView at slot 2 of a three-slot array, and
 * slot 0 is the root LinearLayout. The constructor hands these views to the parent, clears the
 * root's tag and calls invalidateAll, so one binding pass is scheduled. That pass only clears the
 * pending flag.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.norbetro.noopsychebrush.R;

public class DeviceFragmentBrushDeadGuidance1BindingImpl extends DeviceFragmentBrushDeadGuidance1Binding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 and is set to 1 by invalidateAll; executeBindings resets it to 0, which ends
     * hasPendingBindings.
     */
    private long mDirtyFlags = -1L;


    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.lottieAnimView, 2);
    }

    public DeviceFragmentBrushDeadGuidance1BindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
        );
    }

    private DeviceFragmentBrushDeadGuidance1BindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Zero local fields because nothing in this layout is observed.
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[1],
                (LinearLayout) bindings[0],
                (LottieAnimationView) bindings[2]
        );
        // Only the root's tag is cleared; the other two views are located by id through
        // sViewsWithIds.
        llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable is ever registered, so there is no change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing to bind, clearing the flag is the whole pass.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

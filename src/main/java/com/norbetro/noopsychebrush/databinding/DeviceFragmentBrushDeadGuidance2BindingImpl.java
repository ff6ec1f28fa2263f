/*
 * Concrete binding for the guidance2 layout. It maps the inflated view tree into a slot array and
 * passes the slots to the parent constructor as typed views. It then runs the rebind cycle, which
 * only clears a dirty flag because the layout has no variables or expressions. mDirtyFlags is the
 * only per-instance state; invalidateAll sets it and executeBindings clears it under the same
 * lock.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.norbetro.noopsychebrush.R;

public class DeviceFragmentBrushDeadGuidance2BindingImpl extends DeviceFragmentBrushDeadGuidance2Binding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is not listed
     * here; it holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * A nonzero value means a rebind is pending. It is read and written only inside
     * synchronized(this).
     */
    private long mDirtyFlags;

    public DeviceFragmentBrushDeadGuidance2BindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Six slots cover the root at 0 and the five listed ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DeviceFragmentBrushDeadGuidance2BindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Each cast follows the slot table. For example, iv_pause is registered at 5, so
        // bindings[5] becomes ivPause, and slot 0 becomes llRoot.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[5], (LinearLayout) bindings[2], (LinearLayout) bindings[0], (LottieAnimationView) bindings[4], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.llRoot.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and returns true without storing anything, because the layout declares no
        // variables.
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists to trigger a rebind.
        return false;
    }

    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so executing only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.tv_brush_area_info, 3);
        sViewsWithIds.put(R.id.lottieAnimView, 4);
        sViewsWithIds.put(R.id.iv_pause, 5);
    }

}

/*
 * Concrete binding for the guidance4 layout. It maps the view tree into three slots and passes
 * them to the parent as button, image and root. The layout has no variables, so the rebind cycle
 * only raises and clears mDirtyFlags. Every access to that flag is synchronized on this.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;

public class DeviceFragmentBrushDeadGuidance4BindingImpl extends DeviceFragmentBrushDeadGuidance4Binding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Gives each view id its slot. The root uses slot 0, which is not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Nonzero means a rebind is pending.
     */
    private long mDirtyFlags;

    public DeviceFragmentBrushDeadGuidance4BindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Three slots: the root at 0, iv_close at 1 and btn_next at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DeviceFragmentBrushDeadGuidance4BindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // For example, btn_next sits at slot 2, so bindings[2] is cast to RoundButton and becomes
        // btnNext.
        super(bindingComponent, root, 0, (RoundButton) bindings[2], (ImageView) bindings[1], (LinearLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        this.llRoot.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 with a rebind requested, so hasPendingBindings is true until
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
        // Returns true for any id and keeps nothing.
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because there is nothing to compute.
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.btn_next, 2);
    }

}

/*
 * Concrete binding for the guidance3 layout. It turns the view tree into a slot array and passes
 * the slots to the parent as buttons, an image and the root layout. Because the layout defines no
 * variables, the rebind cycle only sets and clears mDirtyFlags. All reads and writes of that flag
 * happen under a lock on this.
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

public class DeviceFragmentBrushDeadGuidance3BindingImpl extends DeviceFragmentBrushDeadGuidance3Binding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Gives each view id its slot index; slot 0, which is not listed, is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Nonzero means a rebind is pending.
     */
    private long mDirtyFlags;

    public DeviceFragmentBrushDeadGuidance3BindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Four slots: the root at 0 plus three ids at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DeviceFragmentBrushDeadGuidance3BindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The parameter order is cancel, next, close, root, while the slots are 3, 2, 1, 0. For
        // example, btn_cancel is registered at 3, so bindings[3] becomes btnCancel.
        super(bindingComponent, root, 0, (RoundButton) bindings[3], (RoundButton) bindings[2], (ImageView) bindings[1], (LinearLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        this.llRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind. hasPendingBindings stays true until
        // executeBindings clears the flag.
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
        // Returns true for any id without keeping the value, since there is nothing to set.
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change notification never leads to a rebind.
        return false;
    }

    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing only resets the flag to clean.
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.btn_next, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
    }

}

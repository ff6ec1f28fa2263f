/*
 * Concrete binding for the floating robot layout. The constructor collects the inflated views into
 * an array by slot, gives them to the parent's fields, tags the root and schedules a first rebind.
 * The layout binds no variables and observes no fields, so the dirty flag only records whether a
 * rebind is pending: invalidateAll sets it to 1, executeBindings resets it to 0, and
 * hasPendingBindings reports whether it is non-zero.
 */
package com.torremex.module.web.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torremex.module.web.R;

public class WebFloatRobotAiBindingImpl extends WebFloatRobotAiBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 holds the root, so the two ids take
     * slots 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    static {
        sViewsWithIds.put(R.id.lottieAnimView, 1);
        sViewsWithIds.put(R.id.tv, 2);
    }

    public WebFloatRobotAiBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The count 3 sizes the array for the root plus the two views mapped by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private WebFloatRobotAiBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (LinearLayout) bindings[0], (LottieAnimationView) bindings[1], (TextView) bindings[2]);
        // invalidateAll below replaces this -1 straight away.
        this.mDirtyFlags = -1L;
        // Clears the tag that mapBindings read on the root, before setRootTag links this binding
        // to the root view.
        this.llRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}

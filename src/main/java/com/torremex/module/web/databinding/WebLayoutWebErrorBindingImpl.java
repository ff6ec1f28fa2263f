/*
 * Concrete binding for the web error layout. The constructor maps the root and the reload button
 * into a two-slot array, keeps the root privately, clears its tag and schedules the first rebind.
 * No variables or observed fields exist, so the one dirty flag is set to 1 by invalidateAll and
 * reset by executeBindings, which touches no view; hasPendingBindings reports whether it is
 * non-zero.
 */
package com.torremex.module.web.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;

public class WebLayoutWebErrorBindingImpl extends WebLayoutWebErrorBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * btn_reload goes into slot 1, and slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    /**
     * The root is kept here because the parent class exposes only the button.
     */
    private final LinearLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and returns true without storing anything.
        return true;
    }

    static {
        sViewsWithIds.put(R.id.btn_reload, 1);
    }

    public WebLayoutWebErrorBindingImpl(DataBindingComponent bindingComponent, View view) {
        // An array of 2 holds the root and the single view mapped by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private WebLayoutWebErrorBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (RoundButton) bindings[1]);
        // Replaced by the value invalidateAll sets at the end of this constructor.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping so that setRootTag can link this binding to it.
        this.mboundView0.setTag(null);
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

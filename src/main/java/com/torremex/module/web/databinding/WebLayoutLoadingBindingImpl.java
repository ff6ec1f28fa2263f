/*
 * Concrete binding for the loading layout. Its constructor maps the root and the animation view
 * into a two-slot array, keeps the root privately, tags it and schedules a first rebind. No
 * variables or observed fields exist, so the single dirty flag is set to 1 by invalidateAll and
 * cleared by executeBindings, which changes no views; hasPendingBindings reports whether that flag
 * is non-zero.
 */
package com.torremex.module.web.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.norbetro.noopsychebrush.R;

public class WebLayoutLoadingBindingImpl extends WebLayoutLoadingBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the animation view is found by id and placed in slot 1; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    /**
     * The root LinearLayout is held here because the abstract parent has no field for it.
     */
    private final LinearLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, although the layout declares no variable to store.
        return true;
    }

    static {
        sViewsWithIds.put(R.id.lottieAnimView, 1);
    }

    public WebLayoutLoadingBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The size of 2 covers the root plus the one view mapped by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private WebLayoutLoadingBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (LottieAnimationView) bindings[1]);
        // This -1 is overwritten by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then ties this binding to it.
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

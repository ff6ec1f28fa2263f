/*
 * Concrete binding for the skip layout. It maps the root LinearLayout and the two buttons from a
 * three-slot view array and has no variables or observed fields, so its bind pass only clears a
 * single dirty bit.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;

public class WifiSkipPageImpl extends WifiSkipPage {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers must match the casts in the private constructor: slot 1 becomes
        // btnSkip and slot 2 becomes btnBack.
        sViewsWithIds.put(R.id.btn_skip, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    public WifiSkipPageImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WifiSkipPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in this layout is registered for observation;
        // onFieldChange therefore has nothing to react to.
        super(bindingComponent, root, 0
                , (RoundButton) bindings[2]
                , (RoundButton) bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty flag. executeBindings clears it without touching any view,
            // so hasPendingBindings turns false after one pass.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}

/*
 * Concrete binding for the phone layout. It maps the inflated tree into seven slots and passes the
 * six views found by id to RelevancyPhonePage in that class's parameter order. No variables or
 * observables are bound, so setVariable, onFieldChange and executeBindings keep no state. The
 * dirty flag only tracks whether that empty bind pass has run.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;

public class RelevancyPhonePageImpl extends RelevancyPhonePage {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * invalidateAll, called at the end of the constructor, replaces this value with 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public RelevancyPhonePageImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RelevancyPhonePageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot map, not the screen order: slot 5 becomes btnAuthCode and slot
        // 6 becomes btnNext.
        super(bindingComponent, root, 0, (Button) bindings[5], (RoundButton) bindings[6], (EditText) bindings[4], (EditText) bindings[2], (ImageView) bindings[1], (ImageView) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for any id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind pass; afterwards hasPendingBindings returns
            // false.
            this.mDirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds.put(R.id.image_logo, 1);
        sViewsWithIds.put(R.id.et_phone_num, 2);
        sViewsWithIds.put(R.id.iv_clean_num, 3);
        sViewsWithIds.put(R.id.et_auth_code, 4);
        sViewsWithIds.put(R.id.btn_auth_code, 5);
        sViewsWithIds.put(R.id.btn_next, 6);
    }
}

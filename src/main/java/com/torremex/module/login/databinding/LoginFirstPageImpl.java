/*
 * Fills the two LoginFirstPage fields from an inflated login_fragment_first hierarchy. The static
 * table puts layout_wx_login in slot 1 and layout_phone_login in slot 2. The constructor casts
 * those slots into the superclass fields, tags the root, and marks the binding dirty. A rebind
 * binds no data and only resets the flag that hasPendingBindings tests.
 */
package com.torremex.module.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public class LoginFirstPageImpl extends LoginFirstPage {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These slots index the three-entry array from mapBindings, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_wx_login, 1);
        sViewsWithIds.put(R.id.layout_phone_login, 2);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public LoginFirstPageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LoginFirstPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the LoginFirstPage constructor. Slot 2 (layout_phone_login) becomes
        // layoutPhoneLogin and slot 1 (layout_wx_login) becomes layoutWxLogin, so swapping the
        // casts would swap the fields.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // The constructor leaves a pending rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and every call returns true whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field exists to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

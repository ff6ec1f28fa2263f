/*
 * Binds the views of an authentication-code layout to the LoginAuthPage fields. A static table
 * gives six view ids the slots 1 to 6. The constructor collects the views into a seven-slot array,
 * with slot 0 holding the root, and passes them to the LoginAuthPage constructor. No variables or
 * observable fields are bound, so a rebind only clears the dirty flag, which lets
 * hasPendingBindings report work between invalidateAll and executeBindings.
 */
package com.torremex.module.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public class LoginAuthPageImpl extends LoginAuthPage {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each slot number indexes the array that mapBindings fills, so it must stay below the
        // count of 7 passed there; slot 0 is reserved for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view1, 1);
        sViewsWithIds.put(R.id.edit_phone, 2);
        sViewsWithIds.put(R.id.card_view2, 3);
        sViewsWithIds.put(R.id.edit_authcode, 4);
        sViewsWithIds.put(R.id.tv_authCode, 5);
        sViewsWithIds.put(R.id.btn_next, 6);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public LoginAuthPageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LoginAuthPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the LoginAuthPage constructor's order. Each cast must match
        // the view's real class: the view with id btn_next (slot 6) has to be a CardView and
        // tv_authCode (slot 5) a Button, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (CardView) bindings[6]
                , (CardView) bindings[1]
                , (CardView) bindings[3]
                , (EditText) bindings[4]
                , (EditText) bindings[2]
                , (Button) bindings[5]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag marks the root with this binding so it can be
        // looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // A flag of 1 is enough for the pending check, since only a nonzero value is
                // tested.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // This runs under the same lock as invalidateAll, so hasPendingBindings returns false
            // until the next invalidation.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
